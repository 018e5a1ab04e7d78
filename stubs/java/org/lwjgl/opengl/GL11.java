package org.lwjgl.opengl;

/**
 * Stand-in for LWJGL 2's `GL11`: the constants and calls the project uses, doing nothing.
 */
public class GL11 {
    public static final int GL_QUADS = 7;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_TEXTURE_2D = 3553;

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glDisable(int cap) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }
}
