// Stand-in for Minecraft's net.minecraft.server.ServerAdvancementManager: the loaded advancements by id.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    /**
     * Advancements come only from add here, whereas Minecraft loads them from data packs.
     */
    public void add(Advancement advancement) {
        advancements.put(advancement.m_138327_(), advancement);
    }

    @Nullable
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.get(id);
    }
}
