/*
 * Hooks into Jade on the client so plated food blocks show the food they hold as their tooltip
 * icon. registerClient tells Jade to use the picked result for the plated pie and cake, and
 * attaches one shared icon provider to five plated block classes. The provider first asks the
 * block entity for its food block. Failing that, it uses a fixed block-to-item table, in which two
 * items come from another mod and are looked up by id. When no stack is found, Jade's own icon is
 * kept.
 */
package com.telvetra.braziliandelights.compat.jade;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.world.block.BroaBlock;
import com.telvetra.braziliandelights.world.block.PlatedCheeseWheelBlock;
import com.telvetra.braziliandelights.world.block.PlatedFoodBlock;
import com.telvetra.braziliandelights.world.block.PlatedLomboBlock;
import com.telvetra.braziliandelights.world.block.PlatedPudimBlock;
import com.telvetra.braziliandelights.world.block.entity.PlatedFoodBlockEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

@WailaPlugin
public final class BrazilianDelightsJadePlugin implements IWailaPlugin {
    /**
     * One stateless instance is shared by every icon registration below.
     */
    private static final IBlockComponentProvider PLATED_FOOD_ICON = new PlatedFoodIconProvider();

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.usePickedResult(ModBlocks.PLATED_PIE.get());
        registration.usePickedResult(ModBlocks.PLATED_CAKE.get());
        // Registration is per block class; foodStack later tells blocks of one class apart by
        // instance.
        registration.registerBlockIcon(PLATED_FOOD_ICON, PlatedFoodBlock.class);
        registration.registerBlockIcon(PLATED_FOOD_ICON, PlatedPudimBlock.class);
        registration.registerBlockIcon(PLATED_FOOD_ICON, BroaBlock.class);
        registration.registerBlockIcon(PLATED_FOOD_ICON, PlatedCheeseWheelBlock.class);
        registration.registerBlockIcon(PLATED_FOOD_ICON, PlatedLomboBlock.class);
    }

    /**
     * Supplies only an icon, since appendTooltip adds nothing.
     */
    private static final class PlatedFoodIconProvider implements IBlockComponentProvider {
        /**
         * Identifier Jade uses for this provider, returned by getUid.
         */
        private static final ResourceLocation UID = new ResourceLocation("brazilian_delights", "plated_food_icon");

        @Override
        public IElement getIcon(BlockAccessor accessor, IPluginConfig config, IElement currentIcon) {
            ItemStack food = foodStack(accessor);
            // An empty stack means no match, so Jade's current icon is returned unchanged.
            return food.m_41619_() ? currentIcon : IElementHelper.get().item(food);
        }

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        }

        @Override
        public ResourceLocation getUid() {
            return UID;
        }

        private ItemStack foodStack(BlockAccessor accessor) {
            // A block entity holding any food block other than Blocks.f_50016_ takes priority over
            // the table below, and the icon is the item form of that food block.
            if (accessor.getBlockEntity() instanceof PlatedFoodBlockEntity platedFood && !platedFood.getFood().m_60713_(Blocks.f_50016_)) {
                return new ItemStack(platedFood.getFood().m_60734_());
            }

            // Reached for blocks without such an entity, or whose food is f_50016_; each block is
            // compared by identity against registered blocks, and the first match wins.
            Block block = accessor.getBlock();
            if (block == ModBlocks.PLATED_PUDIM.get()) {
                return new ItemStack(ModBlocks.PUDIM_ITEM.get());
            }
            if (block == ModBlocks.PLATED_BIG_PUDIM.get()) {
                return new ItemStack(ModBlocks.BIG_PUDIM_ITEM.get());
            }
            if (block == ModBlocks.PLATED_BIGGER_PUDIM.get()) {
                return new ItemStack(ModBlocks.BIGGER_PUDIM_ITEM.get());
            }
            if (block == ModBlocks.PLATED_BROA.get()) {
                return new ItemStack(ModBlocks.BROA_ITEM.get());
            }
            if (block == ModBlocks.PLATED_BROA_WITH_GUAVA_PASTE.get()) {
                return new ItemStack(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get());
            }
            if (block == ModBlocks.PLATED_LOMBO.get()) {
                return new ItemStack(ModBlocks.LOMBO_ITEM.get());
            }
            if (block == ModBlocks.PLATED_MINAS_CHEESE.get()) {
                return new ItemStack(ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get());
            }
            if (block == ModBlocks.PLATED_CHEDDAR_CHEESE.get()) {
                return new ItemStack(ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get());
            }
            // These two ids belong to another mod and are resolved on each call, so they give a
            // stack only when that mod's items are registered.
            if (block == ModBlocks.PLATED_FLAXEN_CHEESE.get()) {
                return externalItem("brewinandchewin:flaxen_cheese_wheel");
            }
            if (block == ModBlocks.PLATED_SCARLET_CHEESE.get()) {
                return externalItem("brewinandchewin:scarlet_cheese_wheel");
            }
            // Any other block gets ItemStack.f_41583_, which getIcon treats as no icon.
            return ItemStack.f_41583_;
        }

        /**
         * Looks the id up in the Forge item registry; a null result becomes ItemStack.f_41583_
         * rather than a stack of a null item.
         */
        private ItemStack externalItem(String id) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            return item == null ? ItemStack.f_41583_ : new ItemStack(item);
        }
    }
}
