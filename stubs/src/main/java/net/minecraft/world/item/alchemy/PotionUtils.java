// Stand-in for Minecraft's net.minecraft.world.item.alchemy.PotionUtils: the potion named by a stack's "Potion" tag.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) {
        return stack.m_41783_() == null ? Potions.f_43598_ : Potion.m_43489_(stack.m_41783_().m_128461_("Potion"));
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // Leaves an empty tag on an untagged stack, unlike Minecraft's removeTagKey.
        if (potion == Potions.f_43598_) stack.m_41784_().m_128473_("Potion");
        else stack.m_41784_().m_128359_("Potion", String.valueOf(BuiltInRegistries.f_256980_.m_7981_(potion)));
        return stack;
    }
}
