/*
 * Sets up four creative mode tabs through one DeferredRegister. Each tab is built lazily from a
 * supplier that gives it a component, an ItemStack supplier, its place relative to other tabs, and
 * a lambda that passes a fixed run of ModItems and ModBlocks entries to an output. Nothing is
 * built while the class initializes: the register only holds the suppliers until it is attached to
 * an event bus, and each RegistryObject.get() runs only when its lambda runs. Tab placement rests
 * on ResourceKeys, some taken from this class's own RegistryObjects and some built by externalTab
 * for names outside this mod. Static fields initialize in text order, so the external keys and
 * CREATIVE_TABS come before any register call.
 */
package com.telvetra.braziliandelights.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The private constructor keeps it from being instantiated, and all work
 * goes through the RegistryObjects it exposes and the CREATIVE_TABS register that creates them.
 */
public final class ModCreativeTabs {

    /**
     * Keys for tabs under other namespaces, used only in withTabsAfter calls to place this mod's
     * tabs relative to them. externalTab builds each one as a plain name pair when the class
     * loads, with no lookup, so these keys exist whether or not a tab by that name is ever
     * registered.
     */
    private static final ResourceKey<CreativeModeTab> BREWIN_AND_CHEWIN = externalTab("brewinandchewin", "brewinandchewin");
    /**
     * Two keys share the cluttered namespace and differ only in path. Both are always passed
     * together wherever the external keys appear.
     */
    private static final ResourceKey<CreativeModeTab> CLUTTERED_BLOCKS = externalTab("cluttered", "cluttered_block_tab");
    private static final ResourceKey<CreativeModeTab> CLUTTERED_FURNITURE = externalTab("cluttered", "cluttered_furniture_tab");
    /**
     * As with BREWIN_AND_CHEWIN, namespace and path are the same string. Both halves must match
     * the other tab's registered name exactly, or the ordering constraint refers to nothing.
     */
    private static final ResourceKey<CreativeModeTab> FARMERS_DELIGHT = externalTab("farmersdelight", "farmersdelight");

