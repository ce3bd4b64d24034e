// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: one canonical state of a block.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { super(block, values); }

    @Override protected BlockState m_7160_() { return this; }
}
