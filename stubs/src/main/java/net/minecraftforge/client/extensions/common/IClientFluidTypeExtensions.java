// Stand-in for Forge's net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions: a fluid type's client looks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};

    /** The extensions the fluid type gives the client in its initializeClient, else DEFAULT. */
    static IClientFluidTypeExtensions of(FluidType type) {
        IClientFluidTypeExtensions[] given = {DEFAULT};
        // Calls initializeClient every time; Forge calls it once.
        type.initializeClient(extensions -> given[0] = extensions);
        return given[0];
    }

    default ResourceLocation getStillTexture() {
        return null;
    }

    default ResourceLocation getFlowingTexture() {
        return null;
    }

    default int getTintColor() {
        return 0xFFFFFFFF;
    }
}
