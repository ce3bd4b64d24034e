// Stand-in for Minecraft's net.minecraft.client.renderer.ItemBlockRenderTypes: block render layers set by mods.
package net.minecraft.client.renderer;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.ClientModLoader;

public class ItemBlockRenderTypes {
    public static void setRenderLayer(Block block, RenderType type) {
        setRenderLayer(block, layer -> layer == type);
    }

    public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
        ClientModLoader.RENDER_LAYERS.put(block, predicate);
    }
}
