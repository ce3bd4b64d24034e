// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.BuiltInLootTables: ids of vanilla loot tables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public final class BuiltInLootTables {
    public static final ResourceLocation f_78723_ = new ResourceLocation("gameplay/fishing/fish");

    private BuiltInLootTables() {
    }
}
