/*
 * Four flags, all on by default, that decide what name tags show. frame checks enabledF5 before
 * drawing the player's own tag in third person.
 */
package fr.velvero.util.configs;

/**
 * What the name tag shows: the tag itself in third person (F5), and the health, distance and
 * faction beside the name.
 */
public class PseudoConfig
{
    /**
     * Gson builds this class through its implicit no-arg constructor, so a key missing from
     * config.json keeps the default of true.
     */
    private boolean enabledF5 = true;
    private boolean enabledLife = true;
    private boolean enabledDistance = true;
    private boolean enabledFaction = true;

    public boolean isEnabledF5() { return enabledF5; }
    public void setEnabledF5(boolean enabledF5) { this.enabledF5 = enabledF5; }
    public boolean isEnabledLife() { return enabledLife; }
    public void setEnabledLife(boolean enabledLife) { this.enabledLife = enabledLife; }
    public boolean isEnabledDistance() { return enabledDistance; }
    public void setEnabledDistance(boolean enabledDistance) { this.enabledDistance = enabledDistance; }
    public boolean isEnabledFaction() { return enabledFaction; }
    public void setEnabledFaction(boolean enabledFaction) { this.enabledFaction = enabledFaction; }
}
