/*
 * Registers three mob effects under "brazilian_delights". Each constructor reference acts as a
 * supplier, so every effect instance is created once, when Forge runs the registration.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.effect.CaffeinatedEffect;
import com.telvetra.braziliandelights.effect.CoffeeTiredEffect;
import com.telvetra.braziliandelights.effect.GuarapanRushEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "brazilian_delights");

    /**
     * The id "guarapan_rush" becomes brazilian_delights:guarapan_rush, the key by which other code
     * and data look this effect up.
     */
    public static final RegistryObject<MobEffect> GUARAPAN_RUSH = MOB_EFFECTS.register("guarapan_rush",
            GuarapanRushEffect::new);

    public static final RegistryObject<MobEffect> CAFFEINATED = MOB_EFFECTS.register("caffeinated",
            CaffeinatedEffect::new);

    public static final RegistryObject<MobEffect> COFFEE_TIRED = MOB_EFFECTS.register("coffee_tired",
            CoffeeTiredEffect::new);

    private ModEffects() {}
}
