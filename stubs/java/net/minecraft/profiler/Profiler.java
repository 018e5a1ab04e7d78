package net.minecraft.profiler;

/**
 * Stand-in for Minecraft 1.8's `Profiler`: sections are not timed.
 */
public class Profiler {
    public void startSection(String name) {
    }
}
