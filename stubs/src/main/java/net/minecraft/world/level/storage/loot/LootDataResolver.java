// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootDataResolver: looks up loot tables by id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public interface LootDataResolver {
    /** The table, or an empty one when there is no such table. */
    LootTable m_278676_(ResourceLocation id);
}
