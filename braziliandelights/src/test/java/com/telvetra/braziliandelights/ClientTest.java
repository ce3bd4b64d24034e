/*
 * Client-side tests that build worlds on a server level through TestHost, copy chosen positions
 * into a fresh ClientLevel and check what renderers, screens, client setup, JEI and Jade produce.
 * onClient mirrors block states and update tags. render runs a block entity's registered renderer
 * into a recording BufferSource, and the assert helpers compare recorded items, quads, render
 * layers and JEI layouts. brushAndDraw swaps the Minecraft singleton's player, level and hit
 * result for one event and restores them in a finally block, so later tests see the joined client
 * level again.
 */
package com.telvetra.braziliandelights;

import static com.telvetra.braziliandelights.TestHost.click;
import static com.telvetra.braziliandelights.TestHost.player;
import static com.telvetra.braziliandelights.TestHost.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.telvetra.braziliandelights.client.GrillFlameParticle;
import com.telvetra.braziliandelights.client.OilBubbleParticle;
import com.telvetra.braziliandelights.compat.jei.BanhoMariaRecipeCategory;
import com.telvetra.braziliandelights.compat.jei.BasketFlouringRecipeCategory;
import com.telvetra.braziliandelights.compat.jei.DryingRecipeCategory;
import com.telvetra.braziliandelights.compat.jei.FryingSkilletRecipeCategory;
import com.telvetra.braziliandelights.compat.jei.GrillingJeiRecipe;
import com.telvetra.braziliandelights.compat.jei.GrillingRecipeCategory;
import com.telvetra.braziliandelights.compat.jei.SugarAndCinnamonCoatingRecipeCategory;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModMenus;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.world.block.GrillBlock;
import com.telvetra.braziliandelights.world.inventory.FishTrapMenu;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.FoliageColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import snownee.jade.impl.BlockAccessorImpl;
import snownee.jade.impl.WailaClientRegistration;
import snownee.jade.impl.ui.ItemStackElement;
import umpaz.brewinandchewin.integration.jei.BnCJEIRecipeTypes;
import umpaz.brewinandchewin.integration.jei.CheeseAgingRecipe;

class ClientTest {
    /**
     * Setups centre here, and further blocks are placed at x offsets of 4, 8 and 12 so they don't
     * overwrite one another.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Packed light passed to every render call. A quad recorded with this value shows the renderer
     * kept the given light, while 0x00F000F0, full block and sky light, shows it overrode it.
     */
    private static final int LIGHT = 0x00500050;

    @Test
    void J46_blockEntityRenderersDrawWhatTheBlocksHold() {
        ServerLevel level = TestHost.level();
        level.m_7731_(POS, ModBlocks.FRYING_SKILLET.get().m_49966_(), 3);
        // One oil use goes in before the ten raw torresmo, so the oil surface exists when the
        // skillet is drawn.
        click(player(level, stack(ModItems.OIL.get(), 1)), POS);
        click(player(level, stack(ModItems.RAW_TORRESMO.get(), 10)), POS);
        BufferSource skillet = render(onClient(level, POS), POS);
        assertItems(skillet, ModItems.RAW_TORRESMO.get(), 3); // one model, then one more per 8 items
        // Expects exactly four vertices in the translucent type (by assertLayers' naming) at a
        // height of 5.01/16, with LIGHT unchanged and the sprite frying_skillet_oil.
        assertQuad(skillet, RenderType.m_110466_(), "frying_skillet_oil", 5.01F / 16.0F, LIGHT);

        BlockPos grill = POS.m_7918_(4, 0, 0);
        click(player(level, stack(ModBlocks.GRILL_ITEM.get(), 1)), grill);
        // Forty of Items.f_42414_, then one Items.f_42409_, then the picanha. With forty the bed
        // is drawn at 10.01/16, whereas twenty in the next test give 9.01/16.
        click(player(level, stack(Items.f_42414_, 40)), grill);
        click(player(level, stack(Items.f_42409_, 1)), grill);
        click(player(level, stack(ModItems.PICANHA.get(), 1)), grill);
        BufferSource bed = render(onClient(level, grill), grill);
        assertItems(bed, ModItems.PICANHA.get(), 1);
        // A lit bed is expected in the cutout type at full brightness, whatever light was passed.
        assertQuad(bed, RenderType.m_110463_(), "grill_charcoal_lit_high", 10.01F / 16.0F, 0x00F000F0);

        BlockPos tray = POS.m_7918_(8, 0, 0);
        level.m_7731_(tray, ModBlocks.TRAY.get().m_49966_(), 3);
        click(player(level, stack(ModItems.MANDIOCA.get(), 7)), tray);
        // Seven mandioca on the tray are drawn as three item models.
        assertItems(render(onClient(level, tray), tray), ModItems.MANDIOCA.get(), 3);

        BlockPos plate = POS.m_7918_(12, 0, 0);
        level.m_7731_(plate, ModBlocks.BIG_PLATE.get().m_49966_(), 3);
        click(player(level, stack(ModBlocks.CHICKEN_PIE_ITEM.get(), 1)), plate);
        BufferSource plated = render(onClient(level, plate), plate);
        assertEquals(List.of(ModBlocks.CHICKEN_PIE.get().m_49966_()), plated.blocks.stream().map(BufferSource.Block::state).toList());
        // m31 is the y translation of the JOML pose matrix, so the pie is drawn 2/16 of a block
        // above the plate's base.
        assertEquals(2.0F / 16.0F, plated.blocks.get(0).pose().m31(), 1e-6);

        // Mistake: a block holding nothing draws nothing.
        ServerLevel empty = TestHost.level();
        // A fresh level keeps earlier contents away from POS. PLATED_CAKE joins the three blocks
        // filled above, and each must leave the items, blocks and vertices lists all empty.
        for (Block block : List.of(ModBlocks.FRYING_SKILLET.get(), ModBlocks.GRILL.get(), ModBlocks.TRAY.get(), ModBlocks.PLATED_CAKE.get())) {
            empty.m_7731_(POS, block.m_49966_(), 3);
            BufferSource drawn = render(onClient(empty, POS), POS);
            assertTrue(drawn.items.isEmpty() && drawn.blocks.isEmpty() && drawn.vertices.isEmpty());
        }
    }

