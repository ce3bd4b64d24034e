// Stand-in for Farmer's Delight's vectorwing.farmersdelight.FarmersDelight: the mod class registering what Brazilian Delights uses.
package vectorwing.farmersdelight;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModEffects;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModParticleTypes;
import vectorwing.farmersdelight.common.registry.ModSounds;

@Mod(FarmersDelight.MODID)
public class FarmersDelight {
    public static final String MODID = "farmersdelight";

    /**
     * Only five registers are attached to the mod bus here, whereas Farmer's Delight's own
     * constructor also registers block entity types, menus and recipe types and serializers.
     */
    public FarmersDelight() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEffects.EFFECTS.register(bus);
        ModParticleTypes.PARTICLE_TYPES.register(bus);
        ModSounds.SOUNDS.register(bus);
    }
}
