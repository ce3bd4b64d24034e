// Stand-in for Minecraft's net.minecraft.world.level.Level: stores block states, block entities and entities by position.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    @Nullable private final MinecraftServer server;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private DamageSources damageSources;
    protected long gameTime;

    protected Level(boolean isClientSide, @Nullable MinecraftServer server) {
        this.f_46443_ = isClientSide;
        this.server = server;
    }

    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    /**
     * Any unset position reads as air, with no build-height limit; Minecraft gives void air
     * outside the build height and refuses to set blocks there.
     */
    @Override public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6933_(pos, state, flags, 512); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * Sets a state: the old block's onRemove runs (it drops its block entity), a block entity is made for a new
     * entity block, then (unless flag 16) each neighbour's updateShape runs, and a neighbour turned to air is destroyed.
     */
    public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursion) {
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) states.remove(pos); else states.put(pos, state);
        Block block = state.m_60734_();
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && (!old.m_60713_(block) || !state.m_155947_())) {
            m_46747_(pos);
            be = null;
        }
        if (block instanceof EntityBlock entityBlock) {
            if (be == null) {
                be = entityBlock.m_142194_(pos, state);
                if (be != null) m_151523_(be);
            } else {
                be.m_155250_(state);
            }
        }
        // Unlike Minecraft, the new state's onPlace is never called, flag 1 causes no
        // neighborChanged calls and flag 2 sends nothing to clients; only updateShape reaches the
        // neighbours.
        if ((flags & 16) == 0 && recursion > 0) {
            int neighbourFlags = flags & ~33;
            for (Direction d : Direction.values()) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np);
                BlockState updated = ns.m_60728_(d.m_122424_(), state, this, np, pos);
                if (updated != ns) {
                    if (updated.m_60795_() && !f_46443_) m_7740_(np, (neighbourFlags & 32) == 0, null, recursion - 1);
                    else m_6933_(np, updated, neighbourFlags & ~32, recursion - 1);
                }
            }
        }
        return true;
    }

    @Override public boolean m_7471_(BlockPos pos, boolean moving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (moving ? 64 : 0));
    }

    @Override public boolean m_46961_(BlockPos pos, boolean drop) { return m_7740_(pos, drop, null, 512); }

    public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int recursion) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // Drops go through the three-argument helper, so loot sees no block entity or breaker,
        // while Minecraft's destroyBlock passes both.
        if (drop) Block.m_49950_(state, this, pos);
        boolean changed = m_6933_(pos, m_6425_(pos).m_76188_(), 3, recursion);
        if (changed) m_142346_(breaker, GameEvent.f_157794_, pos);
        return changed;
    }

    /** Puts a block entity at its position if the block there is an entity block. */
    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_().m_7949_();
        if (!m_8055_(pos).m_155947_()) return;
        be.m_142339_(this);
        be.m_6339_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    @Override public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
    }

    /**
     * Every stored state is scanned, so the Heightmap type is ignored and any non-air block
     * counts, even one that does not block motion; an empty column gives -64.
     */
    @Override public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = -64;
        for (Map.Entry<BlockPos, BlockState> e : states.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == x && p.m_123343_() == z && p.m_123342_() >= top) top = p.m_123342_() + 1;
        }
        return top;
    }

    protected List<BlockPos> randomTickPositions() {
        return states.entrySet().stream().filter(e -> e.getValue().m_60823_()).map(Map.Entry::getKey).toList();
    }

    /** Stand-in helper: the entities in this level (item entities dropped by blocks included). */
    public List<Entity> getEntities() { return entities; }

    /**
     * Every entity is accepted and true is returned, without the duplicate-UUID check that
     * Minecraft's server level makes.
     */
    @Override public boolean m_7967_(Entity entity) { entities.add(entity); return true; }

    @Override @Nullable public MinecraftServer m_7654_() { return server; }
    @Override public RegistryAccess m_9598_() { return server.m_206579_(); }
    public RecipeManager m_7465_() { return server.m_129894_(); }
    public GameRules m_46469_() { return gameRules; }
    @Override public RandomSource m_213780_() { return f_46441_; }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(m_9598_());
        return damageSources;
    }

    // Sounds, particles, level events and client sync are not simulated.
    @Override public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_245747_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    @Override public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    @Override public void m_46796_(int type, BlockPos pos, int data) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void m_46717_(BlockPos pos, Block block) {}
}
