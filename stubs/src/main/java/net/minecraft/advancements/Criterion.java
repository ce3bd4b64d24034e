// Stand-in for Minecraft's net.minecraft.advancements.Criterion: one named condition of an advancement.
package net.minecraft.advancements;

public class Criterion {
}
