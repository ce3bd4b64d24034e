// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour: block settings, overridable behaviour and the state base.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;
    protected final boolean f_60443_, f_60445_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
        this.f_60445_ = properties.isRandomlyTicking;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {}

    /** Removes the block entity when the block changes, as vanilla (with Forge's tweak) does. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (state.m_155947_() && (!state.m_60713_(newState.m_60734_()) || !newState.m_155947_())) level.m_46747_(pos);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return state.m_247087_() && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(state.m_60734_().m_5456_()));
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    /**
     * Ignores the path type and returns only whether the block lacks collision; vanilla instead
     * checks for a full-block collision shape on land and air paths and for water fluid on water
     * paths.
     */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return !f_60443_;
    }

    /** Rolls the block's loot table (ns:blocks/path); no table, no drops. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Unlike vanilla, which takes the table from the block's properties (so a block can have
        // none or share another's) and adds the block state as a loot parameter before building,
        // this stub always derives the table from the registry id and builds the parameters
        // unchanged.
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
        if (id == null) return List.of();
        ServerLevel level = builder.m_287258_();
        return level.m_7654_().m_278653_().m_278676_(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()))
                .m_287195_(builder.m_287235_(LootContextParamSets.f_81421_));
    }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        float destroyTime, explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        boolean hasCollision = true, canOcclude = true, isRandomlyTicking, replaceable;
        OffsetType offsetType = OffsetType.NONE;

        private Properties() {}

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_, p = new Properties();
            p.destroyTime = from.destroyTime;
            p.explosionResistance = from.explosionResistance;
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.hasCollision = from.hasCollision;
            p.canOcclude = from.canOcclude;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.replaceable = from.replaceable;
            p.offsetType = from.offsetType;
            return p;
        }

        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        public Properties m_60977_() { isRandomlyTicking = true; return this; }
        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = Math.max(0, resistance); return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60966_() { return m_60978_(0.0F); }
        public Properties m_222979_(OffsetType type) { offsetType = type; return this; }
        public Properties m_280170_() { replaceable = true; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        private static final BlockGetter EMPTY = new BlockGetter() {
            public BlockState m_8055_(BlockPos pos) { return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(); }
            @Nullable public BlockEntity m_7702_(BlockPos pos) { return null; }
            public FluidState m_6425_(BlockPos pos) { return Fluids.f_76191_.m_76145_(); }
        };

        protected BlockStateBase(Block block, Map<Property<?>, Comparable<?>> values) { super(block, values); }

        protected abstract BlockState m_7160_();

        public Block m_60734_() { return f_61112_; }
        public boolean m_60713_(Block block) { return f_61112_ == block; }
        public boolean m_204336_(TagKey<Block> tag) { return tag.contains(f_61112_); }
        public boolean m_60795_() { return f_61112_ instanceof net.minecraft.world.level.block.AirBlock; }
        public boolean m_155947_() { return f_61112_ instanceof EntityBlock; }
        public boolean m_247087_() { return f_61112_.f_60439_.replaceable; }
        public boolean m_60629_(BlockPlaceContext context) { return f_61112_.m_6864_(m_7160_(), context); }
        public boolean m_60823_() { return f_61112_.m_6724_(m_7160_()); }
        public int m_60791_() { return f_61112_.f_60439_.lightEmission.applyAsInt(m_7160_()); }
        public FluidState m_60819_() { return f_61112_.m_5888_(m_7160_()); }

        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
            return f_61112_.m_5940_(m_7160_(), level, pos, context);
        }
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return f_61112_.m_5939_(m_7160_(), level, pos, CollisionContext.m_82749_());
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(m_7160_(), level, pos); }

        /** Solid as vanilla's legacy rule: a collision shape that is tall or wide enough. */
        public boolean m_280296_() {
            // Vanilla computes this once per state and also honours settings that force a block
            // solid or not solid; this stub has no such settings and recomputes the shape on every
            // call.
            if (!f_61112_.f_60439_.hasCollision) return false;
            VoxelShape shape = m_60812_(EMPTY, BlockPos.f_121853_);
            if (shape.m_83281_()) return false;
            AABB b = shape.m_83215_();
            double size = ((b.f_82291_ - b.f_82288_) + (b.f_82292_ - b.f_82289_) + (b.f_82293_ - b.f_82290_)) / 3.0D;
            return size >= 0.7291666666666666D || b.f_82292_ - b.f_82289_ >= 1.0D;
        }

        /** A face is sturdy when one collision box covers the whole face. */
        public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
            // Only a single box covering the face counts here, so a face filled by several smaller
            // boxes is not sturdy; vanilla tests the support shape as a whole, where such a face
            // is sturdy.
            double e = 1.0E-7D;
            for (AABB b : m_60812_(level, pos).m_83299_()) {
                boolean covers = switch (face.m_122434_()) {
                    case X -> b.f_82289_ <= e && b.f_82292_ >= 1 - e && b.f_82290_ <= e && b.f_82293_ >= 1 - e
                            && (face == Direction.EAST ? b.f_82291_ >= 1 - e : b.f_82288_ <= e);
                    case Y -> b.f_82288_ <= e && b.f_82291_ >= 1 - e && b.f_82290_ <= e && b.f_82293_ >= 1 - e
                            && (face == Direction.UP ? b.f_82292_ >= 1 - e : b.f_82289_ <= e);
                    case Z -> b.f_82288_ <= e && b.f_82291_ >= 1 - e && b.f_82289_ <= e && b.f_82292_ >= 1 - e
                            && (face == Direction.SOUTH ? b.f_82293_ >= 1 - e : b.f_82290_ <= e);
                };
                if (covers) return true;
            }
            return false;
        }

        public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(m_7160_(), rotation); }

        public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return f_61112_.m_7417_(m_7160_(), direction, neighborState, level, pos, neighborPos);
        }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return f_61112_.m_6227_(m_7160_(), level, hit.m_82425_(), player, hand, hit);
        }
    }
}
