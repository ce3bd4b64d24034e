/*
 * Client-only visual wiring, driven by mod-bus events. Client setup queues main-thread work that
 * assigns render layers to plant, food and tray blocks, binds the fish trap menu to its screen,
 * reorders the creative tabs through reflection and adds an item property to the frying skillet.
 * The other handlers each run once for their own registration event: they attach biome-based tints
 * to the tray and leaf blocks, renderers to four block entity types and providers to two particle
 * types.
 */
package com.telvetra.braziliandelights.client;

import com.telvetra.braziliandelights.BrazilianDelights;
import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModCreativeTabs;
import com.telvetra.braziliandelights.registry.ModMenus;
import com.telvetra.braziliandelights.registry.ModParticles;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.FoliageColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, which lacks the renderer and
 * screen classes it names. Bus.MOD is needed because setup and registration events fire on the mod
 * bus.
 */
@Mod.EventBusSubscriber(
        modid = BrazilianDelights.MOD_ID,
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
public final class ClientEvents {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Queued to the main thread, because the render-layer map, the screen table and item
        // properties are not filled from the parallel setup worker.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PUDIM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BIG_PLATE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BIG_PUDIM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CHICKEN_PIE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BIGGER_PUDIM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BROA.get(), RenderType.m_110463_());
            // Passing a predicate instead of one layer lets the block be drawn in both m_110463_
            // and m_110466_, not just a single layer.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_BROA.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BROA_WITH_GUAVA_PASTE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_BROA_WITH_GUAVA_PASTE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_PUDIM.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_BIG_PUDIM.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_BIGGER_PUDIM.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_LOMBO.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_PIE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_CAKE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_MINAS_CHEESE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_CHEDDAR_CHEESE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_FLAXEN_CHEESE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PLATED_SCARLET_CHEESE.get(), ClientEvents::plateRenderType);
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BOBO_DE_CAMARAO_STUFFED_PUMPKIN.get(), RenderType.m_110463_());
            // Binds the fish trap menu type to a factory, so each time that menu opens on this
            // client a FishTrapScreen is built for it.
            MenuScreens.m_96206_(ModMenus.FISH_TRAP.get(), (menu, inventory, title) -> new FishTrapScreen(menu, inventory, title));
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GRILL.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FISH_TRAP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COFFEE_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.WILD_COFFEE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BANANA_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIME_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIME_FRUIT.get(), RenderType.m_110463_());
            // Each tree's leaves get m_110457_, while its saplings, fruit and branches get
            // m_110463_.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LIME_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GUAVA_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GUAVA_FRUIT.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GUAVA_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PASSION_FRUIT_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PASSION_FRUIT_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PASSION_FRUIT_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ERVILHA_CROP.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.WILD_ERVILHA.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ACAI_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BANANA_BUNCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BANANA_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ACAI_BRANCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SMALL_ACAI_BRANCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ACAI_LEAVES.get(), RenderType.m_110457_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COCONUT_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.COCONUT_LEAVES.get(), RenderType.m_110457_());
            // Runs inside the same task, after the tabs are registered. If it throws, the rest of
            // this task is skipped, so the tray, glass and skillet setup below would not run.
            placeBrazilianTabsTogether();
            // Uses the same two-layer rule as plateRenderType, written inline for the tray.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TRAY.get(), renderType -> renderType == RenderType.m_110463_() || renderType == RenderType.m_110466_());
            // The empty glass tray and plates use only m_110466_, while the filled glass trays use
            // m_110463_.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_TRAY.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_SALPICAO_TRAY.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_ARROZ_CARRETEIRO_TRAY.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_FAROFA_TRAY.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_FEIJAO_TROPEIRO_TRAY.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLASS_PLATE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BIG_GLASS_PLATE.get(), RenderType.m_110466_());
            // Models can switch on this property. It returns 1.0 when m_41782_ holds and
            // m_128471_("JeiOil") on m_41783_ is true, and 0.0 otherwise. The && short-circuit
            // means m_41783_ is called only after m_41782_ passes.
            ItemProperties.register(
                    ModBlocks.FRYING_SKILLET_ITEM.get(),
                    new ResourceLocation(BrazilianDelights.MOD_ID, "oil"),
                    (stack, level, entity, seed) -> stack.m_41782_() && stack.m_41783_().m_128471_("JeiOil") ? 1.0F : 0.0F
            );
        });
    }

    /**
     * Layer filter shared by the plated blocks: it accepts exactly m_110463_ and m_110466_ and
     * rejects every other layer.
     */
    private static boolean plateRenderType(RenderType renderType) {
        return renderType == RenderType.m_110463_() || renderType == RenderType.m_110466_();
    }

    /**
     * Reorders Forge's sorted creative tab list in place. It must run after the tabs are
     * registered, because the get() calls below resolve the registered tab objects.
     */
    static void placeBrazilianTabsTogether() {
        try {
            // Forge keeps the ordered tab list private; reorder it so the mod's tabs sit right after the main one.
            Field sortedTabsField = CreativeModeTabRegistry.class.getDeclaredField("SORTED_TABS");
            // The field is private, so access has to be forced before reading it. Without this
            // step, get throws IllegalAccessException, which is wrapped below.
            sortedTabsField.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<CreativeModeTab> tabs = (List<CreativeModeTab>) sortedTabsField.get(null);

            CreativeModeTab main = ModCreativeTabs.BRAZILIAN_DELIGHTS.get();
            CreativeModeTab churrasco = ModCreativeTabs.CHURRASCO.get();
            CreativeModeTab salgados = ModCreativeTabs.SALGADOS.get();
            CreativeModeTab mayo = ModCreativeTabs.SEASONED_MAYO_FOODS.get();

            // If any of the four tabs is missing, the list is left untouched.
            if (tabs.contains(main) && tabs.contains(churrasco) && tabs.contains(salgados) && tabs.contains(mayo)) {
                // The tabs are removed first so that indexOf(main) is measured on the list without
                // them. For example, [A, churrasco, main, salgados, mayo, B] becomes [A, main, B],
                // mainIndex is 1, and inserting at 2, 3 and 4 gives [A, main, churrasco, salgados,
                // mayo, B].
                tabs.remove(churrasco);
                tabs.remove(salgados);
                tabs.remove(mayo);

                int mainIndex = tabs.indexOf(main);
                tabs.add(mainIndex + 1, churrasco);
                tabs.add(mainIndex + 2, salgados);
                tabs.add(mainIndex + 3, mayo);
            }
        } catch (ReflectiveOperationException exception) {
            // NoSuchFieldException and IllegalAccessException are both rethrown unchecked, so a
            // missing or inaccessible field stops setup instead of being ignored.
            throw new IllegalStateException("Could not keep the Brazilian Delights creative tabs together", exception);
        }
    }

    /**
     * Each handler gets the state, level, position and tint index. The level and position may be
     * null, for example when there is no block in a world, so every handler checks them.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Tint index 0 follows BiomeColors.m_108811_ at the block, falling back to the fixed
        // 4159204 when there is no level or position. Any other index returns 0xFFFFFF, which
        // leaves that texture's color unchanged.
        event.register(
                (state, level, pos, tintIndex) -> tintIndex == 0
                        ? level != null && pos != null ? BiomeColors.m_108811_(level, pos) : 4159204
                        : 0xFFFFFF,
                ModBlocks.TRAY.get()
        );

        // The leaves ignore the tint index. In a world they take BiomeColors.m_108804_ at their
        // position, and otherwise FoliageColor.m_46113_.
        event.register(
                (state, level, pos, tintIndex) -> level != null && pos != null
                        ? BiomeColors.m_108804_(level, pos)
                        : FoliageColor.m_46113_(),
                ModBlocks.BANANA_LEAVES.get(),
                ModBlocks.ACAI_LEAVES.get(),
                ModBlocks.COCONUT_LEAVES.get()
        );

        // Uses the same function as the group above, registered separately for the second set of
        // leaf blocks.
        event.register(
                (state, level, pos, tintIndex) -> level != null && pos != null
                        ? BiomeColors.m_108804_(level, pos)
                        : FoliageColor.m_46113_(),
                ModBlocks.LIME_LEAVES.get(),
                ModBlocks.GUAVA_LEAVES.get(),
                ModBlocks.PASSION_FRUIT_LEAVES.get()
        );
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each constructor reference serves as the provider Forge calls with its renderer context
        // to build that block entity type's renderer.
        event.registerBlockEntityRenderer(ModBlockEntities.FRYING_SKILLET.get(), FryingSkilletRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.TRAY.get(), TrayRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.PLATED_FOOD.get(), PlatedFoodRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.GRILL.get(), GrillRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // Each Provider is given the sprite set loaded for its particle type, which it uses when
        // creating particles.
        event.registerSpriteSet(ModParticles.OIL_BUBBLE.get(), OilBubbleParticle.Provider::new);
        event.registerSpriteSet(ModParticles.GRILL_FLAME.get(), GrillFlameParticle.Provider::new);
    }

    private ClientEvents() {
    }
}
