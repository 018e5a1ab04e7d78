package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL 2's `Keyboard`: a queue of key events the host adds (key code, character,
 * pressed).
 */
public class Keyboard {
    private static final Deque<Object[]> EVENTS = new ArrayDeque<>();
    private static Object[] current = {0, (char) 0, false};

    public static void addEvent(int key, char character, boolean state) {
        EVENTS.add(new Object[] {key, character, state});
    }

    /**
     * Events come only from addEvent here; LWJGL reads them from the window's input.
     */
    public static boolean next() {
        Object[] event = EVENTS.poll();
        if (event == null) {
            return false;
        }
        current = event;
        return true;
    }

    public static int getEventKey() {
        return (Integer) current[0];
    }

    public static char getEventCharacter() {
        return (Character) current[1];
    }

    public static boolean getEventKeyState() {
        return (Boolean) current[2];
    }
}
