/*
 * Runs the full mod loader and checks what it registers and how the creative tabs are ordered. The
 * first test captures standard output while ModLoader.main runs. It then checks the loaded-mod
 * line and per-mod registry counts, resolves every public static RegistryObject in twelve registry
 * holder classes, checks the concrete classes behind several entries and reads compost chances.
 * The second test loads again and builds four creative tabs. It then uses reflection on
 * CreativeModeTabRegistry's SORTED_TABS to check that three tabs directly follow the main tab,
 * both at first and after the order is broken and a creative inventory screen is opened.
 */
package com.telvetra.braziliandelights;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telvetra.braziliandelights.item.MixerItem;
import com.telvetra.braziliandelights.item.PestleItem;
import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModCreativeTabs;
import com.telvetra.braziliandelights.registry.ModEffects;
import com.telvetra.braziliandelights.registry.ModFeatures;
import com.telvetra.braziliandelights.registry.ModFluids;
import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModLootModifiers;
import com.telvetra.braziliandelights.registry.ModMenus;
import com.telvetra.braziliandelights.registry.ModParticles;
import com.telvetra.braziliandelights.registry.ModRecipes;
import com.telvetra.braziliandelights.registry.ModSounds;
import com.telvetra.braziliandelights.world.block.BrazilianFlagBlock;
import com.telvetra.braziliandelights.world.block.MiniBrazilianFlagBlock;
import com.telvetra.braziliandelights.world.block.TutuPotBlock;
import com.telvetra.braziliandelights.world.block.UnripeCheddarCheeseWheelBlock;
import com.telvetra.braziliandelights.world.block.WoodenBasketBlock;
import com.telvetra.braziliandelights.world.block.WoodenTrayBlock;
import com.telvetra.braziliandelights.world.fluid.BrazilianCheeseFluidType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void J01_startLoadsTheModsAndEveryRegistryObjectResolves() throws Exception {
        // System.out is swapped for an in-memory buffer so the loader's printed report can be
        // searched, and the finally restores the real stream even when main throws, so later
        // output is not swallowed.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ModLoader.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Loaded mods: farmersdelight, brewinandchewin, brazilian_delights"), text);
        assertTrue(text.contains("Registry entries of farmersdelight:"), text);
        // Counting starts at the brazilian_delights heading, so entries of any mod printed before
        // it cannot satisfy the checks below; if the heading is absent, indexOf gives -1 and
        // substring throws, failing the test here.
        String ours = text.substring(text.indexOf("Registry entries of brazilian_delights:"));
        // Exact totals for this mod: 118 blocks and 6 fluid types, so adding or removing a
        // registration means updating these numbers.
        assertTrue(ours.contains("minecraft:block: 118"), text);
        assertTrue(ours.contains("forge:fluid_type: 6"), text);

        for (Class<?> holder : List.of(ModBlocks.class, ModItems.class, ModFluids.class, ModCreativeTabs.class, ModBlockEntities.class,
                ModEffects.class, ModFeatures.class, ModLootModifiers.class, ModMenus.class, ModParticles.class, ModRecipes.class, ModSounds.class)) {
            // getFields returns only public fields. The static check skips instance fields, and
            // the pattern match skips static fields that are not RegistryObjects. Calling get() on
            // each one forces it to resolve, and a failure reports the field's name.
            for (Field field : holder.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof RegistryObject<?> object) {
                    assertNotNull(object.get(), field.getName());
                }
            }
        }
        // These entries must be instances of the mod's own classes, not just of the general types
        // they are registered under.
        assertInstanceOf(MixerItem.class, ModItems.MIXER.get());
        assertInstanceOf(PestleItem.class, ModItems.PILAO.get());
        assertInstanceOf(BrazilianFlagBlock.class, ModBlocks.IMPERIAL_FLAG.get());
        assertInstanceOf(MiniBrazilianFlagBlock.class, ModBlocks.MINI_BRAZILIAN_FLAG.get());
        assertInstanceOf(TutuPotBlock.class, ModBlocks.TUTU_POT.get());
        assertInstanceOf(WoodenTrayBlock.class, ModBlocks.WOODEN_TRAY.get());
        assertInstanceOf(WoodenBasketBlock.class, ModBlocks.WOODEN_BASKET.get());
        assertInstanceOf(UnripeCheddarCheeseWheelBlock.class, ModBlocks.UNRIPE_MINAS_CHEESE_WHEEL.get());
        assertInstanceOf(BrazilianCheeseFluidType.class, ModFluids.MINAS_CHEESE_TYPE.get());

        // Compost chances are looked up per item with getFloat on the composter's table.
        // assertEquals compares floats exactly, so the registered values must be exactly 0.65, 0.3
        // and 0.55.
        assertEquals(0.65F, ComposterBlock.f_51914_.getFloat(ModItems.CORN.get()));
        assertEquals(0.3F, ComposterBlock.f_51914_.getFloat(ModItems.COFFEE_SEEDS.get()));
        assertEquals(0.55F, ComposterBlock.f_51914_.getFloat(ModBlocks.WILD_CORN_ITEM.get()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void J02_creativeTabsBuildAndStayTogether() throws Exception {
        // Loads the mods before any registry object is read in this test.
        ModLoader.load(true);
        CreativeModeTab main = ModCreativeTabs.BRAZILIAN_DELIGHTS.get();
        // Contents are read after this call on the same tab, and the first two entries must be the
        // mixer and then the pilao.
        main.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
        List<ItemStack> contents = new ArrayList<>(main.m_261235_());
        assertTrue(contents.get(0).m_150930_(ModItems.MIXER.get()));
        assertTrue(contents.get(1).m_150930_(ModItems.PILAO.get()));
        // Each of the three extra tabs must list at least one item after the same call.
        for (RegistryObject<CreativeModeTab> tab : List.of(ModCreativeTabs.CHURRASCO, ModCreativeTabs.SALGADOS, ModCreativeTabs.SEASONED_MAYO_FOODS)) {
            tab.get().m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
            assertFalse(tab.get().m_261235_().isEmpty());
        }
        assertTogether();

        // field.get returns the registry's own list, so removing and adding below changes the
        // order the registry itself holds.
        Field field = CreativeModeTabRegistry.class.getDeclaredField("SORTED_TABS");
        field.setAccessible(true);
        List<CreativeModeTab> tabs = (List<CreativeModeTab>) field.get(null);
        // Moving the main tab to the end breaks the grouping on purpose, because the three tabs
        // that followed it are now ahead of it.
        tabs.remove(main);
        tabs.add(main);
        // Snapshot of the broken order: opening an ordinary screen must leave the list exactly as
        // it is.
        List<CreativeModeTab> scattered = List.copyOf(tabs);
        Minecraft.m_91087_().m_91152_(new Screen(Component.m_237113_("other")) { });
        assertEquals(scattered, tabs);

        // Opening the creative inventory screen must bring the grouping back: the main tab
        // directly followed by its three tabs.
        Minecraft.m_91087_().m_91152_(new CreativeModeInventoryScreen(null));
        assertTogether();
    }

    /**
     * Reads the live SORTED_TABS list and requires CHURRASCO, SALGADOS and SEASONED_MAYO_FOODS at
     * the three positions right after the main tab. If the main tab is missing, indexOf gives -1
     * and the checks compare positions 0 to 2 instead.
     */
    @SuppressWarnings("unchecked")
    private static void assertTogether() throws Exception {
        Field field = CreativeModeTabRegistry.class.getDeclaredField("SORTED_TABS");
        field.setAccessible(true);
        List<CreativeModeTab> tabs = (List<CreativeModeTab>) field.get(null);
        int main = tabs.indexOf(ModCreativeTabs.BRAZILIAN_DELIGHTS.get());
        assertEquals(ModCreativeTabs.CHURRASCO.get(), tabs.get(main + 1));
        assertEquals(ModCreativeTabs.SALGADOS.get(), tabs.get(main + 2));
        assertEquals(ModCreativeTabs.SEASONED_MAYO_FOODS.get(), tabs.get(main + 3));
    }
}
