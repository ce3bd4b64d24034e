// Stand-in for Minecraft's net.minecraft.network.Connection: a network connection (none exists here).
package net.minecraft.network;

public class Connection {
}
