// Stand-in for Jade's snownee.jade.api.ui.IElement: an element of the overlay, such as the icon.
package snownee.jade.api.ui;

public interface IElement {
}