    @Test
    void skilletOilAndGrillBedAreDrawnByTheirState() {
        ServerLevel level = TestHost.level();
        level.m_7731_(POS, ModBlocks.FRYING_SKILLET.get().m_49966_(), 3);
        ClientLevel client = onClient(level, POS);
        for (int uses : new int[] {32, 64}) {
            // The tag is loaded straight into the client block entity, bypassing the server.
            // OilUses 32 expects the half-used oil sprite and 64 the used one, both at the same
            // height and light.
            CompoundTag synced = new CompoundTag();
            synced.m_128379_("HasOil", true);
            synced.m_128405_("OilUses", uses);
            client.m_7702_(POS).m_142466_(synced);
            assertQuad(render(client, POS), RenderType.m_110466_(), uses == 32 ? "frying_skillet_oil_half_used" : "frying_skillet_oil_used", 5.01F / 16.0F, LIGHT);
        }

        BlockPos left = POS.m_7918_(4, 0, 0);
        click(player(level, stack(ModBlocks.GRILL_ITEM.get(), 1)), left);
        BlockPos right = left.m_7918_(1, 0, 0);
        // Twenty fuel items give the unlit bed at 9.01/16 with LIGHT passed through. Lighting it
        // then switches to grill_charcoal_lit_low at the same height but full brightness.
        click(player(level, stack(Items.f_42414_, 20)), left);
        assertQuad(render(onClient(level, left), left), RenderType.m_110463_(), "grill_charcoal", 9.01F / 16.0F, LIGHT);
        click(player(level, stack(Items.f_42409_, 1)), left);
        assertQuad(render(onClient(level, left), left), RenderType.m_110463_(), "grill_charcoal_lit_low", 9.01F / 16.0F, 0x00F000F0);
        assertTrue(render(onClient(level, right), right).vertices.isEmpty()); // the bed is drawn from the left half only
    }

