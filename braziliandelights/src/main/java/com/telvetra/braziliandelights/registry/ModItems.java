/*
 * Declares the mod's items as entries on a single DeferredRegister and keeps a RegistryObject
 * handle to each in a static field. Each entry pairs a registry key with a supplier, and the Item
 * is built only when Forge runs that supplier during item registration, not when this class
 * initializes. That includes its food values, effects and any block it places. Most foods go
 * through small private helpers that differ in the Item class they create and in whether a
 * nourishment effect is added. One helper loops over parallel arrays to register a family of
 * seasoned-mayo variants and exposes them through a read-only map. Static fields initialize from
 * top to bottom, so registration order follows declaration order, and Forge runs none of these
 * suppliers until ITEMS is registered with the mod event bus.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.item.BowlDroppingFoodItem;
import com.telvetra.braziliandelights.item.CaffeinatedDrinkItem;
import com.telvetra.braziliandelights.item.CaipirinhaItem;
import com.telvetra.braziliandelights.item.CoconutWaterItem;
import com.telvetra.braziliandelights.item.ContainerDroppingFoodItem;
import com.telvetra.braziliandelights.item.DamagingFoodItem;
import com.telvetra.braziliandelights.item.GuarapanItem;
import com.telvetra.braziliandelights.item.MixerItem;
import com.telvetra.braziliandelights.item.PestleItem;
import com.telvetra.braziliandelights.item.PlateFoodItem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import umpaz.brewinandchewin.common.registry.BnCEffects;

import vectorwing.farmersdelight.common.item.DrinkableItem;

/**
 * Registers every item.
 */
