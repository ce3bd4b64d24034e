/*
 * Registers six cheese fluids, each as a trio of a FluidType, a still source fluid and a flowing
 * fluid, plus one private Properties object per cheese that links the trio. The source and flowing
 * suppliers read their Properties only during registration, after class initialization has
 * assigned every field. The Properties in turn hold the three RegistryObjects as suppliers, so
 * none of the entries has to exist yet when they are built. Both registers must be attached for a
 * cheese to work, since its fluids refer back to its type.
 */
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
    private ModFluids() {}

    /**
     * Fluid types are addressed here by registry key, unlike the fluid register below, which takes
     * the registry itself.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "brazilian_delights");

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "brazilian_delights");

    /**
     * Each BrazilianCheeseFluidType receives a name string and an int that differs per cheese and
     * is passed through as written.
     */
    public static final RegistryObject<FluidType> CHEDDAR_CHEESE_TYPE = FLUID_TYPES.register("cheddar_cheese",
           () -> new BrazilianCheeseFluidType("cheddar_cheese", -20165));

    /**
     * The Properties field is qualified as ModFluids.CHEDDAR_CHEESE_PROPERTIES because it is
     * declared further down; a bare name inside this initializer would be rejected as an illegal
     * forward reference. The lambda runs only during registration, when the field already holds
     * its value.
     */
    public static final RegistryObject<FlowingFluid> CHEDDAR_CHEESE = FLUIDS.register("cheddar_cheese",
            () -> new ForgeFlowingFluid.Source(ModFluids.CHEDDAR_CHEESE_PROPERTIES));

    /**
     * Source and Flowing share one Properties instance, so each can reach the other through it
     * when the fluid spreads or settles.
     */
    public static final RegistryObject<FlowingFluid> FLOWING_CHEDDAR_CHEESE = FLUIDS.register("flowing_cheddar_cheese",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.CHEDDAR_CHEESE_PROPERTIES));


    // Add Minas Cheese
    public static final RegistryObject<FluidType> MINAS_CHEESE_TYPE = FLUID_TYPES.register("minas_cheese",
            () -> new BrazilianCheeseFluidType("minas_cheese", -1));

    public static final RegistryObject<FlowingFluid> MINAS_CHEESE = FLUIDS.register("minas_cheese",
            () -> new ForgeFlowingFluid.Source(ModFluids.MINAS_CHEESE_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_MINAS_CHEESE = FLUIDS.register("flowing_minas_cheese",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.MINAS_CHEESE_PROPERTIES));

    // Add catupiry Cheese
    public static final RegistryObject<FluidType> CATUPIRY_TYPE = FLUID_TYPES.register("catupiry",
            () -> new BrazilianCheeseFluidType("catupiry", -1));

    public static final RegistryObject<FlowingFluid> CATUPIRY = FLUIDS.register("catupiry",
            () -> new ForgeFlowingFluid.Source(ModFluids.CATUPIRY_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_CATUPIRY = FLUIDS.register("flowing_catupiry",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.CATUPIRY_PROPERTIES));

    // Add Provolone Cheese
    public static final RegistryObject<FluidType> PROVOLONE_TYPE = FLUID_TYPES.register("provolone",
            () -> new BrazilianCheeseFluidType("minas_cheese", -11174));

    public static final RegistryObject<FlowingFluid> PROVOLONE = FLUIDS.register("provolone",
            () -> new ForgeFlowingFluid.Source(ModFluids.PROVOLONE_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_PROVOLONE = FLUIDS.register("flowing_provolone",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.PROVOLONE_PROPERTIES));

    // Add Coalho Cheese
    public static final RegistryObject<FluidType> COALHO_CHEESE_TYPE = FLUID_TYPES.register("coalho_cheese",
            () -> new BrazilianCheeseFluidType("minas_cheese", -3920));

    public static final RegistryObject<FlowingFluid> COALHO_CHEESE = FLUIDS.register("coalho_cheese",
            () -> new ForgeFlowingFluid.Source(ModFluids.COALHO_CHEESE_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_COALHO_CHEESE = FLUIDS.register("flowing_coalho_cheese",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.COALHO_CHEESE_PROPERTIES));

    // Add Mozzarella Cheese
    public static final RegistryObject<FluidType> MOZZARELLA_TYPE = FLUID_TYPES.register("mozzarella",
            () -> new BrazilianCheeseFluidType("minas_cheese", -40));

    public static final RegistryObject<FlowingFluid> MOZZARELLA = FLUIDS.register("mozzarella",
            () -> new ForgeFlowingFluid.Source(ModFluids.MOZZARELLA_PROPERTIES));

    public static final RegistryObject<FlowingFluid> FLOWING_MOZZARELLA = FLUIDS.register("flowing_mozzarella",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.MOZZARELLA_PROPERTIES));

    /**
     * The Properties fields must stay below the RegistryObject fields they read: static fields
     * initialize top to bottom, so if they were moved above, they would capture null.
     * levelDecreasePerBlock(2) lowers the level by 2 per block. From a source at 8 the flow runs
     * 6, 4, 2, and the next block would get 0 and stays empty. slopeFindDistance(2) limits how far
     * the flow looks for a downhill edge.
     */
    private static final ForgeFlowingFluid.Properties CHEDDAR_CHEESE_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.CHEDDAR_CHEESE_TYPE, ModFluids.CHEDDAR_CHEESE, ModFluids.FLOWING_CHEDDAR_CHEESE)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private static final ForgeFlowingFluid.Properties CATUPIRY_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.CATUPIRY_TYPE, ModFluids.CATUPIRY, ModFluids.FLOWING_CATUPIRY)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private static final ForgeFlowingFluid.Properties MINAS_CHEESE_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.MINAS_CHEESE_TYPE, ModFluids.MINAS_CHEESE, ModFluids.FLOWING_MINAS_CHEESE)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private static final ForgeFlowingFluid.Properties PROVOLONE_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.PROVOLONE_TYPE, ModFluids.PROVOLONE, ModFluids.FLOWING_PROVOLONE)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    private static final ForgeFlowingFluid.Properties COALHO_CHEESE_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.COALHO_CHEESE_TYPE, ModFluids.COALHO_CHEESE, ModFluids.FLOWING_COALHO_CHEESE)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

    /**
     * All six Properties use the same spread settings, so the cheeses differ only in their
     * FluidType arguments.
     */
    private static final ForgeFlowingFluid.Properties MOZZARELLA_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluids.MOZZARELLA_TYPE, ModFluids.MOZZARELLA, ModFluids.FLOWING_MOZZARELLA)
            .slopeFindDistance(2)
            .levelDecreasePerBlock(2);

}
