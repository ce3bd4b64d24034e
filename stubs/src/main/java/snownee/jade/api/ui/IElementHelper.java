// Stand-in for Jade's snownee.jade.api.ui.IElementHelper: makes overlay elements.
package snownee.jade.api.ui;

import net.minecraft.world.item.ItemStack;
import snownee.jade.impl.ui.ItemStackElement;

public interface IElementHelper {
    IElement item(ItemStack stack);

    static IElementHelper get() {
        return ItemStackElement::new;
    }
}
