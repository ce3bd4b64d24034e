// Stand-in for Jade's snownee.jade.api.IBlockComponentProvider: gives a block's icon and tooltip lines.
package snownee.jade.api;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElement;

public interface IBlockComponentProvider {
    @Nullable
    default IElement getIcon(BlockAccessor accessor, IPluginConfig config, IElement currentIcon) {
        return null;
    }

    void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);

    ResourceLocation getUid();
}
