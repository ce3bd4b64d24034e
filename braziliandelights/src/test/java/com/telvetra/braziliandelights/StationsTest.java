/*
 * Exercises the mod's station blocks through a test host: a frying skillet, a two-part grill, a
 * tray on a stove, a wooden basket and a fish trap. Each test builds a fresh level and player
 * through one setup helper. It then drives the block with use and click and advances time with
 * TestHost.ticks. Results are read from item entities counted by TestHost.dropped, from the
 * player's main hand and inventory, and from the block's state properties or block entity.
 * Refusals are checked through the last chat message the player received.
 */
package com.telvetra.braziliandelights;

import static com.telvetra.braziliandelights.TestHost.click;
import static com.telvetra.braziliandelights.TestHost.dropped;
import static com.telvetra.braziliandelights.TestHost.item;
import static com.telvetra.braziliandelights.TestHost.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvetra.braziliandelights.client.FishTrapScreen;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.FishTrapBlock;
import com.telvetra.braziliandelights.world.block.GrillBlock;
import com.telvetra.braziliandelights.world.block.TrayBlock;
import com.telvetra.braziliandelights.world.block.WoodenBasketBlock;
import com.telvetra.braziliandelights.world.block.entity.FishTrapBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.FryingSkilletBlockEntity;
import com.telvetra.braziliandelights.world.block.entity.GrillBlockEntity;
import com.telvetra.braziliandelights.world.inventory.FishTrapMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class StationsTest {
    /**
     * FLOOR is the block under the station and AT the station itself. RIGHT is the cell one step
     * along x from AT, where the grill's second half goes.
     */
    private static final BlockPos FLOOR = new BlockPos(0, 0, 0), AT = new BlockPos(0, 1, 0), RIGHT = new BlockPos(1, 1, 0);
    /**
     * Messages are compared as untranslated keys under this prefix, except the grill refusal in
     * J08, which is literal text.
     */
    private static final String MSG = "message.brazilian_delights.";
    /**
     * Set once per test instance, then replaced by every setup helper; player stays null until a
     * setup runs.
     */
    private ServerLevel level = TestHost.level();
    private ServerPlayer player;

    @Test
    void J03_fryingSkilletFriesInOil() {
        // The skillet sits on an unlit stove (see skillet()). Oil goes in first, and the bottle
        // comes back as an empty oil bottle.
        skillet(ModItems.OIL.get());
        assertTrue(hand().m_150930_(ModItems.EMPTY_OIL_BOTTLE.get()));
        use(ModItems.RAW_COXINHA.get(), 3);
        assertTrue(hand().m_41619_());
        // Each fry takes 120 ticks. At 119 nothing has dropped and the next tick drops the first
        // coxinha. The other two follow one at a time over 2 × 120 = 240 more ticks.
        ticks(level, 119);
        assertEquals(0, dropped(level, ModItems.COXINHA.get()));
        ticks(level, 1);
        assertEquals(1, dropped(level, ModItems.COXINHA.get()));
        // The first item entity found in the level; at this point one coxinha has dropped.
        ItemEntity popped = (ItemEntity) level.getEntities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
        assertTrue(popped.m_20184_().f_82481_ < 0, "toward the front (north: the skillet faces south)");
        ticks(level, 240);
        assertEquals(3, dropped(level, ModItems.COXINHA.get()));

        // With oil in, an item that cannot be fried is refused: both items stay in hand and
        // cant_fry is sent.
        use(item("minecraft:beef"), 2);
        assertEquals(2, hand().m_41613_(), "kept");
        assertEquals(MSG + "frying_skillet.cant_fry", lastMessage());
    }

    @Test
    void J04_fryingSkilletCooksWithoutOil() {
        // Without oil the skillet cooks one item at a time, 120 ticks each; this first input comes
        // out as farmersdelight's fried egg.
        skillet(Items.f_42521_);
        ticks(level, 120);
        assertEquals(1, dropped(level, item("farmersdelight:fried_egg")));
        use(item("minecraft:beef"), 2);
        ticks(level, 120);
        assertEquals(1, dropped(level, item("minecraft:cooked_beef")));
        // The skillet took both beef but cooked only one, so an empty-hand use returns the
        // remaining one.
        use(Items.f_41852_, 0);
        assertEquals(1, hand().m_41613_());
        assertTrue(hand().m_150930_(item("minecraft:beef")), "the stored stack back");

        // The click puts the held beef back on; with the stove replaced by another block, 400
        // ticks cook nothing more.
        level.m_46597_(FLOOR, Blocks.f_50705_.m_49966_());
        click(player, AT);
        ticks(level, 400);
        assertEquals(1, dropped(level, item("minecraft:cooked_beef")), "off a stove nothing cooks");

        // With no oil in the pan, the refusal key is cant_cook rather than cant_fry.
        use(item("minecraft:stick"), 1);
        assertEquals(1, hand().m_41613_());
        assertEquals(MSG + "frying_skillet.cant_cook", lastMessage());
    }

    @Test
    void J05_fryingSkilletOilHandling() {
        skillet(ModItems.OIL.get());
        assertTrue(hand().m_150930_(ModItems.EMPTY_OIL_BOTTLE.get()));
        // Clicking with the returned empty bottle takes unused oil back as a full OIL item, and
        // the next click pours it in again.
        click(player, AT);
        assertTrue(hand().m_150930_(ModItems.OIL.get()), "fresh oil comes back");
        click(player, AT);
        // Sixty-four fries use the oil up. Using f_42590_ then collects it as USED_OIL_BOTTLE, and
        // hasOil turns false.
        fry(64);
        use(Items.f_42590_, 1);
        assertTrue(hand().m_150930_(ModItems.USED_OIL_BOTTLE.get()));
        assertFalse(skillet().hasOil());

        // With beef already cooking without oil, pouring oil is refused: the oil stays in hand and
        // cant_fry is sent.
        use(item("minecraft:beef"), 1);
        use(ModItems.OIL.get(), 1);
        assertTrue(hand().m_150930_(ModItems.OIL.get()));
        assertEquals(MSG + "frying_skillet.cant_fry", lastMessage());
    }

    /** Oil is half used at 32 fries (then gives no fresh oil back), used at 64, when the rest of the stack drops. */
    @Test
    void fryingSkilletOilUseCounts() {
        skillet(ModItems.OIL.get());
        // Half use is reached exactly at fry 32: 31 fries leave the flag clear and one more sets
        // it.
        fry(31);
        assertFalse(skillet().isOilHalfUsed());
        fry(1);
        assertTrue(skillet().isOilHalfUsed());
        // Clicking an empty oil bottle on half-used oil gives nothing back, so the bottle in hand
        // is unchanged.
        use(ModItems.EMPTY_OIL_BOTTLE.get(), 1);
        assertTrue(hand().m_150930_(ModItems.EMPTY_OIL_BOTTLE.get()), "half-used oil is not fresh");

        // After 32 fries, 32 more finish the oil. 120 × 32 ticks cook 32 of the 42, for 32 + 32 =
        // 64 in total, and the other 42 − 32 = 10 drop raw.
        use(ModItems.RAW_COXINHA.get(), 42);
        ticks(level, 120 * 32);
        assertTrue(skillet().isOilUsed());
        assertEquals(64, dropped(level, ModItems.COXINHA.get()));
        assertEquals(10, dropped(level, ModItems.RAW_COXINHA.get()), "the rest of the stack drops");
        // Used oil refuses new food with change_oil and the stack stays in hand.
        use(ModItems.RAW_COXINHA.get(), 1);
        assertEquals(1, hand().m_41613_());
        assertEquals(MSG + "frying_skillet.change_oil", lastMessage());
    }

    @Test
    void J06_grillPlacesBothHalves() {
        // One grill item fills both AT and RIGHT. The RIGHT property is true only on the RIGHT
        // cell, and the facing is north.
        grill();
        assertTrue(level.m_8055_(RIGHT).m_60713_(ModBlocks.GRILL.get()) && level.m_8055_(RIGHT).m_61143_(GrillBlock.RIGHT));
        assertEquals(Direction.NORTH, level.m_8055_(RIGHT).m_61143_(GrillBlock.FACING));
        assertFalse(at(GrillBlock.RIGHT));
        // Breaking the right half removes both halves and drops a single grill item.
        player.breakBlock(RIGHT);
        assertTrue(level.m_8055_(AT).m_60795_() && level.m_8055_(RIGHT).m_60795_());
        assertEquals(1, dropped(level, ModBlocks.GRILL_ITEM.get()));

        // With RIGHT occupied, placement fails: AT gets nothing and the held grill item is not
        // used.
        level.m_46597_(RIGHT, Blocks.f_50705_.m_49966_());
        hold(ModBlocks.GRILL_ITEM.get(), 1);
        click(player, FLOOR);
        assertTrue(level.m_8055_(AT).m_60795_(), "no room for the right half");
        assertEquals(1, hand().m_41613_());
    }

    @Test
    void J07_grillFuelAndFire() {
        grill();
        // Using f_42409_ lights the grill only when fuel is in; f_42414_ is what raises
        // getCharcoalCount.
        use(Items.f_42409_, 1);
        assertFalse(at(GrillBlock.LIT), "no fuel: nothing");
        // Fuel is capped at 64 for the whole grill: from 70 in hand, 64 are taken and 6 remain.
        // The count is read at RIGHT to show both halves share it.
        use(Items.f_42414_, 70);
        assertEquals(6, hand().m_41613_());
        assertEquals(64, grillAt(RIGHT).getCharcoalCount(), "shared by both halves");
        hold(Items.f_42409_, 1);
        // Lighting from the right half lights both halves, each reporting 15, and burns one fuel
        // at once (64 to 63).
        click(player, RIGHT);
        for (BlockPos pos : List.of(AT, RIGHT)) {
            assertTrue(level.m_8055_(pos).m_61143_(GrillBlock.LIT));
            assertEquals(15, level.m_8055_(pos).m_60791_());
        }
        assertEquals(63, grillAt(AT).getCharcoalCount());
        // One fuel lasts 1600 ticks. With no food on, the grill goes out at tick 1600 without
        // burning a second fuel, so the count stays at 63.
        ticks(level, 1599);
        assertTrue(at(GrillBlock.LIT));
        ticks(level, 1);
        assertFalse(at(GrillBlock.LIT) || level.m_8055_(RIGHT).m_61143_(GrillBlock.LIT), "fuel burnt, no food: out");
        assertEquals(63, grillAt(AT).getCharcoalCount());
    }

    @Test
    void J08_grillGrillsOneAtATime() {
        // Four fuel, one burnt on lighting. Items cook one at a time, oldest first, 220 ticks
        // each: the beef is done at 220 and the picanha at 440.
        litGrill(4);
        use(item("minecraft:beef"), 1);
        use(ModItems.PICANHA.get(), 1);
        ticks(level, 220);
        assertEquals(1, dropped(level, item("minecraft:cooked_beef")));
        assertEquals(0, dropped(level, ModItems.COOKED_PICANHA.get()), "oldest first");
        ticks(level, 220);
        assertEquals(1, dropped(level, ModItems.COOKED_PICANHA.get()));

        use(ModItems.PICANHA.get(), 1);
        // An empty hand takes the item back off the grill instead of adding one.
        use(Items.f_41852_, 0);
        assertTrue(hand().m_150930_(ModItems.PICANHA.get()), "an empty hand takes it off");
        use(item("minecraft:stick"), 1);
        assertEquals(1, hand().m_41613_());
        // This refusal is literal text, unlike the keyed messages elsewhere.
        assertEquals("This can't be grilled...", lastMessage());
    }

    /** Garlic bread grills in place, keeps its turn and burns 300 ticks later; one fuel per 1600 ticks while food is on. */
    @Test
    void grillGarlicBreadBurnsAndFuelLastsWhileFoodIsOn() {
        // Three fuel; lighting burns one, leaving 2.
        litGrill(3);
        hold(ModItems.RAW_GARLIC_BREAD.get(), 4);
        // Two breads go on each half: two clicks at AT and two at RIGHT.
        for (BlockPos pos : List.of(AT, AT, RIGHT, RIGHT)) click(player, pos);
        ticks(level, 220);
        assertTrue(grillAt(AT).getCookingItem(0).m_150930_(ModItems.GARLIC_BREAD.get()), "in place");
        assertTrue(grillAt(AT).getCookingItem(1).m_150930_(ModItems.RAW_GARLIC_BREAD.get()));
        ticks(level, 300);
        assertEquals(1, dropped(level, ModItems.BURNT_GARLIC_BREAD.get()));
        // Each bread grills in 220 ticks and stays on, holding its turn, until it burns 300 ticks
        // later, so one passes every 520 ticks. The third burns at 3 × 520 = 1560, so three have
        // dropped by 1600.
        ticks(level, 1080);
        assertEquals(3, dropped(level, ModItems.BURNT_GARLIC_BREAD.get()));
        // At tick 1600 the first fuel ends while the fourth bread is still on, so a second fuel
        // burns (2 to 1).
        assertEquals(1, grillAt(AT).getCharcoalCount(), "a second fuel burns while food is on");
        // The fourth bread burns at 1560 + 520 = 2080. At 3200 the second fuel ends with nothing
        // on, so the grill goes out and keeps its last fuel.
        ticks(level, 1600);
        assertFalse(at(GrillBlock.LIT));
        assertEquals(4, dropped(level, ModItems.BURNT_GARLIC_BREAD.get()));
        assertEquals(1, grillAt(AT).getCharcoalCount());
    }

    @Test
    void J09_trayBainMariePudim() {
        // On a lit stove the tray gets water, the pudim tray, caramel and the plain recipe, after
        // which RECIPE reads 1.
        pudimOnTray(true, ModItems.PUDIM_RECIPE.get());
        assertEquals(1, at(TrayBlock.RECIPE));
        // At the default speed each stage takes 300 ticks: stage 1 is reached at 300 and stage 2
        // at 600.
        ticks(level, 299);
        assertEquals(0, at(TrayBlock.STAGE));
        ticks(level, 1);
        assertEquals(1, at(TrayBlock.STAGE));
        ticks(level, 300);
        assertEquals(2, at(TrayBlock.STAGE));
        // An empty hand on a finished pudim sends needs_bowl and leaves the stage alone. Using
        // f_42399_ collects the pudim and resets RECIPE to 0.
        use(Items.f_41852_, 0);
        assertEquals(MSG + "pudim_mold.needs_bowl", lastMessage());
        assertEquals(2, at(TrayBlock.STAGE));
        use(Items.f_42399_, 1);
        assertEquals(1, count(ModBlocks.PUDIM_ITEM.get()));
        assertEquals(0, at(TrayBlock.RECIPE));
    }

    /** Stage time scales with randomTickSpeed; nothing cooks without heat; the bigger recipe gives the bigger pudim. */
    @Test
    void trayStagesFollowRandomTickSpeedAndHeat() {
        pudimOnTray(false, ModItems.BIGGER_PUDIM_RECIPE.get());
        // On an unlit stove, 700 ticks leave stage 0.
        ticks(level, 700);
        assertEquals(0, at(TrayBlock.STAGE), "unlit stove");
        // The stove is lit by setting its lit property, then randomTickSpeed is set to 6. Against
        // the default of 3, stage time halves from 300 to 150 ticks, consistent with 900 divided
        // by the speed.
        level.m_46597_(FLOOR, level.m_8055_(FLOOR).m_61124_(BlockStateProperties.f_61443_, true));
        level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(6, null);
        ticks(level, 150);
        assertEquals(1, at(TrayBlock.STAGE));
        ticks(level, 150);
        assertEquals(2, at(TrayBlock.STAGE));
        use(Items.f_42399_, 1);
        // The bigger recipe yields the bigger pudim item.
        assertEquals(1, count(ModBlocks.BIGGER_PUDIM_ITEM.get()));
    }

    @Test
    void J10_trayWater() {
        tray(false);
        // f_42447_ sets WATER and leaves f_42446_ in hand; clicking with f_42446_ clears WATER and
        // returns f_42447_.
        use(Items.f_42447_, 1);
        assertTrue(at(TrayBlock.WATER));
        assertTrue(hand().m_150930_(Items.f_42446_));
        click(player, AT);
        assertFalse(at(TrayBlock.WATER));
        assertTrue(hand().m_150930_(Items.f_42447_));
    }

    @Test
    void J11_trayDries() {
        tray(true);
        // Drying runs one item at a time, 300 ticks each, so three mandioca give one polvilho at
        // 300 ticks and all three at 900.
        use(ModItems.MANDIOCA.get(), 3);
        ticks(level, 300);
        assertEquals(1, dropped(level, ModItems.POLVILHO.get()));
        ticks(level, 600);
        assertEquals(3, dropped(level, ModItems.POLVILHO.get()));

        // The coconut stays on the tray: COCONUT_STAGE is 2 after 300 ticks and 3 after 600, then
        // an empty hand takes the dried coconut.
        use(ModBlocks.COCONUT_ITEM.get(), 1);
        ticks(level, 300);
        assertEquals(2, at(TrayBlock.COCONUT_STAGE), "drying");
        ticks(level, 300);
        assertEquals(3, at(TrayBlock.COCONUT_STAGE), "dried");
        use(Items.f_41852_, 0);
        assertEquals(1, count(ModBlocks.DRIED_COCONUT_ITEM.get()));

        // Both milk sources give back their container and dry into milk powder in 600 ticks. hold
        // replaces the main-hand stack, so the first powder is overwritten when the second milk is
        // held, and count expects 1 on both passes.
        for (Item milk : List.of(Items.f_42455_, item("farmersdelight:milk_bottle"))) {
            use(milk, 1);
            assertTrue(hand().m_150930_(milk == Items.f_42455_ ? Items.f_42446_ : Items.f_42590_), "container back");
            ticks(level, 600);
            use(Items.f_41852_, 0);
            assertEquals(1, count(ModItems.MILK_POWDER.get()));
        }
        use(item("minecraft:stick"), 1);
        assertEquals(1, hand().m_41613_());
        assertEquals(MSG + "tray.cant_dry", lastMessage());
    }

    @Test
    void J12_woodenBasketCoats() {
        // A basket on a plain block, with no stove needed.
        place(Blocks.f_50705_.m_49966_(), ModBlocks.WOODEN_BASKET_ITEM.get());
        // Flour sets COATING to CASSAVA_FLOUR, and each cooked skewer used on it is swapped in
        // hand for its floured variant.
        use(ModItems.FARINHA_DE_MANDIOCA.get(), 1);
        assertEquals(WoodenBasketBlock.CASSAVA_FLOUR, at(WoodenBasketBlock.COATING));
        List<List<RegistryObject<Item>>> floured = List.of(
                List.of(ModItems.COOKED_MUTTON_SKEWER, ModItems.COOKED_MUTTON_SKEWER_WITH_CASSAVA_FLOUR),
                List.of(ModItems.STEAK_SKEWER, ModItems.STEAK_SKEWER_WITH_CASSAVA_FLOUR),
                List.of(ModItems.COOKED_CHICKEN_SKEWER, ModItems.COOKED_CHICKEN_SKEWER_WITH_CASSAVA_FLOUR),
                List.of(ModItems.GRILLED_MEDALLION_SKEWER, ModItems.GRILLED_MEDALLION_SKEWER_WITH_CASSAVA_FLOUR),
                List.of(ModItems.GRILLED_LINGUICA_SKEWER, ModItems.GRILLED_LINGUICA_SKEWER_WITH_CASSAVA_FLOUR));
        for (List<RegistryObject<Item>> pair : floured) {
            use(pair.get(0).get(), 1);
            assertTrue(hand().m_150930_(pair.get(1).get()), pair.get(1).getKey().toString());
        }
        // A pastel is not coated while the coating is flour.
        use(ModItems.BANANA_PASTEL.get(), 1);
        assertTrue(hand().m_150930_(ModItems.BANANA_PASTEL.get()), "no flour coating for it");

        // Cinnamon switches the coating. Two pastels leave one in hand and give one coated pastel,
        // so each use coats one item, and the skewer is now refused.
        use(ModItems.CINNAMON.get(), 1);
        use(ModItems.BANANA_PASTEL.get(), 2);
        assertEquals(1, hand().m_41613_());
        assertEquals(1, count(ModItems.BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON.get()));
        use(ModItems.STEAK_SKEWER.get(), 1);
        assertTrue(hand().m_150930_(ModItems.STEAK_SKEWER.get()), "refused");

        // With this ability flag set, which the assertion treats as creative, the held stack of
        // two is kept and one more coated pastel is still made.
        player.m_150110_().f_35937_ = true;
        use(ModItems.BANANA_PASTEL.get(), 2);
        assertEquals(2, hand().m_41613_(), "a creative player's stack is spared");
        assertEquals(2, count(ModItems.BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON.get()));
    }

    @Test
    void J13_fishTrapCatchesWithBait() {
        fishTrap();
        // The trap takes menu slots 0 to 35, so inventory slot 9 is menu slot 36 and slot 10 is
        // menu slot 37.
        player.m_150109_().m_6836_(9, new ItemStack(ModItems.WORM.get(), 10));
        player.m_150109_().m_6836_(10, new ItemStack(Items.f_42526_, 1));
        // The screen is cleared first so the check below shows that the empty-hand use opened
        // FishTrapScreen.
        Minecraft.m_91087_().m_91152_(null);
        use(Items.f_41852_, 0);
        FishTrapMenu menu = assertInstanceOf(FishTrapMenu.class, player.f_36096_);
        assertInstanceOf(FishTrapScreen.class, Minecraft.m_91087_().f_91080_);
        FishTrapBlockEntity trap = (FishTrapBlockEntity) level.m_7702_(AT);

        // Shift-clicking worms moves all 10 into bait slot 0; the other item returns an empty
        // stack and stays in the inventory.
        assertTrue(menu.m_7648_(player, 36).m_150930_(ModItems.WORM.get()), "shift-click (inventory slot 9) moves worms to the bait row");
        assertEquals(10, trap.m_8020_(0).m_41613_());
        assertTrue(menu.m_7648_(player, 37).m_41619_(), "only worms go to the bait row");
        // Slot 1 is also a bait slot and takes only worms; slot 9 is the first catch slot.
        assertFalse(menu.f_38839_.get(1).m_5857_(new ItemStack(Items.f_42526_)));
        assertTrue(menu.f_38839_.get(1).m_5857_(new ItemStack(ModItems.WORM.get())));
        assertFalse(menu.f_38839_.get(9).m_5857_(new ItemStack(ModItems.WORM.get())), "catch rows refuse everything");

        // One roll per 600 ticks, each using one worm: after 600 ticks 9 worms remain and slot 9
        // holds one of the two fish.
        ticks(level, 600);
        assertEquals(9, trap.m_8020_(0).m_41613_());
        assertTrue(trap.m_8020_(9).m_150930_(Items.f_42526_) || trap.m_8020_(9).m_150930_(item("minecraft:salmon")));
        // By 3600 ticks six rolls have run. With the shrimp as a seventh catch, 10 − 7 = 3 worms
        // remain, and seven items sit in catch slots 9 to 15.
        ticks(level, 3000);
        assertEquals(3, trap.m_8020_(0).m_41613_(), "six rolls and a shrimp");
        assertEquals(7, catches(trap));
        assertTrue(List.of(9, 10, 11, 12, 13, 14, 15).stream().anyMatch(i -> trap.m_8020_(i).m_150930_(ModItems.SHRIMP.get())));
    }

    /** Each catch uses one worm; without worms or out of water nothing is caught. */
    @Test
    void fishTrapUsesOneWormPerCatch() {
        fishTrap();
        FishTrapBlockEntity trap = (FishTrapBlockEntity) level.m_7702_(AT);
        // With no bait, 700 ticks leave every slot empty.
        ticks(level, 700);
        assertTrue(trap.m_7983_(), "no bait, no catch");
        // One worm gives one catch within 1800 ticks and is used up.
        trap.m_6836_(0, new ItemStack(ModItems.WORM.get(), 1));
        ticks(level, 1800);
        assertTrue(trap.m_8020_(0).m_41619_());
        assertEquals(1, catches(trap));
        trap.m_6836_(0, new ItemStack(ModItems.WORM.get(), 1));
        // Replacing one neighbouring water block stops catching, so the worm survives 1200 ticks.
        level.m_46597_(AT.m_7494_(), Blocks.f_50705_.m_49966_());
        ticks(level, 1200);
        assertEquals(1, trap.m_8020_(0).m_41613_(), "not surrounded by water");
    }

    // ---- helpers ----

    /** A fresh level; {@code floor} at FLOOR; the player places {@code item} on top of it (at AT). */
    private void place(BlockState floor, ItemLike item) {
        level = TestHost.level();
        level.m_46597_(FLOOR, floor);
        player = TestHost.player(level, new ItemStack(item));
        click(player, FLOOR);
    }

    private void skillet(ItemLike first) {
        level = TestHost.level();
        level.m_46597_(FLOOR, stove(false));
        player = TestHost.player(level, new ItemStack(ModBlocks.FRYING_SKILLET_ITEM.get()));
        // The m_20260_ flag is on only for the placing click and is cleared before the first use,
        // so later clicks act on the skillet.
        player.m_20260_(true);
        click(player, FLOOR);
        player.m_20260_(false);
        assertTrue(level.m_8055_(AT).m_60713_(ModBlocks.FRYING_SKILLET.get()));
        use(first, 1);
    }

    private FryingSkilletBlockEntity skillet() {
        return (FryingSkilletBlockEntity) level.m_7702_(AT);
    }

    /** Fries {@code count} raw coxinhas on the oiled skillet. */
    private void fry(int count) {
        // Expects the skillet to be oiled and empty: 120 ticks per coxinha, one at a time.
        use(ModItems.RAW_COXINHA.get(), count);
        ticks(level, 120 * count);
    }

    private void grill() {
        place(Blocks.f_50705_.m_49966_(), ModBlocks.GRILL_ITEM.get());
        assertTrue(level.m_8055_(AT).m_60713_(ModBlocks.GRILL.get()));
    }

    private void litGrill(int charcoal) {
        grill();
        // Adds fuel and then lights, which burns one fuel at once, so litGrill(4) leaves 3.
        use(Items.f_42414_, charcoal);
        use(Items.f_42409_, 1);
    }

    private GrillBlockEntity grillAt(BlockPos pos) {
        return (GrillBlockEntity) level.m_7702_(pos);
    }

    private void tray(boolean lit) {
        place(stove(lit), ModBlocks.TRAY_ITEM.get());
        assertTrue(level.m_8055_(AT).m_60713_(ModBlocks.TRAY.get()));
    }

    private void pudimOnTray(boolean lit, Item recipe) {
        tray(lit);
        // Order matters: water, the pudim tray, caramel, then the recipe item, each used once.
        for (Item item : List.of(Items.f_42447_, ModBlocks.PUDIM_TRAY_ITEM.get(), ModItems.CARAMEL.get(), recipe)) use(item, 1);
    }

    private static BlockState stove(boolean lit) {
        // The farmersdelight stove with its lit property set as asked.
        return vectorwing.farmersdelight.common.registry.ModBlocks.STOVE.get().m_49966_().m_61124_(BlockStateProperties.f_61443_, lit);
    }

    /** A fish trap placed in water at AT, then water on all six sides. */
    private void fishTrap() {
        level = TestHost.level();
        level.m_46597_(FLOOR, Blocks.f_50705_.m_49966_());
        level.m_46597_(AT, Blocks.f_49990_.m_49966_());
        player = TestHost.player(level, new ItemStack(ModBlocks.FISH_TRAP_ITEM.get()));
        click(player, FLOOR);
        assertTrue(at(FishTrapBlock.WATERLOGGED));
        // Water goes on all six sides after placing, because catching stops once a neighbour is
        // not water (see fishTrapUsesOneWormPerCatch).
        for (Direction d : Direction.values()) level.m_46597_(AT.m_121945_(d), Blocks.f_49990_.m_49966_());
    }

    private static int catches(FishTrapBlockEntity trap) {
        // Catch slots are 9 to 35, and the bait slots below 9 are not counted.
        return java.util.stream.IntStream.range(9, 36).map(i -> trap.m_8020_(i).m_41613_()).sum();
    }

    private <T extends Comparable<T>> T at(Property<T> property) {
        return level.m_8055_(AT).m_61143_(property);
    }

    /** Right click on AT holding {@code count} of {@code item} (0: empty hand). */
    private void use(ItemLike item, int count) {
        hold(item, count);
        click(player, AT);
    }

    private void hold(ItemLike item, int count) {
        // Count 0 gives an empty hand; either way the held stack is replaced, so anything in the
        // main hand is gone from later counts.
        player.m_21008_(InteractionHand.MAIN_HAND, count == 0 ? ItemStack.f_41583_ : new ItemStack(item, count));
    }

    private ItemStack hand() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    private String lastMessage() {
        // Throws an index error if the player has received no message yet.
        return player.getMessages().get(player.getMessages().size() - 1).getString();
    }

    /** How many of {@code item} the player has, in the inventory or dropped. */
    private int count(Item item) {
        // Sums matching stacks in the inventory list and adds the matching item entities lying in
        // the level.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum() + dropped(level, item);
    }
}
