// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.registry.ModSounds: skillet and cooking pot sounds.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.FarmersDelight;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, FarmersDelight.MODID);

    public static final RegistryObject<SoundEvent> BLOCK_COOKING_POT_BOIL = sound("block.cooking_pot.boil");
    public static final RegistryObject<SoundEvent> BLOCK_SKILLET_SIZZLE = sound("block.skillet.sizzle");
    public static final RegistryObject<SoundEvent> BLOCK_SKILLET_ADD_FOOD = sound("block.skillet.add_food");

    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(FarmersDelight.MODID, name)));
    }
}
