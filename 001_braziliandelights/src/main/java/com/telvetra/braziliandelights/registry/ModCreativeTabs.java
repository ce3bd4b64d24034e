package com.telvetra.braziliandelights.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "brazilian_delights");

    public static final RegistryObject<CreativeModeTab> BRAZILIAN_DELIGHTS = CREATIVE_TABS.register("brazilian_delights",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.brazilian_delights"))
                    .m_257737_(() -> new ItemStack(ModItems.GUARAPAN.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.MIXER.get());
                        output.m_246326_(ModItems.PILAO.get());
                        output.m_246326_(ModBlocks.FRYING_SKILLET_ITEM.get());
                        output.m_246326_(ModBlocks.TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.PUDIM_TRAY_ITEM.get());
                        output.m_246326_(ModItems.BUTTER.get());
                        output.m_246326_(ModItems.FARINHA_DE_MANDIOCA.get());
                        output.m_246326_(ModItems.FUBA.get());
                        output.m_246326_(ModItems.ANGU_DE_COXINHA.get());
                        output.m_246326_(ModItems.OIL.get());
                        output.m_246326_(ModItems.VINEGAR.get());
                        output.m_246326_(ModItems.KETCHUP.get());
                        output.m_246326_(ModItems.MUSTARD.get());
                        output.m_246326_(ModItems.MAYO.get());
                        output.m_246326_(ModItems.CATUPIRY.get());
                        output.m_246326_(ModBlocks.UNRIPE_CHEDDAR_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModBlocks.CHEDDAR_CHEESE_WHEEL_ITEM.get());
                        output.m_246326_(ModItems.CHEDDAR_CHEESE_WEDGE.get());
                        output.m_246326_(ModItems.BATATA_FINA.get());
                        output.m_246326_(ModItems.BATATA_PALHA.get());
                        output.m_246326_(ModItems.RAW_COXINHA.get());
                        output.m_246326_(ModItems.RAW_CHEDDAR_COXINHA.get());
                        output.m_246326_(ModItems.RAW_CATUPIRY_COXINHA.get());
                        output.m_246326_(ModItems.COXINHA.get());
                        output.m_246326_(ModItems.CHEDDAR_COXINHA.get());
                        output.m_246326_(ModItems.CATUPIRY_COXINHA.get());
                        output.m_246326_(ModItems.EMPADA.get());
                        output.m_246326_(ModItems.CHEDDAR_EMPADA.get());
                        output.m_246326_(ModItems.CATUPIRY_EMPADA.get());
                        output.m_246326_(ModItems.RAW_SAUSAGE.get());
                        output.m_246326_(ModItems.SAUSAGE.get());
                        output.m_246326_(ModItems.HOT_DOG.get());
                        output.m_246326_(ModItems.COMPLETE_HOT_DOG.get());
                        output.m_246326_(ModItems.SALPICAO_BOWL.get());
                        output.m_246326_(ModItems.CHICKEN_STROGONOFF.get());
                        output.m_246326_(ModItems.BEEF_STROGONOFF.get());
                        output.m_246326_(ModBlocks.SALPICAO_TRAY_ITEM.get());
                        output.m_246326_(ModBlocks.MEXICAN_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.MEXICAN_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.THREE_CHEESE_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.THREE_CHEESE_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.GALEGA_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.GALEGA_PIZZA_SLICE.get());
                        output.m_246326_(ModBlocks.CHICKEN_CATUPIRY_PIZZA_ITEM.get());
                        output.m_246326_(ModItems.CHICKEN_CATUPIRY_PIZZA_SLICE.get());
                        output.m_246326_(ModItems.HEAVY_CREAM.get());
                        output.m_246326_(ModItems.CONDENSED_MILK_MIXTURE.get());
                        output.m_246326_(ModItems.CONDENSED_MILK.get());
                        output.m_246326_(ModItems.DULCE_DE_LECHE.get());
                        output.m_246326_(ModItems.CARAMEL.get());
                        output.m_246326_(ModItems.RAW_CANUDINHO.get());
                        output.m_246326_(ModItems.CANUDINHO.get());
                        output.m_246326_(ModItems.DULCE_DE_LECHE_CANUDINHO.get());
                        output.m_246326_(ModItems.PUDIM_RECIPE.get());
                        output.m_246326_(ModItems.BIG_PUDIM_RECIPE.get());
                        output.m_246326_(ModItems.BIGGER_PUDIM_RECIPE.get());
                        output.m_246326_(ModBlocks.PUDIM_ITEM.get());
                        output.m_246326_(ModBlocks.BIG_PUDIM_ITEM.get());
                        output.m_246326_(ModBlocks.BIGGER_PUDIM_ITEM.get());
                        output.m_246326_(ModItems.PUDIM_SLICE.get());
                        output.m_246326_(ModItems.GUARAPAN.get());
                        output.m_246326_(ModItems.EMPTY_GUARAPAN.get());
                        output.m_246326_(ModItems.MANDIOCA.get());
                        output.m_246326_(ModItems.CORN.get());
                        output.m_246326_(ModItems.MUSTARD_SEEDS.get());
                        output.m_246326_(ModItems.CORN_KERNELS.get());
                        output.m_246326_(ModBlocks.WILD_CORN_ITEM.get());
                        output.m_246326_(ModBlocks.MUSTARD_BUSH_ITEM.get());
                        output.m_246326_(ModBlocks.WILD_MANDIOCA_ITEM.get());
                        output.m_246326_(ModItems.BRAZILS_NATIONAL_ANTHEM.get());
                    })
                    .m_257652_()
    );

    private ModCreativeTabs() {
    }
}
