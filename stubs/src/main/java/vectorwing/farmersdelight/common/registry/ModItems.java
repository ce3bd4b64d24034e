// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.registry.ModItems: fried egg, milk bottle, iron knife, apple pie.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.FarmersDelight;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, FarmersDelight.MODID);

    public static final RegistryObject<Item> FRIED_EGG = ITEMS.register("fried_egg", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38767_())));
    /**
     * A plain Item here, so it cannot be drunk, unlike Farmer's Delight's milk bottle.
     */
    public static final RegistryObject<Item> MILK_BOTTLE = ITEMS.register("milk_bottle", () -> new Item(new Item.Properties()
            .m_41495_(Items.f_42590_).m_41487_(16)));
    // Iron tier durability, as Farmer's Delight's iron knife.
    public static final RegistryObject<Item> IRON_KNIFE = ITEMS.register("iron_knife", () -> new Item(new Item.Properties().m_41503_(250)));
    public static final RegistryObject<Item> APPLE_PIE = ITEMS.register("apple_pie", () -> new BlockItem(ModBlocks.APPLE_PIE.get(), new Item.Properties()));
    public static final RegistryObject<Item> APPLE_PIE_SLICE = ITEMS.register("apple_pie_slice", () -> new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
}
