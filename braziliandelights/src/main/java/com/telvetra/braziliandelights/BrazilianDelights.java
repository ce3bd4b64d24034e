/*
 * Bootstraps the mod. The constructor attaches each of the mod's deferred registers to the mod
 * event bus, so their entries are created during registry events, then subscribes a common-setup
 * listener. That listener runs later, once the registered objects exist, and adds the mod's crops,
 * seeds, saplings and wild plants to ComposterBlock's static item-to-float table.
 */
package com.telvetra.braziliandelights;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModCreativeTabs;
import com.telvetra.braziliandelights.registry.ModEffects;
import com.telvetra.braziliandelights.registry.ModFeatures;
import com.telvetra.braziliandelights.registry.ModFluids;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModLootModifiers;
import com.telvetra.braziliandelights.registry.ModMenus;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.registry.ModRecipes;
import com.telvetra.braziliandelights.registry.ModSounds;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BrazilianDelights.MOD_ID)
public final class BrazilianDelights {
    public static final String MOD_ID = "brazilian_delights";

    public BrazilianDelights() {
        // This is the mod-specific bus, not the game bus; registry and lifecycle events such as
        // common setup fire here.
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // A DeferredRegister creates its entries only once it is attached to this bus; if a
        // register were left out, every get() on its entries would fail at runtime.
        ModEffects.MOB_EFFECTS.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModLootModifiers.SERIALIZERS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModFluids.FLUID_TYPES.register(modBus);
        ModFluids.FLUIDS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModFeatures.FEATURES.register(modBus);
        ModBlockEntities.TYPES.register(modBus);
        ModMenus.TYPES.register(modBus);
        ModRecipes.SERIALIZERS.register(modBus);
        ModRecipes.TYPES.register(modBus);
        ModParticles.TYPES.register(modBus);
        ModCreativeTabs.CREATIVE_TABS.register(modBus);

        // Common setup fires after the registry events, so the get() calls in commonSetup find
        // populated registry objects.
        modBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Common setup runs in parallel across mods; enqueueWork moves these writes to the main
        // thread because the static table is shared with vanilla and other mods.
        event.enqueueWork(() -> {
            // Values fall in tiers: 0.3 for saplings and coffee seeds, 0.35 for other seeds and
            // corn kernels, 0.55 for wild plant items and 0.65 for harvested produce. A repeated
            // key would overwrite its earlier value.
            ComposterBlock.f_51914_.put(ModItems.CORN_KERNELS.get(), 0.35F);
            ComposterBlock.f_51914_.put(ModBlocks.BANANA_SAPLING_ITEM.get(), 0.3F);
            ComposterBlock.f_51914_.put(ModBlocks.ACAI_SAPLING_ITEM.get(), 0.3F);
            ComposterBlock.f_51914_.put(ModBlocks.COCONUT_SAPLING_ITEM.get(), 0.3F);
            ComposterBlock.f_51914_.put(ModBlocks.COCONUT_ITEM.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_CORN_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModItems.CORN.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.BELL_PEPPER_SEEDS.get(), 0.35F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_BELL_PEPPER_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModItems.GREEN_BELL_PEPPER.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.YELLOW_BELL_PEPPER.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.RED_BELL_PEPPER.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.GARLIC.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.PEANUT.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.COFFEE_SEEDS.get(), 0.3F);
            ComposterBlock.f_51914_.put(ModItems.COFFEE_BRANCH.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_COFFEE_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_PEANUT_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModItems.CHIVES.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_GARLIC_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_CHIVES_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModItems.FEIJAO_CARIOCA.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModItems.FEIJAO_PRETO.get(), 0.65F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_FEIJAO_CARIOCA_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_FEIJAO_PRETO_ITEM.get(), 0.55F);
            ComposterBlock.f_51914_.put(ModBlocks.PASSION_FRUIT_SAPLING_ITEM.get(), 0.3F);
            ComposterBlock.f_51914_.put(ModItems.ERVILHA_SEEDS.get(), 0.35F);
            ComposterBlock.f_51914_.put(ModBlocks.WILD_ERVILHA_ITEM.get(), 0.55F);
        });
    }
}
