/*
 * Handles a coating basket whose COATING state is 0 when empty, 1 when floured or 2 with sugar and
 * cinnamon. A held flour or cinnamon item sets the coating first, whatever the basket already
 * holds, so refilling overwrites the current coating. Otherwise the current coating selects a map
 * from input item to coated item, and a matching held item is exchanged for its coated
 * counterpart. Coating food never changes the block state, so one filling serves any number of
 * uses.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.RegistryObject;

/**
 * Wooden basket for coating food. Using cassava flour (farinha de mandioca) on it fills it with flour,
 * using cinnamon fills it with sugar and cinnamon. A cooked skewer used on a floured basket comes out
 * "with cassava flour"; a banana pastel used on a sugar-and-cinnamon basket comes out coated with it.
 * Anything else is refused.
 */
public class WoodenBasketBlock extends Block {
    /**
     * These ints are the values stored in COATING, so they must stay consecutive from EMPTY to
     * SUGAR_AND_CINNAMON to fit the property's range.
     */
    public static final int EMPTY = 0;
    public static final int CASSAVA_FLOUR = 1;
    public static final int SUGAR_AND_CINNAMON = 2;
    /**
     * The range is built from the constants, 0 to 2, so a new coating needs both a constant and a
     * wider range.
     */
    public static final IntegerProperty COATING = IntegerProperty.m_61631_("coating", EMPTY, SUGAR_AND_CINNAMON);

    /**
     * Holds registry handles rather than items and resolves each with get() only when a player
     * uses the basket. The client test expects five floured recipes in JEI, matching these five
     * entries.
     */
    private static final Map<RegistryObject<Item>, RegistryObject<Item>> FLOURED = Map.of(
            ModItems.COOKED_MUTTON_SKEWER, ModItems.COOKED_MUTTON_SKEWER_WITH_CASSAVA_FLOUR,
            ModItems.STEAK_SKEWER, ModItems.STEAK_SKEWER_WITH_CASSAVA_FLOUR,
            ModItems.COOKED_CHICKEN_SKEWER, ModItems.COOKED_CHICKEN_SKEWER_WITH_CASSAVA_FLOUR,
            ModItems.GRILLED_MEDALLION_SKEWER, ModItems.GRILLED_MEDALLION_SKEWER_WITH_CASSAVA_FLOUR,
            ModItems.GRILLED_LINGUICA_SKEWER, ModItems.GRILLED_LINGUICA_SKEWER_WITH_CASSAVA_FLOUR);
    private static final Map<RegistryObject<Item>, RegistryObject<Item>> SUGARED = Map.of(
            ModItems.BANANA_PASTEL, ModItems.BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON);

    public WoodenBasketBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(COATING, EMPTY));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(COATING);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Flour is checked before cinnamon. Any other held item yields EMPTY, meaning no refill is
        // attempted and control moves on to coating.
        int coating = held.m_150930_(ModItems.FARINHA_DE_MANDIOCA.get()) ? CASSAVA_FLOUR
                : held.m_150930_(ModItems.CINNAMON.get()) ? SUGAR_AND_CINNAMON : EMPTY;
        if (coating != EMPTY) {
            if (!level.f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                // Overwrites any existing coating; for example, cinnamon used on a floured basket
                // (1) sets it to 2.
                level.m_7731_(pos, state.m_61124_(COATING, coating), 3);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // An empty basket selects an empty map, so the loop finds nothing and the use falls
        // through to PASS.
        Map<RegistryObject<Item>, RegistryObject<Item>> coated = state.m_61143_(COATING) == CASSAVA_FLOUR ? FLOURED
                : state.m_61143_(COATING) == SUGAR_AND_CINNAMON ? SUGARED : Map.of();
        // Scans at most five entries, comparing the held item with each key in turn.
        for (Map.Entry<RegistryObject<Item>, RegistryObject<Item>> entry : coated.entrySet()) {
            if (held.m_150930_(entry.getKey().get())) {
                if (!level.f_46443_) {
                    if (!player.m_150110_().f_35937_) {
                        held.m_41774_(1);
                    }
                    ItemStack result = new ItemStack(entry.getValue().get());
                    // Gives out the coated item the same way the tutu pot gives a bowl: it
                    // replaces an emptied hand stack, else goes into the inventory, else is
                    // dropped.
                    if (held.m_41619_()) {
                        player.m_21008_(hand, result);
                    } else if (!player.m_150109_().m_36054_(result)) {
                        player.m_36176_(result, false);
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // Reached for an empty basket or for an item that has no entry under the current coating,
        // such as a banana pastel on a floured basket.
        return InteractionResult.PASS;
    }
}
