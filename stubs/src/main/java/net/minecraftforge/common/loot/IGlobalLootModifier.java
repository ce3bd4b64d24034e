// Stand-in for Forge's net.minecraftforge.common.loot.IGlobalLootModifier: changes the loot of every rolled table.
package net.minecraftforge.common.loot;

import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import org.jetbrains.annotations.NotNull;

public interface IGlobalLootModifier {
    /** The "conditions" list; the stand-in knows no condition types, so only an empty list is accepted. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
        // Any non-empty list throws here, while Forge decodes the listed conditions.
        if (json == null || !json.isJsonArray() || !json.getAsJsonArray().isEmpty()) {
            throw new JsonParseException("Unsupported loot modifier conditions: " + json);
        }
        return new LootItemCondition[0];
    };

    @NotNull
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
