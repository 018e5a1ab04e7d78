package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Stand-in for Minecraft 1.8's `Container`: the type a container screen holds.
 */
public abstract class Container {
    public abstract boolean canInteractWith(EntityPlayer player);
}
