// Stand-in for Forge's net.minecraftforge.fluids.FluidType: a fluid's shared properties and client extensions.
package net.minecraftforge.fluids;

import java.util.function.Consumer;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    /**
     * Ignores the properties, unlike Forge.
     */
    public FluidType(Properties properties) {
    }

    /** Subclasses hand the client their textures and tint; the client stand-in calls this. */
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }
    }
}
