// Stand-in for Jade's snownee.jade.impl.WailaClientRegistration: runs the @WailaPlugin classes and keeps what they register.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

public final class WailaClientRegistration implements IWailaClientRegistration {
    public static final WailaClientRegistration INSTANCE = new WailaClientRegistration();
    public final List<IWailaPlugin> plugins = new ArrayList<>();
    public final Set<Block> pickedResults = new HashSet<>();
    public final Map<Class<? extends Block>, List<IBlockComponentProvider>> iconProviders = new LinkedHashMap<>();

    public static synchronized void load() {
        if (!INSTANCE.plugins.isEmpty()) {
            return;
        }
        for (Class<?> type : ModLoader.annotatedClasses(WailaPlugin.class)) {
            try {
                INSTANCE.plugins.add((IWailaPlugin) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create Jade plugin " + type.getName(), e);
            }
        }
        INSTANCE.plugins.forEach(plugin -> plugin.registerClient(INSTANCE));
    }

    @Override
    public void usePickedResult(Block block) {
        pickedResults.add(block);
    }

    @Override
    public void registerBlockIcon(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
        iconProviders.computeIfAbsent(blockClass, type -> new ArrayList<>()).add(provider);
    }

    // Providers registered for the block's class or any class it extends, each once.
    public List<IBlockComponentProvider> iconProviders(Block block) {
        return iconProviders.entrySet().stream().filter(entry -> entry.getKey().isInstance(block))
                .flatMap(entry -> entry.getValue().stream()).distinct().toList();
    }

    // The item Jade shows for the block: its picked result (getCloneItemStack) if asked for, else its plain item.
    private ItemStack pickedResult(BlockAccessorImpl accessor) {
        Block block = accessor.getBlock();
        return pickedResults.contains(block) ? block.m_7397_(accessor.level(), accessor.pos(), accessor.state()) : new ItemStack(block);
    }

    // The overlay's object name: the hover name of that item, or the block's own name when it has none.
    public Component name(BlockAccessorImpl accessor) {
        ItemStack item = pickedResult(accessor);
        return item.m_41619_() ? accessor.getBlock().m_49954_() : item.m_41786_();
    }

    // The overlay icon: that item, then each provider's replacement.
    public IElement icon(BlockAccessorImpl accessor) {
        Block block = accessor.getBlock();
        IElement icon = IElementHelper.get().item(pickedResult(accessor));
        for (IBlockComponentProvider provider : iconProviders(block)) {
            // Providers get a null config here; Jade passes its plugin config and orders providers
            // by priority, not registration order.
            IElement replaced = provider.getIcon(accessor, null, icon);
            if (replaced != null) {
                icon = replaced;
            }
        }
        return icon;
    }
}
