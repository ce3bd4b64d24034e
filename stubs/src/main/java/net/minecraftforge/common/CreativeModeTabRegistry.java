// Stand-in for Forge's net.minecraftforge.common.CreativeModeTabRegistry: the creative tabs in display order.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabRegistry {
    private static final List<CreativeModeTab> SORTED_TABS = new ArrayList<>();

    private CreativeModeTabRegistry() {
    }

    /** Stand-in: orders the registered tabs by registration, moved to honour each tab's tabsBefore and tabsAfter. */
    public static void sortTabs() {
        Registry<CreativeModeTab> registry = BuiltInRegistries.f_279662_;
        List<CreativeModeTab> left = new ArrayList<>(registry.getValues());
        Map<CreativeModeTab, Set<CreativeModeTab>> earlier = new HashMap<>();
        for (CreativeModeTab tab : left) {
            for (ResourceLocation id : tab.getTabsBefore()) {
                CreativeModeTab other = registry.m_7745_(id);
                if (other != null) {
                    earlier.computeIfAbsent(tab, t -> new HashSet<>()).add(other);
                }
            }
            for (ResourceLocation id : tab.getTabsAfter()) {
                CreativeModeTab other = registry.m_7745_(id);
                if (other != null) {
                    earlier.computeIfAbsent(other, t -> new HashSet<>()).add(tab);
                }
            }
        }
        SORTED_TABS.clear();
        while (!left.isEmpty()) {
            CreativeModeTab next = left.stream()
                    .filter(tab -> Collections.disjoint(earlier.getOrDefault(tab, Set.of()), left))
                    .findFirst().orElse(left.get(0));
            left.remove(next);
            SORTED_TABS.add(next);
        }
    }
}
