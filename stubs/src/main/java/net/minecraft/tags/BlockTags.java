// Stand-in for Minecraft's net.minecraft.tags.BlockTags: block tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
    public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs"));
    public static final TagKey<Block> f_144274_ = create(new ResourceLocation("dirt"));
    public static final TagKey<Block> f_278411_ = create(new ResourceLocation("replaceable_by_trees"));

    private BlockTags() {
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256747_, name);
    }
}
