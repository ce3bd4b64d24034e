// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.common.registry.BnCEffects: the Tipsy effect.
package umpaz.brewinandchewin.common.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import umpaz.brewinandchewin.BrewinAndChewin;

public class BnCEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, BrewinAndChewin.MODID);

    public static final RegistryObject<MobEffect> TIPSY = EFFECTS.register("tipsy", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xE8B64C) {});
}
