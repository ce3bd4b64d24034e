// Stand-in for Minecraft's net.minecraft.world.level.block.AbstractGlassBlock: base of see-through glass blocks.
package net.minecraft.world.level.block;

public abstract class AbstractGlassBlock extends Block {
    protected AbstractGlassBlock(Properties properties) { super(properties); }
}
