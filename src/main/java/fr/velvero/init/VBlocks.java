/*
 * Exposes the ore and storage blocks of four gems as constants, resolved by registry name when the
 * class is first initialized. The lookups run only after Bootstrap has registered content; any
 * earlier access throws instead.
 */
package fr.velvero.init;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;

public class VBlocks extends Blocks {
    public static final Block ruby_ore;
    public static final Block ruby_block;
    public static final Block sapphire_ore;
    public static final Block sapphire_block;

    public static final Block amethyst_ore;
    public static final Block amethyst_block;

    public static final Block topaz_ore;
    public static final Block topaz_block;


    static {
        // A failed static initializer leaves the class unusable, so later accesses throw
        // NoClassDefFoundError rather than seeing null fields.
        if (!Bootstrap.isRegistered()) {
            throw new RuntimeException("Accessed VBlocks before Bootstrap!");
        } else {
            ruby_ore = getRegisteredBlock("ruby_ore");
            ruby_block = getRegisteredBlock("ruby_block");

            sapphire_ore = getRegisteredBlock("sapphire_ore");
            sapphire_block = getRegisteredBlock("sapphire_block");

            amethyst_ore = getRegisteredBlock("amethyst_ore");
            amethyst_block = getRegisteredBlock("amethyst_block");


            topaz_ore = getRegisteredBlock("topaz_ore");
            topaz_block = getRegisteredBlock("topaz_block");
        }
    }
}
