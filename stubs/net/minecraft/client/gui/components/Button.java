// Stand-in for the game's button: a click runs its OnPress.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public interface OnPress {
        void onPress(Button button);
    }

    private final OnPress onPress;

    private Button(Builder b) {
        super(b.x, b.y, b.width, b.height, b.message);
        this.onPress = b.onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        onPress.onPress(this);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        Builder(Component message, OnPress onPress) {
            this(message, onPress, 0, 0, 150, 20);
        }

        /**
         * Returns a new builder and leaves this one unchanged, whereas the game's builder sets the
         * field and returns itself.
         */
        public Builder pos(int x, int y) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Builder size(int width, int height) {
            return new Builder(message, onPress, x, y, width, height);
        }

        public Button build() {
            return new Button(this);
        }
    }
}
