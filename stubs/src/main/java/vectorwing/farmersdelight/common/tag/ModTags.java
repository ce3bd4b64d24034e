// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.tag.ModTags: knife and heat tags.
package vectorwing.farmersdelight.common.tag;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import vectorwing.farmersdelight.FarmersDelight;

public class ModTags {
    public static final TagKey<Item> KNIVES = ItemTags.create(new ResourceLocation(FarmersDelight.MODID, "tools/knives"));
    public static final TagKey<Block> HEAT_SOURCES = BlockTags.create(new ResourceLocation(FarmersDelight.MODID, "heat_sources"));
    public static final TagKey<Block> HEAT_CONDUCTORS = BlockTags.create(new ResourceLocation(FarmersDelight.MODID, "heat_conductors"));
    public static final TagKey<Block> TRAY_HEAT_SOURCES = BlockTags.create(new ResourceLocation(FarmersDelight.MODID, "tray_heat_sources"));
}
