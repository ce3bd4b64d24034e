// Stand-in for Minecraft's net.minecraft.core.HolderGetter: a registry lookup handle (nothing read from it here).
package net.minecraft.core;

public interface HolderGetter<T> {
}
