// Stand-in for Minecraft's net.minecraft.world.level.material.EmptyFluid: no fluid.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid {
}
