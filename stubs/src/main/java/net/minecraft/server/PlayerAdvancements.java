// Stand-in for Minecraft's net.minecraft.server.PlayerAdvancements: criteria a player has been awarded.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.Advancement;

public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> awarded = new HashMap<>();

    /**
     * Only records the criterion; unlike Minecraft, grants no rewards.
     */
    public boolean m_135988_(Advancement advancement, String criterion) {
        return advancement.m_138325_().containsKey(criterion)
                && awarded.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }
}
