// Stand-in for Minecraft's net.minecraft.advancements.Advancement: an id with named criteria.
package net.minecraft.advancements;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps no parent, display, rewards or requirements, unlike Minecraft's Advancement.
 */
public class Advancement {
    private final ResourceLocation id;
    private final Map<String, Criterion> criteria;

    public Advancement(ResourceLocation id, Map<String, Criterion> criteria) {
        this.id = id;
        this.criteria = criteria;
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    public Map<String, Criterion> m_138325_() {
        return criteria;
    }
}
