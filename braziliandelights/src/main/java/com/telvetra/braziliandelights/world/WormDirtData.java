package com.telvetra.braziliandelights.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Per-level record of how many worms have been taken from each dirt block, keyed by packed
 * block position. A single dirt block gives out at most 21 worms.
 */
public final class WormDirtData extends SavedData {
    /**
     * Renaming this key leaves counts saved under the old name unread, so every dirt block starts
     * again at 0.
     */
    private static final String DATA_NAME = "brazilian_delights_worm_dirt";

    /**
     * Missing keys mean 0 worms taken. Stored values stay in 0..21 because takeWorm never writes
     * past 21.
     */
    private final Map<Long, Integer> brushedCounts = new HashMap<>();

    public static WormDirtData get(ServerLevel level) {
        return level.m_8895_().m_164861_(WormDirtData::load, WormDirtData::new, DATA_NAME);
    }

    /**
     * Records one worm taken from this dirt. Returns false — and records nothing — once the
     * dirt has already given out 21.
     */
    public boolean takeWorm(long pos) {
        // After 21 successful calls the count is 21, so the 22nd call returns false and leaves
        // both the map and the saved data untouched.
        int count = brushedCounts.getOrDefault(pos, 0);
        if (count >= 21) {
            return false;
        }
        brushedCounts.put(pos, count + 1);
        m_77762_();
        return true;
    }

    /** Forgets the worm count of a dirt block. */
    public void clear(long pos) {
        // m_77762_ is called only when an entry was really removed. A cleared block gives out 21
        // worms again.
        if (brushedCounts.remove(pos) != null) {
            m_77762_();
        }
    }

    public static WormDirtData load(CompoundTag tag) {
        WormDirtData data = new WormDirtData();
        // Tag keys are strings, so each packed position is written as its decimal text and parsed
        // back here.
        CompoundTag counts = tag.m_128469_("Counts");
        for (String key : counts.m_128431_()) {
            try {
                // A key that does not parse is dropped alone and the rest still load.
                data.brushedCounts.put(Long.parseLong(key), counts.m_128451_(key));
            } catch (NumberFormatException ignored) {
                // Not a packed block position — skip it.
            }
        }
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        CompoundTag counts = new CompoundTag();
        // Writes the same decimal keys that load parses, one int per position.
        brushedCounts.forEach((pos, count) -> counts.m_128405_(Long.toString(pos), count));
        tag.m_128365_("Counts", counts);
        return tag;
    }
}
