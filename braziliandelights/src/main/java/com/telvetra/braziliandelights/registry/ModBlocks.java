/*
 * Declares this mod's blocks and many of the block items that place them as static RegistryObject
 * fields. Blocks go into the brazilian_delights block register and items into ModItems.ITEMS. Each
 * registration stores a supplier that Forge runs later, during registry events, so every
 * constructor and every get() inside a supplier runs then, not when the class loads. Item
 * suppliers call their block's get(), which works because Forge fills the block registry before
 * the item registry. Several suppliers name other fields of this class or of ModItems, so where a
 * simple name is used, the field it names must be declared earlier.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.block.AbacaxiCropBlock;
import com.telvetra.braziliandelights.world.block.AcaiBranchBlock;
import com.telvetra.braziliandelights.world.block.AcaiLeavesBlock;
import com.telvetra.braziliandelights.world.block.ArrozCarreteiroTrayBlock;
import com.telvetra.braziliandelights.world.block.BananaBunchBlock;
import com.telvetra.braziliandelights.world.block.BananaLeavesBlock;
import com.telvetra.braziliandelights.world.block.BeanCropBlock;
import com.telvetra.braziliandelights.world.block.BeefStrogonoffPotBlock;
import com.telvetra.braziliandelights.world.block.BellPepperCropBlock;
import com.telvetra.braziliandelights.world.block.BoboDeCamaraoPotBlock;
import com.telvetra.braziliandelights.world.block.BoboDeCamaraoStuffedPumpkinBlock;
import com.telvetra.braziliandelights.world.block.BrazilianFlagBlock;
import com.telvetra.braziliandelights.world.block.BrazilianPizzaBlock;
import com.telvetra.braziliandelights.world.block.BroaBlock;
import com.telvetra.braziliandelights.world.block.CaldoDeMandiocaPotBlock;
import com.telvetra.braziliandelights.world.block.ChickenPieBlock;
import com.telvetra.braziliandelights.world.block.ChickenStrogonoffPotBlock;
import com.telvetra.braziliandelights.world.block.ChivesCropBlock;
import com.telvetra.braziliandelights.world.block.CoconutBlock;
import com.telvetra.braziliandelights.world.block.CoconutLeavesBlock;
import com.telvetra.braziliandelights.world.block.CoconutSaplingBlock;
import com.telvetra.braziliandelights.world.block.CoffeeCropBlock;
import com.telvetra.braziliandelights.world.block.CornCropBlock;
import com.telvetra.braziliandelights.world.block.CouveCropBlock;
import com.telvetra.braziliandelights.world.block.FarofaTrayBlock;
import com.telvetra.braziliandelights.world.block.FeijoadaPotBlock;
import com.telvetra.braziliandelights.world.block.FishMoquecaPotBlock;
import com.telvetra.braziliandelights.world.block.FishTrapBlock;
import com.telvetra.braziliandelights.world.block.FryingSkilletBlock;
import com.telvetra.braziliandelights.world.block.GarlicCropBlock;
import com.telvetra.braziliandelights.world.block.GlassTrayBlock;
import com.telvetra.braziliandelights.world.block.GrillBlock;
import com.telvetra.braziliandelights.world.block.GuavaFruitBlock;
import com.telvetra.braziliandelights.world.block.GuavaLeavesBlock;
import com.telvetra.braziliandelights.world.block.InternationalShrimpTrayBlock;
import com.telvetra.braziliandelights.world.block.LimeFruitBlock;
import com.telvetra.braziliandelights.world.block.LimeLeavesBlock;
import com.telvetra.braziliandelights.world.block.LomboBlock;
import com.telvetra.braziliandelights.world.block.MandiocaCropBlock;
import com.telvetra.braziliandelights.world.block.ManicobaPotBlock;
import com.telvetra.braziliandelights.world.block.MinasCheeseWheelBlock;
import com.telvetra.braziliandelights.world.block.MiniBrazilianFlagBlock;
import com.telvetra.braziliandelights.world.block.MustardCropBlock;
import com.telvetra.braziliandelights.world.block.PassionFruitBlock;
import com.telvetra.braziliandelights.world.block.PassionFruitLeavesBlock;
import com.telvetra.braziliandelights.world.block.PeanutCropBlock;
import com.telvetra.braziliandelights.world.block.PlacedCoconutBlock;
import com.telvetra.braziliandelights.world.block.PlateBlock;
import com.telvetra.braziliandelights.world.block.PlatedCheeseWheelBlock;
import com.telvetra.braziliandelights.world.block.PlatedFoodBlock;
import com.telvetra.braziliandelights.world.block.PlatedLomboBlock;
import com.telvetra.braziliandelights.world.block.PlatedPudimBlock;
import com.telvetra.braziliandelights.world.block.PotBlock;
import com.telvetra.braziliandelights.world.block.PudimTrayBlock;
import com.telvetra.braziliandelights.world.block.SalpicaoTrayBlock;
import com.telvetra.braziliandelights.world.block.ShrimpBlock;
import com.telvetra.braziliandelights.world.block.SizedPudimBlock;
import com.telvetra.braziliandelights.world.block.SmallCoconutBlock;
import com.telvetra.braziliandelights.world.block.TrayBlock;
import com.telvetra.braziliandelights.world.block.TutuPotBlock;
import com.telvetra.braziliandelights.world.block.UnripeCheddarCheeseWheelBlock;
import com.telvetra.braziliandelights.world.block.WoodenBasketBlock;
import com.telvetra.braziliandelights.world.block.WoodenTrayBlock;
import com.telvetra.braziliandelights.world.feature.AcaiTreeGrower;
import com.telvetra.braziliandelights.world.feature.BananaTreeGrower;
import com.telvetra.braziliandelights.world.feature.CoconutTreeGrower;
import com.telvetra.braziliandelights.world.feature.GuavaTreeGrower;
import com.telvetra.braziliandelights.world.feature.LimeTreeGrower;
import com.telvetra.braziliandelights.world.feature.PassionFruitTreeGrower;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import umpaz.brewinandchewin.common.block.CheeseWheelBlock;

import vectorwing.farmersdelight.common.block.WildCropBlock;
import vectorwing.farmersdelight.common.item.SkilletItem;

/**
 * Holds only static fields and a private constructor, so it is never instantiated. Its static
 * initializer runs the first time any field is read, and it assigns the fields in textual order.
 */
public final class ModBlocks {

    /**
     * This must stay the first field. Every initializer below calls BLOCKS.register, and static
     * fields are assigned in textual order, so moving it down would leave it null when those calls
     * run and class initialization would fail with a NullPointerException. The second argument is
     * the namespace, so fish_trap becomes brazilian_delights:fish_trap. Registering the same name
     * twice in one DeferredRegister throws.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "brazilian_delights");

    // Fish Trap
    public static final RegistryObject<Block> FISH_TRAP = BLOCKS.register("fish_trap",
            () -> new FishTrapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50618_).m_60955_()));

    /**
     * The block and the item can both be named fish_trap because they live in separate registries.
     * The item supplier calls FISH_TRAP.get(), which only succeeds once the block registry has
     * been filled, so this supplier must never be invoked before then.
     */
    public static final RegistryObject<Item> FISH_TRAP_ITEM = ModItems.ITEMS.register("fish_trap", 
            () -> new BlockItem(FISH_TRAP.get(), new Item.Properties()));

