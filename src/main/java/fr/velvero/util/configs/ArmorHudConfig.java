/*
 * Armor HUD settings: a ModConfig with default position 377, 5 and the pourcentage flag, off by
 * default.
 */
package fr.velvero.util.configs;

/**
 * Settings of the armor HUD; durability is shown as a count or, with pourcentage, in percent.
 */
public class ArmorHudConfig extends ModConfig
{
    private boolean pourcentage = false;

    public ArmorHudConfig()
    {
        super(377, 5);
    }

    public boolean isPourcentage() { return pourcentage; }
    public void setPourcentage(boolean pourcentage) { this.pourcentage = pourcentage; }
}