    /**
     * Owns every tab below. Each register call stores a supplier under the brazilian_delights
     * namespace, so the name churrasco becomes the key brazilian_delights:churrasco. It uses the
     * same registry key, Registries.f_279569_, as externalTab, so a key from either source
     * compares equal when namespace and path match. Entries are created only once this register is
     * attached to the mod event bus. The field must stay above the register calls, because static
     * fields initialize in text order.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "brazilian_delights");

    /**
     * Main tab. Its builder supplier runs only when the register creates the entry, so the
     * ItemStack supplier and the content lambda see every static field already set. The ItemStack
     * supplier makes a new stack of ModBlocks.BIG_PUDIM_ITEM on each call instead of holding one,
     * because that item does not exist when this field is assigned. Placement: withTabsBefore
     * takes CreativeModeTabs.f_256731_. CHURRASCO also names this tab in its own withTabsBefore,
     * so the sort puts this tab ahead of CHURRASCO.
     */
    public static final RegistryObject<CreativeModeTab> BRAZILIAN_DELIGHTS = CREATIVE_TABS.register("brazilian_delights",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.brazilian_delights"))
                    .m_257737_(() -> new ItemStack(ModBlocks.BIG_PUDIM_ITEM.get()))
                    .withTabsBefore(CreativeModeTabs.f_256731_)
                    .m_257501_((parameters, output) -> {
                        // The lambda passes entries to output strictly in the written order every
                        // time it runs, so moving a line changes only where output receives that
                        // entry. Each .get() sits inside the lambda, so every referenced
                        // RegistryObject must be registered by the time it runs, otherwise
                        // RegistryObject.get() throws.
                        output.m_246326_(ModItems.MIXER.get());
                        output.m_246326_(ModItems.PILAO.get());
                        output.m_246326_(ModBlocks.PLATE_ITEM.get());
                        output.m_246326_(ModBlocks.BIG_PLATE_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_PLATE_ITEM.get());
                        output.m_246326_(ModBlocks.BIG_GLASS_PLATE_ITEM.get());
                        output.m_246326_(ModItems.MUG.get());
                        output.m_246326_(ModItems.CAPPUCCINO_GLASS.get());
                        output.m_246326_(ModBlocks.FRYING_SKILLET_ITEM.get());
                        output.m_246326_(ModBlocks.POT_ITEM.get());
                        output.m_246326_(ModBlocks.TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.WOODEN_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.PUDIM_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.FISH_TRAP_ITEM.get());

                        // The blank line above splits the source only. Output receives one flat
                        // sequence, with nothing between this entry and the one before it.
                        output.m_246326_(ModItems.BUTTER.get());
                        output.m_246326_(ModItems.MILK_POWDER.get());
                        output.m_246326_(ModItems.FARINHA_DE_MANDIOCA.get());
                        output.m_246326_(ModItems.POLVILHO.get());
                        output.m_246326_(ModItems.BREADCRUMBS.get());
                        output.m_246326_(ModItems.FUBA.get());
                        output.m_246326_(ModItems.ANGU_DE_COXINHA.get());
                        output.m_246326_(ModItems.ANGU.get());
                        output.m_246326_(ModItems.PASTEL_DOUGH.get());
                        output.m_246326_(ModItems.OIL.get());
                        output.m_246326_(ModItems.EMPTY_OIL_BOTTLE.get());
                        output.m_246326_(ModItems.USED_OIL_BOTTLE.get());
                        output.m_246326_(ModItems.VINEGAR.get());
                        output.m_246326_(ModItems.KETCHUP.get());
                        output.m_246326_(ModItems.MUSTARD.get());
                        output.m_246326_(ModItems.BARBECUE.get());
                        output.m_246326_(ModItems.HONEY_MUSTARD.get());
                        output.m_246326_(ModItems.GUAVA_BARBECUE.get());
                        output.m_246326_(ModItems.GUAVA_PASTE.get());
                        output.m_246326_(ModItems.GUAVA_PASTE_SLICE.get());
                        output.m_246326_(ModItems.ROMEO_AND_JULIET.get());
                        output.m_246326_(ModItems.MAYO.get());
                        output.m_246326_(ModItems.SEASONED_MAYO.get());
                        output.m_246326_(ModItems.CATUPIRY.get());
                        // ModBlocks and ModItems entries alternate here. Both go through the same
                        // output call, so the registry an entry comes from has no effect on where
                        // it lands; only its line position does.
                        output.m_246326_(ModBlocks.UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModItems.CHEDDAR_CHEESE_WEDGE.get());
                        output.m_246326_(ModBlocks.UNRIPE_MINAS_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModBlocks.MINAS_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModItems.MINAS_CHEESE_WEDGE.get());
                        output.m_246326_(ModItems.BATATA_FINA.get());
                        output.m_246326_(ModItems.BATATA_PALHA.get());
                        output.m_246326_(ModItems.RAW_FRENCH_FRIES.get());
                        output.m_246326_(ModItems.FRENCH_FRIES.get());
                        output.m_246326_(ModItems.DICED_MANDIOCA.get());
                        output.m_246326_(ModItems.COOKED_MANDIOCA.get());
                        output.m_246326_(ModItems.FRIED_MANDIOCA.get());
                        output.m_246326_(ModItems.BOILED_EGG.get());
                        output.m_246326_(ModItems.SLICED_BOILED_EGG.get());
                        output.m_246326_(ModItems.MASHED_MANDIOCA.get());
                        output.m_246326_(ModItems.RAW_ONION_RING.get());
                        output.m_246326_(ModItems.BREADED_ONION_RING.get());
                        output.m_246326_(ModItems.FRIED_ONION_RING.get());
                        output.m_246326_(ModItems.SHRIMP.get());
                        output.m_246326_(ModItems.CLEANED_SHRIMP.get());
                        output.m_246326_(ModItems.COOKED_SHRIMP.get());
                        output.m_246326_(ModItems.BREADED_SHRIMP.get());
                        output.m_246326_(ModItems.FRIED_SHRIMP.get());
                        output.m_246326_(ModItems.BREADED_SHRIMP_WITH_CATUPIRY.get());
                        output.m_246326_(ModItems.FRIED_SHRIMP_WITH_CATUPIRY.get());
                        output.m_246326_(ModItems.VATAPA.get());
                        output.m_246326_(ModItems.RAW_ACARAJE.get());
                        output.m_246326_(ModItems.ACARAJE.get());
                        output.m_246326_(ModItems.STUFFED_ACARAJE.get());
                        output.m_246326_(ModItems.FRIES_PORTION.get());
                        output.m_246326_(ModItems.ONION_RINGS_PORTION.get());
                        output.m_246326_(ModItems.FRIES_WITH_CHEESE_AND_BACON.get());
                        output.m_246326_(ModItems.FRIED_MANDIOCA_PORTION.get());
                        output.m_246326_(ModItems.PAO_DE_QUEIJO_PORTION.get());
                        output.m_246326_(ModItems.TORRESMO_PORTION.get());
                        output.m_246326_(ModItems.FRIED_SHRIMP_PORTION.get());
                        output.m_246326_(ModItems.X_BURGER.get());
                        output.m_246326_(ModItems.X_BACON_BURGER.get());
                        output.m_246326_(ModItems.X_EGG_BACON_BURGER.get());
                        output.m_246326_(ModItems.X_SALADA_BURGER.get());
                        output.m_246326_(ModItems.X_TUDO.get());
                        output.m_246326_(ModItems.HAWAIIAN_BURGER.get());
                        output.m_246326_(ModItems.ONION_RING_BURGER.get());
                        output.m_246326_(ModItems.SHREDDED_CHICKEN.get());
                        output.m_246326_(ModItems.GROUND_BEEF.get());
                        output.m_246326_(ModItems.BREADED_CHICKEN_STEAK.get());
                        output.m_246326_(ModItems.FRIED_CHICKEN_STEAK.get());
                        output.m_246326_(ModItems.PLATE_OF_CHICKEN_PARM.get());
                        output.m_246326_(ModItems.CHICKEN_PARM_SANDWICH.get());
                        output.m_246326_(ModItems.RAW_PAO_DE_QUEIJO.get());
                        output.m_246326_(ModItems.PAO_DE_QUEIJO.get());
                        output.m_246326_(ModItems.RAW_BIG_PAO_DE_QUEIJO.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_CHICKEN.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_LINGUICA.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_CHICKEN_AND_GUAVA_BARBECUE.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_CHICKEN_AND_CATUPIRY.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_LINGUICA_AND_GUAVA_BARBECUE.get());
                        output.m_246326_(ModItems.BIG_PAO_DE_QUEIJO_WITH_LINGUICA_AND_CATUPIRY.get());
                        // Each ModBlocks entry here is followed by the ModItems entry of the same
                        // base name. The same block-then-ModItems pairing appears for the cheese
                        // wheels above and for the chicken pie and lombo below.
                        output.m_246326_(ModBlocks.BROA_ITEM.get());
                        output.m_246326_(ModItems.BROA_PIECE.get());
                        output.m_246326_(ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get());
                        output.m_246326_(ModItems.BROA_WITH_GUAVA_PASTE_PIECE.get());
                        output.m_246326_(ModItems.RAW_CHICKEN_PIE.get());
                        output.m_246326_(ModBlocks.CHICKEN_PIE_ITEM.get());
                        output.m_246326_(ModItems.CHICKEN_PIE_SLICE.get());
                        output.m_246326_(ModItems.VINAGRETE.get());
                        output.m_246326_(ModItems.PASTA_DE_FEIJAO.get());
                        output.m_246326_(ModItems.COOKED_FEIJAO_CARIOCA.get());
                        output.m_246326_(ModItems.FEIJAO_CARIOCA_BATIDO.get());
                        output.m_246326_(ModItems.COOKED_FEIJAO_PRETO.get());
                        output.m_246326_(ModItems.RAW_TORRESMO.get());
                        output.m_246326_(ModItems.FRIED_TORRESMO.get());
                        output.m_246326_(ModItems.TORRESMO_PIECE.get());
                        output.m_246326_(ModItems.RAW_PORK_RIBS.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIBS.get());
                        output.m_246326_(ModItems.PORK_RIBS_WITH_BARBECUE.get());
                        output.m_246326_(ModItems.RAW_LINGUICA.get());
                        output.m_246326_(ModItems.COOKED_LINGUICA.get());
                        output.m_246326_(ModItems.SLICED_LINGUICA.get());
                        output.m_246326_(ModBlocks.LOMBO_ITEM.get());
                        output.m_246326_(ModItems.LOMBO_SLICE.get());
                        output.m_246326_(ModItems.PLATE_OF_LOMBO.get());
                        output.m_246326_(ModItems.PAO_COM_LINGUICA.get());
                        output.m_246326_(ModItems.PAO_COM_PERNIL.get());
                        output.m_246326_(ModItems.RAW_SAUSAGE.get());
                        output.m_246326_(ModItems.SAUSAGE.get());
                        output.m_246326_(ModItems.HOT_DOG.get());
                        output.m_246326_(ModItems.COMPLETE_HOT_DOG.get());
                        output.m_246326_(ModItems.PLATE_OF_PORK_RIBS.get());
                        output.m_246326_(ModItems.PRATO_FEITO_FEIJAO_CARIOCA.get());
                        output.m_246326_(ModItems.PRATO_FEITO_FEIJAO_PRETO.get());
                        output.m_246326_(ModItems.PLATE_OF_BIFE_A_CAVALO.get());
                        output.m_246326_(ModItems.PLATE_OF_BIFE_ACEBOLADO.get());
                        output.m_246326_(ModItems.PRATO_DE_COUVE_COM_ANGU.get());
                        output.m_246326_(ModItems.SALPICAO_BOWL.get());
                        output.m_246326_(ModBlocks.SALPICAO_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_SALPICAO_TRAY_ITEM.get());
                        output.m_246326_(ModItems.ARROZ_CARRETEIRO_BOWL.get());
                        output.m_246326_(ModBlocks.ARROZ_CARRETEIRO_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_ARROZ_CARRETEIRO_TRAY_ITEM.get());
                        output.m_246326_(ModItems.FAROFA_BOWL.get());
                        output.m_246326_(ModBlocks.FAROFA_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_FAROFA_TRAY_ITEM.get());
                        output.m_246326_(ModItems.FEIJAO_TROPEIRO_BOWL.get());
                        output.m_246326_(ModItems.PRATO_DE_FEIJAO_TROPEIRO.get());
                        output.m_246326_(ModBlocks.FEIJAO_TROPEIRO_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.GLASS_FEIJAO_TROPEIRO_TRAY_ITEM.get());
                        output.m_246326_(ModItems.INTERNATIONAL_SHRIMP_BOWL.get());
                        output.m_246326_(ModItems.PLATE_OF_INTERNATIONAL_SHRIMP.get());
                        output.m_246326_(ModBlocks.INTERNATIONAL_SHRIMP_TRAY_ITEM.get());
                        // From here on, each pot entry from ModBlocks comes before the bowl and
                        // plate entries of the same dish, through BEEF_STROGONOFF. BOBO_DE_CAMARAO
                        // adds a stuffed-pumpkin block item between its pot and its bowl.
                        output.m_246326_(ModBlocks.TUTU_POT_ITEM.get());
                        output.m_246326_(ModItems.TUTU_BOWL.get());
                        output.m_246326_(ModItems.PRATO_DE_TUTU.get());
                        output.m_246326_(ModBlocks.MANICOBA_POT_ITEM.get());
                        output.m_246326_(ModItems.MANICOBA_BOWL.get());
                        output.m_246326_(ModItems.MANICOBA_PLATE.get());
                        output.m_246326_(ModBlocks.FEIJOADA_POT_ITEM.get());
                        output.m_246326_(ModItems.FEIJOADA_BOWL.get());
                        output.m_246326_(ModItems.PRATO_DE_FEIJOADA.get());
                        output.m_246326_(ModBlocks.CALDO_DE_MANDIOCA_POT_ITEM.get());
                        output.m_246326_(ModItems.CALDO_DE_MANDIOCA_BOWL.get());
                        output.m_246326_(ModItems.PRATO_DE_CALDO_DE_MANDIOCA.get());
                        output.m_246326_(ModBlocks.FISH_MOQUECA_POT_ITEM.get());
                        output.m_246326_(ModItems.FISH_MOQUECA_BOWL.get());
                        output.m_246326_(ModItems.PLATE_OF_FISH_MOQUECA.get());
                        output.m_246326_(ModBlocks.BOBO_DE_CAMARAO_POT_ITEM.get());
                        output.m_246326_(ModBlocks.BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM.get());
                        output.m_246326_(ModItems.BOBO_DE_CAMARAO_BOWL.get());
                        output.m_246326_(ModItems.PRATO_DE_BOBO_DE_CAMARAO.get());
                        output.m_246326_(ModBlocks.CHICKEN_STROGONOFF_POT_ITEM.get());
                        output.m_246326_(ModItems.CHICKEN_STROGONOFF_BOWL.get());
                        output.m_246326_(ModItems.CHICKEN_STROGONOFF.get());
                        output.m_246326_(ModBlocks.BEEF_STROGONOFF_POT_ITEM.get());
                        output.m_246326_(ModItems.BEEF_STROGONOFF_BOWL.get());
                        output.m_246326_(ModItems.BEEF_STROGONOFF.get());
                        // Each pizza block item is followed directly by its slice item, nine pairs
                        // in all.
                        output.m_246326_(ModBlocks.MEXICAN_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.MEXICAN_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.THREE_CHEESE_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.THREE_CHEESE_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.GALEGA_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.GALEGA_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.CHICKEN_CATUPIRY_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.CHICKEN_CATUPIRY_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.HAWAIIAN_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.HAWAIIAN_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.CHICKEN_STROGONOFF_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.CHICKEN_STROGONOFF_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.BEEF_STROGONOFF_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.BEEF_STROGONOFF_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.SHRIMP_CATUPIRY_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.SHRIMP_CATUPIRY_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.PORTUGUESE_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.PORTUGUESE_PIZZA_SLICE.get());
                        output.m_246326_(ModItems.COCONUT_MILK.get());
                        output.m_246326_(ModItems.GRATED_COCONUT.get());
                        output.m_246326_(ModItems.HEAVY_CREAM.get());
                        output.m_246326_(ModItems.CONDENSED_MILK_MIXTURE.get());
                        output.m_246326_(ModItems.CONDENSED_MILK.get());
                        output.m_246326_(ModItems.DULCE_DE_LECHE.get());
                        output.m_246326_(ModItems.CARAMEL.get());
                        output.m_246326_(ModItems.RAW_CANUDINHO.get());
                        output.m_246326_(ModItems.CANUDINHO.get());
                        output.m_246326_(ModItems.DULCE_DE_LECHE_CANUDINHO.get());
                        // Three recipe entries come before the three matching ModBlocks pudim
                        // entries, and a single PUDIM_SLICE follows them. BIG_PUDIM_ITEM here is
                        // the same object whose stack this tab's ItemStack supplier builds.
                        output.m_246326_(ModItems.PUDIM_RECIPE.get());
                        output.m_246326_(ModItems.BIG_PUDIM_RECIPE.get());
                        output.m_246326_(ModItems.BIGGER_PUDIM_RECIPE.get());
                        output.m_246326_(ModBlocks.PUDIM_ITEM.get());
                        output.m_246326_(ModBlocks.BIG_PUDIM_ITEM.get());
                        output.m_246326_(ModBlocks.BIGGER_PUDIM_ITEM.get());
                        output.m_246326_(ModItems.PUDIM_SLICE.get());
                        output.m_246326_(ModItems.COFFEE_MUG.get());
                        output.m_246326_(ModItems.CAPPUCCINO.get());
                        output.m_246326_(ModItems.DULCE_DE_LECHE_CAPPUCCINO.get());
                        output.m_246326_(ModItems.CARAMEL_CAPPUCCINO.get());
                        output.m_246326_(ModItems.COCONUT_WATER.get());
                        output.m_246326_(ModItems.SUCO_DE_ACAI.get());
                        output.m_246326_(ModItems.SUCO_DE_MARACUJA.get());
                        output.m_246326_(ModItems.SUCO_DE_GOIABA.get());
                        output.m_246326_(ModItems.SUCO_DE_ABACAXI.get());
                        output.m_246326_(ModItems.LIMONADA.get());
                        output.m_246326_(ModItems.CALDO_DE_CANA.get());
                        output.m_246326_(ModItems.LIMONADA_SUICA.get());
                        output.m_246326_(ModItems.CAIPIRINHA.get());
                        output.m_246326_(ModItems.VITAMINA_DE_ACAI.get());
                        output.m_246326_(ModItems.VITAMINA_DE_BANANA.get());
                        output.m_246326_(ModItems.GUARAPAN.get());
                        output.m_246326_(ModItems.EMPTY_GUARAPAN.get());
                        // Seed entries come from ModItems, and the six sapling entries after them
                        // come from ModBlocks. Both kinds pass through the same output call.
                        output.m_246326_(ModItems.MUSTARD_SEEDS.get());
                        output.m_246326_(ModItems.CORN_KERNELS.get());
                        output.m_246326_(ModItems.BELL_PEPPER_SEEDS.get());
                        output.m_246326_(ModItems.COFFEE_SEEDS.get());
                        output.m_246326_(ModItems.ERVILHA_SEEDS.get());
                        output.m_246326_(ModBlocks.BANANA_SAPLING_ITEM.get());
                        output.m_246326_(ModBlocks.LIME_SAPLING_ITEM.get());
                        output.m_246326_(ModBlocks.GUAVA_SAPLING_ITEM.get());
                        output.m_246326_(ModBlocks.ACAI_SAPLING_ITEM.get());
                        output.m_246326_(ModBlocks.COCONUT_SAPLING_ITEM.get());
                        output.m_246326_(ModBlocks.PASSION_FRUIT_SAPLING_ITEM.get());
                        output.m_246326_(ModItems.ACAI.get());
                        output.m_246326_(ModItems.COFFEE_BRANCH.get());
                        output.m_246326_(ModItems.BANANA.get());
                        output.m_246326_(ModItems.BANANA_SLICES.get());
                        output.m_246326_(ModItems.LIME.get());
                        output.m_246326_(ModItems.GUAVA.get());
                        output.m_246326_(ModItems.MARACUJA.get());
                        output.m_246326_(ModItems.SLICED_MARACUJA.get());
                        output.m_246326_(ModBlocks.COCONUT_ITEM.get());
                        output.m_246326_(ModBlocks.DRYING_COCONUT_ITEM.get());
                        output.m_246326_(ModBlocks.DRIED_COCONUT_ITEM.get());
                        output.m_246326_(ModItems.SLICED_DRIED_COCONUT.get());
                        output.m_246326_(ModItems.ACAI_BERRY.get());
                        output.m_246326_(ModItems.ABACAXI.get());
                        output.m_246326_(ModItems.PINEAPPLE_SLICE.get());
                        output.m_246326_(ModItems.GRILLED_PINEAPPLE_SLICE.get());
                        output.m_246326_(ModItems.MANDIOCA.get());
                        output.m_246326_(ModItems.FOLHA_DE_MANDIOCA.get());
                        output.m_246326_(ModItems.GARLIC.get());
                        output.m_246326_(ModItems.CINNAMON.get());
                        output.m_246326_(ModItems.PEANUT.get());
                        output.m_246326_(ModItems.SHELLED_PEANUT.get());
                        output.m_246326_(ModItems.CORN.get());
                        output.m_246326_(ModItems.GREEN_BELL_PEPPER.get());
                        output.m_246326_(ModItems.YELLOW_BELL_PEPPER.get());
                        output.m_246326_(ModItems.RED_BELL_PEPPER.get());
                        output.m_246326_(ModItems.VAGEM_FEIJAO_CARIOCA.get());
                        output.m_246326_(ModItems.VAGEM_FEIJAO_PRETO.get());
                        output.m_246326_(ModItems.FEIJAO_CARIOCA.get());
                        output.m_246326_(ModItems.FEIJAO_PRETO.get());
                        output.m_246326_(ModItems.VAGEM_ERVILHA.get());
                        output.m_246326_(ModItems.ERVILHA.get());
                        output.m_246326_(ModItems.COUVE.get());
                        output.m_246326_(ModItems.COUVE_REFOGADA.get());
                        output.m_246326_(ModItems.CHIVES.get());
                        output.m_246326_(ModItems.CHOPPED_CHIVES.get());
                        output.m_246326_(ModItems.ROASTED_PEANUT.get());
                        output.m_246326_(ModItems.ROASTED_COFFEE.get());
                        output.m_246326_(ModItems.WORM.get());
                        // Thirteen consecutive ModBlocks entries: MUSTARD_BUSH_ITEM, then twelve
                        // WILD_ ones.
                        output.m_246326_(ModBlocks.MUSTARD_BUSH_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_CORN_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_BELL_PEPPER_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_MANDIOCA_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_ABACAXI_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_COUVE_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_GARLIC_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_PEANUT_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_COFFEE_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_CHIVES_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_FEIJAO_CARIOCA_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_FEIJAO_PRETO_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_ERVILHA_ITEM.get());
                        // Last run of the main tab: three ModItems entries, then six flag entries
                        // in two triples of plain, STATIC_ and MINI_ names. Entries appended after
                        // the final call land last in the sequence.
                        output.m_246326_(ModItems.BRAZILS_NATIONAL_ANTHEM.get());
                        output.m_246326_(ModItems.INDEPENDENCE_ANTHEM.get());
                        output.m_246326_(ModItems.FLAG_ANTHEM.get());
                        output.m_246326_(ModBlocks.BRAZILIAN_FLAG_ITEM.get());
                        output.m_246326_(ModBlocks.STATIC_BRAZILIAN_FLAG_ITEM.get());
                        output.m_246326_(ModBlocks.MINI_BRAZILIAN_FLAG_ITEM.get());
                        output.m_246326_(ModBlocks.IMPERIAL_FLAG_ITEM.get());
                        output.m_246326_(ModBlocks.STATIC_IMPERIAL_FLAG_ITEM.get());
                        output.m_246326_(ModBlocks.MINI_IMPERIAL_FLAG_ITEM.get());
                    })
                    .m_257652_());

