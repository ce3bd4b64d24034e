// Stand-in for Minecraft's net.minecraft.network.PacketListener: receiver side of packets (nothing is sent here).
package net.minecraft.network;

public interface PacketListener {
}
