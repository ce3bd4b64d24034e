/*
 * Grows açaí trees by placing saved structure templates, with one instance for the single-trunk
 * variant and one for the 2×2 variant. Both variants first check every ground cell under the trunk
 * against a block tag. The small tree places its template whole. It then raises the canopy by 0–2
 * blocks, fills the trunk gap, and adds fruit branches and vines. The large tree never places its
 * template; it only reads log and leaf positions from it. It builds a trunk 10–31 blocks tall and
 * moves the crown to match. Then it adds vanilla-style side branches, fruit branches and vines.
 */
package com.telvetra.braziliandelights.world.feature;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.AcaiBranchBlock;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public final class AcaiTreeFeature extends Feature<NoneFeatureConfiguration> {
    private final boolean large;

    public AcaiTreeFeature(final Codec<NoneFeatureConfiguration> codec, final boolean large) {
        super(codec);
        this.large = large;
    }

    @Override
    public boolean m_142674_(final FeaturePlaceContext<NoneFeatureConfiguration> context) {
        final WorldGenLevel level = context.m_159774_();
        final BlockPos origin = context.m_159777_();
        final int footprint = this.large ? 2 : 1;
        for (int dx = 0; dx < footprint; dx++) {
            for (int dz = 0; dz < footprint; dz++) {
                if (!level.m_8055_(origin.m_7918_(dx, -1, dz))
                        .m_204336_(BlockTags.f_144274_)) return false;
            }
        }

        // These offsets line up each template's origin with the sapling position. The small
        // template also starts one block lower.
        final BlockPos corner = this.large ? origin.m_7918_(-5, 0, -6) : origin.m_7918_(-5, -1, -5);
        final StructureTemplate template = level.m_6018_().m_215082_().m_230359_(
                new ResourceLocation("brazilian_delights", this.large ? "acai_large" : "acai_small"));
        final StructurePlaceSettings settings = new StructurePlaceSettings();
        if (this.large)
            return placeVariableLarge(level, origin, corner, template, settings, context.m_225041_());

        final boolean placed = template.m_230328_(level, corner, corner, settings, context.m_225041_(), 3);
        if (!placed) return false;

        final int trunkExtension = context.m_225041_().m_188503_(3);
        final BlockState acaiLeaves =
                ModBlocks.ACAI_LEAVES.get().m_49966_();
        final List<StructureTemplate.StructureBlockInfo> canopyLeaves = template.m_74603_(
                corner, settings, Blocks.f_50053_);
        // All old canopy cells are cleared before any moved leaf is written. Doing both in one
        // pass could let a lower cell's clear erase a leaf just moved into that spot.
        if (trunkExtension > 0) {
            for (final StructureTemplate.StructureBlockInfo info : canopyLeaves) {
                level.m_7731_(info.f_74675_(), Blocks.f_50016_.m_49966_(), 2);
            }
        }
        for (final StructureTemplate.StructureBlockInfo info : canopyLeaves) {
            level.m_7731_(info.f_74675_().m_6630_(trunkExtension), acaiLeaves, 2);
        }
        // Fills the trunk gap left by raising the canopy, starting at y = 6. For example, an
        // extension of 2 writes logs at y 6, 7 and 8. An extension of 0 writes a single log at y
        // 6.
        for (int y = 6; y <= 6 + trunkExtension; y++) {
            level.m_7731_(origin.m_6630_(y), Blocks.f_50002_.m_49966_(), 3);
        }

        addSmallFruitBranches(level, origin.m_6630_(5 + trunkExtension), context.m_225041_());
        // The vine box grows in height by the same extension, so raised leaves are still covered.
        JungleTreeVines.decorate(level, context.m_225041_(), corner, corner.m_7918_(9, 10 + trunkExtension, 10));
        return true;
    }

    private static boolean placeVariableLarge(final WorldGenLevel level,
                                              final BlockPos origin, final BlockPos corner,
                                              final StructureTemplate template,
                                              final StructurePlaceSettings settings,
                                              final RandomSource random) {
        // The two draws give a trunk top of 10 to 31 (10 + 0..2 + 0..19).
        final int trunkTop = 10 + random.m_188503_(3) + random.m_188503_(20);
        // A trunk top of 15 leaves the crown at its template height. At 20, every crown block
        // moves up 5. At 10, every crown block moves down 5.
        final int crownShift = trunkTop - 15;
        final List<StructureTemplate.StructureBlockInfo> crownLogs = template.m_74603_(
                        corner, settings, Blocks.f_50002_)
                .stream().filter(info -> info.f_74675_().m_123342_() - corner.m_123342_() >= 14).toList();
        final List<StructureTemplate.StructureBlockInfo> crownLeaves = template.m_74603_(
                corner, settings, Blocks.f_50053_);
        final BlockState verticalLog =
                Blocks.f_50002_.m_49966_();
        // The bound is inclusive, so the trunk is trunkTop + 1 layers tall on each of its four
        // columns.
        for (int y = 0; y <= trunkTop; y++) {
            for (int dx = 0; dx < 2; dx++) {
                for (int dz = 0; dz < 2; dz++) {
                    level.m_7731_(origin.m_7918_(dx, y, dz), verticalLog, 3);
                }
            }
        }
        for (final StructureTemplate.StructureBlockInfo info : crownLogs) {
            level.m_7731_(info.f_74675_().m_6630_(crownShift), info.f_74676_(), 3);
        }
        final BlockState permanentLeaves =
                ModBlocks.ACAI_LEAVES.get().m_49966_().m_61124_(
                        LeavesBlock.f_54419_, false);
        for (final StructureTemplate.StructureBlockInfo info : crownLeaves) {
            level.m_7731_(info.f_74675_().m_6630_(crownShift), permanentLeaves, 2);
        }
        addVanillaMegaJungleBranches(level, origin, trunkTop, random, permanentLeaves);
        addLargeFruitBranches(level, origin, trunkTop - 2, random);
        final BlockPos vineMin = corner.m_7918_(-5, 0, -5);
        final BlockPos vineMax = corner.m_7918_(16, trunkTop + 5, 17);
        JungleTreeVines.decorate(level, random, vineMin, vineMax);
        // This variant reports success without checking whether anything was placed.
        return true;
    }

    private static void addSmallFruitBranches(final WorldGenLevel level,
                                              final BlockPos trunk, final RandomSource random) {
        final List<Direction> sides = new ArrayList<>(List.of(
                Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
        // The shuffle uses a java.util.Random seeded from one draw of the world-gen source. This
        // keeps the choice of sides tied to that source.
        Collections.shuffle(sides, new Random(random.m_188505_()));
        // This places two or three branches on distinct sides. The first two in shuffled order are
        // always the small kind, so with three, one full branch is added.
        final int count = 2 + random.m_188503_(2);
        for (int i = 0; i < count; i++) {
            placeFruitBranch(level, trunk.m_121945_(sides.get(i)), sides.get(i), i < 2);
        }
    }

    private static void addLargeFruitBranches(final WorldGenLevel level,
                                              final BlockPos origin, final int y, final RandomSource random) {
        record Branch(BlockPos pos, Direction facing) {
        }
        // Eight candidate cells, two against each face of the 2×2 trunk, all at the given height.
        final List<Branch> branches = new ArrayList<>(List.of(
                new Branch(origin.m_7918_(0, y, -1), Direction.NORTH),
                new Branch(origin.m_7918_(1, y, -1), Direction.NORTH),
                new Branch(origin.m_7918_(0, y, 2), Direction.SOUTH),
                new Branch(origin.m_7918_(1, y, 2), Direction.SOUTH),
                new Branch(origin.m_7918_(-1, y, 0), Direction.WEST),
                new Branch(origin.m_7918_(-1, y, 1), Direction.WEST),
                new Branch(origin.m_7918_(2, y, 0), Direction.EAST),
                new Branch(origin.m_7918_(2, y, 1), Direction.EAST)
        ));
        Collections.shuffle(branches, new Random(random.m_188505_()));
        // This places four to six of the eight cells. As in the small tree, only the first two are
        // the small kind.
        final int count = 4 + random.m_188503_(3);
        for (int i = 0; i < count; i++) {
            placeFruitBranch(level, branches.get(i).pos(), branches.get(i).facing(), i < 2);
        }
    }

    private static void placeFruitBranch(final WorldGenLevel level, final BlockPos pos,
                                         final Direction facing, final boolean small) {
        final BlockState replaceable =
                level.m_8055_(pos);
        // A cell that passes none of the three checks is skipped without notice, so fewer branches
        // than counted may appear.
        if (!replaceable.m_60795_() && !replaceable.m_204336_(BlockTags.f_13035_)
                && !replaceable.m_247087_()) return;
        level.m_7731_(pos, (small ? ModBlocks.SMALL_ACAI_BRANCH.get()
                : ModBlocks.ACAI_BRANCH.get()).m_49966_()
                .m_61124_(AcaiBranchBlock.FACING, facing)
                .m_61124_(AcaiBranchBlock.AGE, 3), 3);
    }

    private static void addVanillaMegaJungleBranches(final WorldGenLevel level,
                                                     final BlockPos origin, final int height,
                                                     final RandomSource random,
                                                     final BlockState leaves) {
        // The first branch sits 2–5 below the top. Each next one is 2–5 lower, and branches stop
        // at half the height. With a height of 20, branches stay above y 10.
        int branchY = height - 2 - random.m_188503_(4);
        while (branchY > height / 2) {
            final float angle = random.m_188501_() * ((float)Math.PI * 2F);
            int endX = 0;
            int endZ = 0;
            for (int step = 0; step < 5; step++) {
                // At step 0 both offsets truncate to 1, so every branch starts inside the trunk at
                // (1, 1). Casting to int truncates toward zero, and the branch then reaches out
                // along the angle for four more steps.
                endX = (int)(1.5F + Mth.m_14089_(angle) * step);
                endZ = (int)(1.5F + Mth.m_14031_(angle) * step);
                // The integer step / 2 raises the branch one block every two steps, from branchY −
                // 3 at the trunk to branchY − 1 at the tip.
                final BlockPos logPos = origin.m_7918_(endX, branchY - 3 + step / 2, endZ);
                level.m_7731_(logPos, Blocks.f_50002_.m_49966_(), 3);
            }
            placeVanillaMegaJungleBranchFoliage(level, random,
                    origin.m_7918_(endX, branchY, endZ), leaves);
            branchY -= 2 + random.m_188503_(4);
        }
    }

    private static void placeVanillaMegaJungleBranchFoliage(final WorldGenLevel level,
                                                            final RandomSource random,
                                                            final BlockPos center,
                                                            final BlockState leaves) {
        // The foliage is two or three layers deep, with the radius growing by one per layer
        // downward: 1, 2, then 3.
        final int foliageDepth = 1 + random.m_188503_(2);
        for (int relativeY = 0; relativeY >= -foliageDepth; relativeY--) {
            final int radius = 1 - relativeY;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    final int absX = Math.abs(dx);
                    final int absZ = Math.abs(dz);
                    // Keeps cells within a circular disc of the layer's radius. With a radius of
                    // 2, (2,0) is kept but (2,1) is dropped, since 5 > 4.
                    if (absX + absZ >= 7 || absX * absX + absZ * absZ > radius * radius) continue;
                    final BlockPos leafPos = center.m_7918_(dx, relativeY, dz);
                    // Leaves only go into cells that pass the m_60795_ check or the f_13035_ tag,
                    // so logs and other solid blocks are left in place.
                    if (level.m_8055_(leafPos).m_60795_()
                            || level.m_8055_(leafPos).m_204336_(BlockTags.f_13035_)) {
                        level.m_7731_(leafPos, leaves, 2);
                    }
                }
            }
        }
    }
}