    // Grill
    public static final RegistryObject<Block> GRILL = BLOCKS.register("grill",
            () -> new GrillBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50497_)
                    .m_60955_().m_60918_(SoundType.f_56725_).m_60953_(state -> state.m_61143_(GrillBlock.LIT) ? 15 : 0)));

    /**
     * The grill block above passes a function of block state into its properties chain. A state
     * whose LIT value is true yields 15 and any other state yields 0. Because the result feeds a
     * conditional, GrillBlock.LIT has to be a Boolean property.
     */
    public static final RegistryObject<Item> GRILL_ITEM = ModItems.ITEMS.register("grill",
            () -> new BlockItem(GRILL.get(), new Item.Properties()));

    // Tropical Fruits
    public static final RegistryObject<Block> BANANA_SAPLING = BLOCKS.register("banana_sapling",
            () -> new SaplingBlock(new BananaTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50749_)));

    /**
     * Each sapling supplier creates a fresh tree-grower instance for its block, so no grower
     * object is shared between saplings. The banana, acai and coconut saplings start their
     * properties from Blocks.f_50749_, lime and guava from Blocks.f_50746_, and passion fruit from
     * Blocks.f_50751_.
     */
    public static final RegistryObject<Item> BANANA_SAPLING_ITEM = ModItems.ITEMS.register("banana_sapling",
            () -> new BlockItem(BANANA_SAPLING.get(), new Item.Properties()));

    /**
     * The lime and guava saplings are the only two built from the same base and the same
     * SaplingBlock constructor shape. They differ only in the grower they receive.
     */
    public static final RegistryObject<Block> LIME_SAPLING = BLOCKS.register("lime_sapling",
            () -> new SaplingBlock(new LimeTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * Each of the six saplings gets a BlockItem under the same name as its block. The leaves and
     * fruit blocks of the same trees get none in this file.
     */
    public static final RegistryObject<Item> LIME_SAPLING_ITEM = ModItems.ITEMS.register("lime_sapling",
            () -> new BlockItem(LIME_SAPLING.get(), new Item.Properties()));

    /**
     * Every leaves block ends its chain with m_60977_. Lime and guava leaves start from
     * Blocks.f_50050_, passion fruit leaves from Blocks.f_50055_, and banana, acai and coconut
     * leaves from Blocks.f_50053_.
     */
    public static final RegistryObject<Block> LIME_LEAVES = BLOCKS.register("lime_leaves",
            () -> new LimeLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)
                    .m_60977_()));

    /**
     * Lime fruit, guava fruit, the passion fruit crop, the banana bunch and both acai branches all
     * use one chain: Blocks.f_50262_ followed by m_60910_, m_60955_ and m_60977_. The coconut
     * blocks start from the same base with different chains.
     */
    public static final RegistryObject<Block> LIME_FRUIT = BLOCKS.register("lime_fruit",
            () -> new LimeFruitBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_()));

    public static final RegistryObject<Block> GUAVA_SAPLING = BLOCKS.register("guava_sapling",
            () -> new SaplingBlock(new GuavaTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * Like the lime sapling item, this is a plain BlockItem with default properties, so it carries
     * no food values or other item settings.
     */
    public static final RegistryObject<Item> GUAVA_SAPLING_ITEM = ModItems.ITEMS.register("guava_sapling",
            () -> new BlockItem(GUAVA_SAPLING.get(), new Item.Properties()));

    public static final RegistryObject<Block> GUAVA_LEAVES = BLOCKS.register("guava_leaves",
            () -> new GuavaLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)
                    .m_60977_()));

    /**
     * The guava fruit block has no item registered here, so it exists only as a placed block from
     * the point of view of these registrations.
     */
    public static final RegistryObject<Block> GUAVA_FRUIT = BLOCKS.register("guava_fruit",
            () -> new GuavaFruitBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_()));

    public static final RegistryObject<Block> PASSION_FRUIT_SAPLING = BLOCKS.register("passion_fruit_sapling",
            () -> new SaplingBlock(new PassionFruitTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50751_)));

    /**
     * The passion fruit sapling item follows the same pattern. Its supplier resolves
     * PASSION_FRUIT_SAPLING only when the item registry is being filled.
     */
    public static final RegistryObject<Item> PASSION_FRUIT_SAPLING_ITEM = ModItems.ITEMS.register("passion_fruit_sapling",
            () -> new BlockItem(PASSION_FRUIT_SAPLING.get(), new Item.Properties()));

    public static final RegistryObject<Block> PASSION_FRUIT_LEAVES = BLOCKS.register("passion_fruit_leaves",
            () -> new PassionFruitLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50055_)
                    .m_60977_()));

    /**
     * The block is registered as passion_fruit_crop while its class is PassionFruitBlock. Nothing
     * else in this file refers to it by either name.
     */
    public static final RegistryObject<Block> PASSION_FRUIT_CROP = BLOCKS.register("passion_fruit_crop",
            () -> new PassionFruitBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_()));

    public static final RegistryObject<Block> ACAI_SAPLING = BLOCKS.register("acai_sapling",
            () -> new SaplingBlock(new AcaiTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50749_)));

    public static final RegistryObject<Item> ACAI_SAPLING_ITEM = ModItems.ITEMS.register("acai_sapling",
            () -> new BlockItem(ACAI_SAPLING.get(), new Item.Properties()));

    /**
     * The banana bunch uses the shared fruit chain from Blocks.f_50262_. It is the only block in
     * that group, apart from the two acai branches, that gets a BlockItem here.
     */
    public static final RegistryObject<Block> BANANA_BUNCH = BLOCKS.register("banana_bunch",
            () -> new BananaBunchBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_()));

    public static final RegistryObject<Item> BANANA_BUNCH_ITEM = ModItems.ITEMS.register("banana_bunch",
            () -> new BlockItem(BANANA_BUNCH.get(), new Item.Properties()));

    public static final RegistryObject<Block> BANANA_LEAVES = BLOCKS.register("banana_leaves",
            () -> new BananaLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50053_)
                    .m_60977_()));

    /**
     * The trailing integer is the only difference between ACAI_BRANCH and SMALL_ACAI_BRANCH: 5
     * here and 3 for the small branch. Both are otherwise built identically, and each gets its own
     * item.
     */
    public static final RegistryObject<Block> ACAI_BRANCH = BLOCKS.register("acai_branch",
            () -> new AcaiBranchBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_(), 5));

    public static final RegistryObject<Item> ACAI_BRANCH_ITEM = ModItems.ITEMS.register("acai_branch",
            () -> new BlockItem(ACAI_BRANCH.get(), new Item.Properties()));

    public static final RegistryObject<Block> SMALL_ACAI_BRANCH = BLOCKS.register("small_acai_branch",
            () -> new AcaiBranchBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50262_).m_60910_().m_60955_().m_60977_(), 3));

    public static final RegistryObject<Item> SMALL_ACAI_BRANCH_ITEM = ModItems.ITEMS.register("small_acai_branch",
            () -> new BlockItem(SMALL_ACAI_BRANCH.get(), new Item.Properties()));

    /**
     * Acai leaves share their base, Blocks.f_50053_, and their trailing m_60977_ with the banana
     * and coconut leaves.
     */
    public static final RegistryObject<Block> ACAI_LEAVES = BLOCKS.register("acai_leaves",
            () -> new AcaiLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50053_)
                    .m_60977_()));

    /**
     * The coconut sapling uses its own CoconutSaplingBlock class instead of the SaplingBlock used
     * by the other five trees. It still takes a tree grower as its first argument and properties
     * second.
     */
    public static final RegistryObject<Block> COCONUT_SAPLING = BLOCKS.register("coconut_sapling",
            () -> new CoconutSaplingBlock(new CoconutTreeGrower(), 
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50749_)));

    public static final RegistryObject<Item> COCONUT_SAPLING_ITEM = ModItems.ITEMS.register("coconut_sapling",
            () -> new BlockItem(COCONUT_SAPLING.get(), new Item.Properties()));

    /**
     * Coconut leaves are built exactly like the banana and acai leaves apart from their class.
     */
    public static final RegistryObject<Block> COCONUT_LEAVES = BLOCKS.register("coconut_leaves",
            () -> new CoconutLeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50053_)
                    .m_60977_()));

    /**
     * COCONUT has no item of its own, because the coconut item places PLACED_COCONUT instead. Both
     * use SoundType.f_56754_, but only COCONUT adds m_60977_ to its chain.
     */
    public static final RegistryObject<Block> COCONUT = BLOCKS.register("coconut",
            () -> new CoconutBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)
                    .m_60918_(SoundType.f_56754_).m_60977_()));

    /**
     * PLACED_COCONUT is the block the coconut item puts down. Its chain omits the m_60977_ call
     * that COCONUT has.
     */
    public static final RegistryObject<Block> PLACED_COCONUT = BLOCKS.register("placed_coconut",
            () -> new PlacedCoconutBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)
                    .m_60918_(SoundType.f_56754_)));

    /**
     * This item is registered under the name coconut but wraps PLACED_COCONUT. It also carries
     * food properties built from 2 and 0.2f with a trailing m_38767_, the same values the drying
     * coconut item uses.
     */
    public static final RegistryObject<Item> COCONUT_ITEM = ModItems.ITEMS.register("coconut",
            () -> new BlockItem(PLACED_COCONUT.get(), new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38767_())));

    /**
     * The drying and dried coconuts share SmallCoconutBlock and differ only in the leading
     * integer: 8 for drying and 6 for dried. Both end their chains with m_60955_.
     */
    public static final RegistryObject<Block> DRYING_COCONUT = BLOCKS.register("drying_coconut",
            () -> new SmallCoconutBlock(8, BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)
                    .m_60955_()));

    public static final RegistryObject<Item> DRYING_COCONUT_ITEM = ModItems.ITEMS.register("drying_coconut",
            () -> new BlockItem(DRYING_COCONUT.get(), new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38767_())));

    public static final RegistryObject<Block> DRIED_COCONUT = BLOCKS.register("dried_coconut",
            () -> new SmallCoconutBlock(6, BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)
                    .m_60955_()));

    /**
     * The dried coconut's food properties differ from the drying coconut's only in the first
     * value, 1 instead of 2. The 0.2f and the trailing m_38767_ are unchanged.
     */
    public static final RegistryObject<Item> DRIED_COCONUT_ITEM = ModItems.ITEMS.register("dried_coconut",
            () -> new BlockItem(DRIED_COCONUT.get(), new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.2f).m_38767_())));

    // Flags
    public static final RegistryObject<Block> BRAZILIAN_FLAG = BLOCKS.register("brazilian_flag",
            () -> new BrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * The four full-size flags pass identical arguments to BrazilianFlagBlock: moving and static,
     * Brazilian and imperial. Only the registry name sets them apart in this file.
     */
    public static final RegistryObject<Item> BRAZILIAN_FLAG_ITEM = ModItems.ITEMS.register("brazilian_flag", 
            () -> new BlockItem(BRAZILIAN_FLAG.get(), new Item.Properties()));

    /**
     * The static Brazilian flag uses exactly the same class and properties chain as
     * BRAZILIAN_FLAG. Only the name static_brazilian_flag differs.
     */
    public static final RegistryObject<Block> STATIC_BRAZILIAN_FLAG = BLOCKS.register("static_brazilian_flag",
            () -> new BrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Item> STATIC_BRAZILIAN_FLAG_ITEM = ModItems.ITEMS.register("static_brazilian_flag", 
            () -> new BlockItem(STATIC_BRAZILIAN_FLAG.get(), new Item.Properties()));

    /**
     * Both mini flags use MiniBrazilianFlagBlock with the same chain as the full-size flags:
     * m_284310_, m_60978_(0.5F), SoundType.f_56745_ and m_60955_.
     */
    public static final RegistryObject<Block> MINI_BRAZILIAN_FLAG = BLOCKS.register("mini_brazilian_flag",
            () -> new MiniBrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Item> MINI_BRAZILIAN_FLAG_ITEM = ModItems.ITEMS.register("mini_brazilian_flag", 
            () -> new BlockItem(MINI_BRAZILIAN_FLAG.get(), new Item.Properties()));

    /**
     * The imperial flags reuse BrazilianFlagBlock and MiniBrazilianFlagBlock rather than classes
     * of their own.
     */
    public static final RegistryObject<Block> IMPERIAL_FLAG = BLOCKS.register("imperial_flag",
            () -> new BrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Item> IMPERIAL_FLAG_ITEM = ModItems.ITEMS.register("imperial_flag", 
            () -> new BlockItem(IMPERIAL_FLAG.get(), new Item.Properties()));

    public static final RegistryObject<Block> STATIC_IMPERIAL_FLAG = BLOCKS.register("static_imperial_flag",
            () -> new BrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Item> STATIC_IMPERIAL_FLAG_ITEM = ModItems.ITEMS.register("static_imperial_flag", 
            () -> new BlockItem(STATIC_IMPERIAL_FLAG.get(), new Item.Properties()));

    public static final RegistryObject<Block> MINI_IMPERIAL_FLAG = BLOCKS.register("mini_imperial_flag",
            () -> new MiniBrazilianFlagBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Item> MINI_IMPERIAL_FLAG_ITEM = ModItems.ITEMS.register("mini_imperial_flag", 
            () -> new BlockItem(MINI_IMPERIAL_FLAG.get(), new Item.Properties()));

    // Cookware
    public static final RegistryObject<Block> FRYING_SKILLET = BLOCKS.register("frying_skillet",
            () -> new FryingSkilletBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    /**
     * The skillet item is a Farmer's Delight SkilletItem rather than a plain BlockItem. Its
     * properties pass 1 to m_41487_, as does every pot, stuffed pumpkin, pizza, lombo, pudim,
     * chicken pie and broa item in this file.
     */
    public static final RegistryObject<Item> FRYING_SKILLET_ITEM = ModItems.ITEMS.register("frying_skillet", 
            () -> new SkilletItem(FRYING_SKILLET.get(), new Item.Properties().m_41487_(1)));

    /**
     * POT and every named pot below share one properties chain: m_284310_, then m_60913_(0.5F,
     * 6.0F), SoundType.f_56762_ and m_60955_. Changing one chain without the others sets that pot
     * apart from its siblings.
     */
    public static final RegistryObject<Block> POT = BLOCKS.register("pot",
            () -> new PotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    /**
     * Every pot item wraps its block in a plain BlockItem with m_41487_(1). Only the skillet uses
     * a special item class.
     */
    public static final RegistryObject<Item> POT_ITEM = ModItems.ITEMS.register("pot", 
            () -> new BlockItem(POT.get(), new Item.Properties().m_41487_(1)));

    /**
     * Each filled pot has its own block class but takes only the shared properties chain. Whatever
     * food it holds is fixed by its class, not by any argument here.
     */
    public static final RegistryObject<Block> TUTU_POT = BLOCKS.register("tutu_pot",
            () -> new TutuPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> TUTU_POT_ITEM = ModItems.ITEMS.register("tutu_pot", 
            () -> new BlockItem(TUTU_POT.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> MANICOBA_POT = BLOCKS.register("manicoba_pot",
            () -> new ManicobaPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> MANICOBA_POT_ITEM = ModItems.ITEMS.register("manicoba_pot", 
            () -> new BlockItem(MANICOBA_POT.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> FEIJOADA_POT = BLOCKS.register("feijoada_pot",
            () -> new FeijoadaPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> FEIJOADA_POT_ITEM = ModItems.ITEMS.register("feijoada_pot",
            () -> new BlockItem(FEIJOADA_POT.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> CALDO_DE_MANDIOCA_POT = BLOCKS.register("caldo_de_mandioca_pot",
            () -> new CaldoDeMandiocaPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> CALDO_DE_MANDIOCA_POT_ITEM = ModItems.ITEMS.register("caldo_de_mandioca_pot",
            () -> new BlockItem(CALDO_DE_MANDIOCA_POT.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> FISH_MOQUECA_POT = BLOCKS.register("fish_moqueca_pot",
            () -> new FishMoquecaPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> FISH_MOQUECA_POT_ITEM = ModItems.ITEMS.register("fish_moqueca_pot",
            () -> new BlockItem(FISH_MOQUECA_POT.get(), new Item.Properties().m_41487_(1)));

    /**
     * The bobo de camarao pot is built like the other pots. Its stuffed-pumpkin counterpart below
     * is not.
     */
    public static final RegistryObject<Block> BOBO_DE_CAMARAO_POT = BLOCKS.register("bobo_de_camarao_pot",
            () -> new BoboDeCamaraoPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> BOBO_DE_CAMARAO_POT_ITEM = ModItems.ITEMS.register("bobo_de_camarao_pot",
            () -> new BlockItem(BOBO_DE_CAMARAO_POT.get(), new Item.Properties().m_41487_(1)));

    /**
     * Unlike the pots, the stuffed pumpkin uses the one-argument m_60978_(0.5F) and
     * SoundType.f_56736_. The salpicao, arroz carreteiro, farofa, feijao tropeiro and
     * international shrimp trays use the same pairing, though this item still passes 1 like the
     * pots.
     */
    public static final RegistryObject<Block> BOBO_DE_CAMARAO_STUFFED_PUMPKIN = BLOCKS.register("bobo_de_camarao_stuffed_pumpkin", 
            () -> new BoboDeCamaraoStuffedPumpkinBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    public static final RegistryObject<Item> BOBO_DE_CAMARAO_STUFFED_PUMPKIN_ITEM = ModItems.ITEMS.register("bobo_de_camarao_stuffed_pumpkin", 
            () -> new BlockItem(BOBO_DE_CAMARAO_STUFFED_PUMPKIN.get(), new Item.Properties().m_41487_(1)));

    /**
     * The chicken and beef strogonoff pots close the cookware group and repeat the standard pot
     * chain exactly.
     */
    public static final RegistryObject<Block> CHICKEN_STROGONOFF_POT = BLOCKS.register("chicken_strogonoff_pot",
            () -> new ChickenStrogonoffPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));
    public static final RegistryObject<Item> CHICKEN_STROGONOFF_POT_ITEM = ModItems.ITEMS.register("chicken_strogonoff_pot",
            () -> new BlockItem(CHICKEN_STROGONOFF_POT.get(), new Item.Properties().m_41487_(1)));
    
    public static final RegistryObject<Block> BEEF_STROGONOFF_POT = BLOCKS.register("beef_strogonoff_pot",
            () -> new BeefStrogonoffPotBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(0.5F, 6.0F).m_60918_(SoundType.f_56762_).m_60955_()));
    public static final RegistryObject<Item> BEEF_STROGONOFF_POT_ITEM = ModItems.ITEMS.register("beef_strogonoff_pot",
            () -> new BlockItem(BEEF_STROGONOFF_POT.get(), new Item.Properties().m_41487_(1)));

    // Servingware
    public static final RegistryObject<Block> TRAY = BLOCKS.register("tray",
            () -> new TrayBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56762_).m_60955_()));

    /**
     * TRAY and PUDIM_TRAY use m_60978_(0.5F) with SoundType.f_56762_, the sound the pots use.
     * Their items pass nothing to m_41487_, unlike the filled trays further down.
     */
    public static final RegistryObject<Item> TRAY_ITEM = ModItems.ITEMS.register("tray", 
            () -> new BlockItem(TRAY.get(), new Item.Properties()));

    /**
     * The wooden tray and wooden basket both start from Blocks.f_50705_ and add only m_60955_,
     * with no explicit sound or m_60978_ call.
     */
    public static final RegistryObject<Block> WOODEN_TRAY = BLOCKS.register("wooden_tray",
            () -> new WoodenTrayBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));

    public static final RegistryObject<Item> WOODEN_TRAY_ITEM = ModItems.ITEMS.register("wooden_tray", 
            () -> new BlockItem(WOODEN_TRAY.get(), new Item.Properties()));

    public static final RegistryObject<Block> WOODEN_BASKET = BLOCKS.register("wooden_basket",
            () -> new WoodenBasketBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));

    public static final RegistryObject<Item> WOODEN_BASKET_ITEM = ModItems.ITEMS.register("wooden_basket", 
            () -> new BlockItem(WOODEN_BASKET.get(), new Item.Properties()));

    /**
     * GLASS_TRAY starts from Blocks.f_50058_. That base is shared by every glass tray variant
     * below and by the two glass plates.
     */
    public static final RegistryObject<Block> GLASS_TRAY = BLOCKS.register("glass_tray",
            () -> new GlassTrayBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> GLASS_TRAY_ITEM = ModItems.ITEMS.register("glass_tray", 
            () -> new BlockItem(GLASS_TRAY.get(), new Item.Properties()));

    /**
     * The pudim tray is built like the plain TRAY. It is a separate class and is registered before
     * the cheese blocks.
     */
    public static final RegistryObject<Block> PUDIM_TRAY = BLOCKS.register("pudim_tray",
            () -> new PudimTrayBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56762_).m_60955_()));

    public static final RegistryObject<Item> PUDIM_TRAY_ITEM = ModItems.ITEMS.register("pudim_tray", 
            () -> new BlockItem(PUDIM_TRAY.get(), new Item.Properties()));

    // Cheese
    public static final RegistryObject<Block> CHEDDAR_CHEESE_WHEEL = BLOCKS.register("cheddar_cheese_wheel",
            () -> new CheeseWheelBlock(ModItems.CHEDDAR_CHEESE_WEDGE, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * The unripe wheel receives the ripe wheel's RegistryObject, which resolves to the block only
     * when get() is called. The reference is a simple name inside a lambda, so
     * CHEDDAR_CHEESE_WHEEL must stay declared above this field.
     */
    public static final RegistryObject<Block> UNRIPE_CHEDDAR_CHEESE_WHEEL = BLOCKS.register("unripe_cheddar_cheese_wheel",
            () -> new UnripeCheddarCheeseWheelBlock(CHEDDAR_CHEESE_WHEEL, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_().m_60977_()));

    /**
     * CHEDDAR_CHEESE_WHEEL is the Brewin' and Chewin' CheeseWheelBlock, built with this mod's own
     * wedge from ModItems. The minas wheel uses MinasCheeseWheelBlock instead, and both ripe-wheel
     * items are plain BlockItems.
     */
    public static final RegistryObject<Item> CHEDDAR_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("cheddar_cheese_wheel", 
            () -> new BlockItem(CHEDDAR_CHEESE_WHEEL.get(), new Item.Properties()));

    public static final RegistryObject<Item> UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("unripe_cheddar_cheese_wheel", 
            () -> new BlockItem(UNRIPE_CHEDDAR_CHEESE_WHEEL.get(), new Item.Properties()));

    /**
     * The minas wheel takes ModItems.MINAS_CHEESE_WEDGE as its first argument. That field is read
     * when the supplier runs, not when this class loads.
     */
    public static final RegistryObject<Block> MINAS_CHEESE_WHEEL = BLOCKS.register("minas_cheese_wheel",
            () -> new MinasCheeseWheelBlock(ModItems.MINAS_CHEESE_WEDGE, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * The unripe minas wheel reuses UnripeCheddarCheeseWheelBlock, the class used for cheddar, and
     * differs only in receiving MINAS_CHEESE_WHEEL as its target. Both unripe wheels add m_60977_,
     * which the ripe wheels leave out.
     */
    public static final RegistryObject<Block> UNRIPE_MINAS_CHEESE_WHEEL = BLOCKS.register("unripe_minas_cheese_wheel",
            () -> new UnripeCheddarCheeseWheelBlock(MINAS_CHEESE_WHEEL, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_().m_60977_()));

    public static final RegistryObject<Item> MINAS_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("minas_cheese_wheel", 
            () -> new BlockItem(MINAS_CHEESE_WHEEL.get(), new Item.Properties()));

    /**
     * The items for each cheese are registered after both of its blocks, so the ripe and unripe
     * items appear in that order.
     */
    public static final RegistryObject<Item> UNRIPE_MINAS_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("unripe_minas_cheese_wheel", 
            () -> new BlockItem(UNRIPE_MINAS_CHEESE_WHEEL.get(), new Item.Properties()));

    // Salpicao tray
    public static final RegistryObject<Block> SALPICAO_TRAY = BLOCKS.register("salpicao_tray",
            () -> new SalpicaoTrayBlock(false, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * Each salpicao tray item passes 16 to m_41487_. The same 16 appears on every filled-tray item
     * from here through the glass farofa tray, while the empty trays above pass nothing.
     */
    public static final RegistryObject<Item> SALPICAO_TRAY_ITEM = ModItems.ITEMS.register("salpicao_tray", 
            () -> new BlockItem(SALPICAO_TRAY.get(), new Item.Properties().m_41487_(16)));

    /**
     * The leading boolean is true only on the glass variant. Its properties start from
     * Blocks.f_50058_ and carry no explicit sound or m_60978_ call, while the plain variant passes
     * false with the f_56736_ chain.
     */
    public static final RegistryObject<Block> GLASS_SALPICAO_TRAY = BLOCKS.register("glass_salpicao_tray",
            () -> new SalpicaoTrayBlock(true, BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> GLASS_SALPICAO_TRAY_ITEM = ModItems.ITEMS.register("glass_salpicao_tray", 
            () -> new BlockItem(GLASS_SALPICAO_TRAY.get(), new Item.Properties().m_41487_(16)));

    // Arroz carreteiro tray
    public static final RegistryObject<Block> ARROZ_CARRETEIRO_TRAY = BLOCKS.register("arroz_carreteiro_tray",
            () -> new ArrozCarreteiroTrayBlock(false, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    public static final RegistryObject<Item> ARROZ_CARRETEIRO_TRAY_ITEM = ModItems.ITEMS.register("arroz_carreteiro_tray", 
            () -> new BlockItem(ARROZ_CARRETEIRO_TRAY.get(), new Item.Properties().m_41487_(16)));

    /**
     * The glass arroz carreteiro tray follows the same true-plus-glass-base pattern as the glass
     * salpicao tray.
     */
    public static final RegistryObject<Block> GLASS_ARROZ_CARRETEIRO_TRAY = BLOCKS.register("glass_arroz_carreteiro_tray",
            () -> new ArrozCarreteiroTrayBlock(true, BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> GLASS_ARROZ_CARRETEIRO_TRAY_ITEM = ModItems.ITEMS.register("glass_arroz_carreteiro_tray", 
            () -> new BlockItem(GLASS_ARROZ_CARRETEIRO_TRAY.get(), new Item.Properties().m_41487_(16)));

    // Farofa tray
    public static final RegistryObject<Block> FAROFA_TRAY = BLOCKS.register("farofa_tray", 
            () -> new FarofaTrayBlock(false, BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * The farofa tray uses FarofaTrayBlock's short constructor, which takes only the glass flag
     * and properties.
     */
    public static final RegistryObject<Item> FAROFA_TRAY_ITEM = ModItems.ITEMS.register("farofa_tray", 
            () -> new BlockItem(FAROFA_TRAY.get(), new Item.Properties().m_41487_(16)));

    // Feijao tropeiro tray
    public static final RegistryObject<Block> FEIJAO_TROPEIRO_TRAY = BLOCKS.register("feijao_tropeiro_tray", 
            () -> new FarofaTrayBlock(false, ModItems.FEIJAO_TROPEIRO_BOWL, 
                "block.brazilian_delights.feijao_tropeiro_tray.use_container",
                BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * The feijao tropeiro trays reuse FarofaTrayBlock through a longer constructor that also takes
     * ModItems.FEIJAO_TROPEIRO_BOWL and a translation key. The farofa trays use the short form, so
     * whatever values that form supplies apply to them.
     */
    public static final RegistryObject<Item> FEIJAO_TROPEIRO_TRAY_ITEM = ModItems.ITEMS.register("feijao_tropeiro_tray", 
            () -> new BlockItem(FEIJAO_TROPEIRO_TRAY.get(), new Item.Properties().m_41487_(16)));

    /**
     * The glass variant repeats the plain variant's bowl and key string verbatim. Renaming the key
     * means changing both calls.
     */
    public static final RegistryObject<Block> GLASS_FEIJAO_TROPEIRO_TRAY = BLOCKS.register("glass_feijao_tropeiro_tray", 
            () -> new FarofaTrayBlock(true, ModItems.FEIJAO_TROPEIRO_BOWL, 
                "block.brazilian_delights.feijao_tropeiro_tray.use_container",
                BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> GLASS_FEIJAO_TROPEIRO_TRAY_ITEM = ModItems.ITEMS.register("glass_feijao_tropeiro_tray", 
            () -> new BlockItem(GLASS_FEIJAO_TROPEIRO_TRAY.get(), new Item.Properties().m_41487_(16)));

    // International shrimp tray
    public static final RegistryObject<Block> INTERNATIONAL_SHRIMP_TRAY = BLOCKS.register("international_shrimp_tray",
            () -> new InternationalShrimpTrayBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()));

    /**
     * InternationalShrimpTrayBlock takes no glass flag, and only this plain form is registered.
     */
    public static final RegistryObject<Item> INTERNATIONAL_SHRIMP_TRAY_ITEM = ModItems.ITEMS.register("international_shrimp_tray", 
            () -> new BlockItem(INTERNATIONAL_SHRIMP_TRAY.get(), new Item.Properties().m_41487_(16)));

    // Glass farofa tray
    public static final RegistryObject<Block> GLASS_FAROFA_TRAY = BLOCKS.register("glass_farofa_tray", 
            () -> new FarofaTrayBlock(true, BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60955_()));

    /**
     * The glass farofa tray is declared after the shrimp tray rather than beside FAROFA_TRAY. No
     * field refers to it by simple name, so its position has no effect on the others.
     */
    public static final RegistryObject<Item> GLASS_FAROFA_TRAY_ITEM = ModItems.ITEMS.register("glass_farofa_tray", 
            () -> new BlockItem(GLASS_FAROFA_TRAY.get(), new Item.Properties().m_41487_(16)));

    // Vegetables
    public static final RegistryObject<Block> MANDIOCA_CROP = BLOCKS.register("mandioca_crop",
            () -> new MandiocaCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50250_)));

    /**
     * Every wild crop is a Farmer's Delight WildCropBlock given MobEffects.f_19618_ and a number,
     * which is 6 for all of them except wild corn's 8. All of them start from Blocks.f_50359_ and
     * get an item, while the cultivated crop blocks get none here.
     */
    public static final RegistryObject<Block> WILD_MANDIOCA = BLOCKS.register("wild_mandioca",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_MANDIOCA_ITEM = ModItems.ITEMS.register("wild_mandioca",
            () -> new BlockItem(WILD_MANDIOCA.get(), new Item.Properties()));

    /**
     * MANDIOCA_CROP starts from Blocks.f_50250_. Every other cultivated crop in this file,
     * including this one, starts from Blocks.f_50092_.
     */
    public static final RegistryObject<Block> ABACAXI_CROP = BLOCKS.register("abacaxi_crop",
            () -> new AbacaxiCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_ABACAXI = BLOCKS.register("wild_abacaxi",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_ABACAXI_ITEM = ModItems.ITEMS.register("wild_abacaxi",
            () -> new BlockItem(WILD_ABACAXI.get(), new Item.Properties()));

    public static final RegistryObject<Block> COUVE_CROP = BLOCKS.register("couve_crop",
            () -> new CouveCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_COUVE = BLOCKS.register("wild_couve",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_COUVE_ITEM = ModItems.ITEMS.register("wild_couve",
            () -> new BlockItem(WILD_COUVE.get(), new Item.Properties()));

    public static final RegistryObject<Block> GARLIC_CROP = BLOCKS.register("garlic_crop",
            () -> new GarlicCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_GARLIC = BLOCKS.register("wild_garlic",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_GARLIC_ITEM = ModItems.ITEMS.register("wild_garlic",
            () -> new BlockItem(WILD_GARLIC.get(), new Item.Properties()));

    /**
     * WILD_PEANUT is declared after the coffee pair rather than beside PEANUT_CROP. None of these
     * crop fields refers to another, so their order does not matter.
     */
    public static final RegistryObject<Block> PEANUT_CROP = BLOCKS.register("peanut_crop",
            () -> new PeanutCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> COFFEE_CROP = BLOCKS.register("coffee_crop",
            () -> new CoffeeCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_COFFEE = BLOCKS.register("wild_coffee",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_COFFEE_ITEM = ModItems.ITEMS.register("wild_coffee",
            () -> new BlockItem(WILD_COFFEE.get(), new Item.Properties()));

    public static final RegistryObject<Block> WILD_PEANUT = BLOCKS.register("wild_peanut",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_PEANUT_ITEM = ModItems.ITEMS.register("wild_peanut",
            () -> new BlockItem(WILD_PEANUT.get(), new Item.Properties()));

    public static final RegistryObject<Block> CHIVES_CROP = BLOCKS.register("chives_crop",
            () -> new ChivesCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_CHIVES = BLOCKS.register("wild_chives",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_CHIVES_ITEM = ModItems.ITEMS.register("wild_chives",
            () -> new BlockItem(WILD_CHIVES.get(), new Item.Properties()));

    public static final RegistryObject<Block> MUSTARD_CROP = BLOCKS.register("mustard_crop",
            () -> new MustardCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    /**
     * MUSTARD_BUSH is a plain BushBlock, not a WildCropBlock, and starts from Blocks.f_50034_. Its
     * chain passes BlockBehaviour.OffsetType.NONE and adds m_60910_.
     */
    public static final RegistryObject<Block> MUSTARD_BUSH = BLOCKS.register("mustard_bush",
            () -> new BushBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50034_)
                    .m_222979_(BlockBehaviour.OffsetType.NONE).m_60910_()));

    public static final RegistryObject<Item> MUSTARD_BUSH_ITEM = ModItems.ITEMS.register("mustard_bush",
            () -> new BlockItem(MUSTARD_BUSH.get(), new Item.Properties()));

    public static final RegistryObject<Block> CORN_CROP = BLOCKS.register("corn_crop",
            () -> new CornCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    /**
     * Wild corn is the one wild crop that passes 8 instead of 6 after the effect.
     */
    public static final RegistryObject<Block> WILD_CORN = BLOCKS.register("wild_corn",
            () -> new WildCropBlock(MobEffects.f_19618_, 8, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_CORN_ITEM = ModItems.ITEMS.register("wild_corn",
            () -> new BlockItem(WILD_CORN.get(), new Item.Properties()));

    public static final RegistryObject<Block> BELL_PEPPER_CROP = BLOCKS.register("bell_pepper_crop",
            () -> new BellPepperCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_BELL_PEPPER = BLOCKS.register("wild_bell_pepper",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_BELL_PEPPER_ITEM = ModItems.ITEMS.register("wild_bell_pepper",
            () -> new BlockItem(WILD_BELL_PEPPER.get(), new Item.Properties()));

    /**
     * The three bean crops share BeanCropBlock and differ only in the ModItems field they receive:
     * FEIJAO_CARIOCA, FEIJAO_PRETO or ERVILHA_SEEDS. Each field is read when its supplier runs.
     */
    public static final RegistryObject<Block> FEIJAO_CARIOCA_CROP = BLOCKS.register("feijao_carioca_crop",
            () -> new BeanCropBlock(ModItems.FEIJAO_CARIOCA, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_FEIJAO_CARIOCA = BLOCKS.register("wild_feijao_carioca",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_FEIJAO_CARIOCA_ITEM = ModItems.ITEMS.register("wild_feijao_carioca",
            () -> new BlockItem(WILD_FEIJAO_CARIOCA.get(), new Item.Properties()));

    public static final RegistryObject<Block> FEIJAO_PRETO_CROP = BLOCKS.register("feijao_preto_crop",
            () -> new BeanCropBlock(ModItems.FEIJAO_PRETO, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_FEIJAO_PRETO = BLOCKS.register("wild_feijao_preto",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_FEIJAO_PRETO_ITEM = ModItems.ITEMS.register("wild_feijao_preto",
            () -> new BlockItem(WILD_FEIJAO_PRETO.get(), new Item.Properties()));

    /**
     * Ervilha reuses BeanCropBlock with ERVILHA_SEEDS rather than a bean item. It otherwise
     * matches the two feijao crops.
     */
    public static final RegistryObject<Block> ERVILHA_CROP = BLOCKS.register("ervilha_crop",
            () -> new BeanCropBlock(ModItems.ERVILHA_SEEDS, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50092_)));

    public static final RegistryObject<Block> WILD_ERVILHA = BLOCKS.register("wild_ervilha",
            () -> new WildCropBlock(MobEffects.f_19618_, 6, BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)));

    public static final RegistryObject<Item> WILD_ERVILHA_ITEM = ModItems.ITEMS.register("wild_ervilha",
            () -> new BlockItem(WILD_ERVILHA.get(), new Item.Properties()));

    // Pizza Blocks
    public static final RegistryObject<Block> MEXICAN_PIZZA = BLOCKS.register("mexican_pizza",
            () -> new BrazilianPizzaBlock(ModItems.MEXICAN_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    /**
     * Each pizza is a BrazilianPizzaBlock given its own slice from ModItems and the
     * Blocks.f_50145_ base with m_60955_. A new pizza needs its slice field in ModItems, or this
     * supplier will not compile.
     */
    public static final RegistryObject<Item> MEXICAN_PIZZA_ITEM = ModItems.ITEMS.register("mexican_pizza", 
            () -> new BlockItem(MEXICAN_PIZZA.get(), new Item.Properties().m_41487_(1)));

    /**
     * The galega pizza differs from the Mexican one only in its slice item and names.
     */
    public static final RegistryObject<Block> GALEGA_PIZZA = BLOCKS.register("galega_pizza",
            () -> new BrazilianPizzaBlock(ModItems.GALEGA_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> GALEGA_PIZZA_ITEM = ModItems.ITEMS.register("galega_pizza", 
            () -> new BlockItem(GALEGA_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> CHICKEN_CATUPIRY_PIZZA = BLOCKS.register("chicken_catupiry_pizza",
            () -> new BrazilianPizzaBlock(ModItems.CHICKEN_CATUPIRY_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> CHICKEN_CATUPIRY_PIZZA_ITEM = ModItems.ITEMS.register("chicken_catupiry_pizza", 
            () -> new BlockItem(CHICKEN_CATUPIRY_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> THREE_CHEESE_PIZZA = BLOCKS.register("three_cheese_pizza",
            () -> new BrazilianPizzaBlock(ModItems.THREE_CHEESE_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> THREE_CHEESE_PIZZA_ITEM = ModItems.ITEMS.register("three_cheese_pizza", 
            () -> new BlockItem(THREE_CHEESE_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> HAWAIIAN_PIZZA = BLOCKS.register("hawaiian_pizza",
            () -> new BrazilianPizzaBlock(ModItems.HAWAIIAN_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> HAWAIIAN_PIZZA_ITEM = ModItems.ITEMS.register("hawaiian_pizza", 
            () -> new BlockItem(HAWAIIAN_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> CHICKEN_STROGONOFF_PIZZA = BLOCKS.register("chicken_strogonoff_pizza",
            () -> new BrazilianPizzaBlock(ModItems.CHICKEN_STROGONOFF_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> CHICKEN_STROGONOFF_PIZZA_ITEM = ModItems.ITEMS.register("chicken_strogonoff_pizza", 
            () -> new BlockItem(CHICKEN_STROGONOFF_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> BEEF_STROGONOFF_PIZZA = BLOCKS.register("beef_strogonoff_pizza",
            () -> new BrazilianPizzaBlock(ModItems.BEEF_STROGONOFF_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> BEEF_STROGONOFF_PIZZA_ITEM = ModItems.ITEMS.register("beef_strogonoff_pizza", 
            () -> new BlockItem(BEEF_STROGONOFF_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> SHRIMP_CATUPIRY_PIZZA = BLOCKS.register("shrimp_catupiry_pizza",
            () -> new BrazilianPizzaBlock(ModItems.SHRIMP_CATUPIRY_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> SHRIMP_CATUPIRY_PIZZA_ITEM = ModItems.ITEMS.register("shrimp_catupiry_pizza", 
            () -> new BlockItem(SHRIMP_CATUPIRY_PIZZA.get(), new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Block> PORTUGUESE_PIZZA = BLOCKS.register("portuguese_pizza",
            () -> new BrazilianPizzaBlock(ModItems.PORTUGUESE_PIZZA_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> PORTUGUESE_PIZZA_ITEM = ModItems.ITEMS.register("portuguese_pizza", 
            () -> new BlockItem(PORTUGUESE_PIZZA.get(), new Item.Properties().m_41487_(1)));

    // Other Blocks
    public static final RegistryObject<Block> SHRIMP = BLOCKS.register("shrimp",
            () -> new ShrimpBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60955_()));

    /**
     * LomboBlock takes its slice item first and the properties second, the same order as
     * BrazilianPizzaBlock.
     */
    public static final RegistryObject<Block> LOMBO = BLOCKS.register("lombo",
            () -> new LomboBlock(ModItems.LOMBO_SLICE, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> LOMBO_ITEM = ModItems.ITEMS.register("lombo", 
            () -> new BlockItem(LOMBO.get(), new Item.Properties().m_41487_(1)));

    /**
     * PLATED_LOMBO receives both the slice and LOMBO_ITEM. LOMBO_ITEM is declared above, which is
     * what lets it be named without qualification inside the lambda.
     */
    public static final RegistryObject<Block> PLATED_LOMBO = BLOCKS.register("plated_lombo",
            () -> new PlatedLomboBlock(ModItems.LOMBO_SLICE, LOMBO_ITEM, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    /**
     * The three pudim sizes differ only in their two floats and their serving item: 1.0f and 6.0f
     * with PUDIM_SLICE, 0.0f and 7.0f with BIG_PUDIM_SERVING, and 0.0f and 9.0f with
     * BIGGER_PUDIM_SERVING. The plated versions below repeat each pair, so keep them matched.
     */
    public static final RegistryObject<Block> PUDIM = BLOCKS.register("pudim",
            () -> new SizedPudimBlock(1.0f, 6.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.PUDIM_SLICE));

    public static final RegistryObject<Item> PUDIM_ITEM = ModItems.ITEMS.register("pudim", 
            () -> new BlockItem(PUDIM.get(), new Item.Properties().m_41487_(1)));

    /**
     * BIG_PUDIM passes its serving item last, after the properties. This is the same argument
     * order PUDIM uses.
     */
    public static final RegistryObject<Block> BIG_PUDIM = BLOCKS.register("big_pudim",
            () -> new SizedPudimBlock(0.0f, 7.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.BIG_PUDIM_SERVING));

    public static final RegistryObject<Item> BIG_PUDIM_ITEM = ModItems.ITEMS.register("big_pudim", 
            () -> new BlockItem(BIG_PUDIM.get(), new Item.Properties().m_41487_(1)));

    /**
     * ChickenPieBlock takes its properties before the slice item, as SizedPudimBlock does, and
     * unlike LomboBlock and BrazilianPizzaBlock.
     */
    public static final RegistryObject<Block> CHICKEN_PIE = BLOCKS.register("chicken_pie",
            () -> new ChickenPieBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(),
                    ModItems.CHICKEN_PIE_SLICE));

    public static final RegistryObject<Item> CHICKEN_PIE_ITEM = ModItems.ITEMS.register("chicken_pie", 
            () -> new BlockItem(CHICKEN_PIE.get(), new Item.Properties().m_41487_(1)));

    /**
     * BIGGER_PUDIM is declared after the chicken pie, but it must stay above PLATED_BIGGER_PUDIM,
     * which names BIGGER_PUDIM_ITEM without qualification.
     */
    public static final RegistryObject<Block> BIGGER_PUDIM = BLOCKS.register("bigger_pudim",
            () -> new SizedPudimBlock(0.0f, 9.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.BIGGER_PUDIM_SERVING));

    public static final RegistryObject<Item> BIGGER_PUDIM_ITEM = ModItems.ITEMS.register("bigger_pudim", 
            () -> new BlockItem(BIGGER_PUDIM.get(), new Item.Properties().m_41487_(1)));

    // Item suppliers are qualified because the items are declared further down
    public static final RegistryObject<Block> BROA = BLOCKS.register("broa",
            () -> new BroaBlock(false, () -> ModBlocks.BROA_ITEM.get(), BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    /**
     * BROA and PLATED_BROA read this field only when their supplier runs, by which point the class
     * initializer has assigned it. Calling get() on it still requires the item registry to be
     * filled.
     */
    public static final RegistryObject<Item> BROA_ITEM = ModItems.ITEMS.register("broa", 
            () -> new BlockItem(BROA.get(), new Item.Properties().m_41487_(1)));

    /**
     * PLATED_BROA differs from BROA only in the leading true, and it has no item of its own. Its
     * supplier returns the plain BROA_ITEM.
     */
    public static final RegistryObject<Block> PLATED_BROA = BLOCKS.register("plated_broa",
            () -> new BroaBlock(true, () -> ModBlocks.BROA_ITEM.get(), BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_()));

    /**
     * This longer BroaBlock constructor adds 3, 0.1f and a translation key, while the plain broa
     * uses the short form. The plated variant below passes the same 3 and 0.1f with its own key.
     */
    public static final RegistryObject<Block> BROA_WITH_GUAVA_PASTE = BLOCKS.register("broa_with_guava_paste",
            () -> new BroaBlock(false, () -> ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get(), 3, 0.1f, 
                "block.brazilian_delights.broa_with_guava_paste",
                BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()));

    public static final RegistryObject<Item> BROA_WITH_GUAVA_PASTE_ITEM = ModItems.ITEMS.register("broa_with_guava_paste", 
            () -> new BlockItem(BROA_WITH_GUAVA_PASTE.get(), new Item.Properties().m_41487_(1)));

    /**
     * PLATED_BROA_WITH_GUAVA_PASTE supplies the unplated BROA_WITH_GUAVA_PASTE_ITEM, because no
     * separate item exists for the plated block.
     */
    public static final RegistryObject<Block> PLATED_BROA_WITH_GUAVA_PASTE = BLOCKS.register("plated_broa_with_guava_paste",
            () -> new BroaBlock(true, () -> ModBlocks.BROA_WITH_GUAVA_PASTE_ITEM.get(), 3, 0.1f, 
                "block.brazilian_delights.plated_broa_with_guava_paste", 
                BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()));

    /**
     * Each plated pudim passes the same float pair as its standalone pudim, then the serving item,
     * a translation key, the standalone item, and a trailing boolean. That boolean is false only
     * for the smallest size.
     */
    public static final RegistryObject<Block> PLATED_PUDIM = BLOCKS.register("plated_pudim",
            () -> new PlatedPudimBlock(1.0f, 6.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.PUDIM_SLICE, 
                    "block.brazilian_delights.plated_pudim", PUDIM_ITEM, false));

    /**
     * PLATED_BIG_PUDIM names BIG_PUDIM_ITEM, declared above, and repeats BIG_PUDIM's 0.0f and
     * 7.0f.
     */
    public static final RegistryObject<Block> PLATED_BIG_PUDIM = BLOCKS.register("plated_big_pudim",
            () -> new PlatedPudimBlock(0.0f, 7.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.BIG_PUDIM_SERVING, 
                    "block.brazilian_delights.plated_big_pudim", BIG_PUDIM_ITEM, true));

    /**
     * PLATED_BIGGER_PUDIM repeats BIGGER_PUDIM's 0.0f and 9.0f and passes true, like the big size.
     */
    public static final RegistryObject<Block> PLATED_BIGGER_PUDIM = BLOCKS.register("plated_bigger_pudim",
            () -> new PlatedPudimBlock(0.0f, 9.0f, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50145_).m_60955_(), ModItems.BIGGER_PUDIM_SERVING, 
                    "block.brazilian_delights.plated_bigger_pudim", BIGGER_PUDIM_ITEM, true));

    // Plates
    public static final RegistryObject<Block> PLATE = BLOCKS.register("plate",
            () -> new PlateBlock(1.0, false, BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)
                    .m_60955_()));

    /**
     * PlateBlock takes a double and a boolean. PLATE passes 1.0 and false, and BIG_PLATE passes
     * 0.0 and true, the same pairing of 1 with false and 0 with true seen in the plated pudims.
     */
    public static final RegistryObject<Item> PLATE_ITEM = ModItems.ITEMS.register("plate", 
            () -> new BlockItem(PLATE.get(), new Item.Properties()));

    public static final RegistryObject<Block> BIG_PLATE = BLOCKS.register("big_plate",
            () -> new PlateBlock(0.0, true, BlockBehaviour.Properties.m_60926_(Blocks.f_50398_)
                    .m_60955_()));

    public static final RegistryObject<Item> BIG_PLATE_ITEM = ModItems.ITEMS.register("big_plate", 
            () -> new BlockItem(BIG_PLATE.get(), new Item.Properties()));

    /**
     * The glass plates use a four-argument constructor with an extra true after the size flag, and
     * they start from Blocks.f_50058_. The other two plates use the three-argument form and
     * Blocks.f_50398_.
     */
    public static final RegistryObject<Block> GLASS_PLATE = BLOCKS.register("glass_plate",
            () -> new PlateBlock(1.0, false, true, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> GLASS_PLATE_ITEM = ModItems.ITEMS.register("glass_plate", 
            () -> new BlockItem(GLASS_PLATE.get(), new Item.Properties()));

    public static final RegistryObject<Block> BIG_GLASS_PLATE = BLOCKS.register("big_glass_plate",
            () -> new PlateBlock(0.0, true, true, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50058_).m_60955_()));

    public static final RegistryObject<Item> BIG_GLASS_PLATE_ITEM = ModItems.ITEMS.register("big_glass_plate", 
            () -> new BlockItem(BIG_GLASS_PLATE.get(), new Item.Properties()));

    // Plated Blocks
    public static final RegistryObject<Block> PLATED_PIE = BLOCKS.register("plated_pie",
            () -> new PlatedFoodBlock(false, BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)
                    .m_60955_()));

    /**
     * PLATED_PIE and PLATED_CAKE share the PlatedFoodBlock class and are split only by the
     * boolean: false for pie and true for cake. Neither has an item here.
     */
    public static final RegistryObject<Block> PLATED_CAKE = BLOCKS.register("plated_cake",
            () -> new PlatedFoodBlock(true, BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)
                    .m_60955_()));

    /**
     * PLATED_MINAS_CHEESE passes false, while the cheddar, flaxen and scarlet plates pass true.
     * All four share the ripe cheese wheels' properties chain.
     */
    public static final RegistryObject<Block> PLATED_MINAS_CHEESE = BLOCKS.register("plated_minas_cheese",
        () -> new PlatedCheeseWheelBlock(ModItems.MINAS_CHEESE_WEDGE, false, BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    public static final RegistryObject<Block> PLATED_CHEDDAR_CHEESE = BLOCKS.register("plated_cheddar_cheese",
        () -> new PlatedCheeseWheelBlock(ModItems.CHEDDAR_CHEESE_WEDGE, true, BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * The flaxen and scarlet wedges belong to the brewinandchewin namespace and are looked up by
     * ResourceLocation inside a supplier. The lookup runs when the block invokes that supplier,
     * not at class load, when the item registry would not yet hold them.
     */
    public static final RegistryObject<Block> PLATED_FLAXEN_CHEESE = BLOCKS.register("plated_flaxen_cheese",
        () -> new PlatedCheeseWheelBlock(() -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("brewinandchewin", "flaxen_cheese_wedge")),
                true, BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * This entry is identical to the flaxen plate apart from the wedge path, scarlet_cheese_wedge.
     */
    public static final RegistryObject<Block> PLATED_SCARLET_CHEESE = BLOCKS.register("plated_scarlet_cheese",
        () -> new PlatedCheeseWheelBlock(() -> ForgeRegistries.ITEMS.getValue(new ResourceLocation("brewinandchewin", "scarlet_cheese_wedge")),
                true, BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()));

    /**
     * Private, so the class cannot be instantiated and is used only through its static fields.
     */
    private ModBlocks() {}
}
