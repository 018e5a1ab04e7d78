/*
 * Draws the player's armor from helmet to boots, then the held item if it is a damageable tool or
 * weapon, each as an icon with its remaining durability beside it. renderHud threads a running y
 * through drawArmorPiece, which returns the next row's y, so empty slots leave no gap. The config
 * chooses between a coloured percentage and a plain white count. getHeight and getWidth report the
 * block's size to the renderer that positions it.
 */
package fr.velvero.client.mod.armorhud;

import fr.velvero.util.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

import org.lwjgl.opengl.GL11;

public class Hud
{
	
    private final Minecraft mc;
    private final int xOffset;
    private final int yOffset;
    
	public int getXOffset() {
		return xOffset;
	}
	public int getYOffset() {
		return yOffset;
	}

    public Hud(final int xOffset, final int yOffset) {
        this.mc = Minecraft.getMinecraft();
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
    
    public void renderHud(final int x, final int y) {
        Config cfg = Config.getInstance();
    
    	// Nothing is drawn while the F3 debug screen is open.
    	if (!this.mc.gameSettings.showDebugInfo) {
            final ItemStack helmet = this.mc.thePlayer.inventory.armorItemInSlot(3);
            final ItemStack chestplate = this.mc.thePlayer.inventory.armorItemInSlot(2);
            final ItemStack leggings = this.mc.thePlayer.inventory.armorItemInSlot(1);
            final ItemStack boots = this.mc.thePlayer.inventory.armorItemInSlot(0);
            final ItemStack inHand = this.mc.thePlayer.inventory.getCurrentItem();
            int currentY = y;
            currentY = this.drawArmorPiece(helmet, x, currentY, cfg);
            currentY = this.drawArmorPiece(chestplate, x, currentY, cfg);
            currentY = this.drawArmorPiece(leggings, x, currentY, cfg);
            currentY = this.drawArmorPiece(boots, x, currentY, cfg);
            this.drawArmorPiece(inHand, x, currentY, cfg, true);
        }
    }
    
    private int drawArmorPiece(final ItemStack item, final int x, final int y, Config cfg) {
        return this.drawArmorPiece(item, x, y, cfg, false);
    }
    
    /**
     * Returns y unchanged when nothing is drawn; otherwise it returns y plus the 17-pixel row
     * height.
     */
    private int drawArmorPiece(final ItemStack item, final int x, int y, Config cfg,final boolean main) {
        if (item == null) {
            return y;
        }
        // L'objet en main n'est affiché que s'il a une durabilité (arme ou outil)
        if (main && !(item.getItem() instanceof ItemSword) && !(item.getItem() instanceof ItemBow) && !(item.getItem() instanceof ItemTool) && !(item.getItem() instanceof ItemFlintAndSteel) && !(item.getItem() instanceof ItemShears) && !(item.getItem() instanceof ItemFishingRod)) {
            return y;
        }
        final int max = item.getMaxDamage();
        final int cur = max - item.getItemDamage();
        // Remaining durability as a truncated whole percentage: max 240 and damage 60 give cur 180
        // and 75%.
        final int percent = (int)((float)cur / max * 100.0f);
        String toDraw = null;
        int color;
        if (cfg.armorhud.isPourcentage()) {
            toDraw = percent + "%";
            color = this.getColor(percent);
        } else {
            toDraw = String.valueOf(cur);
            color = 0xFFFFFF;
        }
        // The text starts 21 pixels right of the icon column, clear of the 16-pixel icon, and the
        // icon is drawn 5 pixels above the text's y.
        this.mc.fontRendererObj.drawString(toDraw, x + this.xOffset + 21, y, color);
        this.mc.getRenderItem().renderItemAndEffectIntoGUI(item, x + this.xOffset, y - 5);
        // Switches GL lighting off again after the item render, so the HUD text drawn next is not
        // shaded.
        GL11.glDisable(GL11.GL_LIGHTING);
        return y + 17;
    }
    
    /**
     * Maps the percentage to colour bands with strict lower bounds: 86 and up, 71–85, 56–70,
     * 41–55, 26–40, then 25 and below. For example, 75 falls in the second band.
     */
    private int getColor(final int percent) {
        if (percent > 85) {
            return 0xFF00AA00;
        }
        if (percent > 70) {
            return 0xFF00FF00;
        }
        if (percent > 55) {
            return 0xFFFFFF00;
        }
        if (percent > 40) {
            return 0xFFFFAA00;
        }
        if (percent > 25) {
            return 0xFFFF0000;
        }
        return 0xFFAA0000;
    }
    
    /**
     * Adds 17 for each non-null stack in the four armor slots and the hand; the held item counts
     * here whatever its type.
     */
    public int getHeight() {
        int height = 0;
        final ItemStack[] stacks = { this.mc.thePlayer.inventory.armorItemInSlot(3), this.mc.thePlayer.inventory.armorItemInSlot(2), this.mc.thePlayer.inventory.armorItemInSlot(1), this.mc.thePlayer.inventory.armorItemInSlot(0), this.mc.thePlayer.inventory.getCurrentItem() };
        for (final ItemStack stack : stacks) {
            if (stack != null) {
                height += 17;
            }
        }
        return height;
    }
    
    public int getWidth() {
        return 50;
    }
}
