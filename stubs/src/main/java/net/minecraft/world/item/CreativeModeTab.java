// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: title, icon, contents generator and (Forge) tab order hints.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ResourceLocation> tabsBefore;
    private final List<ResourceLocation> tabsAfter;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        displayName = builder.displayName;
        iconGenerator = builder.iconGenerator;
        displayItemsGenerator = builder.displayItemsGenerator;
        tabsBefore = List.copyOf(builder.tabsBefore);
        tabsAfter = List.copyOf(builder.tabsAfter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<ResourceLocation> getTabsBefore() {
        return tabsBefore;
    }

    public List<ResourceLocation> getTabsAfter() {
        return tabsAfter;
    }

    // Runs the contents generator; like vanilla, the same stack twice is an error.
    public void m_269498_(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(parameters, stack -> {
            for (ItemStack present : items) {
                // This stub checks only for duplicates. Vanilla's output also throws when an added
                // stack's count is not exactly 1.
                if (ItemStack.m_150942_(present, stack)) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
                }
            }
            items.add(stack);
        });
        // Vanilla also builds a separate search list, and Forge fires an event that lets other
        // mods add entries. Here only the generator's stacks are kept.
        displayItems = items;
    }

    public Collection<ItemStack> m_261235_() {
        return displayItems;
    }

    @Override
    public String toString() {
        return "CreativeModeTab[" + displayName.getString() + "]";
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) {
            m_246342_(new ItemStack(item));
        }
    }

    public static class Builder {
        private Component displayName = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
        private final List<ResourceLocation> tabsBefore = new ArrayList<>();
        private final List<ResourceLocation> tabsAfter = new ArrayList<>();

        public Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            for (ResourceKey<CreativeModeTab> tab : tabs) tabsBefore.add(tab.m_135782_());
            return this;
        }

        @SafeVarargs
        public final Builder withTabsAfter(ResourceKey<CreativeModeTab>... tabs) {
            for (ResourceKey<CreativeModeTab> tab : tabs) tabsAfter.add(tab.m_135782_());
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
