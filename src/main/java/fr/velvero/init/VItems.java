/*
 * Exposes the gems, their tools and armor, and a set of consumables as constants, each fetched
 * once by registry name in the static initializer. Nothing is resolved until Bootstrap has
 * finished registering, so the class must not be touched before then. Armor pieces are typed and
 * cast to ItemArmor so that callers can use armor-specific members without casting them.
 */
package fr.velvero.init;

import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public class VItems extends Items {

    /**
     * Gem items; each field name matches the registry name it is looked up by.
     */
    public static final Item ruby;

    public static final Item sapphire;

    public static final Item amethyst;

    public static final Item topaz;


    public static final Item ruby_sword;
    public static final Item ruby_shovel;
    public static final Item ruby_pickaxe;
    public static final Item ruby_axe;
    public static final Item ruby_hoe;

    public static final Item sapphire_sword;
    public static final Item sapphire_shovel;
    public static final Item sapphire_pickaxe;
    public static final Item sapphire_axe;
    public static final Item sapphire_hoe;


    public static final Item amethyst_sword;
    public static final Item amethyst_shovel;
    public static final Item amethyst_pickaxe;
    public static final Item amethyst_axe;
    public static final Item amethyst_hoe;


    public static final Item topaz_sword;
    public static final Item topaz_shovel;
    public static final Item topaz_pickaxe;
    public static final Item topaz_axe;
    public static final Item topaz_hoe;

    /**
     * Declared as ItemArmor; the casts in the static block throw ClassCastException if the item
     * registered under that name is not armor, which aborts class initialization.
     */
    public static final ItemArmor ruby_helmet;
    public static final ItemArmor ruby_chestplate;
    public static final ItemArmor ruby_leggings;
    public static final ItemArmor ruby_boots;

    public static final ItemArmor sapphire_helmet;
    public static final ItemArmor sapphire_chestplate;
    public static final ItemArmor sapphire_leggings;
    public static final ItemArmor sapphire_boots;

    public static final ItemArmor amethyst_helmet;
    public static final ItemArmor amethyst_chestplate;
    public static final ItemArmor amethyst_leggings;
    public static final ItemArmor amethyst_boots;

    public static final ItemArmor topaz_helmet;
    public static final ItemArmor topaz_chestplate;
    public static final ItemArmor topaz_leggings;
    public static final ItemArmor topaz_boots;

    /**
     * Consumables; the registry names, pear_strench included, must match the registered ones
     * exactly.
     */
    public static final Item milk_potion;
    public static final Item pear_speed;
    public static final Item pear_regen;
    public static final Item pear_strench;
    public static final Item pear_feather;

    static {
        // Throwing here aborts initialization, and the JVM then answers every later access to the
        // class with NoClassDefFoundError, even after Bootstrap has run.
        if(!Bootstrap.isRegistered()) {
            throw new RuntimeException("Accessed VItems before Bootstrap!");
        }else {
            // Assignment order differs from declaration order, which does not matter because each
            // lookup stands alone.
            ruby = getRegisteredItem("ruby");
            sapphire = getRegisteredItem("sapphire");

            topaz = getRegisteredItem("topaz");
            amethyst = getRegisteredItem("amethyst");

            ruby_sword = getRegisteredItem("ruby_sword");
            ruby_shovel = getRegisteredItem("ruby_shovel");
            ruby_pickaxe = getRegisteredItem("ruby_pickaxe");
            ruby_axe = getRegisteredItem("ruby_axe");
            ruby_hoe = getRegisteredItem("ruby_hoe");


            sapphire_sword = getRegisteredItem("sapphire_sword");
            sapphire_shovel = getRegisteredItem("sapphire_shovel");
            sapphire_pickaxe = getRegisteredItem("sapphire_pickaxe");
            sapphire_axe = getRegisteredItem("sapphire_axe");
            sapphire_hoe = getRegisteredItem("sapphire_hoe");

            topaz_sword = getRegisteredItem("topaz_sword");
            topaz_shovel = getRegisteredItem("topaz_shovel");
            topaz_pickaxe = getRegisteredItem("topaz_pickaxe");
            topaz_axe = getRegisteredItem("topaz_axe");
            topaz_hoe = getRegisteredItem("topaz_hoe");

            amethyst_sword = getRegisteredItem("amethyst_sword");
            amethyst_shovel = getRegisteredItem("amethyst_shovel");
            amethyst_pickaxe = getRegisteredItem("amethyst_pickaxe");
            amethyst_axe = getRegisteredItem("amethyst_axe");
            amethyst_hoe = getRegisteredItem("amethyst_hoe");


            // The cast makes a type mismatch surface when the class is first initialized, rather
            // than at the place where the field is later used.
            ruby_helmet = (ItemArmor) getRegisteredItem("ruby_helmet");
            ruby_chestplate = (ItemArmor) getRegisteredItem("ruby_chestplate");
            ruby_leggings = (ItemArmor) getRegisteredItem("ruby_leggings");
            ruby_boots = (ItemArmor) getRegisteredItem("ruby_boots");

            sapphire_helmet = (ItemArmor) getRegisteredItem("sapphire_helmet");
            sapphire_chestplate = (ItemArmor) getRegisteredItem("sapphire_chestplate");
            sapphire_leggings = (ItemArmor) getRegisteredItem("sapphire_leggings");
            sapphire_boots = (ItemArmor) getRegisteredItem("sapphire_boots");

            topaz_helmet = (ItemArmor) getRegisteredItem("topaz_helmet");
            topaz_chestplate = (ItemArmor) getRegisteredItem("topaz_chestplate");
            topaz_leggings = (ItemArmor) getRegisteredItem("topaz_leggings");
            topaz_boots = (ItemArmor) getRegisteredItem("topaz_boots");

            amethyst_helmet = (ItemArmor) getRegisteredItem("amethyst_helmet");
            amethyst_chestplate = (ItemArmor) getRegisteredItem("amethyst_chestplate");
            amethyst_leggings = (ItemArmor) getRegisteredItem("amethyst_leggings");
            amethyst_boots = (ItemArmor) getRegisteredItem("amethyst_boots");

            milk_potion = getRegisteredItem("milk_potion");
            pear_speed = getRegisteredItem("pear_speed");
            pear_regen = getRegisteredItem("pear_regen");
            pear_strench = getRegisteredItem("pear_strench");
            pear_feather = getRegisteredItem("pear_feather");
        }
    }
}
