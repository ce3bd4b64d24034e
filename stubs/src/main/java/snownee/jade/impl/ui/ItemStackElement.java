// Stand-in for Jade's snownee.jade.impl.ui.ItemStackElement: an item drawn in the overlay.
package snownee.jade.impl.ui;

import net.minecraft.world.item.ItemStack;
import snownee.jade.api.ui.IElement;

public record ItemStackElement(ItemStack item) implements IElement {
}
