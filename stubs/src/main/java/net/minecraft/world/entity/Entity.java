// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, rotation, level, persistent data and a block ray pick.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final Direction[] BY_ROTATION = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean shiftKeyDown;
    @Nullable private CompoundTag persistentData;

    protected Entity(@Nullable EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_8119_() {
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public UUID m_20148_() {
        return uuid;
    }

    /**
     * This stub always returns true, while Minecraft's returns false once the entity is removed.
     */
    public boolean m_6084_() {
        return true;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Direction m_6350_() {
        return BY_ROTATION[(int) Math.floor(yRot / 90.0D + 0.5D) & 3];
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(entity);
        return entity;
    }

    protected double eyeHeight() {
        return 0.0D;
    }

    // Walks the look ray block by block from the eyes; any non-air block is hit (as a full cube).
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        // partialTicks and hitFluids are ignored here, while Minecraft's pick uses them to
        // interpolate the eye position and to decide whether fluids stop the ray.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double[] dir = {Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
        double[] origin = {x, y + eyeHeight(), z};
        int[] block = new int[3], step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int a = 0; a < 3; a++) {
            block[a] = (int) Math.floor(origin[a]);
            step[a] = dir[a] > 0 ? 1 : -1;
            delta[a] = dir[a] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dir[a]);
            next[a] = dir[a] == 0 ? Double.POSITIVE_INFINITY
                    : (step[a] > 0 ? block[a] + 1 - origin[a] : origin[a] - block[a]) * delta[a];
        }
        Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
        while (true) {
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[a];
            if (t > distance) break;
            block[a] += step[a];
            next[a] += delta[a];
            BlockPos pos = new BlockPos(block[0], block[1], block[2]);
            if (!level.m_8055_(pos).m_60795_()) {
                Vec3 hit = new Vec3(origin[0] + dir[0] * t, origin[1] + dir[1] * t, origin[2] + dir[2] * t);
                return new BlockHitResult(hit, faces[a][step[a] > 0 ? 0 : 1].m_122424_(), pos, false);
            }
        }
        Vec3 end = new Vec3(origin[0] + dir[0] * distance, origin[1] + dir[1] * distance, origin[2] + dir[2] * distance);
        // A miss here always reports UP, while Minecraft reports the face nearest to the ray's
        // reversed direction.
        return BlockHitResult.m_82426_(end, Direction.UP,
                new BlockPos((int) Math.floor(end.f_82479_), (int) Math.floor(end.f_82480_), (int) Math.floor(end.f_82481_)));
    }
}
