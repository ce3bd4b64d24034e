// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: a block's sound set (the sounds themselves are not kept).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56745_ = new SoundType();
    public static final SoundType f_56754_ = new SoundType();
    public static final SoundType f_56762_ = new SoundType();
    public static final SoundType f_56725_ = new SoundType();
}
