// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod and its jobs use, registered by id.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = reg("air", new AirBlock(Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_49990_ = reg("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().m_60978_(100.0F).m_280170_()));
    /**
     * Sand, the logs, slabs, fence, barrel, glass, sticky piston, farmland and grass block are
     * plain Block instances built from Properties alone, so they lack the state properties and
     * behaviour of Minecraft's own block classes, such as falling sand or log axis.
     */
    public static final Block f_49992_ = reg("sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_49993_ = reg("red_sand", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_49999_ = reg("oak_log", wood(2.0F));
    public static final Block f_50002_ = reg("jungle_log", wood(2.0F));
    public static final Block f_50004_ = reg("dark_oak_log", wood(2.0F));
    public static final Block f_50050_ = reg("oak_leaves", leaves());
    public static final Block f_50053_ = reg("jungle_leaves", leaves());
    public static final Block f_50055_ = reg("dark_oak_leaves", leaves());
    public static final Block f_50058_ = reg("glass", new Block(Properties.m_284310_().m_60978_(0.3F).m_60955_()));
    public static final Block f_50032_ = reg("sticky_piston", new Block(Properties.m_284310_().m_60978_(1.5F)));
    public static final Block f_50034_ = reg("grass", new BushBlock(plant().m_280170_().m_222979_(BlockBehaviour.OffsetType.XYZ)));
    public static final Block f_50092_ = reg("wheat", new CropBlock(plant().m_60977_()));
    public static final Block f_50093_ = reg("farmland", new Block(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F)));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50145_ = reg("cake", new CakeBlock(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56745_)));
    public static final Block f_50191_ = reg("vine", new VineBlock(plant().m_60977_().m_60978_(0.2F).m_280170_()));
    public static final Block f_50250_ = reg("potatoes", new PotatoBlock(plant().m_60977_()));
    public static final Block f_50262_ = reg("cocoa", new CocoaBlock(Properties.m_284310_().m_60977_().m_60913_(0.2F, 3.0F).m_60918_(SoundType.f_56736_).m_60955_()));
    public static final Block f_50359_ = reg("tall_grass", new BushBlock(plant().m_280170_().m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final Block f_50398_ = reg("oak_slab", wood(2.0F));
    public static final Block f_50405_ = reg("smooth_stone_slab", new Block(Properties.m_284310_().m_60913_(2.0F, 6.0F)));
    public static final Block f_50483_ = reg("dark_oak_fence", wood(2.0F));
    public static final Block f_50497_ = reg("gray_concrete", new Block(Properties.m_284310_().m_60978_(1.8F)));
    public static final Block f_50618_ = reg("barrel", wood(2.5F));
    public static final Block f_50705_ = reg("oak_planks", wood(2.0F));
    public static final Block f_50746_ = reg("oak_sapling", sapling());
    public static final Block f_50749_ = reg("jungle_sapling", sapling());
    public static final Block f_50751_ = reg("dark_oak_sapling", sapling());

    static {
        // These are registered by id only, with no field, unlike Minecraft's Blocks, which holds a
        // constant for each; podzol and rooted dirt are plain blocks here too.
        reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
        reg("coarse_dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
        reg("podzol", new Block(Properties.m_284310_().m_60978_(0.5F)));
        reg("rooted_dirt", new Block(Properties.m_284310_().m_60978_(0.5F)));
        reg("composter", new ComposterBlock(Properties.m_284310_().m_60978_(0.6F).m_60918_(SoundType.f_56736_)));
    }

    /** A sapling of a tree the host has no feature for: it never grows. */
    private static Block sapling() {
        return new SaplingBlock(new AbstractTreeGrower() {
            @Override protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) { return null; }
        }, plant().m_60977_());
    }

    private static Properties plant() { return Properties.m_284310_().m_60910_().m_60966_(); }
    private static Block wood(float strength) {
        return new Block(Properties.m_284310_().m_60913_(strength, 3.0F).m_60918_(SoundType.f_56736_));
    }
    private static Block leaves() { return new LeavesBlock(Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60955_()); }

    private static Block reg(String id, Block block) {
        Registry.register(BuiltInRegistries.f_256975_, id, block);
        return block;
    }
}
