/*
 * Registers the codec Forge uses to decode AnthemLootModifier entries from global loot modifier
 * data, under the id brazilian_delights:anthem_loot.
 */
package com.telvetra.braziliandelights.registry;

import com.telvetra.braziliandelights.world.loot.AnthemLootModifier;
import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {

    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "brazilian_delights");

    /**
     * The supplier returns the shared static AnthemLootModifier.CODEC instead of building one, so
     * the registry and that class hold the same codec.
     */
    public static final RegistryObject<Codec<AnthemLootModifier>> ANTHEM_LOOT =
            SERIALIZERS.register("anthem_loot", () -> AnthemLootModifier.CODEC);


    private ModLootModifiers() {}
}
