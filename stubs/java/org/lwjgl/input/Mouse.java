package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL 2's `Mouse`: a queue of events the host adds (button or -1, pressed, GUI x
 * and y, wheel) and the buttons' current state.
 */
public class Mouse {
    private static final Deque<int[]> EVENTS = new ArrayDeque<>();
    private static final boolean[] BUTTONS = new boolean[3];
    private static int[] current = {-1, 0, 0, 0, 0};

    public static void addEvent(int button, boolean state, int x, int y, int dWheel) {
        EVENTS.add(new int[] {button, state ? 1 : 0, x, y, dWheel});
        if (button >= 0 && button < BUTTONS.length) {
            BUTTONS[button] = state;
        }
    }

    public static boolean next() {
        int[] event = EVENTS.poll();
        if (event == null) {
            return false;
        }
        current = event;
        return true;
    }

    public static int getEventButton() {
        return current[0];
    }

    public static boolean getEventButtonState() {
        return current[1] == 1;
    }

    public static int getEventX() {
        return current[2];
    }

    public static int getEventY() {
        return current[3];
    }

    public static int getEventDWheel() {
        return current[4];
    }

    public static boolean isButtonDown(int button) {
        // A button outside 0 to 2 throws here; LWJGL returns false for a button the mouse does not
        // have.
        return BUTTONS[button];
    }
}
