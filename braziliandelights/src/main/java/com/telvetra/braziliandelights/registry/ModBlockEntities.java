/*
 * Registers the mod's five block entity types with Forge's deferred register under the
 * "brazilian_delights" namespace, each tied to the block or blocks that may host it. Every type is
 * built inside a supplier, so the ModBlocks entries are read only when the registry event runs,
 * not when this class loads. Reading a type through get() before that event has fired fails.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.block.entity.FishTrapBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.FryingSkilletBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.GrillBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.TrayBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    /**
     * Entries added below are created only after this register is attached to an event bus and
     * Forge fires block entity type registration.
     */
    public static final DeferredRegister<BlockEntityType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "brazilian_delights");

    /**
     * ModBlocks.FRYING_SKILLET.get() runs inside the supplier, which relies on blocks being
     * registered before block entity types; evaluated at class load, the block would not exist
     * yet.
     */
    public static final RegistryObject<BlockEntityType<FryingSkilletBlockEntity>> FRYING_SKILLET =
            TYPES.register("frying_skillet",
                    () -> BlockEntityType.Builder
                            .m_155273_(FryingSkilletBlockEntity::new, ModBlocks.FRYING_SKILLET.get())
                            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<TrayBlockEntity>> TRAY =
            TYPES.register("tray",
                    () -> BlockEntityType.Builder
                            .m_155273_(TrayBlockEntity::new, ModBlocks.TRAY.get())
                            .m_58966_(null));

    /**
     * One type serves two blocks, so a PlatedFoodBlockEntity can sit at either a plated pie or a
     * plated cake; another plated block has to be added to this list to host one.
     */
    public static final RegistryObject<BlockEntityType<PlatedFoodBlockEntity>> PLATED_FOOD =
            TYPES.register("plated_food",
                    () -> BlockEntityType.Builder
                            .m_155273_(PlatedFoodBlockEntity::new,
                                    ModBlocks.PLATED_PIE.get(), ModBlocks.PLATED_CAKE.get())
                            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<GrillBlockEntity>> GRILL =
            TYPES.register("grill",
                    () -> BlockEntityType.Builder
                            .m_155273_(GrillBlockEntity::new, ModBlocks.GRILL.get())
                            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<FishTrapBlockEntity>> FISH_TRAP =
            TYPES.register("fish_trap",
                    () -> BlockEntityType.Builder
                            .m_155273_(FishTrapBlockEntity::new, ModBlocks.FISH_TRAP.get())
                            .m_58966_(null));

    private ModBlockEntities() {}

}
