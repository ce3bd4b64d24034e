// Stand-in for Minecraft's net.minecraft.world.level.material.Fluids: the vanilla fluids, registered by id.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Only empty and water are registered, while the game also registers lava.
 */
public class Fluids {
    public static final Fluid f_76191_ = reg("empty", new EmptyFluid());
    public static final FlowingFluid f_76192_ = reg("flowing_water", new WaterFluid.Flowing());
    public static final FlowingFluid f_76193_ = reg("water", new WaterFluid.Source());

    private static <T extends Fluid> T reg(String id, T fluid) {
        Registry.register(BuiltInRegistries.f_257020_, id, fluid);
        return fluid;
    }
}
