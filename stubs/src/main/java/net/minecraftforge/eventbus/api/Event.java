// Stand-in for Forge's net.minecraftforge.eventbus.api.Event: base of posted events (no listener of the mod cancels one).
package net.minecraftforge.eventbus.api;

public class Event {
    public boolean isCanceled() {
        // Always false here; Forge returns the canceled flag.
        return false;
    }
}