    /**
     * Placement trace: withTabsBefore names BRAZILIAN_DELIGHTS, so that tab sorts ahead of this
     * one, and withTabsAfter lists the four external keys, so those sort after it. SALGADOS lists
     * this tab in its own withTabsAfter, which also puts SALGADOS ahead of it.
     * BRAZILIAN_DELIGHTS.getKey() is read inside the builder supplier, which runs after every
     * static field of this class is set.
     */
    public static final RegistryObject<CreativeModeTab> CHURRASCO = CREATIVE_TABS.register("churrasco",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.brazilian_delights.churrasco"))
                    .m_257737_(() -> new ItemStack(ModItems.COOKED_PICANHA.get()))
                    .withTabsBefore(BRAZILIAN_DELIGHTS.getKey())
                    .withTabsAfter(BREWIN_AND_CHEWIN, CLUTTERED_BLOCKS, CLUTTERED_FURNITURE, FARMERS_DELIGHT)
                    .m_257501_((parameters, output) -> {
                        // Contents are passed in written order each time the lambda runs, with the
                        // same requirement that every get() finds a registered object.
                        output.m_246326_(ModBlocks.GRILL_ITEM.get());
                        output.m_246326_(ModBlocks.WOODEN_BASKET_ITEM.get());
                        output.m_246326_(ModItems.PICANHA.get());
                        // COOKED_PICANHA is the same object whose stack this tab's ItemStack
                        // supplier creates on each call.
                        output.m_246326_(ModItems.COOKED_PICANHA.get());
                        output.m_246326_(ModItems.COOKED_PICANHA_STRIP.get());
                        output.m_246326_(ModItems.MOZZARELLA_KNOT.get());
                        output.m_246326_(ModItems.PROVOLONE.get());
                        output.m_246326_(ModItems.COALHO_CHEESE.get());
                        output.m_246326_(ModItems.MELTED_PROVOLONE.get());
                        output.m_246326_(ModItems.GRILLED_COALHO.get());
                        output.m_246326_(ModItems.COALHO_PORTION.get());
                        output.m_246326_(ModItems.COALHO_BURGER.get());
                        output.m_246326_(ModItems.PICANHA_AND_PROVOLONE_SANDWICH.get());
                        output.m_246326_(ModItems.RAW_CHICKEN_SKEWER.get());
                        output.m_246326_(ModItems.COOKED_CHICKEN_SKEWER.get());
                        output.m_246326_(ModItems.COOKED_CHICKEN_SKEWER_WITH_CASSAVA_FLOUR.get());
                        output.m_246326_(ModItems.MOZZARELLA_KNOT_SKEWER.get());
                        output.m_246326_(ModItems.GRILLED_MOZZARELLA_KNOT_SKEWER.get());
                        output.m_246326_(ModItems.RAW_LINGUICA_SKEWER.get());
                        output.m_246326_(ModItems.GRILLED_LINGUICA_SKEWER.get());
                        output.m_246326_(ModItems.GRILLED_LINGUICA_SKEWER_WITH_CASSAVA_FLOUR.get());
                        output.m_246326_(ModItems.RAW_BEEF_SKEWER.get());
                        output.m_246326_(ModItems.STEAK_SKEWER.get());
                        output.m_246326_(ModItems.STEAK_SKEWER_WITH_CASSAVA_FLOUR.get());
                        output.m_246326_(ModItems.RAW_MUTTON_SKEWER.get());
                        output.m_246326_(ModItems.COOKED_MUTTON_SKEWER.get());
                        output.m_246326_(ModItems.COOKED_MUTTON_SKEWER_WITH_CASSAVA_FLOUR.get());
                        output.m_246326_(ModItems.RAW_MEDALLION.get());
                        output.m_246326_(ModItems.GRILLED_MEDALLION.get());
                        output.m_246326_(ModItems.RAW_MEDALLION_SKEWER.get());
                        output.m_246326_(ModItems.GRILLED_MEDALLION_SKEWER.get());
                        output.m_246326_(ModItems.GRILLED_MEDALLION_SKEWER_WITH_CASSAVA_FLOUR.get());
                        output.m_246326_(ModItems.RAW_GARLIC_BREAD.get());
                        output.m_246326_(ModItems.GARLIC_BREAD.get());
                        output.m_246326_(ModItems.BURNT_GARLIC_BREAD.get());
                    })
                    .m_257652_());