    @Test
    void J47_wormIsDrawnWhileBrushingDirt() {
        ServerLevel level = TestHost.level();
        level.m_7731_(POS, Blocks.f_50493_.m_49966_(), 3);
        BufferSource drawn = brushAndDraw(level, RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES);
        assertEquals(1, drawn.items.size());
        BufferSource.Item worm = drawn.items.get(0);
        assertTrue(worm.stack().m_150930_(ModItems.WORM.get()));
        // Out of the top face, first stage: 0.5 above the block's base, then 0.25 + 0.075.
        assertTrue(worm.pose().getTranslation(new Vector3f()).distance(0.5F, 64.825F, 0.5F) < 1e-5);
        // brushAndDraw returns the batch count as a difference from before the event, so this
        // means the stage ended exactly one batch.
        assertEquals(1, drawn.batchesEnded);

        // The same brushing drawn at a different stage must add no items.
        assertTrue(brushAndDraw(level, RenderLevelStageEvent.Stage.AFTER_ENTITIES).items.isEmpty());
        // With stone at POS, brushing again must draw no worm.
        level.m_7731_(POS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone")).m_49966_(), 3);
        assertTrue(brushAndDraw(level, RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES).items.isEmpty());
    }

    @Test
    void J48_fishTrapScreenDrawsPanelSlotsAndLabels() {
        ServerLevel level = TestHost.level();
        level.m_7731_(POS, ModBlocks.FISH_TRAP.get().m_49966_(), 3);
        ServerPlayer player = player(level, ItemStack.f_41583_);
        click(player, POS);
        // Opens the screen on the menu that the server player's click created, titled with the
        // block entity's display name.
        Screen screen = MenuScreens.openScreen(ModMenus.FISH_TRAP.get(), (FishTrapMenu) player.f_36096_, player.m_150109_(),
                ((MenuProvider) level.m_7702_(POS)).m_5446_());
        GuiGraphics graphics = new GuiGraphics(Minecraft.m_91087_(), new BufferSource());
        screen.m_88315_(graphics, 0, 0, 0.0F);
        // Centring a 176 by 216 panel in a 427 by 240 screen gives left 125 and top 12 with
        // integer division.
        int left = (427 - 176) / 2, top = (240 - 216) / 2;
        // The second recorded fill is the grey area inset by 7 pixels, from (132, 19) to (294,
        // 221).
        assertEquals(new GuiGraphics.Fill(left + 7, top + 7, left + 169, top + 209, 0xFFC6C6C6), graphics.fills.get(1));
        ResourceLocation chest = new ResourceLocation("textures/gui/container/generic_54.png");
        // Expects 4 + 9 * 8 = 76 blits. The first is the 176 by 7 top strip of the chest texture,
        // and the last is an 18 by 18 piece at x offset 7 + 8 * 18 = 151 and y offset 189.
        assertEquals(4 + 9 * 8, graphics.blits.size());
        assertEquals(new GuiGraphics.Blit(chest, left, top, 0, 0, 176, 7), graphics.blits.get(0));
        assertEquals(new GuiGraphics.Blit(chest, left + 7 + 8 * 18, top + 189, 7, 17, 18, 18), graphics.blits.get(4 + 9 * 8 - 1));
        // Labels are compared as key@y: bait at 12 + 6 = 18, trap at 12 + 46 = 58 and inventory at
        // 12 + 119 = 131.
        assertEquals(List.of("container.brazilian_delights.fish_trap_bait@" + (top + 6), "container.brazilian_delights.fish_trap@" + (top + 46),
                "container.inventory@" + (top + 119)), graphics.texts.stream().map(t -> t.text().getString() + "@" + t.y()).toList());
        assertTrue(graphics.texts.stream().allMatch(t -> t.x() == left + 8 && t.color() == 0x404040));
    }

    @Test
    void J49_clientSetupRegistersLayersPropertiesColoursAndParticles() {
        ServerLevel level = TestHost.level();
        // Each call checks cutout, cutout-mipped and translucent membership. Lime leaves are
        // cutout-mipped only, the tray and plated pie are cutout plus translucent, and the glass
        // plate is translucent only.
        assertLayers(ModBlocks.LIME_LEAVES.get(), false, true, false);
        assertLayers(ModBlocks.TRAY.get(), true, false, true);
        assertLayers(ModBlocks.PLATED_PIE.get(), true, false, true);
        assertLayers(ModBlocks.GLASS_PLATE.get(), false, false, true);

        Item skillet = ModBlocks.FRYING_SKILLET_ITEM.get();
        ItemStack oiled = new ItemStack(skillet);
        // The JeiOil flag in the stack's tag drives the oil item property, giving 0 without the
        // flag and 1 with it.
        oiled.m_41784_().m_128379_("JeiOil", true);
        ResourceLocation oil = new ResourceLocation("brazilian_delights", "oil");
        assertEquals(0.0F, ItemProperties.m_117829_(skillet, oil).m_141951_(new ItemStack(skillet), null, null, 0));
        assertEquals(1.0F, ItemProperties.m_117829_(skillet, oil).m_141951_(oiled, null, null, 0));

        BlockState tray = ModBlocks.TRAY.get().m_49966_(), leaves = ModBlocks.BANANA_LEAVES.get().m_49966_();
        BlockColor water = ClientModLoader.BLOCK_COLORS.get(tray.m_60734_()), foliage = ClientModLoader.BLOCK_COLORS.get(leaves.m_60734_());
        // The tray's colour at tint index 0 follows the biome at a real position and falls back to
        // 4159204 with no level, while index 1 is white 0xFFFFFF. The leaves follow biome foliage
        // and fall back to FoliageColor.m_46113_().
        assertEquals(List.of(BiomeColors.m_108811_(level, POS), 4159204, 0xFFFFFF, BiomeColors.m_108804_(level, POS), FoliageColor.m_46113_()),
                List.of(water.m_92566_(tray, level, POS, 0), water.m_92566_(tray, null, null, 0), water.m_92566_(tray, level, POS, 1),
                        foliage.m_92566_(leaves, level, POS, 0), foliage.m_92566_(leaves, null, null, 0)));

        // The stove is placed under the skillet and mirrored to the client with it, so the
        // client-side random ticks see the same column of blocks as the server.
        level.m_7731_(POS.m_7495_(), vectorwing.farmersdelight.common.registry.ModBlocks.STOVE.get().m_49966_(), 3);
        level.m_7731_(POS, ModBlocks.FRYING_SKILLET.get().m_49966_(), 3);
        click(player(level, stack(ModItems.OIL.get(), 1)), POS);
        ClientLevel client = onClient(level, POS.m_7495_(), POS);
        BlockPos grill = POS.m_7918_(4, 0, 0);
        // The lit grill is set only on the client, with the same flags onClient uses.
        client.m_7731_(grill, ModBlocks.GRILL.get().m_49966_().m_61124_(GrillBlock.LIT, true), 18);
        // A fixed seed makes the 80 calls, alternating 40 per block, repeat identically on every
        // run.
        RandomSource random = RandomSource.m_216335_(7L);
        for (int i = 0; i < 80; i++) {
            BlockPos pos = i % 2 == 0 ? POS : grill;
            client.m_8055_(pos).m_60734_().m_214162_(client.m_8055_(pos), client, pos, random);
        }
        assertTrue(client.particles.stream().anyMatch(p -> p.options() == ModParticles.OIL_BUBBLE.get() && p.particle() instanceof OilBubbleParticle));
        assertTrue(client.particles.stream().anyMatch(p -> p.options() == ModParticles.GRILL_FLAME.get() && p.particle() instanceof GrillFlameParticle));
    }

    @Test
    void J50_jeiCategoriesRecipesCatalystsAndLayouts() {
        TestHost.level();
        // Keeps only categories in this mod's namespace, in the order PluginLoader recorded them.
        assertEquals(List.of("frying_skillet", "basket_flouring", "sugar_and_cinnamon_coating", "drying", "banho_maria", "grilling"),
                PluginLoader.categories.stream().map(c -> c.getRecipeType().getUid()).filter(id -> id.m_135827_().equals("brazilian_delights"))
                        .map(ResourceLocation::m_135815_).toList());
        // Expects two aging recipes, each from an unripe wheel item to its ripe one, under the
        // imported AGING type.
        assertEquals(List.of(new CheeseAgingRecipe(ModBlocks.UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM.get(), ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get()),
                new CheeseAgingRecipe(ModBlocks.UNRIPE_MINAS_CHEESE_WHEEL_ITEM.get(), ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get())),
                PluginLoader.recipes.get(BnCJEIRecipeTypes.AGING));
        // Grilling: the level's campfire recipes (beef here), then the 12 grill recipes.
        int campfire = Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(net.minecraft.world.item.crafting.RecipeType.f_44111_).size();
        List<Object> grilling = PluginLoader.recipes.get(GrillingRecipeCategory.TYPE);
        // With campfire + 12 grilling entries, index campfire + 11 is the last grill recipe,
        // expected to yield burnt garlic bread.
        assertTrue(((GrillingJeiRecipe) grilling.get(campfire + 11)).output().m_150930_(ModItems.BURNT_GARLIC_BREAD.get()));
        // type: recipe count | catalysts | slots of the first recipe | flame
        assertJei(FryingSkilletRecipeCategory.TYPE, "19|frying_skillet|INPUT 1,1 raw_torresmo;OUTPUT 37,24 fried_torresmo|300 at 1,43");
        // The two basket categories expect 5 and 1 recipes, matching the two maps in the basket
        // block, with no flame, so each string ends in a bare bar.
        assertJei(BasketFlouringRecipeCategory.TYPE, "5|wooden_basket|INPUT 3,1 cooked_mutton_skewer;OUTPUT 55,24 cooked_mutton_skewer_with_cassava_flour|");
        assertJei(SugarAndCinnamonCoatingRecipeCategory.TYPE, "1|wooden_basket|INPUT 3,1 banana_pastel;OUTPUT 55,24 banana_pastel_with_sugar_and_cinnamon|");
        assertJei(DryingRecipeCategory.TYPE, "5|tray|INPUT 1,1 milk_bucket;OUTPUT 37,24 milk_powder|300 at 1,43");
        // Banho-maria lists tray and pudim_tray as catalysts, and its slots match setRecipe:
        // caramel at 1,1, the recipe at 19,1 and the output at 37,24.
        assertJei(BanhoMariaRecipeCategory.TYPE, "3|tray,pudim_tray|INPUT 1,1 caramel;INPUT 19,1 pudim_recipe;OUTPUT 37,24 pudim|300 at 1,43");
        assertJei(GrillingRecipeCategory.TYPE, (campfire + 12) + "|grill|INPUT 24,1 beef;OUTPUT 73,32 cooked_beef|100 at 26,65");
    }

    @Test
    void J51_jadeShowsTheFoodOnThePlate() {
        ServerLevel level = TestHost.level();
        level.m_7731_(POS, ModBlocks.BIG_PLATE.get().m_49966_(), 3);
        click(player(level, stack(ModBlocks.CHICKEN_PIE_ITEM.get(), 1)), POS);
        // The accessor is built once and reused, and after the block is replaced it reads whatever
        // now stands at POS.
        BlockAccessorImpl plated = new BlockAccessorImpl(level, POS);
        ItemStackElement icon = assertInstanceOf(ItemStackElement.class, WailaClientRegistration.INSTANCE.icon(plated));
        assertTrue(icon.item().m_150930_(ModBlocks.CHICKEN_PIE_ITEM.get()));
        // The name is the plated-food key with the pie's own translation key as its argument.
        assertEquals("block.brazilian_delights.plated_food_name[block.brazilian_delights.chicken_pie]",
                WailaClientRegistration.INSTANCE.name(plated).getString());

        level.m_7731_(POS, ModBlocks.PLATED_PUDIM.get().m_49966_(), 3);
        icon = assertInstanceOf(ItemStackElement.class, WailaClientRegistration.INSTANCE.icon(plated));
        assertTrue(icon.item().m_150930_(ModBlocks.PUDIM_ITEM.get()));
        // A dedicated plated block keeps its own name key rather than the wrapped form.
        assertEquals("block.brazilian_delights.plated_pudim", WailaClientRegistration.INSTANCE.name(plated).getString());
    }

    /** The client's copy of these positions: the block states as sent, each block entity loaded from its update tag. */
    private static ClientLevel onClient(ServerLevel level, BlockPos... positions) {
        ClientLevel client = new ClientLevel(level.m_7654_());
        for (BlockPos pos : positions) {
            // Copying the state first lets the client create its own block entity, which then
            // loads the server entity's update tag. Positions with no server block entity are
            // copied as state only.
            client.m_7731_(pos, level.m_8055_(pos), 18);
            BlockEntity served = level.m_7702_(pos);
            if (served != null) {
                client.m_7702_(pos).m_142466_(served.m_5995_());
            }
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    private static <T extends BlockEntity> BufferSource render(ClientLevel client, BlockPos pos) {
        // Finds the renderer provider by the block entity's type, builds it with an empty context
        // and renders at partial tick 0 into a new buffer, so the result holds only this block's
        // output.
        T entity = (T) client.m_7702_(pos);
        BlockEntityRenderer<T> renderer = ((BlockEntityRendererProvider<T>) ClientModLoader.RENDERERS.get(entity.m_58903_()))
                .m_173570_(new BlockEntityRendererProvider.Context());
        BufferSource buffers = new BufferSource();
        renderer.m_6922_(entity, 0.0F, new PoseStack(), buffers, LIGHT, OverlayTexture.f_118083_);
        return buffers;
    }

    private static void assertItems(BufferSource drawn, Item item, int models) {
        // Checks both the number of item models and that every one shows the given item.
        assertEquals(models, drawn.items.size());
        assertTrue(drawn.items.stream().allMatch(i -> i.stack().m_150930_(item)));
    }

    private static void assertQuad(BufferSource drawn, RenderType type, String sprite, float y, int light) {
        // Looks up the expected sprite in the block atlas. Each of the four vertices must carry
        // the given type, height and light, and its u must equal one of the sprite's two u bounds.
        TextureAtlasSprite expected = Minecraft.m_91087_().m_91258_(InventoryMenu.f_39692_).apply(new ResourceLocation("brazilian_delights", "block/" + sprite));
        assertEquals(4, drawn.vertices.size());
        for (BufferSource.Vertex vertex : drawn.vertices) {
            assertEquals(type, vertex.type());
            assertEquals(y, vertex.y(), 1e-6);
            assertEquals(light, vertex.light());
            assertTrue(vertex.u() == expected.m_118409_() || vertex.u() == expected.m_118410_(), sprite);
        }
    }

    /** Brushes the block at POS from above for 9 ticks, then draws the level stage as the client's player. */
    private static BufferSource brushAndDraw(ServerLevel level, RenderLevelStageEvent.Stage stage) {
        ServerPlayer player = player(level, stack(Items.f_271356_, 1));
        // The point 0.5, 65, 0.5 is the centre of the top face of POS at y 64, and pitch 90 points
        // the view straight down at it.
        player.m_6034_(0.5, 65.0, 0.5);
        player.m_146926_(90.0F);
        click(player, POS);
        TestHost.ticks(level, 9);
        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel joined = minecraft.f_91073_;
        BufferSource buffers = minecraft.m_91269_().m_110104_();
        // The client's shared buffer source may already hold items from earlier draws. Counts are
        // taken here, and afterwards only the newer entries are copied out.
        int itemsBefore = buffers.items.size(), batchesBefore = buffers.batchesEnded;
        minecraft.f_91074_ = player;
        // The event sees a fresh mirror of POS, and the hit result comes from a 5-block pick by
        // the server player.
        minecraft.f_91073_ = onClient(level, POS);
        minecraft.f_91077_ = player.m_19907_(5.0D, 0.0F, false);
        try {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera()));
        } finally {
            minecraft.f_91074_ = null;
            minecraft.f_91073_ = joined;
            minecraft.f_91077_ = null;
        }
        BufferSource drawn = new BufferSource();
        drawn.items.addAll(buffers.items.subList(itemsBefore, buffers.items.size()));
        drawn.batchesEnded = buffers.batchesEnded - batchesBefore;
        return drawn;
    }

    private static void assertLayers(Block block, boolean cutout, boolean cutoutMipped, boolean translucent) {
        // Tests the predicate registered for the block against each of the three layer types in
        // turn.
        Predicate<RenderType> layer = ClientModLoader.RENDER_LAYERS.get(block);
        assertEquals(List.of(cutout, cutoutMipped, translucent),
                List.of(layer.test(RenderType.m_110463_()), layer.test(RenderType.m_110457_()), layer.test(RenderType.m_110466_())));
    }

    private static <T> void assertJei(RecipeType<T> type, String expected) {
        @SuppressWarnings("unchecked")
        T first = (T) PluginLoader.recipes.get(type).get(0);
        PluginLoader.Layout layout = PluginLoader.layout(type, first);
        // Writes each slot as its role, then x,y, then the item path. A slot without plain stacks
        // falls back to the first item of its first ingredient.
        String slots = layout.slots.stream().map(slot -> slot.role + " " + slot.x + "," + slot.y + " " + ForgeRegistries.ITEMS.getKey(
                (slot.stacks.isEmpty() ? slot.ingredients.get(0).m_43908_()[0] : slot.stacks.get(0)).m_41720_()).m_135815_())
                .collect(Collectors.joining(";"));
        String flames = layout.flames.stream().map(f -> f.cookTime + " at " + f.x + "," + f.y).collect(Collectors.joining(";"));
        String catalysts = PluginLoader.catalysts.get(type).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_())
                .collect(Collectors.joining(","));
        // Builds count|catalysts|slots|flames, so a category without a flame yields a string
        // ending in a bar.
        assertEquals(expected, PluginLoader.recipes.get(type).size() + "|" + catalysts + "|" + slots + "|" + flames);
    }
}
