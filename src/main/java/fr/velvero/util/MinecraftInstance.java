/*
 * Gives subclasses a shared static mc field holding the client instance, fetched once when the
 * class is initialized.
 */
package fr.velvero.util;

import net.minecraft.client.Minecraft;

public class MinecraftInstance
{
	protected static final Minecraft mc = Minecraft.getMinecraft();
}
