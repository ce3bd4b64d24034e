// Stand-in for Minecraft's net.minecraft.world.level.block.VineBlock: vines with one boolean per attached face.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * This stub keeps only the face properties: unlike Minecraft's vines, these never spread and need
 * no support.
 */
public class VineBlock extends Block {
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction direction : Direction.values())
            if (direction != Direction.DOWN) FACES.put(direction, BooleanProperty.m_61465_(direction.name().toLowerCase(Locale.ROOT)));
    }

    public VineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState state = f_49792_.m_61090_();
        for (BooleanProperty face : FACES.values()) state = state.m_61124_(face, false);
        m_49959_(state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACES.values().toArray(new BooleanProperty[0]));
    }

    public static BooleanProperty m_57883_(Direction direction) {
        return FACES.get(direction);
    }
}
