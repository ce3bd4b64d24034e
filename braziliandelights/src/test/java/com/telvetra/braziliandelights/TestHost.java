package com.telvetra.braziliandelights;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Test support: the mod loaded once through the stand-in loader (as the README start does), fresh levels and players. */
public final class TestHost {
    private TestHost() {
    }

    /** A new empty world (its own server and data) with the mods loaded as on a client. */
    public static ServerLevel level() {
        ModLoader.load(true);
        return new MinecraftServer().m_129783_();
    }

    /** A survival player standing in the level, holding {@code held} in the main hand. */
    public static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    public static ItemStack stack(ItemLike item, int count) {
        return new ItemStack(item, count);
    }

    /** A vanilla or other mod's item by id, e.g. "minecraft:beef". */
    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    /** The player's right click on the top face of the block at {@code pos}. */
    public static InteractionResult click(ServerPlayer player, BlockPos pos) {
        // Hits the centre of the block on its top face, from outside (last argument false).
        return player.useItemOn(InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    public static void ticks(ServerLevel level, int count) {
        // A count of 0 or less runs no tick.
        for (int i = 0; i < count; i++) {
            level.tick();
        }
    }

    /** The stacks lying in the level as item entities. */
    public static List<ItemStack> drops(ServerLevel level) {
        // Each item entity gives its own stack, so a split drop appears once per entity.
        return level.getEntities().stream().filter(ItemEntity.class::isInstance)
                .map(entity -> ((ItemEntity) entity).m_32055_()).toList();
    }

    /** How many of {@code item} lie in the level as item entities. */
    public static int dropped(ServerLevel level, ItemLike item) {
        // Sums over all item entities, so split stacks add up; other items are ignored.
        return drops(level).stream().filter(stack -> stack.m_150930_(item.m_5456_())).mapToInt(ItemStack::m_41613_).sum();
    }
}
