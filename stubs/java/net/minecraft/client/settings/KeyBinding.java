package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.8's `KeyBinding`: a key code with a held state and a count of presses
 * not yet consumed. The host reports key events through `setKeyBindState` and `onTick`; the
 * latest binding made for a code is the one that hears them.
 */
public class KeyBinding {
    private static final Map<Integer, KeyBinding> BY_CODE = new HashMap<>();
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    /**
     * Description and category are not kept here; Minecraft stores both and also adds the binding
     * to its keybindArray list.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        BY_CODE.put(keyCode, this);
    }

    public static void onTick(int keyCode) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) {
            binding.pressTime++;
        }
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    public boolean isKeyDown() {
        return pressed;
    }

    /**
     * Consumes one press.
     */
    public boolean isPressed() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
