// Stand-in for Forge's net.minecraftforge.common.capabilities.Capability: a key for a capability type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    Capability() {
    }
}
