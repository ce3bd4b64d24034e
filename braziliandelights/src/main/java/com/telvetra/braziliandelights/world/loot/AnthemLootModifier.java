package com.telvetra.braziliandelights.world.loot;

import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModLootModifiers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

/**
 * Adds Brazilian anthem items to exploration loot:
 * <ul>
 *   <li><b>Brazil's National Anthem</b> &mdash; 35% in buried treasure chests</li>
 *   <li><b>Independence Anthem</b> &mdash; 21.8% in woodland mansion chests, or any mansion
 *       chest surrounded by the blocks of the "arena" room</li>
 *   <li><b>Flag Anthem</b> &mdash; any jungle temple chest with pistons nearby</li>
 * </ul>
 */
public final class AnthemLootModifier extends LootModifier {

    public static final Codec<AnthemLootModifier> CODEC = RecordCodecBuilder.create(inst ->
            codecStart(inst).apply(inst, AnthemLootModifier::new));

    private static final ResourceLocation BURIED_TREASURE =
            new ResourceLocation("minecraft", "chests/buried_treasure");
    private static final ResourceLocation WOODLAND_MANSION =
            new ResourceLocation("minecraft", "chests/woodland_mansion");
    private static final ResourceLocation JUNGLE_TEMPLE =
            new ResourceLocation("minecraft", "chests/jungle_temple");

    private AnthemLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext ctx) {
        // origin is null when the context lacks the position parameter. Both position checks then
        // return false.
        ResourceLocation table = ctx.getQueriedLootTableId();
        BlockPos origin = ctx.m_78936_(LootContextParams.f_81460_)
                ? BlockPos.m_274446_(ctx.m_165124_(LootContextParams.f_81460_))
                : null;

        // At most one table matches per call. Loot from any other table is returned unchanged.
        if (BURIED_TREASURE.equals(table)) {
            if (ctx.m_230907_().m_188501_() < 0.35f) {
                loot.add(new ItemStack(ModItems.BRAZILS_NATIONAL_ANTHEM.get()));
            }
        } else if (WOODLAND_MANSION.equals(table)) {
            // The arena check runs first, so an arena chest always gets the item without drawing a
            // random number. Other mansion chests fall back to the 0.218 chance.
            if (isArenaChest(ctx, origin) || ctx.m_230907_().m_188501_() < 0.218f) {
                loot.add(new ItemStack(ModItems.INDEPENDENCE_ANTHEM.get()));
            }
        } else if (JUNGLE_TEMPLE.equals(table)) {
            if (isSecretTempleChest(ctx, origin)) {
                loot.add(new ItemStack(ModItems.FLAG_ANTHEM.get()));
            }
        }
        return loot;
    }

    /** A temple chest counts as secret when at least two pistons are within 3 blocks. */
    private static boolean isSecretTempleChest(LootContext ctx, BlockPos origin) {
        if (origin == null) return false;
        // The scan is a cube, not a sphere, from -3 to +3 on each axis around the chest.
        return countNearby(ctx, origin, Blocks.f_50032_, 3) >= 2;
    }

    /** A mansion chest counts as the arena one when both marker blocks appear at least four times within 7 blocks. */
    private static boolean isArenaChest(LootContext ctx, BlockPos origin) {
        if (origin == null) return false;
        // The second scan runs only if the first finds four.
        return countNearby(ctx, origin, Blocks.f_50405_, 7) >= 4
                && countNearby(ctx, origin, Blocks.f_50483_, 7) >= 4;
    }

    private static int countNearby(LootContext ctx, BlockPos origin, Block target, int range) {
        int found = 0;
        // Every position in the box is read, so cost grows with the cube of range, and the arena
        // test does two such scans at range 7.
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-range, -range, -range), origin.m_7918_(range, range, range))) {
            if (ctx.m_78952_().m_8055_(pos).m_60713_(target)) {
                found++;
            }
        }
        return found;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return ModLootModifiers.ANTHEM_LOOT.get();
    }
}
