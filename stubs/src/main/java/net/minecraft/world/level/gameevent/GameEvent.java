// Stand-in for Minecraft's net.minecraft.world.level.gameevent.GameEvent: a named game event (events are not dispatched).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157794_ = new GameEvent("block_destroy");
    public static final GameEvent f_157806_ = new GameEvent("eat");

    private final String name;

    public GameEvent(String name) { this.name = name; }

    @Override public String toString() { return "GameEvent{" + name + "}"; }
}