    /**
     * withTabsAfter names CHURRASCO, so CHURRASCO sorts after this tab. withTabsBefore takes
     * externalTab("brazilian_delights", "seasoned_mayo_foods"), which is exactly the key
     * CREATIVE_TABS gives SEASONED_MAYO_FOODS, so that tab sorts ahead of this one.
     * SEASONED_MAYO_FOODS names this tab in its own withTabsAfter, so both sides agree on the
     * order: seasoned mayo foods, then salgados, then churrasco.
     */
    public static final RegistryObject<CreativeModeTab> SALGADOS = CREATIVE_TABS.register("salgados",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.brazilian_delights.salgados"))
                    .m_257737_(() -> new ItemStack(ModItems.COXINHA.get()))
                    .withTabsAfter(CHURRASCO.getKey())
                    .withTabsBefore(externalTab("brazilian_delights", "seasoned_mayo_foods"))
                    .m_257501_((parameters, output) -> {
                        // RAW_ entries come before the cooked ones: three-line runs for coxinha
                        // and empada, then six raw pastels before seven cooked ones. The banana
                        // pastel has an extra cooked variant, which makes the counts differ.
                        output.m_246326_(ModItems.RAW_COXINHA.get());
                        output.m_246326_(ModItems.RAW_CHEDDAR_COXINHA.get());
                        output.m_246326_(ModItems.RAW_CATUPIRY_COXINHA.get());
                        // COXINHA is also the item the SALGADOS ItemStack supplier builds a stack
                        // of.
                        output.m_246326_(ModItems.COXINHA.get());
                        output.m_246326_(ModItems.CHEDDAR_COXINHA.get());
                        output.m_246326_(ModItems.CATUPIRY_COXINHA.get());
                        output.m_246326_(ModItems.RAW_EMPADA.get());
                        output.m_246326_(ModItems.RAW_CHEDDAR_EMPADA.get());
                        output.m_246326_(ModItems.RAW_CATUPIRY_EMPADA.get());
                        output.m_246326_(ModItems.EMPADA.get());
                        output.m_246326_(ModItems.CHEDDAR_EMPADA.get());
                        output.m_246326_(ModItems.CATUPIRY_EMPADA.get());
                        output.m_246326_(ModItems.RAW_CHEESE_PASTEL.get());
                        output.m_246326_(ModItems.RAW_BEEF_PASTEL.get());
                        output.m_246326_(ModItems.RAW_LINGUICA_PASTEL.get());
                        output.m_246326_(ModItems.RAW_CHICKEN_PASTEL.get());
                        output.m_246326_(ModItems.RAW_BANANA_PASTEL.get());
                        output.m_246326_(ModItems.RAW_SHRIMP_PASTEL.get());
                        output.m_246326_(ModItems.CHEESE_PASTEL.get());
                        output.m_246326_(ModItems.BEEF_PASTEL.get());
                        output.m_246326_(ModItems.LINGUICA_PASTEL.get());
                        output.m_246326_(ModItems.CHICKEN_PASTEL.get());
                        output.m_246326_(ModItems.BANANA_PASTEL.get());
                        output.m_246326_(ModItems.BANANA_PASTEL_WITH_SUGAR_AND_CINNAMON.get());
                        output.m_246326_(ModItems.SHRIMP_PASTEL.get());
                    })
                    .m_257652_());

