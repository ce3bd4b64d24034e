// Stand-in for Minecraft's net.minecraft.stats.Stats: the statistics the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final ResourceLocation f_12942_ = new ResourceLocation("eat_cake_slice");
    public static final StatType<Item> f_12982_ = new StatType<>();
}
