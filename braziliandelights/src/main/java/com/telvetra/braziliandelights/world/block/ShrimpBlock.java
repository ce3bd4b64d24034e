/*
 * Makes a small decorative shrimp block that faces the player on placement and whose outline
 * follows its facing. The north shape is built from boxes once, and the other three shapes are
 * derived from it at class load by repeated quarter turns. Rotation and mirroring update FACING,
 * so structure transforms keep the shape aligned. The outline and the collision use the same
 * shape.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ShrimpBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    // Forma virada para o norte; as demais sao obtidas girando-a em passos de 90 graus.
    private static final VoxelShape NORTH_SHAPE = Shapes.m_83124_(
            Block.m_49796_(5.0D, 5.0D, 5.0D, 8.0D, 7.0D, 7.0D),
            Block.m_49796_(8.0D, 6.0D, 5.5D, 9.0D, 7.0D, 6.5D),
            Block.m_49796_(7.0D, 7.0D, 5.5D, 9.0D, 8.0D, 6.5D),
            Block.m_49796_(8.0D, 8.0D, 5.5D, 9.0D, 9.0D, 6.5D))
            .m_83296_();
    /**
     * Each field turns the one before it by 90 degrees, so east is one turn, south two and west
     * three; the order matters because each field needs the previous one to be initialized
     * already.
     */
    private static final VoxelShape EAST_SHAPE = rotateClockwise(NORTH_SHAPE);
    private static final VoxelShape SOUTH_SHAPE = rotateClockwise(EAST_SHAPE);
    private static final VoxelShape WEST_SHAPE = rotateClockwise(SOUTH_SHAPE);

    public ShrimpBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotates only the facing; the shape follows through shapeFor.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Converts the mirror into the rotation that maps the current facing, then applies that
        // rotation to the state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeFor(state.m_61143_(FACING));
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Collision uses the same boxes as the outline, so the shrimp is solid exactly where it is
        // drawn.
        return shapeFor(state.m_61143_(FACING));
    }

    private static VoxelShape shapeFor(Direction direction) {
        return switch (direction) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            // FACING holds only horizontal values, so this branch covers NORTH.
            default -> NORTH_SHAPE;
        };
    }

    // Gira a forma 90 graus no sentido horario em torno do eixo vertical.
    private static VoxelShape rotateClockwise(VoxelShape shape) {
        // A one-slot array lets the lambda replace the shape being built, since a captured local
        // cannot be reassigned; the shape starts empty.
        VoxelShape[] rotated = new VoxelShape[] { Shapes.m_83040_() };
        // Boxes are visited in block units from 0 to 1, and (x, z) maps to (1 − z, x). Example:
        // the body at x 5–8, z 5–7 pixels becomes x 9–11, z 5–8.
        shape.m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> rotated[0] = Shapes.m_83110_(
                rotated[0],
                Shapes.m_83048_(1.0D - maxZ, minY, minX, 1.0D - minZ, maxY, maxX)));
        // Merges the many joined boxes into a simpler equivalent shape.
        return rotated[0].m_83296_();
    }
}
