// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server's level, with the game tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private StructureTemplateManager structureManager;

    public ServerLevel(MinecraftServer server) { super(false, server); }

    @Override public ServerLevel m_6018_() { return this; }
    public DimensionDataStorage m_8895_() { return dataStorage; }

    public StructureTemplateManager m_215082_() {
        if (structureManager == null) structureManager = new StructureTemplateManager();
        return structureManager;
    }

    /** Particles are not simulated: nobody receives them. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Always 0 here; Minecraft returns how many players were sent the particles.
        return 0;
    }

    /** Stand-in helper: one game tick (block entity tickers, random ticks, scheduled ticks, then entities). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        // Minecraft runs scheduled ticks first, then random ticks and entities, with block
        // entities last, so order-dependent behaviour can differ.
        gameTime++;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = be.m_58899_();
            BlockState state = m_8055_(pos);
            if (be.m_58901_() || m_7702_(pos) != be || !(state.m_60734_() instanceof EntityBlock block)) continue;
            BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) be.m_58903_());
            if (ticker != null) ticker.m_155252_(this, pos, state, be);
        }
        // Each position ticks with chance speed/4096; Minecraft picks speed random blocks per
        // section, matching only on average.
        int speed = m_46469_().m_46215_(GameRules.f_46143_);
        if (speed > 0) {
            for (BlockPos pos : randomTickPositions()) {
                BlockState state = m_8055_(pos);
                if (state.m_60823_() && f_46441_.m_188503_(4096) < speed) state.m_60734_().m_213898_(state, this, pos, f_46441_);
            }
        }
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.due() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
        }
        for (Entity entity : new ArrayList<>(entities)) entity.m_8119_();
    }
}
