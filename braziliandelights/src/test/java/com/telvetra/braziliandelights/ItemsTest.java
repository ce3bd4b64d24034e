/*
 * JUnit tests for the mod's foods, drinks, effects, brushing, chest loot, crafting recipes and
 * fluid client data, each run in a TestHost level. Most tests hand a player a stack, run eat() to
 * start using the held item and tick until the use ends, then check the hand, inventory, dropped
 * items, effects or attributes. Loot tests estimate how often an item appears by rolling a table
 * many times in share(). Crafting tests fill a grid with grid() and match it through recipe().
 * Text checks compare translation keys as tooltip() and said() return them, while english() reads
 * the mod's en_us file for final wording.
 */
package com.telvetra.braziliandelights;

import static com.telvetra.braziliandelights.TestHost.click;
import static com.telvetra.braziliandelights.TestHost.dropped;
import static com.telvetra.braziliandelights.TestHost.level;
import static com.telvetra.braziliandelights.TestHost.player;
import static com.telvetra.braziliandelights.TestHost.stack;
import static com.telvetra.braziliandelights.TestHost.ticks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModEffects;
import com.telvetra.braziliandelights.registry.ModFluids;
import com.telvetra.braziliandelights.registry.ModItems;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import umpaz.brewinandchewin.common.registry.BnCEffects;

class ItemsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * Fixed block for the brushing tests and the chest position handed to share().
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @Test
    void J32_plateMealGivesThePlateBack() {
        ServerLevel level = level();
        Item meal = ModItems.PRATO_DE_FEIJOADA.get(), plate = ModBlocks.PLATE_ITEM.get();
        // The first meal leaves one in hand and puts a plate in the inventory. The second empties
        // the hand, so its plate goes there, which count() also reads: two plates.
        ServerPlayer player = hungry(level, stack(meal, 2));
        eat(level, player);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, count(player, plate));
        eat(level, player);
        assertTrue(player.m_21205_().m_150930_(plate));
        assertEquals(2, count(player, plate));
        player.m_21008_(HAND, stack(meal, 2));
        // Slots 1 to 35 are filled with 16 of another item, leaving no room, so the plate from the
        // next meal must be dropped into the level.
        for (int slot = 1; slot < 36; slot++) player.m_150109_().f_35974_.set(slot, stack(Items.f_42446_, 16));
        // Repeats the step hungry() performs before the third meal.
        player.m_36324_().m_38705_(4);
        eat(level, player);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, dropped(level, plate));

        // A second player with f_35937_ set eats without using up the meal and gets no plate. The
        // dropped count stays at the 1 from before.
        ServerPlayer creative = hungry(level, stack(meal, 1));
        creative.m_150110_().f_35937_ = true;
        eat(level, creative);
        assertTrue(creative.m_21205_().m_150930_(meal));
        assertEquals(0, count(creative, plate));
        assertEquals(1, dropped(level, plate));
    }

    @Test
    void J33_bowlAndBottleFoodsGiveTheirContainers() {
        ServerLevel level = level();
        // With two feijoada bowls, the hand still holds food after eating, and container f_42399_
        // is dropped. A single salpicão bowl also drops its container and leaves the hand empty,
        // unlike the plate meals.
        ServerPlayer player = hungry(level, stack(ModItems.FEIJOADA_BOWL.get(), 2));
        eat(level, player);
        assertEquals(1, dropped(level, Items.f_42399_));
        player.m_21008_(HAND, stack(ModItems.SALPICAO_BOWL.get(), 1));
        eat(level, player);
        assertEquals(2, dropped(level, Items.f_42399_));
        assertTrue(player.m_21205_().m_41619_());
        // A single coconut milk is replaced in hand by f_42590_. From a stack of 2, that item is
        // dropped once.
        player.m_21008_(HAND, stack(ModItems.COCONUT_MILK.get(), 1));
        eat(level, player);
        assertTrue(player.m_21205_().m_150930_(Items.f_42590_));
        player.m_21008_(HAND, stack(ModItems.COCONUT_MILK.get(), 2));
        eat(level, player);
        assertEquals(1, dropped(level, Items.f_42590_));
    }

    @Test
    void J34_coffeeStacksCaffeineThenTiredness() {
        ServerLevel level = level();
        ServerPlayer player = player(level, ItemStack.f_41583_);
        // The first mug gives amplifier 0 and one mug back, counted whether it reaches the
        // inventory or the ground.
        drink(level, player, ModItems.COFFEE_MUG.get());
        assertEquals(0, caffeine(player));
        assertEquals(1, count(player, ModItems.MUG.get()) + dropped(level, ModItems.MUG.get()));
        // Mug, mug, cappuccino, mug give amplifiers 0, 1, 2, 4. Speed is 0.12 and dig 1.2 at
        // amplifier 2, then 0.14 and 1.4 at 4, against 0.1 once the effect ends.
        drink(level, player, ModItems.COFFEE_MUG.get());
        drink(level, player, ModItems.CAPPUCCINO.get());
        assertEquals(2, caffeine(player));
        assertEquals(0.12D, speed(player), 1e-9);
        assertEquals(1.2F, dig(player), 1e-6);
        // Sleep is still allowed at amplifier 2 but refused at 4 with OTHER_PROBLEM and a message
        // matching the key.
        assertEquals(Optional.empty(), player.startSleepInBed(BlockPos.f_121853_));
        drink(level, player, ModItems.COFFEE_MUG.get());
        assertEquals(4, caffeine(player));
        assertEquals(0.14D, speed(player), 1e-9);
        assertEquals(1.4F, dig(player), 1e-6);
        assertEquals(Optional.of(Player.BedSleepingProblem.OTHER_PROBLEM), player.startSleepInBed(BlockPos.f_121853_));
        assertTrue(said(player, "message.brazilian_delights.too_caffeinated_to_sleep"));

        // Ticks up to 1300 times until CAFFEINATED ends. COFFEE_TIRED must then have m_19557_
        // equal to 5 * 30 * 20 = 3000, and while it lasts a coffee mug cannot even start being
        // used.
        for (int i = 0; i < 1300 && player.m_21023_(ModEffects.CAFFEINATED.get()); i++) level.tick();
        assertFalse(player.m_21023_(ModEffects.CAFFEINATED.get()));
        assertEquals(0.1D, speed(player), 1e-9);
        assertEquals(5 * 30 * 20, player.m_21124_(ModEffects.COFFEE_TIRED.get()).m_19557_());
        player.m_21008_(HAND, stack(ModItems.COFFEE_MUG.get(), 1));
        player.useItem(HAND);
        assertFalse(player.m_6117_());
        assertTrue(said(player, "message.brazilian_delights.too_tired_for_coffee"));
    }

    @Test
    void caffeineStepsUpToTheDeadlyOverdose() {
        ServerLevel level = level();
        ServerPlayer player = player(level, ItemStack.f_41583_);
        // Four mugs give amplifiers 0, 1, 3, 5 (expected minus 1). Sleep is refused exactly when
        // expected is 4 or 6, that is, from amplifier 3 up.
        for (int expected : new int[] {1, 2, 4, 6}) {
            drink(level, player, ModItems.COFFEE_MUG.get());
            assertEquals(expected - 1, caffeine(player));
            assertEquals(expected >= 4, player.startSleepInBed(BlockPos.f_121853_).isPresent());
        }
        // Speed reads 0.12, 0.14 and 0.16 at amplifiers 2, 4 and 5 across the two tests, so it
        // does not rise by a fixed step per level.
        assertEquals(0.16D, speed(player), 1e-9);
        assertEquals(1.5F, dig(player), 1e-6);
        // At amplifier 5, a dulce de leche cappuccino raises it to 6. The caramel cappuccino after
        // it must kill the player and leave no CAFFEINATED effect.
        drink(level, player, ModItems.DULCE_DE_LECHE_CAPPUCCINO.get());
        assertEquals(6, caffeine(player));
        drink(level, player, ModItems.CARAMEL_CAPPUCCINO.get());
        assertFalse(player.m_6084_());
        assertFalse(player.m_21023_(ModEffects.CAFFEINATED.get()));
        // The last damage source must resolve to too_much_caffeine in the damage type registry.
        // Its msgId's English death line fills the name into the first placeholder.
        assertEquals(new ResourceLocation("brazilian_delights", "too_much_caffeine"),
                level.m_9598_().m_175515_(Registries.f_268580_).m_7981_(player.m_21225_().m_269150_()));
        assertEquals("Steve drank too much coffee", english("death.attack." + player.m_21225_().m_269150_().msgId(), "Steve"));
    }

    @Test
    void J35_coconutWaterCuresLikeMilkButKeepsCaffeine() {
        ServerLevel level = level();
        ServerPlayer player = player(level, stack(ModItems.COCONUT_WATER.get(), 1));
        // Both coffee effects are set before drinking. Each of the three sips must clear the
        // f_19614_ effect added just before it, yet keep CAFFEINATED and COFFEE_TIRED.
        player.m_7292_(new MobEffectInstance(ModEffects.CAFFEINATED.get(), 1200, 1));
        player.m_7292_(new MobEffectInstance(ModEffects.COFFEE_TIRED.get(), 1200));
        // A full bottle's tooltip shows 3 of 3 sips, and the English text formats that as 3/3.
        assertTrue(tooltip(player, ModItems.COCONUT_WATER.get()).contains("tooltip.brazilian_delights.sips_remaining[3, 3]"));
        assertEquals("Sips remaining: 3/3", english("tooltip.brazilian_delights.sips_remaining", 3, 3));
        for (int sip = 1; sip <= 3; sip++) {
            assertTrue(player.m_21205_().m_150930_(ModItems.COCONUT_WATER.get()));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600));
            eat(level, player);
            assertFalse(player.m_21023_(MobEffects.f_19614_));
            assertTrue(player.m_21023_(ModEffects.CAFFEINATED.get()));
            assertTrue(player.m_21023_(ModEffects.COFFEE_TIRED.get()));
        }
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void J36_caipirinhaRaisesTipsy() {
        ServerLevel level = level();
        MobEffect tipsy = BnCEffects.TIPSY.get();
        ServerPlayer player = player(level, stack(ModItems.CAIPIRINHA.get(), 3));
        // The first drink starts TIPSY at amplifier 0.
        eat(level, player);
        assertEquals(0, player.m_21124_(tipsy).m_19564_());
        // For starting amplifiers 3 and 9, both with duration 500, one drink must give
        // min(amplifier + 1, 9), so 4 and 9, and a duration of 1500. The use is finished directly,
        // without ticks.
        for (int amplifier : new int[] {3, 9}) {
            player.m_21195_(tipsy);
            player.m_7292_(new MobEffectInstance(tipsy, 500, amplifier));
            player.useItem(HAND);
            player.finishUsingItem();
            assertEquals(Math.min(amplifier + 1, 9), player.m_21124_(tipsy).m_19564_());
            assertEquals(1500, player.m_21124_(tipsy).m_19557_());
        }
    }

    @Test
    void J37_burntGarlicBreadHurts() {
        ServerLevel level = level();
        ServerPlayer player = hungry(level, stack(ModItems.BURNT_GARLIC_BREAD.get(), 1));
        eat(level, player);
        // Eating must leave m_21223_ at 17.0 and record a damage source whose msgId is generic.
        assertEquals(17.0F, player.m_21223_());
        assertEquals("generic", player.m_21225_().m_269150_().msgId());
    }

    @Test
    void J38_guarapanRushSpeedsAndShields() {
        ServerLevel level = level();
        ServerPlayer player = hungry(level, stack(ModItems.GUARAPAN.get(), 1));
        eat(level, player);
        // The drink leaves EMPTY_GUARAPAN in hand and must raise speed from 0.1 to 0.14.
        assertTrue(player.m_21205_().m_150930_(ModItems.EMPTY_GUARAPAN.get()));
        assertTrue(player.m_21023_(ModEffects.GUARAPAN_RUSH.get()));
        assertEquals(0.14D, speed(player), 1e-9);
        // The two hits differ. After 10 points from the m_269264_ source, health reads 14, while
        // the 5-point hit of type starve then lowers it by the full 5, to 9.
        player.m_6469_(level.m_269111_().m_269264_(), 10.0F);
        assertEquals(14.0F, player.m_21223_(), 1e-4);
        player.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("starve")))), 5.0F);
        assertEquals(9.0F, player.m_21223_(), 1e-4);
    }

    @Test
    void J39_brushingDirtGivesWorms() {
        ServerLevel level = level();
        level.m_46597_(AT, Blocks.f_50493_.m_49966_());
        // Stands the player at (0.5, 65, 0.5), just above AT, with m_146926_(90) and one f_271356_
        // in hand.
        ServerPlayer player = brusher(level);
        // 20 strokes are 200 ticks. They must give 2 worms and cost 2 points of damage on the held
        // item, one per worm.
        brush(level, player, AT, 20);
        assertEquals(2, dropped(level, ModItems.WORM.get()));
        assertEquals(2, player.m_21205_().m_41773_());
        ItemEntity worm = (ItemEntity) level.getEntities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
        // The worm must lie in the block directly above AT.
        assertEquals(new BlockPos(0, 65, 0), BlockPos.m_274446_(new Vec3(worm.m_20185_(), worm.m_20186_(), worm.m_20189_())));

        // With a different block at AT, 20 more strokes give no worm.
        level.m_46597_(AT, Blocks.f_49992_.m_49966_());
        brush(level, player, AT, 20);
        assertEquals(2, dropped(level, ModItems.WORM.get()));
    }

    @Test
    void dirtGivesAtMost21WormsKeptInSavedDataUntilBroken() {
        ServerLevel level = level();
        level.m_46597_(AT, Blocks.f_50493_.m_49966_());
        ServerPlayer player = brusher(level);
        // At 2 worms per 20 strokes, 220 strokes would give 22. The cap leaves 21, with damage 21.
        brush(level, player, AT, 220);
        assertEquals(21, dropped(level, ModItems.WORM.get()));
        assertEquals(21, player.m_21205_().m_41773_());
        // The count must outlive the two m_8895_() calls, which the test name ties to saved data,
        // since 20 more strokes still give nothing.
        level.m_8895_().m_78151_();
        level.m_8895_().unload();
        brush(level, player, AT, 20);
        assertEquals(21, dropped(level, ModItems.WORM.get()));
        // Breaking the block and setting it again resets the count: 2 more worms, for 23.
        player.breakBlock(AT);
        level.m_46597_(AT, Blocks.f_50493_.m_49966_());
        brush(level, player, AT, 20);
        assertEquals(23, dropped(level, ModItems.WORM.get()));
    }

    @Test
    void J40_tooltipsListEffectsAndPlates() {
        ServerLevel level = level();
        ServerPlayer player = player(level, ItemStack.f_41583_);
        // Tooltip lines come back as keys with their arguments in brackets. Guarapan's first two
        // lines are its name and the rush effect for 0:15.
        assertEquals(List.of("item.brazilian_delights.guarapan", "potion.withDuration[effect.brazilian_delights.guarapan_rush, 0:15]"),
                tooltip(player, ModItems.GUARAPAN.get()).subList(0, 2));
        assertTrue(tooltip(player, ModItems.COFFEE_MUG.get())
                .contains("potion.withDuration[effect.brazilian_delights.caffeinated, 1:00]"));
        assertTrue(tooltip(player, ModItems.PLATE_OF_LOMBO.get())
                .contains("potion.withDuration[effect.farmersdelight.nourishment, 3:00]"));
        assertTrue(tooltip(player, ModBlocks.PUDIM_ITEM.get()).contains("tooltip.brazilian_delights.placeable_on_plate"));
        // An unrelated vanilla item shows only its name line.
        assertEquals(List.of("item.minecraft.beef"), tooltip(player, TestHost.item("minecraft:beef")));
    }

    @Test
    void J41_anthemDiscsInTreasureLoot() {
        ServerLevel level = level();
        // Each rate comes from 4000 rolls and allows 0.03 either way. With nothing placed near AT,
        // the flag anthem never appears in the jungle temple table, and the national anthem never
        // appears in fishing loot.
        assertEquals(0.35, share(level, "chests/buried_treasure", AT, ModItems.BRAZILS_NATIONAL_ANTHEM.get()), 0.03);
        assertEquals(0.218, share(level, "chests/woodland_mansion", AT, ModItems.INDEPENDENCE_ANTHEM.get()), 0.03);
        assertEquals(0.0, share(level, "chests/jungle_temple", AT, ModItems.FLAG_ANTHEM.get()));
        assertEquals(0.0, share(level, "gameplay/fishing/fish", AT, ModItems.BRAZILS_NATIONAL_ANTHEM.get()));
    }

    @Test
    void anthemTableRulesAroundTheChest() {
        ServerLevel level = level();
        // One f_50032_ block at (+3, 0, 0) does not enable the flag anthem, but a second at (-2,
        // +1, +3) makes it certain. Moving the chest 8 blocks in z brings the rate back to 0.
        level.m_46597_(AT.m_7918_(3, 0, 0), Blocks.f_50032_.m_49966_());
        assertEquals(0.0, share(level, "chests/jungle_temple", AT, ModItems.FLAG_ANTHEM.get()));
        level.m_46597_(AT.m_7918_(-2, 1, 3), Blocks.f_50032_.m_49966_());
        assertEquals(1.0, share(level, "chests/jungle_temple", AT, ModItems.FLAG_ANTHEM.get()));
        assertEquals(0.0, share(level, "chests/jungle_temple", AT.m_7918_(0, 0, 8), ModItems.FLAG_ANTHEM.get()));
        // Four-high columns of f_50405_ at (+7, 0, -7) and f_50483_ at (-7, 0, +7) make the
        // independence anthem certain. Replacing the bottom of the second column with f_50016_
        // returns the rate to 0.218.
        for (int i = 0; i < 4; i++) {
            level.m_46597_(AT.m_7918_(7, i, -7), Blocks.f_50405_.m_49966_());
            level.m_46597_(AT.m_7918_(-7, i, 7), Blocks.f_50483_.m_49966_());
        }
        assertEquals(1.0, share(level, "chests/woodland_mansion", AT, ModItems.INDEPENDENCE_ANTHEM.get()));
        level.m_46597_(AT.m_7918_(-7, 0, 7), Blocks.f_50016_.m_49966_());
        assertEquals(0.218, share(level, "chests/woodland_mansion", AT, ModItems.INDEPENDENCE_ANTHEM.get()), 0.03);
    }

    @Test
    void J42_knifeCraftingDamagesTheKnife() {
        ServerLevel level = level();
        Item knife = vectorwing.farmersdelight.common.registry.ModItems.IRON_KNIFE.get();
        ItemStack used = stack(knife, 1);
        // The maracuja goes in slot 0 and the knife in slot 1, so index 1 of the remainders
        // belongs to the knife.
        TransientCraftingContainer grid = grid(stack(ModItems.MARACUJA.get(), 1), used);
        CraftingRecipe recipe = recipe(level, grid).orElseThrow();
        ItemStack result = recipe.m_5874_(grid, level.m_9598_());
        assertTrue(result.m_150930_(ModItems.SLICED_MARACUJA.get()));
        assertEquals(2, result.m_41613_());
        // The knife comes back with damage 1 instead of being used up.
        ItemStack left = recipe.m_7457_(grid).get(1);
        assertTrue(left.m_150930_(knife));
        assertEquals(1, left.m_41773_());
        // Once the knife's damage is one below m_41776_(), the craft leaves nothing in its slot.
        used.m_41721_(used.m_41776_() - 1);
        assertTrue(recipe.m_7457_(grid).get(1).m_41619_());
    }

    @Test
    void J43_reconstituteMilkWithWater() {
        ServerLevel level = level();
        ItemStack powder = stack(ModItems.MILK_POWDER.get(), 1);
        Item milkBottle = vectorwing.farmersdelight.common.registry.ModItems.MILK_BOTTLE.get();
        // Each water source gives its own result, picked by whether it is f_42589_: the milk
        // bottle or f_42455_. Every remainder is empty, so the water's container is used up.
        for (ItemStack water : List.of(waterBottle(), stack(Items.f_42447_, 1))) {
            TransientCraftingContainer grid = grid(powder, water);
            CraftingRecipe recipe = recipe(level, grid).orElseThrow();
            assertTrue(recipe.m_5874_(grid, level.m_9598_()).m_150930_(water.m_150930_(Items.f_42589_) ? milkBottle : Items.f_42455_));
            assertTrue(recipe.m_7457_(grid).stream().allMatch(ItemStack::m_41619_));
        }
        // Powder with an untagged f_42589_ stack matches no recipe.
        assertTrue(recipe(level, grid(powder, stack(Items.f_42589_, 1))).isEmpty());
    }

    @Test
    void J44_rawCanudinhoWithWaterGivesTheContainerBack() {
        ServerLevel level = level();
        ItemStack wheat = stack(TestHost.item("minecraft:wheat"), 1);
        // Wheat with the tagged water bottle gives raw canudinho and leaves f_42590_ in the
        // water's slot.
        TransientCraftingContainer bottle = grid(wheat, waterBottle());
        CraftingRecipe recipe = recipe(level, bottle).orElseThrow();
        assertTrue(recipe.m_5874_(bottle, level.m_9598_()).m_150930_(ModItems.RAW_CANUDINHO.get()));
        assertTrue(recipe.m_7457_(bottle).get(1).m_150930_(Items.f_42590_));
        TransientCraftingContainer bucket = grid(wheat, stack(Items.f_42447_, 1));
        // The same recipe also matches wheat with f_42447_, leaving f_42446_ in its place, while
        // an untagged f_42589_ stack matches nothing.
        assertTrue(recipe.m_5818_(bucket, level));
        assertTrue(recipe.m_7457_(bucket).get(1).m_150930_(Items.f_42446_));
        assertTrue(recipe(level, grid(wheat, stack(Items.f_42589_, 1))).isEmpty());
    }

    @Test
    void J45_cheeseFluidsGiveTheClientTexturesAndTint() {
        level();
        List<RegistryObject<FluidType>> types = List.of(ModFluids.CHEDDAR_CHEESE_TYPE, ModFluids.MINAS_CHEESE_TYPE,
                ModFluids.CATUPIRY_TYPE, ModFluids.PROVOLONE_TYPE, ModFluids.COALHO_CHEESE_TYPE, ModFluids.MOZZARELLA_TYPE);
        // Provolone, coalho and mozzarella reuse the minas_cheese textures and differ only by
        // tint. Minas cheese and catupiry both use tint -1.
        String[] textures = {"cheddar_cheese", "minas_cheese", "catupiry", "minas_cheese", "minas_cheese", "minas_cheese"};
        int[] tints = {-20165, -1, -1, -11174, -3920, -40};
        for (int i = 0; i < 6; i++) {
            IClientFluidTypeExtensions client = IClientFluidTypeExtensions.of(types.get(i).get());
            assertEquals("brazilian_delights:block/" + textures[i] + "_still", client.getStillTexture().toString());
            assertEquals("brazilian_delights:block/" + textures[i] + "_flow", client.getFlowingTexture().toString());
            assertEquals(tints[i], client.getTintColor());
        }
    }

    private static ServerPlayer hungry(ServerLevel level, ItemStack held) {
        ServerPlayer player = player(level, held);
        // Sets the value 4 through m_36324_(), the same step J32 repeats before its third meal.
        player.m_36324_().m_38705_(4);
        return player;
    }

    private static void eat(ServerLevel level, ServerPlayer player) {
        // Use must start, and it must end within 100 ticks. A food that cannot be started fails at
        // the first check, and one that never finishes fails at the last.
        player.useItem(HAND);
        assertTrue(player.m_6117_());
        for (int i = 0; i < 100 && player.m_6117_(); i++) level.tick();
        assertFalse(player.m_6117_());
    }

    private static void drink(ServerLevel level, ServerPlayer player, Item drink) {
        // Replaces the main hand with a single drink and consumes it through eat().
        player.m_21008_(HAND, stack(drink, 1));
        eat(level, player);
    }

    private static double speed(Player player) {
        return player.m_21133_(Attributes.f_22279_);
    }

    private static float dig(Player player) {
        // Dig speed is measured against one fixed block state and position, so the values compare
        // across calls.
        return player.getDigSpeed(Blocks.f_50493_.m_49966_(), BlockPos.f_121853_);
    }

    private static Optional<CraftingRecipe> recipe(ServerLevel level, TransientCraftingContainer grid) {
        // The first crafting recipe that matches grid in the level's recipe list, or empty.
        return level.m_7465_().m_44015_(RecipeType.f_44107_, grid, level);
    }

    private static int caffeine(Player player) {
        // Read only while CAFFEINATED lasts. Once it ends, the tests check m_21023_ instead.
        return player.m_21124_(ModEffects.CAFFEINATED.get()).m_19564_();
    }

    private static boolean said(Player player, String key) {
        // Each message's whole string must equal key.
        return player.getMessages().stream().anyMatch(message -> message.getString().equals(key));
    }

    private static int count(Player player, Item item) {
        // Sums stacks of item over the f_35974_ and f_35976_ lists. The main hand lies within
        // f_35974_, as J32 counts a plate held in hand.
        return Stream.concat(player.m_150109_().f_35974_.stream(), player.m_150109_().f_35976_.stream())
                .filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    private static ServerPlayer brusher(ServerLevel level) {
        ServerPlayer player = player(level, stack(Items.f_271356_, 1));
        player.m_6034_(0.5D, 65.0D, 0.5D);
        player.m_146926_(90.0F);
        return player;
    }

    private static void brush(ServerLevel level, ServerPlayer player, BlockPos pos, int strokes) {
        // Ten ticks per stroke. Whenever the player is not using the item, pos is clicked again
        // before the tick, so 20 strokes are 200 ticks.
        for (int tick = 0; tick < strokes * 10; tick++) {
            if (!player.m_6117_()) click(player, pos);
            level.tick();
        }
    }

    private static List<String> tooltip(Player player, Item item) {
        // Each tooltip line as a plain string, built with flag f_256752_.
        return new ItemStack(item).m_41651_(player, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
    }

    /** The mod's English text for a key, the values filled in as the game fills them. */
    private static String english(String key, Object... args) {
        // Uses the first en_us.json found and fills %s placeholders in order with String.format. A
        // missing key makes Gson's get return null, and the call fails.
        JsonObject lang = ModLoader.readJson("assets/brazilian_delights/lang/en_us.json").get(0).getAsJsonObject();
        return String.format(lang.get(key).getAsString(), args);
    }

    /** How often, over many rolls of a chest table at {@code chest}, the loot holds {@code item}. */
    private static double share(ServerLevel level, String table, BlockPos chest, Item item) {
        // A roll counts once however many matching stacks it holds, so the result lies between 0
        // and 1. Each roll sets only parameter f_81460_ from chest, within param set f_81411_.
        int hits = 0, rolls = 4000;
        for (int i = 0; i < rolls; i++) {
            ObjectArrayList<ItemStack> loot = level.m_7654_().m_278653_().m_278676_(new ResourceLocation(table)).m_287195_(new LootParams.Builder(level).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(chest))
                            .m_287235_(LootContextParamSets.f_81411_));
            if (loot.stream().anyMatch(s -> s.m_150930_(item))) hits++;
        }
        return hits / (double) rolls;
    }

    private static TransientCraftingContainer grid(ItemStack... items) {
        // A 3 by 3 grid with no menu, filled from slot 0, so two items land in slots 0 and 1.
        TransientCraftingContainer grid = new TransientCraftingContainer(null, 3, 3);
        for (int i = 0; i < items.length; i++) grid.m_6836_(i, items[i]);
        return grid;
    }

    /** A water bottle as a save holds it, read back without touching the host's potion list first. */
    private static ItemStack waterBottle() {
        // Builds the saved form from id, Count and a tag whose Potion entry names water, then
        // reads it back with ItemStack.m_41712_.
        CompoundTag saved = new CompoundTag();
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Potion", "minecraft:water");
        saved.m_128359_("id", "minecraft:potion");
        saved.m_128405_("Count", 1);
        saved.m_128365_("tag", tag);
        return ItemStack.m_41712_(saved);
    }
}