    /**
     * The ItemStack supplier looks up the string x_bacon_burger_with_seasoned_mayo in
     * ModItems.SEASONED_MAYO_FOODS and calls get() on the result. That key must be present there
     * for the lookup to yield something get() can be called on. The two withTabsAfter calls add to
     * the same after-list, so SALGADOS and all four external keys sort after this tab.
     */
    public static final RegistryObject<CreativeModeTab> SEASONED_MAYO_FOODS = CREATIVE_TABS.register("seasoned_mayo_foods",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.brazilian_delights.seasoned_mayo_foods"))
                    .m_257737_(() -> new ItemStack(ModItems.SEASONED_MAYO_FOODS.get("x_bacon_burger_with_seasoned_mayo").get()))
                    .withTabsAfter(SALGADOS.getKey())
                    .withTabsAfter(BREWIN_AND_CHEWIN, CLUTTERED_BLOCKS, CLUTTERED_FURNITURE, FARMERS_DELIGHT)
                    .m_257501_((parameters, output) -> {
                        // The six fixed entries are passed first, so they always come before
                        // everything added from ModItems.SEASONED_MAYO_FOODS in the sequence
                        // output receives.
                        output.m_246326_(ModItems.COXINHA_WITH_SEASONED_MAYO.get());
                        output.m_246326_(ModItems.CHEDDAR_COXINHA_WITH_SEASONED_MAYO.get());
                        output.m_246326_(ModItems.CATUPIRY_COXINHA_WITH_SEASONED_MAYO.get());
                        output.m_246326_(ModItems.EMPADA_WITH_SEASONED_MAYO.get());
                        output.m_246326_(ModItems.CHEDDAR_EMPADA_WITH_SEASONED_MAYO.get());
                        output.m_246326_(ModItems.CATUPIRY_EMPADA_WITH_SEASONED_MAYO.get());
                        // Passes one entry per value of ModItems.SEASONED_MAYO_FOODS, in the order
                        // its values() view returns, calling get() on each. Values added there
                        // reach this tab without editing the lambda. If there are none, only the
                        // six fixed entries above are passed.
                        ModItems.SEASONED_MAYO_FOODS.values().forEach(item -> output.m_246326_(item.get()));
                    })
                    .m_257652_());

    /**
     * Builds a key in the same registry as CREATIVE_TABS without consulting any registry. For
     * example, externalTab("cluttered", "cluttered_block_tab") gives
     * cluttered:cluttered_block_tab. Being a static method, it can be called from the field
     * initializers above it. The ResourceLocation constructor throws if either part holds
     * characters it does not allow, and such a throw during field setup fails class
     * initialization.
     */
    private static ResourceKey<CreativeModeTab> externalTab(String namespace, String path) {
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(namespace, path));
    }

    /**
     * Private and empty, so the class is never instantiated. Everything is reached through its
     * static fields.
     */
    private ModCreativeTabs() {}
}
