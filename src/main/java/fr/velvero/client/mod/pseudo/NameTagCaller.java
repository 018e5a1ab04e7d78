/*
 * Draws the custom name tag for one player in a tag-local space where x 0 is the tag's centre. It
 * builds the label from the name plus optional distance and health parts chosen in Config.pseudo,
 * paints a translucent black strip behind it, adds the faction above the local player's own tag,
 * and restores GL state. The caller must have set up the transform and pushed a matrix, since the
 * method pops one before returning.
 */
package fr.velvero.client.mod.pseudo;

import fr.velvero.network.packet.read.PlayerInfoPacket;
import fr.velvero.util.Config;
import fr.velvero.util.DurationFormatter;
import fr.velvero.util.StringUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class NameTagCaller {
    private static RenderItem itemRenderer;
    private Minecraft mc;
    private GuiIngame ig;

    public void call(EntityPlayer entityPlayer, int maxDistance) {
        Tessellator tessellator = Tessellator.instance;
        FontRenderer fontRenderer = Minecraft.getMinecraft().fontRendererObj;
        WorldRenderer worldrenderer = tessellator.getWorldRenderer();

        String name = entityPlayer.getName();
        // Distance is the straight-line distance to the render view entity, rounded to whole
        // blocks.
        int distance = (int)Math.round(Math.sqrt(entityPlayer.getDistanceSqToEntity(Minecraft.getMinecraft().renderViewEntity)));

        String faction = PlayerInfoPacket.getFaction();
        if (faction == null || faction.trim().isEmpty()) faction = "Wilderness";

        double health = entityPlayer.getHealth();

        Config cfg = Config.getInstance();

        // Distance is red from 15 m, gold from 8 m and green below, so 10 blocks gives "&6(10m) ".
        // Health is dark green from 13, gold from 8 and red below.
        String distanceString = (distance >= 15 ? "&c" : (distance >= 8 ? "&6" : "&a")) + "(" + distance + "m) ";
        String displayHealth = (health >= 13 ? "&2" : (health >= 8 ? "&6" : "&c")) + "(" + DurationFormatter.REMAINING_SECONDS.get().format(health) + ")";

        if (cfg.pseudo.isEnabledDistance()) {
            name = StringUtils.color(distanceString + "&7- " + "§r" + name);
        } else {
            name = StringUtils.color("§r" + name);
        }
        // The distance part is prefixed first, so the health part is appended to the already
        // prefixed name. With both parts on, the label reads distance, "- ", name, " - ", health.
        if (cfg.pseudo.isEnabledLife()) {
            name = StringUtils.color("§r" + name + " &7- " + displayHealth);
        } else {
            name = StringUtils.color("§r" + name);
        }

        // The strip spans one pixel past the text on each side and runs from baseY - 1 to baseY +
        // 8, a 9 px band at quarter opacity.
        int halfWidth = fontRenderer.getStringWidth(name) / 2;
        int baseY = -5;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Texturing is off so the quad draws as a flat background.
        worldrenderer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
        worldrenderer.pos(-halfWidth - 1, -1 + baseY, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        worldrenderer.pos(-halfWidth - 1, 8 + baseY, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        worldrenderer.pos(halfWidth + 1, 8 + baseY, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        worldrenderer.pos(halfWidth + 1, -1 + baseY, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
        tessellator.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // PlayerInfoPacket holds the local player's own faction only, so it goes over that tag alone.
        if (cfg.pseudo.isEnabledFaction() && entityPlayer == Minecraft.getMinecraft().thePlayer) {
            int factionWidth = fontRenderer.getStringWidth(faction);
            fontRenderer.drawStringWithShadow(faction, -factionWidth / 2, baseY - 10, 0xFFFFFF);
        }

        fontRenderer.drawStringWithShadow(name, -fontRenderer.getStringWidth(name) / 2, baseY, 0xFFFFFF);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        fontRenderer.drawStringWithShadow(name, -fontRenderer.getStringWidth(name) / 2, baseY, 0xFFFFFF);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }
}
