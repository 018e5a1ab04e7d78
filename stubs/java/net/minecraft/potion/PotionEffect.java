package net.minecraft.potion;

/**
 * Stand-in for Minecraft 1.8's `PotionEffect`: an effect's name key, time left in ticks and
 * amplifier (0 for level I). It is built from the name, as there is no potion table here.
 */
public class PotionEffect {
    private final String effectName;
    private final int duration;
    private final int amplifier;

    /**
     * Minecraft's constructor takes the potion id, not a name.
     */
    public PotionEffect(String effectName, int duration, int amplifier) {
        this.effectName = effectName;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
