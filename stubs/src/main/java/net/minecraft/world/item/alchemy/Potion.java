// Stand-in for Minecraft's net.minecraft.world.item.alchemy.Potion: a registered potion kind.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potion {
    public static Potion m_43489_(String name) {
        Potion potion = name.isEmpty() ? null : BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(name));
        return potion == null ? Potions.f_43598_ : potion;
    }

    /**
     * Gives the registry id; Minecraft's Potion keeps Object.toString.
     */
    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_256980_.m_7981_(this));
    }
}
