// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.registry.ModEffects: the Nourishment effect.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.FarmersDelight;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, FarmersDelight.MODID);

    /**
     * Nourishment here is a bare effect that does nothing; in Farmer's Delight it stops hunger
     * draining.
     */
    public static final RegistryObject<MobEffect> NOURISHMENT = EFFECTS.register("nourishment",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xC45A24) {});
}
