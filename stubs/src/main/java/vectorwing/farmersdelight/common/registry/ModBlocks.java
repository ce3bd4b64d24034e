// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.registry.ModBlocks: the stove and the apple pie.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.FarmersDelight;
import vectorwing.farmersdelight.common.block.PieBlock;
import vectorwing.farmersdelight.common.block.StoveBlock;

/**
 * Only two of Farmer's Delight's blocks are registered here.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, FarmersDelight.MODID);

    public static final RegistryObject<Block> STOVE = BLOCKS.register("stove", () -> new StoveBlock(BlockBehaviour.Properties.m_284310_()
            .m_60913_(0.5F, 6.0F).m_60953_(state -> state.m_61143_(StoveBlock.LIT) ? 13 : 0)));
    public static final RegistryObject<Block> APPLE_PIE = BLOCKS.register("apple_pie", () -> new PieBlock(BlockBehaviour.Properties.m_284310_()
            .m_60978_(0.5F), ModItems.APPLE_PIE_SLICE));
}
