package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.block.BrazilianPizzaBlock;
import com.telvetra.braziliandelights.world.block.CornCropBlock;
import com.telvetra.braziliandelights.world.block.FryingSkilletBlock;
import com.telvetra.braziliandelights.world.block.MandiocaCropBlock;
import com.telvetra.braziliandelights.world.block.MustardCropBlock;
import com.telvetra.braziliandelights.world.block.PudimTrayBlock;
import com.telvetra.braziliandelights.world.block.SalpicaoTrayBlock;
import com.telvetra.braziliandelights.world.block.SizedPudimBlock;
import com.telvetra.braziliandelights.world.block.TrayBlock;
import com.telvetra.braziliandelights.world.block.UnripeCheddarCheeseWheelBlock;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import umpaz.brewinandchewin.common.block.CheeseWheelBlock;

import vectorwing.farmersdelight.common.block.PieBlock;
import vectorwing.farmersdelight.common.block.WildCropBlock;
import vectorwing.farmersdelight.common.item.SkilletItem;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "brazilian_delights");

    public static final RegistryObject<Block> FRYING_SKILLET = BLOCKS.register("frying_skillet", () -> new FryingSkilletBlock(BlockBehaviour.Properties
            .m_284310_()
            .m_60913_(0.5F, 6.0F)
            .m_60918_(SoundType.f_56762_)
            .m_60955_()));

    public static final RegistryObject<Item> FRYING_SKILLET_ITEM = ModItems.ITEMS.register("frying_skillet", () -> new SkilletItem(
            FRYING_SKILLET.get(),
            new Item.Properties().m_41487_(1)
    ));

    public static final RegistryObject<Block> TRAY = BLOCKS.register("tray", () -> new TrayBlock(
            BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56762_).m_60955_()
    ));

    public static final RegistryObject<Item> TRAY_ITEM = ModItems.ITEMS.register("tray", () -> new BlockItem(TRAY.get(), new Item.Properties()));

    public static final RegistryObject<Block> PUDIM_TRAY = BLOCKS.register("pudim_tray", () -> new PudimTrayBlock(
            BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56762_).m_60955_()
    ));

    public static final RegistryObject<Item> PUDIM_TRAY_ITEM = ModItems.ITEMS.register("pudim_tray", () -> new BlockItem(PUDIM_TRAY.get(), new Item.Properties()));

    public static final RegistryObject<Block> CHEDDAR_CHEESE_WHEEL = BLOCKS.register("cheddar_cheese_wheel", () -> new CheeseWheelBlock(
            ModItems.CHEDDAR_CHEESE_WEDGE,
            BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_()
    ));

    public static final RegistryObject<Block> UNRIPE_CHEDDAR_CHEESE_WHEEL = BLOCKS.register("unripe_cheddar_cheese_wheel",
            () -> new UnripeCheddarCheeseWheelBlock(CHEDDAR_CHEESE_WHEEL, BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56745_).m_60955_().m_60977_()));

    public static final RegistryObject<Item> CHEDDAR_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("cheddar_cheese_wheel", () -> new BlockItem(CHEDDAR_CHEESE_WHEEL.get(), new Item.Properties()));
    public static final RegistryObject<Item> UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM = ModItems.ITEMS.register("unripe_cheddar_cheese_wheel", () -> new BlockItem(UNRIPE_CHEDDAR_CHEESE_WHEEL.get(), new Item.Properties()));

    public static final RegistryObject<Block> SALPICAO_TRAY = BLOCKS.register("salpicao_tray", () -> new SalpicaoTrayBlock(
            BlockBehaviour.Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.f_56736_).m_60955_()
    ));

    public static final RegistryObject<Item> SALPICAO_TRAY_ITEM = ModItems.ITEMS.register("salpicao_tray", () -> new BlockItem(SALPICAO_TRAY.get(), new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Block> MANDIOCA_CROP = BLOCKS.register("mandioca_crop", () -> new MandiocaCropBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50250_)
    ));

    public static final RegistryObject<Block> WILD_MANDIOCA = BLOCKS.register("wild_mandioca", () -> new WildCropBlock(
            MobEffects.f_19618_,
            6,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)
    ));
    public static final RegistryObject<Item> WILD_MANDIOCA_ITEM = ModItems.ITEMS.register("wild_mandioca", () -> new BlockItem(WILD_MANDIOCA.get(), new Item.Properties()));

    public static final RegistryObject<Block> MUSTARD_CROP = BLOCKS.register("mustard_crop", () -> new MustardCropBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)
    ));

    public static final RegistryObject<Block> MUSTARD_BUSH = BLOCKS.register("mustard_bush", () -> new BushBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50034_).m_60910_()
    ));
    public static final RegistryObject<Item> MUSTARD_BUSH_ITEM = ModItems.ITEMS.register("mustard_bush", () -> new BlockItem(MUSTARD_BUSH.get(), new Item.Properties()));

    public static final RegistryObject<Block> CORN_CROP = BLOCKS.register("corn_crop", () -> new CornCropBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)
    ));

    public static final RegistryObject<Block> WILD_CORN = BLOCKS.register("wild_corn", () -> new WildCropBlock(
            MobEffects.f_19618_,
            8,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50359_)
    ));
    public static final RegistryObject<Item> WILD_CORN_ITEM = ModItems.ITEMS.register("wild_corn", () -> new BlockItem(WILD_CORN.get(), new Item.Properties()));

    public static final RegistryObject<Block> MEXICAN_PIZZA = BLOCKS.register("mexican_pizza", () -> new BrazilianPizzaBlock(
            ModItems.MEXICAN_PIZZA_SLICE,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()
    ));
    public static final RegistryObject<Item> MEXICAN_PIZZA_ITEM = ModItems.ITEMS.register("mexican_pizza", () -> new BlockItem(
            MEXICAN_PIZZA.get(),
            new Item.Properties().m_41487_(1)
    ));
    public static final RegistryObject<Block> GALEGA_PIZZA = BLOCKS.register("galega_pizza", () -> new BrazilianPizzaBlock(
            ModItems.GALEGA_PIZZA_SLICE,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()
    ));
    public static final RegistryObject<Item> GALEGA_PIZZA_ITEM = ModItems.ITEMS.register("galega_pizza", () -> new BlockItem(
            GALEGA_PIZZA.get(),
            new Item.Properties().m_41487_(1)
    ));
    public static final RegistryObject<Block> CHICKEN_CATUPIRY_PIZZA = BLOCKS.register("chicken_catupiry_pizza", () -> new BrazilianPizzaBlock(
            ModItems.CHICKEN_CATUPIRY_PIZZA_SLICE,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()
    ));
    public static final RegistryObject<Item> CHICKEN_CATUPIRY_PIZZA_ITEM = ModItems.ITEMS.register("chicken_catupiry_pizza", () -> new BlockItem(
            CHICKEN_CATUPIRY_PIZZA.get(),
            new Item.Properties().m_41487_(1)
    ));
    public static final RegistryObject<Block> THREE_CHEESE_PIZZA = BLOCKS.register("three_cheese_pizza", () -> new BrazilianPizzaBlock(
            ModItems.THREE_CHEESE_PIZZA_SLICE,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_()
    ));
    public static final RegistryObject<Item> THREE_CHEESE_PIZZA_ITEM = ModItems.ITEMS.register("three_cheese_pizza", () -> new BlockItem(
            THREE_CHEESE_PIZZA.get(),
            new Item.Properties().m_41487_(1)
    ));

    public static final RegistryObject<Block> PUDIM = BLOCKS.register("pudim", () -> new PieBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_(),
            ModItems.PUDIM_SLICE
    ));
    public static final RegistryObject<Item> PUDIM_ITEM = ModItems.ITEMS.register("pudim", () -> new BlockItem(
            PUDIM.get(),
            new Item.Properties().m_41487_(1)
    ));

    public static final RegistryObject<Block> BIG_PUDIM = BLOCKS.register("big_pudim", () -> new SizedPudimBlock(
            5.0F,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_(),
            ModItems.BIG_PUDIM_SERVING
    ));
    public static final RegistryObject<Item> BIG_PUDIM_ITEM = ModItems.ITEMS.register("big_pudim", () -> new BlockItem(
            BIG_PUDIM.get(),
            new Item.Properties().m_41487_(1)
    ));

    public static final RegistryObject<Block> BIGGER_PUDIM = BLOCKS.register("bigger_pudim", () -> new SizedPudimBlock(
            7.0F,
            BlockBehaviour.Properties.m_60926_(Blocks.f_50145_).m_60955_(),
            ModItems.BIGGER_PUDIM_SERVING
    ));
    public static final RegistryObject<Item> BIGGER_PUDIM_ITEM = ModItems.ITEMS.register("bigger_pudim", () -> new BlockItem(
            BIGGER_PUDIM.get(),
            new Item.Properties().m_41487_(1)
    ));

    private ModBlocks() {
    }
}
