// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: the parameters a kind of loot needs.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSet {
    private final Set<LootContextParam<?>> required;

    LootContextParamSet(Set<LootContextParam<?>> required) {
        this.required = required;
    }

    public Set<LootContextParam<?>> m_81394_() {
        return required;
    }
}
