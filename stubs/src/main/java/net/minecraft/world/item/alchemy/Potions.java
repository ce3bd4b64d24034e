// Stand-in for Minecraft's net.minecraft.world.item.alchemy.Potions: the empty and water potions, registered by id.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty");
    public static final Potion f_43599_ = register("water");

    private static Potion register(String id) {
        Potion potion = new Potion();
        Registry.register(BuiltInRegistries.f_256980_, id, potion);
        return potion;
    }
}
