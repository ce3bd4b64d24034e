package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.fluid.BrazilianCheeseFluidType;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "brazilian_delights");
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "brazilian_delights");

    public static final RegistryObject<FluidType> CHEDDAR_CHEESE_TYPE = FLUID_TYPES.register("cheddar_cheese",
            () -> new BrazilianCheeseFluidType("cheddar_cheese", 0xFFFFFFFF));

    public static final RegistryObject<FlowingFluid> CHEDDAR_CHEESE = FLUIDS.register("cheddar_cheese",
            () -> new ForgeFlowingFluid.Source(ModFluids.PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_CHEDDAR_CHEESE = FLUIDS.register("flowing_cheddar_cheese",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.PROPERTIES));

    public static final RegistryObject<FluidType> CATUPIRY_TYPE = FLUID_TYPES.register("catupiry",
            () -> new BrazilianCheeseFluidType("catupiry", 0xFFFFFFFF));

    public static final RegistryObject<FlowingFluid> CATUPIRY = FLUIDS.register("catupiry",
            () -> new ForgeFlowingFluid.Source(ModFluids.CATUPIRY_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_CATUPIRY = FLUIDS.register("flowing_catupiry",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.CATUPIRY_PROPERTIES));

    private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(
            CHEDDAR_CHEESE_TYPE, CHEDDAR_CHEESE, FLOWING_CHEDDAR_CHEESE)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private static final ForgeFlowingFluid.Properties CATUPIRY_PROPERTIES = new ForgeFlowingFluid.Properties(
            CATUPIRY_TYPE, CATUPIRY, FLOWING_CATUPIRY)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private ModFluids() {
    }
}
