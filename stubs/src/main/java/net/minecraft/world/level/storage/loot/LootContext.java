// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootContext: one loot roll's parameters, random and table id.
package net.minecraft.world.level.storage.loot;

import java.util.NoSuchElementException;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final LootParams params;
    private final ResourceLocation queriedLootTableId;

    LootContext(LootParams params, ResourceLocation queriedLootTableId) {
        this.params = params;
        this.queriedLootTableId = queriedLootTableId;
    }

    public boolean m_78936_(LootContextParam<?> param) {
        return params.params.containsKey(param);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_165124_(LootContextParam<T> param) {
        T value = (T) params.params.get(param);
        if (value == null) {
            throw new NoSuchElementException(param.toString());
        }
        return value;
    }

    public RandomSource m_230907_() {
        return params.level.f_46441_;
    }

    public ServerLevel m_78952_() {
        return params.level;
    }

    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }
}
