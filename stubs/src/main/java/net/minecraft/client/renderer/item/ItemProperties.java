// Stand-in for Minecraft's net.minecraft.client.renderer.item.ItemProperties: item model properties by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static ItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
        return function;
    }

    public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
        // Generic properties such as damage aren't known here, whereas vanilla checks those before
        // per-item ones.
        return PROPERTIES.getOrDefault(item, Map.of()).get(name);
    }
}
