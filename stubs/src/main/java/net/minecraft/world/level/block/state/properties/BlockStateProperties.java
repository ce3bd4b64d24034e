// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties: shared properties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class);
    public static final BooleanProperty f_61443_ = BooleanProperty.m_61465_("lit");
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final DirectionProperty f_61374_ =
            new DirectionProperty("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
