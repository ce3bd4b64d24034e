/*
 * A Forge fluid type whose client side reports a still texture, a flowing texture and a tint, all
 * fixed at construction. initializeClient hands the consumer one anonymous extension that simply
 * returns those three fields.
 */
package com.telvetra.braziliandelights.world.fluid;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

/** Melted cheese: shares the texture named by {@code texture} (still and flowing), tinted with {@code tint} (ARGB). */
public class BrazilianCheeseFluidType extends FluidType {
    private final ResourceLocation stillTexture;
    private final ResourceLocation flowingTexture;
    private final int tint;

    public BrazilianCheeseFluidType(String texture, int tint) {
        // Uses default properties only; nothing is customised beyond the client textures and tint.
        super(FluidType.Properties.create());
        // For a texture argument of "cheese", these become brazilian_delights:block/cheese_still
        // and brazilian_delights:block/cheese_flow.
        this.stillTexture = new ResourceLocation("brazilian_delights", "block/" + texture + "_still");
        this.flowingTexture = new ResourceLocation("brazilian_delights", "block/" + texture + "_flow");
        this.tint = tint;
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return stillTexture;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return flowingTexture;
            }

            @Override
            public int getTintColor() {
                return tint;
            }
        });
    }
}
