// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Minecraft has more categories than these two.
     */
    BLOCKS, PLAYERS
}
