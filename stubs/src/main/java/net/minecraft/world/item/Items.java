// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items the jobs need, registered by id (fields only for names the mod uses).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

/**
 * Minecraft's Items has a field for each item registered in the static block below; here those
 * items are reachable only by id through the item registry.
 */
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
    /**
     * Flint and steel, the buckets, the egg, the fishing rod, the potion and the glass bottle are
     * plain Items here, while Minecraft gives each its own subclass (BucketItem, EggItem,
     * PotionItem...) with its own use behaviour.
     */
    public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42414_ = register("charcoal", new Item(new Item.Properties()));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42455_ = register("milk_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42521_ = register("egg", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42523_ = register("fishing_rod", new Item(new Item.Properties().m_41503_(64)));
    public static final Item f_42526_ = register("cod", new Item(foodProperties(2, 0.1F)));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42404_ = register("wheat_seeds", new ItemNameBlockItem(Blocks.f_50092_, new Item.Properties()));
    public static final Item f_42620_ = register("potato", new ItemNameBlockItem(Blocks.f_50250_, foodProperties(1, 0.3F)));
    public static final Item f_271356_ = register("brush", new BrushItem(new Item.Properties().m_41503_(64)));

    static {
        register("beef", new Item(foodProperties(3, 0.3F)));
        register("cooked_beef", new Item(foodProperties(8, 0.8F)));
        register("bone_meal", new BoneMealItem(new Item.Properties()));
        register("wheat", new Item(new Item.Properties()));
        register("cake", new BlockItem(Blocks.f_50145_, new Item.Properties().m_41487_(1)));
        register("sugar", new Item(new Item.Properties()));
        register("stick", new Item(new Item.Properties()));
        register("oak_leaves", new BlockItem(Blocks.f_50050_, new Item.Properties()));
        register("jungle_leaves", new BlockItem(Blocks.f_50053_, new Item.Properties()));
        register("dark_oak_leaves", new BlockItem(Blocks.f_50055_, new Item.Properties()));
    }

    private static Item.Properties foodProperties(int nutrition, float saturation) {
        return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_());
    }

    private static <T extends Item> T register(String id, T item) {
        Registry.register(BuiltInRegistries.f_257033_, id, item);
        return item;
    }
}
