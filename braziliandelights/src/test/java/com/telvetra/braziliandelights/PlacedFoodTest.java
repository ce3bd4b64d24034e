/*
 * Exercises the mod's placeable foods and decorations through player clicks in a test level: pots,
 * trays, pizzas, pies, pudims, broas, lombo, cheese wheels, stuffed pumpkins, coconuts, flags and
 * shrimp. Each test places a block at POS by using an item, clicks it with an empty hand, bowls or
 * a knife, and then asserts on the resulting block state, the player's hunger, inventory and
 * messages, and the item entities dropped into the level. The private helpers at the end share one
 * level, one player and the fixed position POS. Tests that check several foods in turn call
 * clear() between them so that drop counts, inventory counts and messages start from nothing.
 */
package com.telvetra.braziliandelights;

import static com.telvetra.braziliandelights.registry.ModBlocks.*;
import static com.telvetra.braziliandelights.registry.ModItems.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.BroaBlock;
import com.telvetra.braziliandelights.world.block.CoconutBlock;
import com.telvetra.braziliandelights.world.block.FarofaTrayBlock;
import com.telvetra.braziliandelights.world.block.LomboBlock;
import com.telvetra.braziliandelights.world.block.SizedPudimBlock;
import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.block.PieBlock;

/**
 * All placed food goes to POS, one block above the origin, so every helper can read the result
 * back through at() without being given a position.
 */
class PlacedFoodTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    private static final ItemStack EMPTY = ItemStack.f_41583_;
    private static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * These are instance fields, so JUnit's default per-test-method lifecycle builds a fresh level
     * and player for every test; changes such as the random-tick rule or a filled inventory stay
     * inside that one test.
     */
    private final ServerLevel level = TestHost.level();
    private final ServerPlayer player = TestHost.player(level, EMPTY);

    PlacedFoodTest() {
        // The placement helper aims at the block under POS, so this support block must be there
        // before any test places food.
        level.m_7731_(POS.m_7495_(), Blocks.f_50705_.m_49966_(), 3);
        // Because the player faces west, directional food is expected to face EAST, back toward
        // the player; floor flags are the exception and take WEST.
        player.m_146922_(90.0F); // looking west
    }

    @Test
    void J14_stewPotsServeSixBowlsThenTurnIntoTheEmptyPot() {
        for (RegistryObject<Item> pot : List.of(FEIJOADA_POT_ITEM, TUTU_POT_ITEM, MANICOBA_POT_ITEM, CALDO_DE_MANDIOCA_POT_ITEM,
                FISH_MOQUECA_POT_ITEM, BOBO_DE_CAMARAO_POT_ITEM, CHICKEN_STROGONOFF_POT_ITEM, BEEF_STROGONOFF_POT_ITEM)) {
            // The bowl id comes from the pot's id, so "feijoada_pot" expects
            // "brazilian_delights:feijoada_bowl"; a pot whose bowl is named differently fails
            // here.
            Item bowl = TestHost.item("brazilian_delights:" + name(pot.get()).replace("_pot", "_bowl"));
            place(pot.get());
            BlockState full = at();
            assertEquals(EAST, full.m_61143_(FACING));

            // An empty-hand click must leave the pot untouched (assertSame on the very same state)
            // and only post the "use a bowl" message.
            click(EMPTY);
            assertEquals("block.brazilian_delights.salpicao_tray.use_container[item.minecraft.bowl]", lastMessage());
            assertSame(full, at());

            click(bowls(6));
            // The hand contents are passed back in on each click, so the filled bowls build up
            // while the empty ones run out; six clicks use all six bowls and empty the pot.
            for (int i = 0; i < 5; i++) click(player.m_21205_());
            assertEquals(6, count(bowl), name(pot.get()));
            assertTrue(player.m_21205_().m_150930_(bowl));
            assertEquals(POT.get().m_49966_().m_61124_(FACING, EAST), at());
            clear();
        }
    }

    @Test
    void J15_servingTraysServeThreeBowlsThenTurnIntoTheEmptyTray() {
        for (RegistryObject<Item> tray : List.of(SALPICAO_TRAY_ITEM, GLASS_SALPICAO_TRAY_ITEM, ARROZ_CARRETEIRO_TRAY_ITEM,
                GLASS_ARROZ_CARRETEIRO_TRAY_ITEM, FAROFA_TRAY_ITEM, GLASS_FAROFA_TRAY_ITEM, FEIJAO_TROPEIRO_TRAY_ITEM,
                GLASS_FEIJAO_TROPEIRO_TRAY_ITEM, INTERNATIONAL_SHRIMP_TRAY_ITEM)) {
            String name = name(tray.get());
            // Glass and wooden trays share a bowl: "glass_farofa_tray" becomes "farofa_bowl", and
            // the message key below also drops the glass prefix.
            Item bowl = TestHost.item("brazilian_delights:" + name.replace("glass_", "").replace("_tray", "_bowl"));
            place(tray.get());
            assertEquals(EAST, at().m_61143_(FACING));
            // Clicking with an item that is not a bowl only produces the container message; the
            // bowl count checked after the three servings shows that no bowl was handed out.
            click(new ItemStack(Items.f_42590_));
            assertEquals("block.brazilian_delights." + name.replace("glass_", "") + ".use_container[item.minecraft.bowl]", lastMessage());

            click(bowls(3));
            for (int i = 0; i < 2; i++) click(player.m_21205_());
            assertEquals(3, count(bowl), name);
            // When its third serving is gone, a tray leaves behind the empty tray of its own
            // material.
            assertSame(name.startsWith("glass_") ? GLASS_TRAY.get() : WOODEN_TRAY.get(), at().m_60734_());
            // With the tray empty, a filled bowl cannot be put back: the click is consumed, the
            // cant_put message is shown and the player still holds 3 bowls.
            assertEquals(InteractionResult.CONSUME, click(player.m_21205_()));
            assertEquals("message.brazilian_delights.tray.cant_put", lastMessage());
            assertEquals(3, count(bowl));
            clear();
        }
    }

    @Test
    void J16_pizzasHandOutFourSlicesThenAreGone() {
        List<RegistryObject<Item>> pizzas = List.of(MEXICAN_PIZZA_ITEM, GALEGA_PIZZA_ITEM, CHICKEN_CATUPIRY_PIZZA_ITEM, THREE_CHEESE_PIZZA_ITEM,
                HAWAIIAN_PIZZA_ITEM, CHICKEN_STROGONOFF_PIZZA_ITEM, BEEF_STROGONOFF_PIZZA_ITEM, SHRIMP_CATUPIRY_PIZZA_ITEM, PORTUGUESE_PIZZA_ITEM);
        for (RegistryObject<Item> pizza : pizzas) {
            place(pizza.get());
            // The first click starts with an empty hand; the slice stack then in hand is passed
            // back on each later click, so four clicks end with the block gone and 4 slices of
            // "<pizza>_slice" in one stack.
            for (int i = 0; i < 4; i++) click(player.m_21205_());
            assertTrue(at().m_60795_(), name(pizza.get()));
            assertEquals(4, player.m_21205_().m_41613_());
            assertEquals(name(pizza.get()) + "_slice", name(player.m_21205_().m_41720_()));
            clear();
        }
    }

    @Test
    void J17_piesAndPudimsAreEatenABiteAtATimeOrCutWithAKnife() {
        // Hunger starts at 5 so the single bite can be measured: 14 - 5 means one chicken pie bite
        // restores 9.
        hunger(5);
        place(CHICKEN_PIE_ITEM.get());
        click(EMPTY);
        assertEquals(14, fed());
        assertEquals(1, at().m_61143_(PieBlock.BITES));
        // A knife cut counts as a bite too: BITES goes from 1 to 2 and one slice drops into the
        // level.
        click(knife());
        assertEquals(2, at().m_61143_(PieBlock.BITES));
        assertEquals(1, dropped(CHICKEN_PIE_SLICE.get()));

        Map<RegistryObject<Item>, RegistryObject<Item>> pudims = Map.of(PUDIM_ITEM, PUDIM_SLICE,
                BIG_PUDIM_ITEM, BIG_PUDIM_SERVING, BIGGER_PUDIM_ITEM, BIGGER_PUDIM_SERVING);
        // Hunger is set to 0 before each pudim so the first bite is not refused, and that bite
        // must restore exactly the nutrition of the matching slice or serving item. One bite plus
        // three cuts then uses up all four portions.
        pudims.forEach((pudim, slice) -> {
            clear();
            hunger(0);
            place(pudim.get());
            click(EMPTY);
            assertEquals(slice.get().m_41473_().m_38744_(), fed());
            for (int i = 0; i < 3; i++) click(knife());
            assertEquals(3, dropped(slice.get()));
            assertTrue(at().m_60795_());
        });

        clear();
        // A full player eating with an empty hand gets PASS, the block stays the same state object
        // and nothing drops.
        hunger(20);
        place(PUDIM_ITEM.get());
        BlockState full = at();
        assertEquals(InteractionResult.PASS, click(EMPTY));
        assertSame(full, at());
        assertTrue(TestHost.drops(level).isEmpty());
    }

    @Test
    void J18_foodGoesOnThePlateThatTakesIt() {
        // Placing a pudim on the small plate also consumes the held pudim, which the next assert
        // checks.
        assertEquals(PLATED_PUDIM.get().m_49966_().m_61124_(SizedPudimBlock.PLATED, true), onPlate(PLATE.get(), PUDIM_ITEM.get()));
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(PLATED_LOMBO.get().m_49966_().m_61124_(LomboBlock.FACING, EAST), onPlate(BIG_PLATE.get(), LOMBO_ITEM.get()));
        // A pie on the big plate goes into the shared PLATED_CAKE block, which keeps the pie's own
        // state in its block entity, read here through food().
        assertSame(PLATED_CAKE.get(), onPlate(BIG_PLATE.get(), CHICKEN_PIE_ITEM.get()).m_60734_());
        assertEquals(CHICKEN_PIE.get().m_49966_(), food());
        assertEquals(PLATED_BROA.get().m_49966_().m_61124_(BroaBlock.SMALL_PLATE, true).m_61124_(BroaBlock.GLASS_PLATE, true),
                onPlate(GLASS_PLATE.get(), BROA_ITEM.get()));
        assertSame(PLATED_MINAS_CHEESE.get(), onPlate(PLATE.get(), MINAS_CHEESE_WHEEL_ITEM.get()).m_60734_());
        assertSame(PLATED_CHEDDAR_CHEESE.get(), onPlate(BIG_PLATE.get(), CHEDDAR_CHEESE_WHEEL_ITEM.get()).m_60734_());

        // A food the plate does not take leaves the bare plate unchanged.
        assertEquals(PLATE.get().m_49966_(), onPlate(PLATE.get(), BIG_PUDIM_ITEM.get()));
    }

    @Test
    void J19_platedFoodIsEatenOrCutAndThePlateStays() {
        // A cake on a big plate takes 7 empty-hand clicks before only the plate remains.
        onPlate(BIG_PLATE.get(), TestHost.item("minecraft:cake"));
        assertEquals(7, finish(EMPTY, BIG_PLATE.get()));

        onPlate(PLATE.get(), TestHost.item("farmersdelight:apple_pie"));
        hunger(20);
        // Hunger is full here, yet the knife still cuts: one apple pie slice drops and the stored
        // pie reaches one bite, after which three eating clicks finish it.
        click(knife());
        assertEquals(1, dropped(TestHost.item("farmersdelight:apple_pie_slice")));
        assertEquals(1, food().m_61143_(PieBlock.BITES));
        assertEquals(3, finish(EMPTY, PLATE.get()));
        // finish() resets hunger to 0 before every click, so fed() holds only the last bite: 3 for
        // apple pie and 9 for chicken pie.
        assertEquals(3, fed());

        onPlate(BIG_PLATE.get(), CHICKEN_PIE_ITEM.get());
        assertEquals(4, finish(EMPTY, BIG_PLATE.get()));
        assertEquals(9, fed());

        onPlate(PLATE.get(), PUDIM_ITEM.get());
        // Pudim, lombo and cheese cut on a plate drop one portion per knife click, so the click
        // count equals the dropped count.
        assertEquals(4, finish(knife(), PLATE.get()));
        assertEquals(4, dropped(PUDIM_SLICE.get()));

        onPlate(BIG_PLATE.get(), LOMBO_ITEM.get());
        assertEquals(5, finish(knife(), BIG_PLATE.get()));
        assertEquals(5, dropped(LOMBO_SLICE.get()));

        onPlate(PLATE.get(), MINAS_CHEESE_WHEEL_ITEM.get());
        assertEquals(4, finish(knife(), PLATE.get()));
        assertEquals(4, dropped(MINAS_CHEESE_WEDGE.get()));

        onPlate(GLASS_PLATE.get(), BROA_ITEM.get());
        assertEquals(7, finish(EMPTY, GLASS_PLATE.get()));
    }

    @Test
    void J20_broaIsEatenABiteAtATimeThenGone() {
        place(BROA_ITEM.get());
        hunger(0);
        // From 0 hunger, six bites give 12, so each broa bite restores 2 and BITES reaches 6; the
        // seventh bite removes the block.
        for (int i = 0; i < 6; i++) click(EMPTY);
        assertEquals(6, at().m_61143_(CakeBlock.f_51180_));
        assertEquals(12, fed());
        click(EMPTY);
        assertTrue(at().m_60795_());

        place(BROA_WITH_GUAVA_PASTE_ITEM.get());
        // Hunger is not reset after the plain broa, so 17 means the first guava broa bite adds 5
        // to the 12 already eaten.
        click(EMPTY);
        assertEquals(17, fed());
    }

    @Test
    void J21_lomboIsCutIntoFivePortionsOrEaten() {
        place(LOMBO_ITEM.get());
        assertEquals(EAST, at().m_61143_(LomboBlock.FACING));
        // Four cuts leave BITES at 4 and one portion left; eating it from 10 hunger ends at 14, so
        // the last portion restores 4 and the lombo is gone.
        for (int i = 0; i < 4; i++) click(knife());
        assertEquals(4, dropped(LOMBO_SLICE.get()));
        assertEquals(4, at().m_61143_(LomboBlock.BITES));
        hunger(10);
        click(EMPTY);
        assertEquals(14, fed());
        assertTrue(at().m_60795_());
    }

    @Test
    void J22_cheeseWheelsAreCutIntoWedgesAndRipen() {
        place(MINAS_CHEESE_WHEEL_ITEM.get());
        // A cheese wheel cannot be eaten from the hand; it returns PASS and only the knife takes
        // it apart, into four wedges.
        assertEquals(InteractionResult.PASS, click(EMPTY));
        for (int i = 0; i < 4; i++) click(knife());
        assertEquals(4, dropped(MINAS_CHEESE_WEDGE.get()));
        assertTrue(at().m_60795_());

        BlockPos other = new BlockPos(3, 1, 0);
        // The unripe wheels are placed straight into the level, not by the player, with minas at a
        // second spot three blocks away so both ripen in the same ticks.
        level.m_7731_(POS, UNRIPE_CHEDDAR_CHEESE_WHEEL.get().m_49966_(), 3);
        level.m_7731_(other, UNRIPE_MINAS_CHEESE_WHEEL.get().m_49966_(), 3);
        fastRandomTicks();
        // Three ticks are not yet enough for the cheddar wheel, but one more tick ripens both
        // wheels to their ripe blocks' default states.
        TestHost.ticks(level, 3);
        assertSame(UNRIPE_CHEDDAR_CHEESE_WHEEL.get(), at().m_60734_());
        TestHost.ticks(level, 1);
        assertEquals(CHEDDAR_CHEESE_WHEEL.get().m_49966_(), at());
        assertEquals(MINAS_CHEESE_WHEEL.get().m_49966_(), level.m_8055_(other));
    }

    @Test
    void J23_stuffedPumpkinServesSixBowlsThenBreaks() {
        place(BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM.get());
        for (int i = 0; i < 5; i++) click(bowls(1));
        assertSame(BOBO_DE_CAMARAO_STUFFED_PUMPKIN.get(), at().m_60734_());
        click(bowls(1));
        assertTrue(at().m_60795_());
        assertTrue(player.m_21205_().m_150930_(BOBO_DE_CAMARAO_BOWL.get()));
    }

    @Test
    void J24_coconutsAreHarvestedGrownAndPlaced() {
        BlockPos coconut = new BlockPos(0, 4, 0);
        // The coconut is set up under coconut leaves with another block above those, as hanging
        // fruit that is ready to harvest.
        level.m_7731_(coconut.m_7494_(), COCONUT_LEAVES.get().m_49966_(), 3);
        level.m_7731_(coconut.m_7494_().m_7494_(), Blocks.f_50002_.m_49966_(), 3);
        level.m_7731_(coconut, COCONUT.get().m_49966_().m_61124_(CoconutBlock.HARVESTABLE, true), 3);
        // Harvesting drops one coconut and resets AGE to 0; a second empty-hand click returns PASS
        // and drops nothing more, so the count stays at 1.
        click(coconut, EMPTY);
        assertEquals(1, dropped(COCONUT_ITEM.get()));
        assertEquals(0, level.m_8055_(coconut).m_61143_(CoconutBlock.AGE));
        assertEquals(InteractionResult.PASS, click(coconut, EMPTY));
        assertEquals(1, dropped(COCONUT_ITEM.get()));

        // Bone meal raises AGE by exactly one, from 0 to 1; 100 ticks of fast random ticking then
        // grow it to 2.
        click(coconut, new ItemStack(TestHost.item("minecraft:bone_meal")));
        assertEquals(1, level.m_8055_(coconut).m_61143_(CoconutBlock.AGE));
        fastRandomTicks();
        TestHost.ticks(level, 100);
        assertEquals(2, level.m_8055_(coconut).m_61143_(CoconutBlock.AGE));

        // Each coconut item, fresh, drying or dried, places as its own block.
        Map.of(COCONUT_ITEM, PLACED_COCONUT, DRYING_COCONUT_ITEM, DRYING_COCONUT, DRIED_COCONUT_ITEM, DRIED_COCONUT).forEach((item, block) -> {
            clear();
            place(item.get());
            assertSame(block.get(), at().m_60734_());
        });
        clear();
        place(COCONUT_ITEM.get());
        // A placed coconut's shape is a 10 by 10 column, 10 high, centred in the block.
        assertEquals(Block.m_49796_(3, 0, 3, 13, 10, 13), shape());
    }

    @Test
    void J25_flagsStandOnTheFloorOrHangOnAWall() {
        for (RegistryObject<Item> flag : List.of(BRAZILIAN_FLAG_ITEM, STATIC_BRAZILIAN_FLAG_ITEM, IMPERIAL_FLAG_ITEM, STATIC_IMPERIAL_FLAG_ITEM,
                MINI_BRAZILIAN_FLAG_ITEM, MINI_IMPERIAL_FLAG_ITEM)) {
            // Mini flags have their own, smaller shapes; the other flags are thin panels two
            // sixteenths thick.
            boolean mini = name(flag.get()).startsWith("mini");
            BlockState east = ((BlockItem) flag.get()).m_40614_().m_49966_().m_61124_(FACING, EAST);
            place(flag.get());
            // Placed on the floor, a flag faces WEST, where the player looks, and not EAST like
            // the foods.
            assertEquals(east.m_61124_(FACING, WEST).m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR), at());
            assertEquals(mini ? Block.m_49796_(3.5, 0, 3.5, 12.5, 13, 12.5) : Block.m_49796_(7, 0, 0, 9, 16, 16), shape());
            clear();

            // A solid block west of POS gives the flag a wall to hang on; clicking its east face
            // puts the flag at POS facing EAST, and the block is removed after the case.
            level.m_7731_(POS.m_121945_(WEST), Blocks.f_50705_.m_49966_(), 3);
            place(flag.get(), EAST);
            assertEquals(east.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.WALL), at());
            assertEquals(mini ? Block.m_49796_(0, 3.5, 3.5, 13, 12.5, 12.5) : Block.m_49796_(0, 0, 0, 2, 16, 16), shape());
            clear();
            level.m_7471_(POS.m_121945_(WEST), false);
        }
    }

    @Test
    void J26_shrimpIsPlacedAsADecorationAndStillEatenInTheAir() {
        // With a target block clicked, the shrimp item places its block facing EAST and leaves the
        // hand empty.
        place(ModItems.SHRIMP.get());
        assertEquals(ModBlocks.SHRIMP.get().m_49966_().m_61124_(FACING, EAST), at());
        assertTrue(player.m_21205_().m_41619_());

        hunger(10);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SHRIMP.get(), 2));
        // Used in the air, the shrimp is eaten instead: 40 ticks finish it, hunger goes from 10 to
        // 12 and one of the two shrimp is used up.
        player.useItem(InteractionHand.MAIN_HAND);
        TestHost.ticks(level, 40);
        assertEquals(12, fed());
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void servingsCountDownToTheEmptyContainerForEveryPlayer() {
        level.m_7731_(POS, FEIJOADA_POT.get().m_49966_(), 3);
        // The servings property is looked up by its name, so this test does not depend on which
        // class declares it; it throws if the pot has no such property.
        IntegerProperty servings = (IntegerProperty) at().m_61147_().stream()
                .filter(p -> p.m_61708_().equals("servings")).findFirst().orElseThrow();
        // Five bowls take the pot from 6 down to 1 serving, checking each value before the click.
        for (int left = 6; left > 1; left--) {
            assertEquals(left, at().m_61143_(servings));
            click(bowls(1));
        }
        // With this ability flag set, the last serving still takes the bowl: one bowl stays in
        // hand, one feijoada bowl is in the inventory and the pot turns into POT.
        player.m_150110_().f_35937_ = true;
        click(bowls(1));
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_21205_().m_150930_(Items.f_42399_));
        assertEquals(1, count(FEIJOADA_BOWL.get()));
        assertSame(POT.get(), at().m_60734_());

        player.m_150110_().f_35937_ = false;
        level.m_7731_(POS, FAROFA_TRAY.get().m_49966_(), 3);
        // Filling all 36 main inventory slots leaves no room, so the served farofa bowl drops into
        // the level while one empty bowl stays in hand and the tray is at BITES 1.
        for (int i = 0; i < 36; i++) player.m_150109_().f_35974_.set(i, new ItemStack(Items.f_42590_));
        click(bowls(2));
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, dropped(FAROFA_BOWL.get()));
        assertEquals(1, at().m_61143_(FarofaTrayBlock.BITES));
    }

    @Test
    @SuppressWarnings("unchecked")
    void whichPlateTakesWhichFood() {
        Item cake = TestHost.item("minecraft:cake"), pie = TestHost.item("farmersdelight:apple_pie");
        // Each row is plate, food and expected plated block; null means the plate must refuse the
        // food and stay in its default state.
        Object[][] table = {
                {BIG_PLATE, PUDIM_ITEM.get(), null},
                {BIG_GLASS_PLATE, BIG_PUDIM_ITEM.get(), PLATED_BIG_PUDIM}, {BIG_PLATE, BIGGER_PUDIM_ITEM.get(), PLATED_BIGGER_PUDIM},
                {GLASS_PLATE, pie, PLATED_PIE}, {BIG_PLATE, pie, null}, {PLATE, CHICKEN_PIE_ITEM.get(), null},
                {BIG_GLASS_PLATE, cake, PLATED_CAKE}, {PLATE, cake, null}, {PLATE, BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM.get(), PLATED_PIE},
                {PLATE, BROA_ITEM.get(), null}, {BIG_PLATE, BROA_WITH_GUAVA_PASTE_ITEM.get(), PLATED_BROA_WITH_GUAVA_PASTE},
                {GLASS_PLATE, BROA_WITH_GUAVA_PASTE_ITEM.get(), PLATED_BROA_WITH_GUAVA_PASTE},
                {PLATE, CHEDDAR_CHEESE_WHEEL_ITEM.get(), null}, {BIG_PLATE, MINAS_CHEESE_WHEEL_ITEM.get(), null},
                {GLASS_PLATE, MINAS_CHEESE_WHEEL_ITEM.get(), PLATED_MINAS_CHEESE}, {BIG_PLATE, PUDIM_SLICE.get(), null}};
        for (Object[] row : table) {
            Block plate = ((RegistryObject<Block>) row[0]).get();
            BlockState state = onPlate(plate, (Item) row[1]);
            String what = name(plate) + " + " + name((Item) row[1]);
            if (row[2] == null) {
                assertEquals(plate.m_49966_(), state, what);
                continue;
            }
            assertSame(((RegistryObject<Block>) row[2]).get(), state.m_60734_(), what);
            // A state with no "glass_plate" property counts as not glass; otherwise the flag must
            // be true exactly when the plate's id contains "glass".
            boolean glass = state.m_61147_().stream().filter(p -> p.m_61708_().equals("glass_plate"))
                    .anyMatch(p -> (Boolean) state.m_61143_(p));
            assertEquals(name(plate).contains("glass"), glass, what);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePlateLeftAtTheEnd() {
        Object[][] table = {
                {GLASS_PLATE, PUDIM_ITEM.get(), EMPTY}, {BIG_GLASS_PLATE, BIGGER_PUDIM_ITEM.get(), knife()},
                {BIG_GLASS_PLATE, LOMBO_ITEM.get(), EMPTY}, {BIG_GLASS_PLATE, CHEDDAR_CHEESE_WHEEL_ITEM.get(), knife()},
                {BIG_GLASS_PLATE, BROA_ITEM.get(), EMPTY}, {BIG_PLATE, BROA_WITH_GUAVA_PASTE_ITEM.get(), EMPTY},
                {BIG_GLASS_PLATE, TestHost.item("minecraft:cake"), EMPTY},
                {GLASS_PLATE, BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM.get(), bowls(6)}};
        for (Object[] row : table) {
            Block plate = ((RegistryObject<Block>) row[0]).get();
            onPlate(plate, (Item) row[1]);
            // Every plated food must need more than one click before only the plate is left,
            // whether it is eaten, cut or served with bowls.
            assertTrue(finish((ItemStack) row[2], plate) > 1, name((Item) row[1]));
        }
        assertEquals(6, count(BOBO_DE_CAMARAO_BOWL.get()));

        onPlate(GLASS_PLATE.get(), PUDIM_ITEM.get());
        // Breaking an untouched plated food gives back both the whole food item and the plate
        // item.
        player.breakBlock(POS);
        assertEquals(1, dropped(PUDIM_ITEM.get()));
        assertEquals(1, dropped(GLASS_PLATE_ITEM.get()));
        onPlate(BIG_PLATE.get(), CHICKEN_PIE_ITEM.get());
        player.breakBlock(POS);
        assertEquals(1, dropped(CHICKEN_PIE_ITEM.get()));
        assertEquals(1, dropped(BIG_PLATE_ITEM.get()));

        // a bitten food is not given back whole, only its plate
        Object[][] bitten = {{BIG_PLATE, CHICKEN_PIE_ITEM.get()}, {GLASS_PLATE, BROA_ITEM.get()},
                {GLASS_PLATE, PUDIM_ITEM.get()}, {BIG_PLATE, LOMBO_ITEM.get()}};
        for (Object[] row : bitten) {
            Block plate = ((RegistryObject<Block>) row[0]).get();
            onPlate(plate, (Item) row[1]);
            hunger(0);
            click(EMPTY);
            player.breakBlock(POS);
            assertEquals(0, dropped((Item) row[1]), name((Item) row[1]));
            assertEquals(1, dropped(plate));
        }
    }

    // --- helpers

    private BlockState onPlate(Block plate, Item food) {
        clear();
        level.m_7731_(POS, plate.m_49966_(), 3);
        click(new ItemStack(food));
        return at();
    }

    /** Clicks a hungry player's {@code held} on the plated food until only {@code plate} is left; how many clicks it took. */
    private int finish(ItemStack held, Block plate) {
        int clicks = 0;
        // The cap of 20 clicks stops a food that never empties from looping forever; the assert
        // after the loop then fails. Hunger goes back to 0 each time so a full bar never refuses a
        // bite.
        while (!at().m_60713_(plate) && clicks < 20) {
            hunger(0);
            click(held.m_41777_());
            clicks++;
        }
        assertEquals(plate.m_49966_(), at());
        return clicks;
    }

    private BlockState at() {
        return level.m_8055_(POS);
    }

    private void hunger(int food) {
        player.m_36324_().m_38705_(food);
    }

    private int fed() {
        return player.m_36324_().m_38702_();
    }

    private static ItemStack bowls(int count) {
        return new ItemStack(Items.f_42399_, count);
    }

    private BlockState food() {
        // Only valid on a plated food; any other block at POS makes this cast fail.
        return ((PlatedFoodBlockEntity) level.m_7702_(POS)).getFood();
    }

    private VoxelShape shape() {
        return at().m_60651_(level, POS, CollisionContext.m_82749_());
    }

    /**
     * UP aims at the top of the support block under POS, so floor placement lands at POS.
     */
    private void place(ItemLike item) {
        place(item, UP);
    }

    private int dropped(ItemLike item) {
        return TestHost.dropped(level, item);
    }

    private void place(ItemLike item, Direction face) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        // The hit is aimed at the block on the far side of face from POS, so the new block lands
        // at POS and the flag test can hang a flag on a western wall.
        BlockPos target = POS.m_121945_(face.m_122424_());
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(target), face, target, false));
    }

    private static String name(ItemLike item) {
        // Uses the registry path only, without the namespace, which the tests build bowl, slice
        // and message ids from.
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    private InteractionResult click(ItemStack held) {
        return click(POS, held);
    }

    private InteractionResult click(BlockPos pos, ItemStack held) {
        // Putting the stack into the main hand replaces whatever was there, so tests pass the
        // current hand contents back when they want a stack to keep building up.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return TestHost.click(player, pos);
    }

    private void fastRandomTicks() {
        // The cheese and coconut tests call this before ticking and expect growth within a handful
        // of ticks.
        level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(4096, null);
    }

    private static ItemStack knife() {
        return new ItemStack(TestHost.item("farmersdelight:iron_knife"));
    }

    private String lastMessage() {
        // Throws if no message has been sent since the last clear().
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    /** How many of {@code item} the player has, the hand included. */
    private int count(Item item) {
        // Only the slots of this list are summed; an item held elsewhere would not be counted.
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    private void clear() {
        // The block above POS is cleared as well as POS; the inventory and messages are emptied
        // and every entity but the player, including dropped items, is removed.
        level.m_7471_(POS, false);
        level.m_7471_(POS.m_7494_(), false);
        level.getEntities().removeIf(entity -> entity != player);
        player.m_150109_().m_6211_();
        player.getMessages().clear();
    }
}
