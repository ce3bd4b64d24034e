// Stand-in for Forge's net.minecraftforge.client.event.ScreenEvent: screen events on the Forge bus.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    /** Posted before a screen opens; cancelling keeps the current one. */
    public static class Opening extends ScreenEvent {
        private final Screen currentScreen;
        private Screen newScreen;

        public Opening(Screen currentScreen, Screen screen) {
            super(screen);
            this.currentScreen = currentScreen;
            this.newScreen = screen;
        }

        /**
         * Forge also has setNewScreen; here it never changes.
         */
        public Screen getNewScreen() {
            return newScreen;
        }
    }
}
