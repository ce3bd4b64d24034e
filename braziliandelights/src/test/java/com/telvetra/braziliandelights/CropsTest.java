/*
 * JUnit tests that drive the mod's crops, saplings, hanging fruit, leaves and a bush feature
 * inside a TestHost level, acting only through simulated clicks and a set number of level ticks.
 * Each test spreads its setups over separate x columns, 2, 3 or 30 blocks apart, so they do not
 * disturb each other. It then reads back block states and the level's dropped item counts. Shared
 * helpers supply a level variant for timed waits, place a registered feature by name, grow a
 * sapling with repeated bone meal, and count matching states in a box around a centre. Two tests
 * walk the seeds() table twice and depend on its fixed order to map x positions back to entries.
 */
package com.telvetra.braziliandelights;

import static com.telvetra.braziliandelights.TestHost.click;
import static com.telvetra.braziliandelights.TestHost.dropped;
import static com.telvetra.braziliandelights.TestHost.item;
import static com.telvetra.braziliandelights.TestHost.player;
import static com.telvetra.braziliandelights.TestHost.stack;
import static com.telvetra.braziliandelights.TestHost.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.world.block.AcaiBranchBlock;
import com.telvetra.braziliandelights.world.block.BananaBunchBlock;
import com.telvetra.braziliandelights.world.block.CoconutBlock;
import com.telvetra.braziliandelights.world.block.GuavaFruitBlock;
import com.telvetra.braziliandelights.world.block.LimeFruitBlock;
import com.telvetra.braziliandelights.world.block.PassionFruitBlock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CropsTest {
    /** The 13 seed items and the maximum age of the crop each plants. */
    private static Map<Supplier<Item>, Integer> seeds() {
        // A LinkedHashMap keeps insertion order, and the growth test relies on it: it plants
        // entries at x = 0, 2, 4, ... and later walks values() in the same order. COFFEE_SEEDS is
        // the sixth entry, so it lands at x = 10, the spot the coffee harvest check reads.
        Map<Supplier<Item>, Integer> seeds = new LinkedHashMap<>();
        seeds.put(ModItems.MANDIOCA, 7);
        seeds.put(ModItems.ABACAXI, 7);
        seeds.put(ModItems.COUVE, 7);
        seeds.put(ModItems.GARLIC, 4);
        seeds.put(ModItems.PEANUT, 4);
        seeds.put(ModItems.COFFEE_SEEDS, 4);
        seeds.put(ModItems.CHIVES, 3);
        seeds.put(ModItems.MUSTARD_SEEDS, 7);
        seeds.put(ModItems.CORN_KERNELS, 5);
        seeds.put(ModItems.BELL_PEPPER_SEEDS, 7);
        seeds.put(ModItems.FEIJAO_CARIOCA, 4);
        seeds.put(ModItems.FEIJAO_PRETO, 4);
        seeds.put(ModItems.ERVILHA_SEEDS, 4);
        return seeds;
    }

    @Test
    void J27_fieldCropsArePlantedOnFarmlandAndGrowToTheirMaxAge() {
        // Uses fastLevel() because every crop must reach its maximum age within the single
        // 400-tick wait below, with no bone meal.
        ServerLevel level = fastLevel();
        int x = 0;
        for (Map.Entry<Supplier<Item>, Integer> seed : seeds().entrySet()) {
            // Two seeds per player: one is planted, and the second shows that the later click on
            // the other block uses nothing, so the hand reads 1 after both clicks.
            ServerPlayer player = player(level, stack(seed.getKey().get(), 2));
            BlockPos farmland = new BlockPos(x, 0, 0);
            level.m_46597_(farmland, Blocks.f_50093_.m_49966_());
            click(player, farmland);
            // The crop is read at the position the age loop later checks, (x, 1, 0). It must be a
            // CropBlock at age 0, and planting must cost exactly one seed.
            BlockState crop = level.m_8055_(farmland.m_7494_());
            assertTrue(crop.m_60734_() instanceof CropBlock, seed.getKey().get().toString());
            assertEquals(0, crop.m_61143_(CropBlock.f_52244_));
            assertEquals(1, player.m_21205_().m_41613_());

            // A second block, the one named dirt, at z = 5 checks refusal: the remaining seed must
            // leave the position above it empty and the hand still at 1.
            BlockPos dirt = new BlockPos(x, 0, 5);
            level.m_46597_(dirt, Blocks.f_50493_.m_49966_());
            click(player, dirt);
            assertTrue(level.m_8055_(dirt.m_7494_()).m_60795_(), "planted off farmland");
            assertEquals(1, player.m_21205_().m_41613_());
            x += 2;
        }
        // One wait serves all 13 columns. The loop below recomputes x in planting order.
        ticks(level, 400);
        x = 0;
        for (int max : seeds().values()) {
            assertEquals(max, level.m_8055_(new BlockPos(x, 1, 0)).m_61143_(CropBlock.f_52244_));
            x += 2;
        }

        // x = 10 is COFFEE_SEEDS, whose maximum age in seeds() is 4.
        BlockPos coffee = new BlockPos(10, 1, 0);
        assertTrue(level.m_8055_(coffee).m_60713_(ModBlocks.COFFEE_CROP.get()));
        // A bare-handed click on ripe coffee must drop 2 coffee branches and set the crop back to
        // age 3, one below its maximum, instead of removing it.
        click(player(level, ItemStack.f_41583_), coffee);
        assertEquals(2, dropped(level, ModItems.COFFEE_BRANCH.get()));
        assertEquals(3, level.m_8055_(coffee).m_61143_(CropBlock.f_52244_));
    }

    @Test
    void eachCropIsBoneMealedUpToItsOwnMaxAgeAndNoFurther() {
        ServerLevel level = TestHost.level();
        int x = 0;
        for (Map.Entry<Supplier<Item>, Integer> seed : seeds().entrySet()) {
            BlockPos farmland = new BlockPos(x, 0, 0);
            level.m_46597_(farmland, Blocks.f_50093_.m_49966_());
            click(player(level, stack(seed.getKey().get(), 1)), farmland);
            ServerPlayer player = player(level, stack(item("minecraft:bone_meal"), 64));
            // At most 10 clicks, stopping once the age reaches the entry's maximum. The cap ends
            // the loop for a crop that never gets there, and the final age check then fails for
            // it.
            for (int i = 0; i < 10 && level.m_8055_(farmland.m_7494_()).m_61143_(CropBlock.f_52244_) < seed.getValue(); i++) {
                click(player, farmland.m_7494_());
            }
            // From 64, at least 60 left means no crop needs more than 4 applications, even one
            // whose maximum age is 7.
            assertTrue(player.m_21205_().m_41613_() >= 60, "at most 4 bone meal");
            if (seed.getKey() != ModItems.COFFEE_SEEDS) { // a click on ripe coffee harvests it (J27)
                // For every other crop, one more click at full age must use no bone meal.
                int left = player.m_21205_().m_41613_();
                click(player, farmland.m_7494_());
                assertEquals(left, player.m_21205_().m_41613_(), "bone meal refused at max age");
            }
            BlockState crop = level.m_8055_(farmland.m_7494_());
            assertEquals(seed.getValue(), crop.m_61143_(CropBlock.f_52244_), seed.getKey().get().toString());
            x += 2;
        }
    }

    @Test
    void J28_saplingsGrowIntoTheirTrees() {
        // Saplings sit 30 blocks apart. count() reaches 8 blocks one way and 9 the other, so no
        // tree's box reaches the next.
        ServerLevel level = TestHost.level();
        // Each ripe predicate matches the fruit block at the age the hanging-fruit test treats as
        // its maximum: 4 for banana, guava and passion fruit, 3 for lime and açaí. Coconut instead
        // uses its HARVESTABLE flag.
        assertTree(level, new BlockPos(0, 1, 0), ModBlocks.BANANA_SAPLING_ITEM, Blocks.f_50002_, ModBlocks.BANANA_LEAVES,
                s -> s.m_60713_(ModBlocks.BANANA_BUNCH.get()) && s.m_61143_(BananaBunchBlock.AGE) == 4);
        assertTree(level, new BlockPos(30, 1, 0), ModBlocks.LIME_SAPLING_ITEM, Blocks.f_49999_, ModBlocks.LIME_LEAVES,
                s -> s.m_60713_(ModBlocks.LIME_FRUIT.get()) && s.m_61143_(LimeFruitBlock.AGE) == 3);
        assertTree(level, new BlockPos(60, 1, 0), ModBlocks.GUAVA_SAPLING_ITEM, Blocks.f_49999_, ModBlocks.GUAVA_LEAVES,
                s -> s.m_60713_(ModBlocks.GUAVA_FRUIT.get()) && s.m_61143_(GuavaFruitBlock.AGE) == 4);
        assertTree(level, new BlockPos(90, 1, 0), ModBlocks.PASSION_FRUIT_SAPLING_ITEM, Blocks.f_50004_, ModBlocks.PASSION_FRUIT_LEAVES,
                s -> s.m_60713_(ModBlocks.PASSION_FRUIT_CROP.get()) && s.m_61143_(PassionFruitBlock.AGE) == 4);
        Predicate<BlockState> coconut = s -> s.m_60713_(ModBlocks.COCONUT.get()) && s.m_61143_(CoconutBlock.HARVESTABLE);
        assertTree(level, new BlockPos(120, 1, 0), ModBlocks.COCONUT_SAPLING_ITEM, Blocks.f_50002_, ModBlocks.COCONUT_LEAVES, coconut);
        // The second coconut gets a different ground block placed first. assertTree adds its own
        // block below only when that spot is empty, so this tree must grow on the pre-placed one.
        level.m_46597_(new BlockPos(150, 0, 0), Blocks.f_49992_.m_49966_());
        assertTree(level, new BlockPos(150, 1, 0), ModBlocks.COCONUT_SAPLING_ITEM, Blocks.f_50002_, ModBlocks.COCONUT_LEAVES, coconut);
        Predicate<BlockState> acai = s -> (s.m_60713_(ModBlocks.ACAI_BRANCH.get()) || s.m_60713_(ModBlocks.SMALL_ACAI_BRANCH.get()))
                && s.m_61143_(AcaiBranchBlock.AGE) == 3;
        assertTree(level, new BlockPos(180, 1, 0), ModBlocks.ACAI_SAPLING_ITEM, Blocks.f_50002_, ModBlocks.ACAI_LEAVES, acai);

        // Four açaí saplings form a 2 by 2 square, planted from one stack of four. boneMeal() then
        // clicks only the corner at big and stops once that block stops being a sapling.
        BlockPos big = new BlockPos(210, 1, 0);
        ServerPlayer planter = player(level, stack(ModBlocks.ACAI_SAPLING_ITEM.get(), 4));
        for (BlockPos pos : List.of(big, big.m_7918_(1, 0, 0), big.m_7918_(0, 0, 1), big.m_7918_(1, 0, 1))) {
            level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
            click(planter, pos.m_7495_());
        }
        boneMeal(level, big);
        // The big tree must fill all four columns with the log block for ten blocks up, where
        // assertTree checks a single trunk position.
        for (int y = 0; y < 10; y++) {
            for (BlockPos pos : List.of(big, big.m_7918_(1, 0, 0), big.m_7918_(0, 0, 1), big.m_7918_(1, 0, 1))) {
                assertTrue(level.m_8055_(pos.m_6630_(y)).m_60713_(Blocks.f_50002_), "big açaí trunk at " + pos.m_6630_(y));
            }
        }
        // Only lower bounds are checked here: more than 20 leaves and at least 4 ripe branches in
        // the box around big.
        assertTrue(count(level, big, s -> s.m_60713_(ModBlocks.ACAI_LEAVES.get())) > 20);
        assertTrue(count(level, big, acai) >= 4);
    }

    @Test
    void aTreeIsRefusedWithoutRoomOrWithoutDirtBelow() {
        // Two refusals per sapling, each in its own 30-block column. On farmland, bone meal must
        // leave the sapling in place with no block of tag BlockTags.f_13106_ in its box. With
        // stone two blocks above a dirt spot at z = 40, it must also stay a sapling; açaí skips
        // this roofed case.
        ServerLevel level = TestHost.level();
        List<Supplier<Item>> saplings = List.of(ModBlocks.BANANA_SAPLING_ITEM, ModBlocks.LIME_SAPLING_ITEM, ModBlocks.GUAVA_SAPLING_ITEM,
                ModBlocks.PASSION_FRUIT_SAPLING_ITEM, ModBlocks.COCONUT_SAPLING_ITEM, ModBlocks.ACAI_SAPLING_ITEM);
        int x = 0;
        for (Supplier<Item> sapling : saplings) {
            BlockPos onFarmland = new BlockPos(x, 1, 0);
            level.m_46597_(onFarmland.m_7495_(), Blocks.f_50093_.m_49966_());
            click(player(level, stack(sapling.get(), 1)), onFarmland.m_7495_());
            boneMeal(level, onFarmland);
            assertTrue(level.m_8055_(onFarmland).m_60713_(((BlockItem) sapling.get()).m_40614_()), sapling.get() + " on farmland");
            assertEquals(0, count(level, onFarmland, s -> s.m_204336_(BlockTags.f_13106_)));
            if (sapling != ModBlocks.ACAI_SAPLING_ITEM) {
                BlockPos roofed = new BlockPos(x, 1, 40);
                level.m_46597_(roofed.m_7495_(), Blocks.f_50493_.m_49966_());
                level.m_46597_(roofed.m_6630_(2), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone")).m_49966_());
                click(player(level, stack(sapling.get(), 1)), roofed.m_7495_());
                boneMeal(level, roofed);
                assertTrue(level.m_8055_(roofed).m_60713_(((BlockItem) sapling.get()).m_40614_()), sapling.get() + " under stone");
            }
            x += 30;
        }
    }

    /**
     * One hanging-fruit case: the fruit block, its age property and maximum, the support state
     * placed on its neighbour in direction side, and the item and count that a ripe harvest must
     * drop.
     */
    private record Fruit(Supplier<Block> block, IntegerProperty age, int maxAge, BlockState support, Direction side,
                         Supplier<Item> harvest, int count) {
    }

    @Test
    void J29_hangingFruitRipensIsHarvestedAndFalls() {
        ServerLevel level = fastLevel();
        // Banana, guava, lime and passion fruit hang below leaves built by persistent(). Both açaí
        // branches hang on a log on their south side.
        List<Fruit> fruits = List.of(
                new Fruit(ModBlocks.BANANA_BUNCH, BananaBunchBlock.AGE, 4, persistent(ModBlocks.BANANA_LEAVES), Direction.UP, ModItems.BANANA, 8),
                new Fruit(ModBlocks.ACAI_BRANCH, AcaiBranchBlock.AGE, 3, Blocks.f_50002_.m_49966_(), Direction.SOUTH, ModItems.ACAI, 5),
                new Fruit(ModBlocks.SMALL_ACAI_BRANCH, AcaiBranchBlock.AGE, 3, Blocks.f_50002_.m_49966_(), Direction.SOUTH, ModItems.ACAI, 3),
                new Fruit(ModBlocks.GUAVA_FRUIT, GuavaFruitBlock.AGE, 4, persistent(ModBlocks.GUAVA_LEAVES), Direction.UP, ModItems.GUAVA, 1),
                new Fruit(ModBlocks.LIME_FRUIT, LimeFruitBlock.AGE, 3, persistent(ModBlocks.LIME_LEAVES), Direction.UP, ModItems.LIME, 4),
                new Fruit(ModBlocks.PASSION_FRUIT_CROP, PassionFruitBlock.AGE, 4, persistent(ModBlocks.PASSION_FRUIT_LEAVES), Direction.UP, ModItems.MARACUJA, 1));
        int x = 0;
        for (Fruit fruit : fruits) {
            // Fruit sits at y = 5, 3 blocks apart in x, with its support on the neighbour in
            // fruit.side().
            BlockPos pos = new BlockPos(x, 5, 0);
            level.m_46597_(pos.m_121945_(fruit.side()), fruit.support());
            level.m_46597_(pos, fruit.block().get().m_49966_());
            ServerPlayer hand = player(level, ItemStack.f_41583_);
            // Drops are compared with a count taken just before, since items from other columns
            // lie in the same level.
            int before = dropped(level, fruit.harvest().get());
            click(hand, pos);
            assertEquals(before, dropped(level, fruit.harvest().get()), "unripe gives nothing");
            // One bone meal must raise the age from 0 to exactly 1, so reaching the maximum has to
            // come from the 300-tick wait.
            click(player(level, stack(item("minecraft:bone_meal"), 1)), pos);
            assertEquals(1, level.m_8055_(pos).m_61143_(fruit.age()));
            x += 3;
        }
        ticks(level, 300);
        x = 0;
        for (Fruit fruit : fruits) {
            BlockPos pos = new BlockPos(x, 5, 0);
            assertEquals(fruit.maxAge(), level.m_8055_(pos).m_61143_(fruit.age()), fruit.block().get().toString());
            int before = dropped(level, fruit.harvest().get());
            click(player(level, ItemStack.f_41583_), pos);
            // An empty-handed ripe harvest must drop fruit.count() items, for example 8 bananas,
            // or 5 açaí from the large branch against 3 from the small one. It resets the age to 0
            // and keeps the block.
            assertEquals(before + fruit.count(), dropped(level, fruit.harvest().get()), fruit.block().get().toString());
            assertEquals(0, level.m_8055_(pos).m_61143_(fruit.age()));
            // With no ticks in between, removing the support must leave the fruit position empty
            // at once.
            level.m_7471_(pos.m_121945_(fruit.side()), false);
            assertTrue(level.m_8055_(pos).m_60795_(), "falls without support");
            x += 3;
        }
    }

    @Test
    void J30_leavesDecayOnlyWithoutALogReachable() {
        ServerLevel level = fastLevel();
        BlockPos origin = new BlockPos(0, 1, 0);
        level.m_46597_(origin.m_7495_(), Blocks.f_50440_.m_49966_());
        assertTrue(feature(level, "banana_tree", origin));
        int leaves = count(level, origin, s -> s.m_60713_(ModBlocks.BANANA_LEAVES.get()));
        // At least four leaves must read 7 for LeavesBlock.f_54418_, yet every leaf must survive
        // 100 ticks while the trunk stands.
        Predicate<BlockState> farLeaves = s -> s.m_60713_(ModBlocks.BANANA_LEAVES.get()) && s.m_61143_(LeavesBlock.f_54418_) == 7;
        assertTrue(count(level, origin, farLeaves) >= 4, "corner leaves at distance 7");
        ticks(level, 100);
        assertEquals(leaves, count(level, origin, s -> s.m_60713_(ModBlocks.BANANA_LEAVES.get())));

        // Only log blocks in the ten positions straight up from origin are removed.
        for (int y = 0; y < 10; y++) {
            if (level.m_8055_(origin.m_6630_(y)).m_60713_(Blocks.f_50002_)) {
                level.m_7471_(origin.m_6630_(y), false);
            }
        }
        ticks(level, 100);
        // With the trunk gone, every banana leaf must decay within 100 ticks. Every bunch must go
        // too, since the hanging-fruit test shows a bunch falls without its support.
        assertEquals(0, count(level, origin, s -> s.m_60713_(ModBlocks.BANANA_LEAVES.get())));
        assertEquals(0, count(level, origin, s -> s.m_60713_(ModBlocks.BANANA_BUNCH.get())));

        // Each mod leaf's pick result must be the vanilla block paired with it here. Banana, açaí
        // and coconut share one block, and guava and lime share another.
        Map<Supplier<Block>, Block> picked = Map.of(ModBlocks.BANANA_LEAVES, Blocks.f_50053_, ModBlocks.ACAI_LEAVES, Blocks.f_50053_,
                ModBlocks.COCONUT_LEAVES, Blocks.f_50053_, ModBlocks.GUAVA_LEAVES, Blocks.f_50050_,
                ModBlocks.LIME_LEAVES, Blocks.f_50050_, ModBlocks.PASSION_FRUIT_LEAVES, Blocks.f_50055_);
        picked.forEach((leaf, vanilla) -> {
            ItemStack pick = leaf.get().m_7397_(level, origin, leaf.get().m_49966_());
            assertTrue(pick.m_150930_(vanilla.m_5456_()), leaf.get() + " picks " + pick);
        });
    }

    @Test
    void aLeafTouchingOnlyByACornerStillReachesTheLog() {
        // Layout: log at (0, 5, 0) and a leaf at +1 in x. The corner leaf at (+2, +1, +1) differs
        // from that leaf by one on every axis, so it touches only at a corner. cutOff at (+4, +1,
        // +1) is one empty block away from the corner leaf.
        ServerLevel level = fastLevel();
        BlockPos log = new BlockPos(0, 5, 0);
        level.m_46597_(log, Blocks.f_50002_.m_49966_());
        BlockState leaf = ModBlocks.BANANA_LEAVES.get().m_49966_();
        level.m_46597_(log.m_7918_(1, 0, 0), leaf);
        BlockPos corner = log.m_7918_(2, 1, 1);
        BlockPos cutOff = log.m_7918_(4, 1, 1);
        level.m_46597_(corner, leaf);
        level.m_46597_(cutOff, leaf);
        // The corner leaf has no face-to-face path to the log and reads 7 right after placement.
        // The test still requires it to stay through 100 ticks while cutOff, touching nothing,
        // decays.
        assertEquals(7, level.m_8055_(corner).m_61143_(LeavesBlock.f_54418_));
        ticks(level, 100);
        assertTrue(level.m_8055_(corner).m_60713_(ModBlocks.BANANA_LEAVES.get()), "corner leaf stays");
        assertTrue(level.m_8055_(cutOff).m_60795_(), "leaf with no path decays");
    }

    @Test
    void J31_mustardBushPatchPlacesThreeBushes() {
        ServerLevel level = TestHost.level();
        // Three blocks of one kind in an L at y = 0. The patch is placed from y = 5 and must put a
        // mustard bush one block above each.
        for (BlockPos pos : List.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(0, 0, 1))) {
            level.m_46597_(pos, Blocks.f_50440_.m_49966_());
        }
        assertTrue(feature(level, "mustard_bush_patch", new BlockPos(0, 5, 0)));
        for (BlockPos pos : List.of(new BlockPos(0, 1, 0), new BlockPos(1, 1, 0), new BlockPos(0, 1, 1))) {
            assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.MUSTARD_BUSH.get()), pos.toString());
        }

        for (BlockPos pos : List.of(new BlockPos(10, 0, 0), new BlockPos(11, 0, 0), new BlockPos(10, 0, 1))) {
            level.m_46597_(pos, Blocks.f_50440_.m_49966_());
        }
        // The same L at x = 10, but with stone on top of one of the three. Placement must report
        // failure, and no bush may appear anywhere in the box, so one blocked spot stops the whole
        // patch.
        level.m_46597_(new BlockPos(11, 1, 0), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("stone")).m_49966_());
        assertFalse(feature(level, "mustard_bush_patch", new BlockPos(10, 5, 0)));
        assertEquals(0, count(level, new BlockPos(10, 1, 0), s -> s.m_60713_(ModBlocks.MUSTARD_BUSH.get())));
    }

    /**
     * A TestHost level with game rule f_46143_ set to 4096. The tests that wait a fixed number of
     * ticks for growth or decay use it, while bone-meal-only tests use TestHost.level().
     */
    private static ServerLevel fastLevel() {
        ServerLevel level = TestHost.level();
        level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(4096, null);
        return level;
    }

    /**
     * The default state of the given leaves with f_54419_ set to true, used as fruit supports.
     */
    private static BlockState persistent(Supplier<Block> leaves) {
        return leaves.get().m_49966_().m_61124_(LeavesBlock.f_54419_, true);
    }

    /**
     * Looks up the configured feature brazilian_delights:name in the level's registry access and
     * places it at origin with the level's random source. The mustard test uses the returned flag
     * to see a refused placement.
     */
    private static boolean feature(ServerLevel level, String name, BlockPos origin) {
        return level.m_9598_().m_175515_(Registries.f_256911_)
                .m_6246_(ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("brazilian_delights", name)))
                .place(level, level.f_46441_, origin);
    }

    /**
     * Places dirt below pos only if that spot is empty, so a caller may pre-place another ground
     * block. It then plants by clicking that block and grows the sapling with boneMeal(). Last, it
     * requires the given log at pos, more than 10 leaves and at least 2 ripe fruit in the count
     * box.
     */
    private static void assertTree(ServerLevel level, BlockPos pos, Supplier<Item> sapling, Block log, Supplier<Block> leaves,
                                   Predicate<BlockState> ripe) {
        if (level.m_8055_(pos.m_7495_()).m_60795_()) {
            level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
        }
        click(player(level, stack(sapling.get(), 1)), pos.m_7495_());
        assertTrue(level.m_8055_(pos).m_60713_(((BlockItem) sapling.get()).m_40614_()), "planted " + sapling.get());
        boneMeal(level, pos);
        assertTrue(level.m_8055_(pos).m_60713_(log), sapling.get() + " trunk");
        assertTrue(count(level, pos, s -> s.m_60713_(leaves.get())) > 10, sapling.get() + " leaves");
        assertTrue(count(level, pos, ripe) >= 2, sapling.get() + " ripe fruit");
    }

    /** Bone meal on the sapling at {@code pos} until it is gone (or 40 tries). */
    private static void boneMeal(ServerLevel level, BlockPos pos) {
        ServerPlayer player = player(level, stack(item("minecraft:bone_meal"), 64));
        // The block is captured before the loop, so the loop ends as soon as pos holds anything
        // else. The 40-click cap stops a sapling that never grows, and the caller's own checks
        // then fail.
        Block sapling = level.m_8055_(pos).m_60734_();
        for (int i = 0; i < 40 && level.m_8055_(pos).m_60713_(sapling); i++) {
            click(player, pos);
        }
    }

    /**
     * Box corners run from (-8, -1, -8) to (9, 34, 9) around centre. It starts one below centre,
     * so a sapling's ground block is inside, and it reaches 34 up for tall canopies.
     */
    private static int count(ServerLevel level, BlockPos centre, Predicate<BlockState> what) {
        int n = 0;
        for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-8, -1, -8), centre.m_7918_(9, 34, 9))) {
            if (what.test(level.m_8055_(pos))) {
                n++;
            }
        }
        return n;
    }
}
