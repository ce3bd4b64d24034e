// Stand-in for Forge's net.minecraftforge.eventbus.api.Event: base of posted events (cancel flag and result).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }
}