public final class ModItems
{
	/**
	 * Every field below registers through this one register under the brazilian_delights
	 * namespace, so a key such as banana becomes brazilian_delights:banana. It must stay declared
	 * above every field that calls ITEMS.register. Static initializers run in text order, and an
	 * earlier field would see ITEMS as null and throw during class initialization.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "brazilian_delights");

	/**
	 * The builder chain is written inline here but is the same one that food(...) produces: 2 goes
	 * to m_38760_, 0.2F to m_38758_, and m_38767_ yields the FoodProperties. The supplier builds a
	 * new Item each time Forge calls it. get() on this handle only succeeds once the item has been
	 * registered.
	 */
	public static final RegistryObject<Item> BANANA = ITEMS.register("banana", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38767_())));
	public static final RegistryObject<Item> LIME = ITEMS.register("lime", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
	public static final RegistryObject<Item> GUAVA = ITEMS.register("guava", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
	public static final RegistryObject<Item> MARACUJA = ITEMS.register("maracuja", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_())));
	/**
	 * The sliced form passes 1 to m_38760_ against 2 for the whole fruit above, with the same
	 * 0.1F.
	 */
	public static final RegistryObject<Item> SLICED_MARACUJA = ITEMS.register("sliced_maracuja", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
	/**
	 * From here on, food(...) supplies the plain-food builder chain, in this case with 1 and 0.1F.
	 */
	public static final RegistryObject<Item> SLICED_DRIED_COCONUT = food("sliced_dried_coconut", 1, 0.1F);
	/**
	 * ContainerDroppingFoodItem is given a supplier of the vanilla Items.f_42590_ rather than the
	 * item itself, so that field is read only when the supplier is called. 16 is passed to
	 * m_41487_, which the plain foods above leave unset.
	 */
	public static final RegistryObject<Item> COCONUT_MILK = ITEMS.register("coconut_milk", () -> new ContainerDroppingFoodItem(
			new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38767_()), () -> Items.f_42590_));
	/**
	 * No FoodProperties are set on this entry, so any behaviour on use comes from CoconutWaterItem
	 * itself. It passes 1 to m_41487_.
	 */
	public static final RegistryObject<Item> COCONUT_WATER = ITEMS.register("coconut_water", () -> new CoconutWaterItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> GRATED_COCONUT = food("grated_coconut", 1, 0.1F);
	public static final RegistryObject<Item> SHREDDED_CHICKEN = food("shredded_chicken", 2, 0.2F);
	/**
	 * Uses default properties with no food values, so nothing in these properties makes it edible.
	 */
	public static final RegistryObject<Item> RAW_CHICKEN_PIE = ITEMS.register("raw_chicken_pie", () -> new Item(new Item.Properties()));
	/**
	 * The cooked slice carries 6 and 0.6F, three times the shredded chicken above it.
	 */
	public static final RegistryObject<Item> CHICKEN_PIE_SLICE = food("chicken_pie_slice", 6, 0.6F);
	/**
	 * The pod has no food values, while the shelled ervilha on the next entry is edible with 1 and
	 * 0.1F.
	 */
	public static final RegistryObject<Item> VAGEM_ERVILHA = ITEMS.register("vagem_ervilha", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ERVILHA = ITEMS.register("ervilha", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
	/**
	 * ModBlocks.ERVILHA_CROP.get() runs inside the supplier, so the crop block only has to be
	 * registered by the time items register, and Forge registers blocks before items. Moving get()
	 * outside the lambda would call it at class load and fail. ItemNameBlockItem places that block
	 * while keeping the item's own name.
	 */
	public static final RegistryObject<Item> ERVILHA_SEEDS = ITEMS.register("ervilha_seeds", () -> new ItemNameBlockItem(ModBlocks.ERVILHA_CROP.get(), new Item.Properties()));
	/**
	 * Both bean pods are plain items. The edible, placeable beans are FEIJAO_CARIOCA and
	 * FEIJAO_PRETO further down.
	 */
	public static final RegistryObject<Item> VAGEM_FEIJAO_CARIOCA = ITEMS.register("vagem_feijao_carioca", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> VAGEM_FEIJAO_PRETO = ITEMS.register("vagem_feijao_preto", () -> new Item(new Item.Properties()));
	/**
	 * The acai item carries no food values, while acai_berry below is edible with 1 and 0.1F.
	 */
	public static final RegistryObject<Item> ACAI = ITEMS.register("acai", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ACAI_BERRY = ITEMS.register("acai_berry", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
	/**
	 * The empty form has no food values. Only the filled GUARAPAN below is edible.
	 */
	public static final RegistryObject<Item> EMPTY_GUARAPAN = ITEMS.register("empty_guarapan", () -> new Item(new Item.Properties()));
	/**
	 * The effect supplier wraps ModEffects.GUARAPAN_RUSH.get(), so the mod's own effect is looked
	 * up when the effect is requested, not here. ModEffects resolves to the class in this package,
	 * not the Farmer's Delight one. The effect lasts 300 ticks, which is 15 seconds at 20 ticks
	 * per second. Its probability of 1.0F means every eating applies it.
	 */
	public static final RegistryObject<Item> GUARAPAN = ITEMS.register("guarapan", () -> new GuarapanItem(new Item.Properties().m_41487_(16).m_41489_(
			new FoodProperties.Builder().m_38760_(6).m_38758_(0.3F).effect(() -> new MobEffectInstance(ModEffects.GUARAPAN_RUSH.get(), 300), 1.0F).m_38767_())));
	public static final RegistryObject<Item> BUTTER = ITEMS.register("butter", () -> new Item(new Item.Properties()));
	/**
	 * The raw, fried and piece forms step through 4/0.3F, 8/0.6F and 3/0.4F. All three are plain
	 * Items with no special behaviour in this class.
	 */
	public static final RegistryObject<Item> RAW_TORRESMO = food("raw_torresmo", 4, 0.3F);
	public static final RegistryObject<Item> FRIED_TORRESMO = food("fried_torresmo", 8, 0.6F);
	public static final RegistryObject<Item> TORRESMO_PIECE = food("torresmo_piece", 3, 0.4F);
	/**
	 * The rib chain rises from 4/0.3F raw to 8/0.8F cooked to 9/0.8F with barbecue, and ends at
	 * the plated 11/0.8F on the next entry.
	 */
	public static final RegistryObject<Item> RAW_PORK_RIBS = food("raw_pork_ribs", 4, 0.3F);
	public static final RegistryObject<Item> COOKED_PORK_RIBS = food("cooked_pork_ribs", 8, 0.8F);
	public static final RegistryObject<Item> PORK_RIBS_WITH_BARBECUE = food("pork_ribs_with_barbecue", 9, 0.8F);
	/**
	 * This is the same construction platedFood(...) performs, written inline with 11 and 0.8F.
	 * ModBlocks.PLATE_ITEM is passed as the registry handle itself, without get(), so nothing
	 * about the plate is resolved at this point.
	 */
	public static final RegistryObject<Item> PLATE_OF_PORK_RIBS = ITEMS.register("plate_of_pork_ribs", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.8F).m_38767_()), ModBlocks.PLATE_ITEM));
	/**
	 * Raw picanha gives 4/0.3F and the cooked cut 9/0.8F. The strip below is a small 1/0.3F
	 * portion.
	 */
	public static final RegistryObject<Item> PICANHA = food("picanha", 4, 0.3F);
	public static final RegistryObject<Item> COOKED_PICANHA = food("cooked_picanha", 9, 0.8F);
	public static final RegistryObject<Item> COOKED_PICANHA_STRIP = food("cooked_picanha_strip", 1, 0.3F);
	/**
	 * A probability of 0.3F gives each eating a 30 percent chance of applying f_19612_ for 600
	 * ticks (30 seconds). The raw garlic bread and shrimp below pass the same effect with 1.0F, so
	 * for them it applies every time.
	 */
	public static final RegistryObject<Item> RAW_CHICKEN_SKEWER = ITEMS.register("raw_chicken_skewer", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600), 0.3F).m_38767_())));
	/**
	 * Only the raw skewer carries an effect. The cooked one is a plain food with 6 and 0.6F.
	 */
	public static final RegistryObject<Item> COOKED_CHICKEN_SKEWER = food("cooked_chicken_skewer", 6, 0.6F);
	public static final RegistryObject<Item> PROVOLONE = food("provolone", 6, 0.6F);
	public static final RegistryObject<Item> MELTED_PROVOLONE = food("melted_provolone", 2, 0.4F);
	/**
	 * Goes through nourishingFood, so besides 12 and 0.6F it grants nourishment for 3600 ticks on
	 * every eating.
	 */
	public static final RegistryObject<Item> PICANHA_AND_PROVOLONE_SANDWICH = nourishingFood("picanha_and_provolone_sandwich", 12, 0.6F);
	public static final RegistryObject<Item> COALHO_CHEESE = food("coalho_cheese", 6, 0.6F);
	public static final RegistryObject<Item> GRILLED_COALHO = food("grilled_coalho", 2, 0.4F);
	/**
	 * The skewered knot gives 6/0.6F and the grilled skewer 7/0.7F, each a step above the single
	 * 4/0.5F knot.
	 */
	public static final RegistryObject<Item> MOZZARELLA_KNOT = food("mozzarella_knot", 4, 0.5F);
	public static final RegistryObject<Item> MOZZARELLA_KNOT_SKEWER = food("mozzarella_knot_skewer", 6, 0.6F);
	public static final RegistryObject<Item> GRILLED_MOZZARELLA_KNOT_SKEWER = food("grilled_mozzarella_knot_skewer", 7, 0.7F);
	public static final RegistryObject<Item> RAW_LINGUICA_SKEWER = food("raw_linguica_skewer", 5, 0.3F);
	public static final RegistryObject<Item> GRILLED_LINGUICA_SKEWER = food("grilled_linguica_skewer", 8, 0.7F);
	public static final RegistryObject<Item> RAW_BEEF_SKEWER = food("raw_beef_skewer", 4, 0.3F);
	public static final RegistryObject<Item> STEAK_SKEWER = food("steak_skewer", 10, 0.8F);
	public static final RegistryObject<Item> RAW_MUTTON_SKEWER = food("raw_mutton_skewer", 4, 0.3F);
	public static final RegistryObject<Item> COOKED_MUTTON_SKEWER = food("cooked_mutton_skewer", 9, 0.7F);
	public static final RegistryObject<Item> RAW_MEDALLION = food("raw_medallion", 5, 0.3F);
	public static final RegistryObject<Item> GRILLED_MEDALLION = food("grilled_medallion", 7, 0.6F);
	public static final RegistryObject<Item> RAW_MEDALLION_SKEWER = food("raw_medallion_skewer", 6, 0.4F);
	public static final RegistryObject<Item> GRILLED_MEDALLION_SKEWER = food("grilled_medallion_skewer", 8, 0.7F);
	/**
	 * Each cassava-flour skewer sits one point above its plain skewer in the first value. The
	 * mutton skewer goes from 9 to 10, the steak skewer from 10 to 11, and the chicken, medallion
	 * and linguica skewers from 6, 8 and 8 to 7, 9 and 9.
	 */
	public static final RegistryObject<Item> COOKED_MUTTON_SKEWER_WITH_CASSAVA_FLOUR = food("cooked_mutton_skewer_with_cassava_flour", 10, 0.7F);
	public static final RegistryObject<Item> STEAK_SKEWER_WITH_CASSAVA_FLOUR = food("steak_skewer_with_cassava_flour", 11, 0.8F);
	public static final RegistryObject<Item> COOKED_CHICKEN_SKEWER_WITH_CASSAVA_FLOUR = food("cooked_chicken_skewer_with_cassava_flour", 7, 0.6F);
	public static final RegistryObject<Item> GRILLED_MEDALLION_SKEWER_WITH_CASSAVA_FLOUR = food("grilled_medallion_skewer_with_cassava_flour", 9, 0.7F);
	public static final RegistryObject<Item> GRILLED_LINGUICA_SKEWER_WITH_CASSAVA_FLOUR = food("grilled_linguica_skewer_with_cassava_flour", 9, 0.7F);
	/**
	 * Unlike RAW_CHICKEN_SKEWER, the effect here has probability 1.0F, so it is applied on every
	 * eating.
	 */
	public static final RegistryObject<Item> RAW_GARLIC_BREAD = ITEMS.register("raw_garlic_bread", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(3).m_38758_(0.2F).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600), 1.0F).m_38767_())));
	public static final RegistryObject<Item> GARLIC_BREAD = food("garlic_bread", 7, 0.6F);
	/**
	 * DamagingFoodItem receives 3.0F in addition to its properties. How that value is used is
	 * decided inside that class. The food values drop to 2 and 0.1F against 7 and 0.6F for the
	 * unburnt bread.
	 */
	public static final RegistryObject<Item> BURNT_GARLIC_BREAD = ITEMS.register("burnt_garlic_bread", () -> new DamagingFoodItem(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).m_38767_()), 3.0F));
	public static final RegistryObject<Item> MILK_POWDER = ITEMS.register("milk_powder", () -> new Item(new Item.Properties()));
	/**
	 * MixerItem and the PestleItem below carry no food values, and both pass 1 to m_41487_.
	 */
	public static final RegistryObject<Item> MIXER = ITEMS.register("mixer", () -> new MixerItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> PILAO = ITEMS.register("pilao", () -> new PestleItem(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> FUBA = ITEMS.register("fuba", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> FARINHA_DE_MANDIOCA = ITEMS.register("farinha_de_mandioca", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> POLVILHO = ITEMS.register("polvilho", () -> new Item(new Item.Properties()));
	/**
	 * The raw and baked pao de queijo pairs differ by 2 in the first value: 2 to 4 for the small
	 * one and 3 to 5 for the big one.
	 */
	public static final RegistryObject<Item> RAW_PAO_DE_QUEIJO = food("raw_pao_de_queijo", 2, 0.2F);
	public static final RegistryObject<Item> PAO_DE_QUEIJO = food("pao_de_queijo", 4, 0.4F);
	public static final RegistryObject<Item> RAW_BIG_PAO_DE_QUEIJO = food("raw_big_pao_de_queijo", 3, 0.3F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO = food("big_pao_de_queijo", 5, 0.5F);
	/**
	 * A single filling lifts the big pao de queijo from 5/0.5F to 8/0.7F. The two-ingredient
	 * fillings below each add another 2, reaching 10/0.8F.
	 */
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_CHICKEN = food("big_pao_de_queijo_with_chicken", 8, 0.7F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_LINGUICA = food("big_pao_de_queijo_with_linguica", 8, 0.7F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_CHICKEN_AND_GUAVA_BARBECUE = food("big_pao_de_queijo_with_chicken_and_guava_barbecue", 10, 0.8F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_CHICKEN_AND_CATUPIRY = food("big_pao_de_queijo_with_chicken_and_catupiry", 10, 0.8F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_LINGUICA_AND_GUAVA_BARBECUE = food("big_pao_de_queijo_with_linguica_and_guava_barbecue", 10, 0.8F);
	public static final RegistryObject<Item> BIG_PAO_DE_QUEIJO_WITH_LINGUICA_AND_CATUPIRY = food("big_pao_de_queijo_with_linguica_and_catupiry", 10, 0.8F);
	/**
	 * platedFood wraps the values in a PlateFoodItem tied to ModBlocks.PLATE_ITEM and passes 16 to
	 * m_41487_.
	 */
	public static final RegistryObject<Item> PAO_DE_QUEIJO_PORTION = platedFood("pao_de_queijo_portion", 11, 0.8F);
	public static final RegistryObject<Item> COALHO_PORTION = platedFood("coalho_portion", 9, 0.4F);
	public static final RegistryObject<Item> BREADCRUMBS = ITEMS.register("breadcrumbs", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ANGU_DE_COXINHA = ITEMS.register("angu_de_coxinha", () -> new Item(new Item.Properties()));
	/**
	 * The oil bottle states are all plain items with default properties, so this class gives them
	 * no behaviour.
	 */
	public static final RegistryObject<Item> EMPTY_OIL_BOTTLE = ITEMS.register("empty_oil_bottle", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> OIL = ITEMS.register("oil", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> USED_OIL_BOTTLE = ITEMS.register("used_oil_bottle", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> VINEGAR = ITEMS.register("vinegar", () -> new Item(new Item.Properties()));
	/**
	 * Edible condiment with 5 and 0.3F. The mayo entries next to it are plain, non-food items.
	 */
	public static final RegistryObject<Item> VINAGRETE = ITEMS.register("vinagrete", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> MAYO = ITEMS.register("mayo", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SEASONED_MAYO = ITEMS.register("seasoned_mayo", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> KETCHUP = ITEMS.register("ketchup", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> MUSTARD = ITEMS.register("mustard", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BARBECUE = ITEMS.register("barbecue", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> HONEY_MUSTARD = ITEMS.register("honey_mustard", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> CINNAMON = food("cinnamon", 1, 0.1F);
	public static final RegistryObject<Item> GUAVA_PASTE = ITEMS.register("guava_paste", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> GUAVA_PASTE_SLICE = ITEMS.register("guava_paste_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.2F).m_38767_())));
	/**
	 * Gives 4 and 0.5F, above both the paste slice (1/0.2F) and the cheese wedges listed later.
	 */
	public static final RegistryObject<Item> ROMEO_AND_JULIET = ITEMS.register("romeo_and_juliet", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.5F).m_38767_())));
	public static final RegistryObject<Item> GUAVA_BARBECUE = ITEMS.register("guava_barbecue", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> HEAVY_CREAM = ITEMS.register("heavy_cream", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CONDENSED_MILK_MIXTURE = ITEMS.register("condensed_milk_mixture", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CONDENSED_MILK = ITEMS.register("condensed_milk", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> DULCE_DE_LECHE = ITEMS.register("dulce_de_leche", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> CARAMEL = ITEMS.register("caramel", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> RAW_CANUDINHO = ITEMS.register("raw_canudinho", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> CANUDINHO = ITEMS.register("canudinho", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> DULCE_DE_LECHE_CANUDINHO = ITEMS.register("dulce_de_leche_canudinho", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5F).m_38767_())));
	/**
	 * The three recipe items are plain, with no food values.
	 */
	public static final RegistryObject<Item> PUDIM_RECIPE = ITEMS.register("pudim_recipe", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BIG_PUDIM_RECIPE = ITEMS.register("big_pudim_recipe", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BIGGER_PUDIM_RECIPE = ITEMS.register("bigger_pudim_recipe", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CATUPIRY = ITEMS.register("catupiry", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> CHEDDAR_CHEESE_WEDGE = ITEMS.register("cheddar_cheese_wedge", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> MINAS_CHEESE_WEDGE = ITEMS.register("minas_cheese_wedge", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.6F).m_38767_())));
	/**
	 * Cooking more than doubles the coxinha values. Plain goes from 3/0.3F raw to 6/0.8F, and the
	 * cheddar and catupiry versions from 4/0.4F to 8/0.9F.
	 */
	public static final RegistryObject<Item> RAW_COXINHA = ITEMS.register("raw_coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> RAW_CHEDDAR_COXINHA = ITEMS.register("raw_cheddar_coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> RAW_CATUPIRY_COXINHA = ITEMS.register("raw_catupiry_coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> COXINHA = ITEMS.register("coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> CHEDDAR_COXINHA = ITEMS.register("cheddar_coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.9F).m_38767_())));
	public static final RegistryObject<Item> CATUPIRY_COXINHA = ITEMS.register("catupiry_coxinha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.9F).m_38767_())));
	public static final RegistryObject<Item> BREADED_CHICKEN_STEAK = ITEMS.register("breaded_chicken_steak", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> FRIED_CHICKEN_STEAK = ITEMS.register("fried_chicken_steak", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	/**
	 * Inline PlateFoodItem like PLATE_OF_PORK_RIBS, with 11 and 0.8F and no effect.
	 */
	public static final RegistryObject<Item> PLATE_OF_CHICKEN_PARM = ITEMS.register("plate_of_chicken_parm", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.8F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> CHICKEN_PARM_SANDWICH = ITEMS.register("chicken_parm_sandwich", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).m_38767_())));
	/**
	 * The dough and raw empadas go through food(...), while the baked empadas below are spelled
	 * out inline with the same builder chain.
	 */
	public static final RegistryObject<Item> PASTEL_DOUGH = food("pastel_dough", 2, 0.1F);
	public static final RegistryObject<Item> RAW_EMPADA = food("raw_empada", 3, 0.2F);
	public static final RegistryObject<Item> RAW_CHEDDAR_EMPADA = food("raw_cheddar_empada", 4, 0.3F);
	public static final RegistryObject<Item> RAW_CATUPIRY_EMPADA = food("raw_catupiry_empada", 4, 0.3F);
	public static final RegistryObject<Item> EMPADA = ITEMS.register("empada", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> CHEDDAR_EMPADA = ITEMS.register("cheddar_empada", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.9F).m_38767_())));
	public static final RegistryObject<Item> CATUPIRY_EMPADA = ITEMS.register("catupiry_empada", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.9F).m_38767_())));
	/**
	 * Raw pastels range from 2/0.2F for banana to 5/0.3F for shrimp. Their fried counterparts
	 * below range from 5/0.5F to 9/0.8F.
	 */
	public static final RegistryObject<Item> RAW_CHEESE_PASTEL = food("raw_cheese_pastel", 3, 0.2F);
	public static final RegistryObject<Item> GROUND_BEEF = food("ground_beef", 2, 0.2F);
	public static final RegistryObject<Item> RAW_BEEF_PASTEL = food("raw_beef_pastel", 4, 0.3F);
	public static final RegistryObject<Item> RAW_LINGUICA_PASTEL = food("raw_linguica_pastel", 4, 0.3F);
	public static final RegistryObject<Item> RAW_CHICKEN_PASTEL = food("raw_chicken_pastel", 3, 0.2F);
	public static final RegistryObject<Item> RAW_SHRIMP_PASTEL = food("raw_shrimp_pastel", 5, 0.3F);
	public static final RegistryObject<Item> BANANA_SLICES = food("banana_slices", 1, 0.1F);
	public static final RegistryObject<Item> RAW_BANANA_PASTEL = food("raw_banana_pastel", 2, 0.2F);
	/**
	 * The seasoned-mayo map later registers cheese_pastel_with_seasoned_mayo with 8 and 0.7F,
	 * against these 6 and 0.6F.
	 */
	public static final RegistryObject<Item> CHEESE_PASTEL = food("cheese_pastel", 6, 0.6F);
	public static final RegistryObject<Item> BEEF_PASTEL = food("beef_pastel", 7, 0.7F);
	public static final RegistryObject<Item> LINGUICA_PASTEL = food("linguica_pastel", 7, 0.7F);
	public static final RegistryObject<Item> CHICKEN_PASTEL = food("chicken_pastel", 6, 0.6F);
	public static final RegistryObject<Item> BANANA_PASTEL = food("banana_pastel", 5, 0.5F);
	public static final RegistryObject<Item> BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON = food("banana_pastel_with_sugar_and_cinnamon", 6, 0.6F);
	public static final RegistryObject<Item> SHRIMP_PASTEL = food("shrimp_pastel", 9, 0.8F);
	/**
	 * The potato and mandioca chains are inline plain Items that all keep 0.3F and raise only the
	 * first value: diced mandioca 1, cooked 3, fried 4.
	 */
	public static final RegistryObject<Item> BATATA_FINA = ITEMS.register("batata_fina", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BATATA_PALHA = ITEMS.register("batata_palha", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> RAW_FRENCH_FRIES = ITEMS.register("raw_french_fries", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> FRENCH_FRIES = ITEMS.register("french_fries", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> DICED_MANDIOCA = ITEMS.register("diced_mandioca", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> COOKED_MANDIOCA = ITEMS.register("cooked_mandioca", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> FRIED_MANDIOCA = ITEMS.register("fried_mandioca", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> MASHED_MANDIOCA = ITEMS.register("mashed_mandioca", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	/**
	 * The onion ring goes from 1 raw to 2 breaded to 4 fried, with 0.3F at every stage.
	 */
	public static final RegistryObject<Item> RAW_ONION_RING = ITEMS.register("raw_onion_ring", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BREADED_ONION_RING = ITEMS.register("breaded_onion_ring", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> FRIED_ONION_RING = ITEMS.register("fried_onion_ring", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	/**
	 * ItemNameBlockItem lets the shrimp place ModBlocks.SHRIMP while still being edible. Its crop
	 * block is resolved inside the supplier, and f_19612_ always applies on eating.
	 */
	public static final RegistryObject<Item> SHRIMP = ITEMS.register("shrimp", () -> new ItemNameBlockItem(ModBlocks.SHRIMP.get(), new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(2).m_38758_(0.1F).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600), 1.0F).m_38767_())));
	public static final RegistryObject<Item> CLEANED_SHRIMP = food("cleaned_shrimp", 2, 0.1F);
	public static final RegistryObject<Item> COOKED_SHRIMP = food("cooked_shrimp", 3, 0.3F);
	public static final RegistryObject<Item> BREADED_SHRIMP = food("breaded_shrimp", 3, 0.2F);
	public static final RegistryObject<Item> FRIED_SHRIMP = food("fried_shrimp", 4, 0.4F);
	/**
	 * Both portions are PlateFoodItems through platedFood, with 11 and 0.5F.
	 */
	public static final RegistryObject<Item> TORRESMO_PORTION = platedFood("torresmo_portion", 11, 0.5F);
	public static final RegistryObject<Item> FRIED_SHRIMP_PORTION = platedFood("fried_shrimp_portion", 11, 0.5F);
	public static final RegistryObject<Item> BREADED_SHRIMP_WITH_CATUPIRY = food("breaded_shrimp_with_catupiry", 4, 0.3F);
	public static final RegistryObject<Item> FRIED_SHRIMP_WITH_CATUPIRY = food("fried_shrimp_with_catupiry", 5, 0.5F);
	/**
	 * BowlDroppingFoodItem takes only properties, while PlateFoodItem is also handed the plate
	 * handle. Both pass 16 to m_41487_.
	 */
	public static final RegistryObject<Item> VATAPA = ITEMS.register("vatapa", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(
			new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> RAW_ACARAJE = food("raw_acaraje", 4, 0.3F);
	public static final RegistryObject<Item> ACARAJE = food("acaraje", 6, 0.5F);
	/**
	 * Nourishing variant: 11 and 0.8F plus nourishment for 3600 ticks.
	 */
	public static final RegistryObject<Item> STUFFED_ACARAJE = nourishingFood("stuffed_acaraje", 11, 0.8F);
	public static final RegistryObject<Item> FRIES_PORTION = platedFood("fries_portion", 11, 0.8F);
	public static final RegistryObject<Item> ONION_RINGS_PORTION = platedFood("onion_rings_portion", 11, 0.8F);
	public static final RegistryObject<Item> FRIES_WITH_CHEESE_AND_BACON = platedFood("fries_with_cheese_and_bacon", 11, 0.9F);
	/**
	 * The burger chain climbs from 7/0.8F for x_burger to 9/0.9F for the egg-bacon and salada
	 * versions. Each also has a seasoned-mayo variant in SEASONED_MAYO_FOODS.
	 */
	public static final RegistryObject<Item> X_BURGER = food("x_burger", 7, 0.8F);
	public static final RegistryObject<Item> X_BACON_BURGER = food("x_bacon_burger", 8, 0.8F);
	public static final RegistryObject<Item> X_EGG_BACON_BURGER = food("x_egg_bacon_burger", 9, 0.9F);
	public static final RegistryObject<Item> X_SALADA_BURGER = food("x_salada_burger", 9, 0.9F);
	/**
	 * The highest plain values in this list: 12 and 1.0F plus nourishment for 3600 ticks. Its
	 * seasoned-mayo variant raises the first value to 14 and keeps the nourishment.
	 */
	public static final RegistryObject<Item> X_TUDO = ITEMS.register("x_tudo", () -> new Item(new Item.Properties().m_41489_(
			new FoodProperties.Builder().m_38760_(12).m_38758_(1.0F).effect(() -> nourishment(3600), 1.0F).m_38767_())));
	public static final RegistryObject<Item> ONION_RING_BURGER = nourishingFood("onion_ring_burger", 10, 0.9F);
	public static final RegistryObject<Item> COALHO_BURGER = food("coalho_burger", 10, 0.9F);
	public static final RegistryObject<Item> PINEAPPLE_SLICE = food("pineapple_slice", 2, 0.2F);
	public static final RegistryObject<Item> GRILLED_PINEAPPLE_SLICE = food("grilled_pineapple_slice", 4, 0.4F);
	public static final RegistryObject<Item> HAWAIIAN_BURGER = food("hawaiian_burger", 10, 0.9F);
	public static final RegistryObject<Item> FRIED_MANDIOCA_PORTION = platedFood("fried_mandioca_portion", 11, 0.8F);
	/**
	 * Sausage and linguica pairs roughly double from raw to cooked: 4/0.3F becomes 6/0.6F and
	 * 7/0.8F.
	 */
	public static final RegistryObject<Item> RAW_SAUSAGE = ITEMS.register("raw_sausage", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> SAUSAGE = ITEMS.register("sausage", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> RAW_LINGUICA = ITEMS.register("raw_linguica", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> COOKED_LINGUICA = ITEMS.register("cooked_linguica", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> SLICED_LINGUICA = ITEMS.register("sliced_linguica", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> LOMBO_SLICE = ITEMS.register("lombo_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	/**
	 * A PlateFoodItem that also grants nourishment. platedFood has no effect option, so every
	 * plate with the effect is written out inline like this one.
	 */
	public static final RegistryObject<Item> PLATE_OF_LOMBO = ITEMS.register("plate_of_lombo", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PAO_COM_PERNIL = ITEMS.register("pao_com_pernil", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> PAO_COM_LINGUICA = ITEMS.register("pao_com_linguica", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> HOT_DOG = ITEMS.register("hot_dog", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.8F).m_38767_())));
	public static final RegistryObject<Item> COMPLETE_HOT_DOG = ITEMS.register("complete_hot_dog", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_())));
	/**
	 * All bowl dishes pass 16 to m_41487_ and rely on BowlDroppingFoodItem for their behaviour.
	 * Their plated counterparts further down raise the values to between 9 and 12.
	 */
	public static final RegistryObject<Item> SALPICAO_BOWL = ITEMS.register("salpicao_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> ARROZ_CARRETEIRO_BOWL = ITEMS.register("arroz_carreteiro_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> FAROFA_BOWL = ITEMS.register("farofa_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> FEIJAO_TROPEIRO_BOWL = ITEMS.register("feijao_tropeiro_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	/**
	 * Plate with 10 and 0.8F and no nourishment, unlike the feijoada, moqueca and strogonoff
	 * plates below.
	 */
	public static final RegistryObject<Item> PRATO_DE_FEIJAO_TROPEIRO = ITEMS.register("prato_de_feijao_tropeiro", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> ANGU = ITEMS.register("angu", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> INTERNATIONAL_SHRIMP_BOWL = ITEMS.register("international_shrimp_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> PLATE_OF_INTERNATIONAL_SHRIMP = ITEMS.register("plate_of_international_shrimp", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PRATO_FEITO_FEIJAO_CARIOCA = ITEMS.register("prato_feito_feijao_carioca", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PRATO_FEITO_FEIJAO_PRETO = ITEMS.register("prato_feito_feijao_preto", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PLATE_OF_BIFE_A_CAVALO = ITEMS.register("plate_of_bife_a_cavalo", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.7F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PLATE_OF_BIFE_ACEBOLADO = ITEMS.register("plate_of_bife_acebolado", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(0.7F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PRATO_DE_COUVE_COM_ANGU = ITEMS.register("prato_de_couve_com_angu", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.3F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> TUTU_BOWL = ITEMS.register("tutu_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> MANICOBA_BOWL = ITEMS.register("manicoba_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> MANICOBA_PLATE = ITEMS.register("manicoba_plate", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.8F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> PRATO_DE_TUTU = ITEMS.register("prato_de_tutu", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.7F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> FEIJOADA_BOWL = ITEMS.register("feijoada_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> PRATO_DE_FEIJOADA = ITEMS.register("prato_de_feijoada", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> CALDO_DE_MANDIOCA_BOWL = ITEMS.register("caldo_de_mandioca_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> PRATO_DE_CALDO_DE_MANDIOCA = ITEMS.register("prato_de_caldo_de_mandioca", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> FISH_MOQUECA_BOWL = ITEMS.register("fish_moqueca_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> PLATE_OF_FISH_MOQUECA = ITEMS.register("plate_of_fish_moqueca", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> BOBO_DE_CAMARAO_BOWL = ITEMS.register("bobo_de_camarao_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> PRATO_DE_BOBO_DE_CAMARAO = ITEMS.register("prato_de_bobo_de_camarao", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.8F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> CHICKEN_STROGONOFF_BOWL = ITEMS.register("chicken_strogonoff_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> CHICKEN_STROGONOFF = ITEMS.register("chicken_strogonoff", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(11).m_38758_(0.6F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	public static final RegistryObject<Item> BEEF_STROGONOFF_BOWL = ITEMS.register("beef_strogonoff_bowl", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.6F).m_38767_())));
	public static final RegistryObject<Item> BEEF_STROGONOFF = ITEMS.register("beef_strogonoff", () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.7F).effect(() -> nourishment(3600), 1.0F).m_38767_()), ModBlocks.PLATE_ITEM));
	/**
	 * Edible and placeable at once: eating uses 2 and 0.3F, while placing puts down
	 * ModBlocks.MANDIOCA_CROP, which is resolved inside the supplier.
	 */
	public static final RegistryObject<Item> MANDIOCA = ITEMS.register("mandioca", () -> new ItemNameBlockItem(ModBlocks.MANDIOCA_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	/**
	 * The three-argument MobEffectInstance sets amplifier 1, one level above the default 0 of the
	 * two-argument form, for 420 ticks (21 seconds).
	 */
	public static final RegistryObject<Item> FOLHA_DE_MANDIOCA = ITEMS.register("folha_de_mandioca", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).effect(() -> new MobEffectInstance(MobEffects.f_19614_, 420, 1), 1.0F).m_38767_())));
	public static final RegistryObject<Item> ABACAXI = ITEMS.register("abacaxi", () -> new ItemNameBlockItem(ModBlocks.ABACAXI_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> COUVE = ITEMS.register("couve", () -> new ItemNameBlockItem(ModBlocks.COUVE_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> COUVE_REFOGADA = ITEMS.register("couve_refogada", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> GARLIC = ITEMS.register("garlic", () -> new ItemNameBlockItem(ModBlocks.GARLIC_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> PEANUT = ITEMS.register("peanut", () -> new ItemNameBlockItem(ModBlocks.PEANUT_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	/**
	 * The branch has no food values. The placeable COFFEE_SEEDS below are edible with 1 and 0.1F.
	 */
	public static final RegistryObject<Item> COFFEE_BRANCH = ITEMS.register("coffee_branch", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> COFFEE_SEEDS = ITEMS.register("coffee_seeds", () -> new ItemNameBlockItem(ModBlocks.COFFEE_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
	public static final RegistryObject<Item> ROASTED_COFFEE = ITEMS.register("roasted_coffee", () -> new Item(new Item.Properties()));
	/**
	 * Two effects, each with probability 1.0F, so both apply on every eating: f_19604_ for 300
	 * ticks and f_19612_ for 600. m_38758_ receives 0.0F here.
	 */
	public static final RegistryObject<Item> WORM = ITEMS.register("worm", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.0F).effect(() -> new MobEffectInstance(MobEffects.f_19604_, 300), 1.0F).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600), 1.0F).m_38767_())));
	public static final RegistryObject<Item> MUG = ITEMS.register("mug", () -> new Item(new Item.Properties()));
	/**
	 * CaffeinatedDrinkItem receives the MUG registry handle and true, while the cappuccinos below
	 * pass CAPPUCCINO_GLASS and false. ModItems.MUG is read inside the supplier, so by the time it
	 * runs every static field is already assigned. The handle is passed without get().
	 */
	public static final RegistryObject<Item> COFFEE_MUG = ITEMS.register("coffee_mug", () -> new CaffeinatedDrinkItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2F).m_38765_().m_38767_()), ModItems.MUG, true));
	public static final RegistryObject<Item> CAPPUCCINO_GLASS = ITEMS.register("cappuccino_glass", () -> new Item(new Item.Properties()));
	/**
	 * The cappuccino variants pass the same CAPPUCCINO_GLASS handle. The flavoured ones raise the
	 * values from 3/0.3F to 4/0.4F.
	 */
	public static final RegistryObject<Item> CAPPUCCINO = ITEMS.register("cappuccino", () -> new CaffeinatedDrinkItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38765_().m_38767_()), ModItems.CAPPUCCINO_GLASS, false));
	public static final RegistryObject<Item> DULCE_DE_LECHE_CAPPUCCINO = ITEMS.register("dulce_de_leche_cappuccino", () -> new CaffeinatedDrinkItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38765_().m_38767_()), ModItems.CAPPUCCINO_GLASS, false));
	public static final RegistryObject<Item> CARAMEL_CAPPUCCINO = ITEMS.register("caramel_cappuccino", () -> new CaffeinatedDrinkItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4F).m_38765_().m_38767_()), ModItems.CAPPUCCINO_GLASS, false));
	/**
	 * With 0 as hunger, drink(...) picks saturation 0.0F. The effect is f_19621_ with amplifier 1
	 * for 300 ticks.
	 */
	public static final RegistryObject<Item> SUCO_DE_ACAI = drink("suco_de_acai", 0, () -> new MobEffectInstance(MobEffects.f_19621_, 300, 1));
	public static final RegistryObject<Item> SUCO_DE_MARACUJA = drink("suco_de_maracuja", 0, () -> new MobEffectInstance(MobEffects.f_19600_, 300));
	public static final RegistryObject<Item> SUCO_DE_GOIABA = drink("suco_de_goiaba", 0, () -> new MobEffectInstance(MobEffects.f_19603_, 260, 1));
	public static final RegistryObject<Item> SUCO_DE_ABACAXI = drink("suco_de_abacaxi", 0, () -> new MobEffectInstance(MobEffects.f_19608_, 300));
	public static final RegistryObject<Item> LIMONADA = drink("limonada", 0, () -> new MobEffectInstance(MobEffects.f_19591_, 200));
	/**
	 * With 2 as hunger, drink(...) picks saturation 0.1F, so this drink gives 2 and 0.1F where the
	 * zero-hunger juices above give nothing.
	 */
	public static final RegistryObject<Item> CALDO_DE_CANA = drink("caldo_de_cana", 2, () -> new MobEffectInstance(MobEffects.f_19596_, 200));
	public static final RegistryObject<Item> LIMONADA_SUICA = drink("limonada_suica", 2, () -> new MobEffectInstance(MobEffects.f_19605_, 160));
	/**
	 * Built outside drink(...) because it needs two effects and a CaipirinhaItem, but it still
	 * shares drinkProperties. BnCEffects.TIPSY is resolved through get() only inside its effect
	 * supplier and lasts 1000 ticks (50 seconds). f_19591_ lasts 260 ticks. Unlike drink(...),
	 * this builder chain runs inside the registration supplier.
	 */
	public static final RegistryObject<Item> CAIPIRINHA = ITEMS.register("caipirinha", () -> new CaipirinhaItem(drinkProperties(new FoodProperties.Builder().m_38760_(0).m_38758_(0.0F).m_38765_().effect(() -> new MobEffectInstance(BnCEffects.TIPSY.get(), 1000), 1.0F).effect(() -> new MobEffectInstance(MobEffects.f_19591_, 260), 1.0F).m_38767_())));
	public static final RegistryObject<Item> VITAMINA_DE_ACAI = drink("vitamina_de_acai", 2, () -> new MobEffectInstance(MobEffects.f_19621_, 340, 1));
	public static final RegistryObject<Item> VITAMINA_DE_BANANA = drink("vitamina_de_banana", 2, () -> new MobEffectInstance(MobEffects.f_19606_, 140, 1));
	/**
	 * The shelled peanut is a plain 1/0.3F food, while the roasted one gives 3/0.4F. Only PEANUT
	 * itself places a crop.
	 */
	public static final RegistryObject<Item> SHELLED_PEANUT = ITEMS.register("shelled_peanut", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> ROASTED_PEANUT = ITEMS.register("roasted_peanut", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4F).m_38767_())));
	public static final RegistryObject<Item> CHIVES = ITEMS.register("chives", () -> new ItemNameBlockItem(ModBlocks.CHIVES_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> CHOPPED_CHIVES = ITEMS.register("chopped_chives", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	/**
	 * Placeable seeds with no food values. They put down ModBlocks.MUSTARD_CROP, which is resolved
	 * inside the supplier.
	 */
	public static final RegistryObject<Item> MUSTARD_SEEDS = ITEMS.register("mustard_seeds", () -> new ItemNameBlockItem(ModBlocks.MUSTARD_CROP.get(), new Item.Properties()));
	public static final RegistryObject<Item> CORN = ITEMS.register("corn", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38767_())));
	/**
	 * CORN is the edible item, and the kernels are what place ModBlocks.CORN_CROP.
	 */
	public static final RegistryObject<Item> CORN_KERNELS = ITEMS.register("corn_kernels", () -> new ItemNameBlockItem(ModBlocks.CORN_CROP.get(), new Item.Properties()));
	public static final RegistryObject<Item> GREEN_BELL_PEPPER = ITEMS.register("green_bell_pepper", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> YELLOW_BELL_PEPPER = ITEMS.register("yellow_bell_pepper", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> RED_BELL_PEPPER = ITEMS.register("red_bell_pepper", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BELL_PEPPER_SEEDS = ITEMS.register("bell_pepper_seeds", () -> new ItemNameBlockItem(ModBlocks.BELL_PEPPER_CROP.get(), new Item.Properties()));
	public static final RegistryObject<Item> FEIJAO_CARIOCA = ITEMS.register("feijao_carioca", () -> new ItemNameBlockItem(ModBlocks.FEIJAO_CARIOCA_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	/**
	 * Plain Items can take 16 for m_41487_ too. These cooked beans do so without being bowl or
	 * plate items.
	 */
	public static final RegistryObject<Item> COOKED_FEIJAO_CARIOCA = ITEMS.register("cooked_feijao_carioca", () -> new Item(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> FEIJAO_CARIOCA_BATIDO = ITEMS.register("feijao_carioca_batido", () -> new Item(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	/**
	 * A BowlDroppingFoodItem like the stews, but with only 2 and 0.3F.
	 */
	public static final RegistryObject<Item> PASTA_DE_FEIJAO = ITEMS.register("pasta_de_feijao", () -> new BowlDroppingFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> FEIJAO_PRETO = ITEMS.register("feijao_preto", () -> new ItemNameBlockItem(ModBlocks.FEIJAO_PRETO_CROP.get(), new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> COOKED_FEIJAO_PRETO = ITEMS.register("cooked_feijao_preto", () -> new Item(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BOILED_EGG = food("boiled_egg", 4, 0.4F);
	public static final RegistryObject<Item> SLICED_BOILED_EGG = food("sliced_boiled_egg", 2, 0.2F);
	/**
	 * Nourishment here lasts 1200 ticks (60 seconds), a third of the 3600 used by the full meals.
	 * Only this slice and the hawaiian slice carry it.
	 */
	public static final RegistryObject<Item> MEXICAN_PIZZA_SLICE = ITEMS.register("mexican_pizza_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.0F).effect(() -> nourishment(1200), 1.0F).m_38767_())));
	public static final RegistryObject<Item> GALEGA_PIZZA_SLICE = ITEMS.register("galega_pizza_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(1.0F).m_38767_())));
	public static final RegistryObject<Item> CHICKEN_CATUPIRY_PIZZA_SLICE = ITEMS.register("chicken_catupiry_pizza_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(1.0F).m_38767_())));
	public static final RegistryObject<Item> THREE_CHEESE_PIZZA_SLICE = ITEMS.register("three_cheese_pizza_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(1.0F).m_38767_())));
	public static final RegistryObject<Item> HAWAIIAN_PIZZA_SLICE = ITEMS.register("hawaiian_pizza_slice", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.0F).effect(() -> nourishment(1200), 1.0F).m_38767_())));
	/**
	 * These pizza slices use food(...) with 3 and 1.0F. They match the inline galega and
	 * three-cheese slices above, which have no effect.
	 */
	public static final RegistryObject<Item> CHICKEN_STROGONOFF_PIZZA_SLICE = food("chicken_strogonoff_pizza_slice", 3, 1.0F);
	public static final RegistryObject<Item> BEEF_STROGONOFF_PIZZA_SLICE = food("beef_strogonoff_pizza_slice", 3, 1.0F);
	public static final RegistryObject<Item> SHRIMP_CATUPIRY_PIZZA_SLICE = food("shrimp_catupiry_pizza_slice", 3, 1.0F);
	public static final RegistryObject<Item> PORTUGUESE_PIZZA_SLICE = food("portuguese_pizza_slice", 3, 1.0F);
	/**
	 * seasonedFood builds the same kind of plain Item as food(...). These six coxinha and empada
	 * variants are registered one by one and are not part of SEASONED_MAYO_FOODS.
	 */
	public static final RegistryObject<Item> COXINHA_WITH_SEASONED_MAYO = seasonedFood("coxinha_with_seasoned_mayo", 8, 0.8F);
	public static final RegistryObject<Item> CHEDDAR_COXINHA_WITH_SEASONED_MAYO = seasonedFood("cheddar_coxinha_with_seasoned_mayo", 10, 0.9F);
	public static final RegistryObject<Item> CATUPIRY_COXINHA_WITH_SEASONED_MAYO = seasonedFood("catupiry_coxinha_with_seasoned_mayo", 10, 0.9F);
	public static final RegistryObject<Item> EMPADA_WITH_SEASONED_MAYO = seasonedFood("empada_with_seasoned_mayo", 8, 0.8F);
	public static final RegistryObject<Item> CHEDDAR_EMPADA_WITH_SEASONED_MAYO = seasonedFood("cheddar_empada_with_seasoned_mayo", 10, 0.9F);
	public static final RegistryObject<Item> CATUPIRY_EMPADA_WITH_SEASONED_MAYO = seasonedFood("catupiry_empada_with_seasoned_mayo", 10, 0.9F);
	/**
	 * Initializing this field runs the registration loop, so its 14 items are registered at this
	 * point in declaration order, between the empada variants above and PUDIM_SLICE below. Keys
	 * are the full registry keys, such as beef_pastel_with_seasoned_mayo.
	 */
	public static final Map<String, RegistryObject<Item>> SEASONED_MAYO_FOODS = registerSeasonedMayoFoods();
	/**
	 * Unlike the other BowlDroppingFoodItem entries, the pudim servings do not pass 16 to
	 * m_41487_. They rise from 5 to 7 in the first value with size.
	 */
	public static final RegistryObject<Item> PUDIM_SLICE = ITEMS.register("pudim_slice", () -> new BowlDroppingFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BIG_PUDIM_SERVING = ITEMS.register("big_pudim_serving", () -> new BowlDroppingFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.3F).m_38767_())));
	public static final RegistryObject<Item> BIGGER_PUDIM_SERVING = ITEMS.register("bigger_pudim_serving", () -> new BowlDroppingFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(0.3F).m_38767_())));
	/**
	 * The guava-paste piece raises the first value from 2 to 3 and keeps 0.1F.
	 */
	public static final RegistryObject<Item> BROA_PIECE = food("broa_piece", 2, 0.1F);
	public static final RegistryObject<Item> BROA_WITH_GUAVA_PASTE_PIECE = food("broa_with_guava_paste_piece", 3, 0.1F);
	/**
	 * RecordItem takes a comparator output of 15, the sound handle from ModSounds, the properties,
	 * and the track length in ticks. The sound is passed as its RegistryObject, so it is resolved
	 * lazily. 4174 ticks is about 209 seconds at 20 ticks per second.
	 */
	public static final RegistryObject<Item> BRAZILS_NATIONAL_ANTHEM = ITEMS.register("brazils_national_anthem", () -> new RecordItem(15, ModSounds.BRAZILS_NATIONAL_ANTHEM, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 4174));
	/**
	 * Same record setup, with a length of 4485 ticks, about 224 seconds.
	 */
	public static final RegistryObject<Item> INDEPENDENCE_ANTHEM = ITEMS.register("independence_anthem", () -> new RecordItem(15, ModSounds.INDEPENDENCE_ANTHEM, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 4485));
	/**
	 * Same record setup, with a length of 5683 ticks, about 284 seconds.
	 */
	public static final RegistryObject<Item> FLAG_ANTHEM = ITEMS.register("flag_anthem", () -> new RecordItem(15, ModSounds.FLAG_ANTHEM, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 5683));
	/**
	 * Registers key with a plain Item whose FoodProperties come from hunger and saturation. The
	 * builder chain matches food(...), and nothing is built until Forge calls the supplier.
	 */
	private static RegistryObject<Item> seasonedFood(String key, int hunger, float saturation) {
		return ITEMS.register(key, () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(hunger).m_38758_(saturation).m_38767_())));
	}

	/**
	 * Captures hunger and saturation in the supplier. food("garlic_bread", 7, 0.6F) registers
	 * garlic_bread immediately, but its Item is built with m_38760_(7) and m_38758_(0.6F) only at
	 * registration time. Neither value is range-checked here.
	 */
	private static RegistryObject<Item> food(String key, int hunger, float saturation) {
		return ITEMS.register(key, () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(hunger).m_38758_(saturation).m_38767_())));
	}

	/**
	 * Adds the plate link: the Item is a PlateFoodItem handed ModBlocks.PLATE_ITEM, and 16 goes to
	 * m_41487_. There is no effect parameter, so plates that grant nourishment cannot use this
	 * helper.
	 */
	private static RegistryObject<Item> platedFood(String key, int hunger, float saturation) {
		return ITEMS.register(key, () -> new PlateFoodItem(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(hunger).m_38758_(saturation).m_38767_()), ModBlocks.PLATE_ITEM));
	}

	/**
	 * Same as food(...) plus an effect supplier calling nourishment(3600) with probability 1.0F.
	 * Because the supplier is stored, the Farmer's Delight effect is looked up only when the
	 * effect is requested.
	 */
	private static RegistryObject<Item> nourishingFood(String key, int hunger, float saturation) {
		return ITEMS.register(key, () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(hunger).m_38758_(saturation).effect(() -> nourishment(3600), 1.0F).m_38767_())));
	}

	/**
	 * Resolves the Farmer's Delight NOURISHMENT effect through get(), which only succeeds once
	 * that mod's effects are registered. Every caller reaches it from inside an effect supplier,
	 * so it never runs during class initialization. The package name is written out because the
	 * unqualified ModEffects in this file is the mod's own class. Amplifier is 0, and the trailing
	 * flags are false, false, true. Duration is in ticks: 3600 is 180 seconds and 1200 is 60.
	 */
	private static MobEffectInstance nourishment(int duration) {
		return new MobEffectInstance(vectorwing.farmersdelight.common.registry.ModEffects.NOURISHMENT.get(), duration, 0, false, false, true);
	}

	/**
	 * Unlike the other helpers, the FoodProperties here are built immediately when the calling
	 * field initializes, and only the Item construction is deferred. The effect still resolves
	 * lazily because it stays a supplier, and its probability is fixed at 1.0F. DrinkableItem is
	 * the Farmer's Delight class and is passed false.
	 */
	private static RegistryObject<Item> drink(String key, int hunger, Supplier<MobEffectInstance> effect) {
		// Saturation is derived from hunger. Hunger 0 gives 0.0F, as for suco_de_acai, and any
		// other value gives 0.1F, as for caldo_de_cana with 2. A negative hunger would also take
		// the 0.1F branch.
		FoodProperties food = new FoodProperties.Builder()
				.m_38760_(hunger)
				.m_38758_(hunger == 0 ? 0.0F : 0.1F)
				.m_38765_()
				.effect(effect, 1.0F)
				.m_38767_();
		// The supplier captures this one FoodProperties object, so every Item it builds shares the
		// same instance.
		return ITEMS.register(key, () -> new DrinkableItem(drinkProperties(food), false));
	}

	/**
	 * Shared by drink(...) and CAIPIRINHA. It passes 16 to m_41487_, the vanilla Items.f_42590_ to
	 * m_41495_, and the given FoodProperties to m_41489_, returning a new Item.Properties on each
	 * call.
	 */
	private static Item.Properties drinkProperties(FoodProperties food) {
		return new Item.Properties().m_41487_(16).m_41495_(Items.f_42590_).m_41489_(food);
	}

	/**
	 * Registers one item per base name and returns them keyed by registry key. It is called once,
	 * from the SEASONED_MAYO_FOODS initializer.
	 */
	private static Map<String, RegistryObject<Item>> registerSeasonedMayoFoods() {
		// LinkedHashMap iterates in the same order as bases, which is also the order the items
		// were registered in.
		Map<String, RegistryObject<Item>> foods = new LinkedHashMap<>();
		// Each entry only supplies a key prefix. The loop appends _with_seasoned_mayo and never
		// checks that a matching base item exists. A repeated name would overwrite the earlier map
		// entry.
		String[] bases = {
			"cheese_pastel", "beef_pastel", "linguica_pastel", "chicken_pastel", "banana_pastel", "shrimp_pastel",
			"x_burger", "x_bacon_burger", "x_egg_bacon_burger", "x_salada_burger", "x_tudo",
			"onion_ring_burger", "coalho_burger", "hawaiian_burger"
		};
		// Parallel to bases: entry i is the first food value for bases[i], so index 10, x_tudo,
		// gets 14. All three arrays must have the same length. The loop is bounded by
		// bases.length, and a shorter array would throw ArrayIndexOutOfBoundsException only when
		// the supplier runs at registration, not here.
		int[] nutrition = {8, 8, 8, 7, 6, 10, 9, 10, 11, 11, 14, 12, 12, 12};
		// Second food value per base, aligned the same way, so cheese_pastel at index 0 gets 0.7F
		// and x_tudo at index 10 gets 1.0F.
		float[] saturation = {0.7F, 0.7F, 0.7F, 0.6F, 0.5F, 0.8F, 0.8F, 0.8F, 0.9F, 0.9F, 1.0F, 0.9F, 0.9F, 0.9F};
		// Each pass registers immediately, so the 14 keys enter ITEMS in array order.
		for (int i = 0; i < bases.length; i++) {
			// For i = 5 this gives shrimp_pastel_with_seasoned_mayo, which is registered with 10
			// and 0.8F.
			String key = bases[i] + "_with_seasoned_mayo";
			// The lambda cannot capture the changing loop variable i, so it uses this effectively
			// final copy.
			int index = i;
			// register is called now, but the lambda body runs later and reads the arrays through
			// its captured references.
			foods.put(key, ITEMS.register(key, () -> {
				FoodProperties.Builder food = new FoodProperties.Builder().m_38760_(nutrition[index]).m_38758_(saturation[index]);
				// Only the x_tudo base gets nourishment for 3600 ticks, matching the plain X_TUDO.
				// The comparison is exact and case-sensitive.
				if (bases[index].equals("x_tudo")) food.effect(() -> nourishment(3600), 1.0F);
				return new Item(new Item.Properties().m_41489_(food.m_38767_()));
			}));
		}
		// Callers get a read-only view, so calling put or remove on it throws
		// UnsupportedOperationException.
		return Collections.unmodifiableMap(foods);
	}

	/**
	 * Builds a plain Item, not a BowlDroppingFoodItem, from hunger and saturation, and passes 16
	 * to m_41487_. Its key is registered only when this method is called.
	 */
	private static RegistryObject<Item> seasonedBowlFood(String key, int hunger, float saturation) {
		return ITEMS.register(key, () -> new Item(new Item.Properties().m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(hunger).m_38758_(saturation).m_38767_())));
	}

	/**
	 * Every member is static, and the private constructor prevents instances from being created.
	 */
	private ModItems() {
	}
}
