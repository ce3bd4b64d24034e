// Stand-in for JEI's mezz.jei.api.gui.placement.IPlaceable: a widget that can be positioned.
package mezz.jei.api.gui.placement;

public interface IPlaceable<THIS extends IPlaceable<THIS>> {
    THIS setPosition(int x, int y);
}
