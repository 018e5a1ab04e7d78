package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for Minecraft 1.8's `GuiButton` as the patched client had it (with `drawRectangle`): a
 * labelled box that answers whether a point hits it.
 */
public class GuiButton extends Gui {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;
    protected boolean hovered;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            hovered = isInside(mouseX, mouseY);
            mouseDragged(mc, mouseX, mouseY);
            // Always this light grey; the game draws grey text for a disabled button and pale
            // yellow for a hovered one.
            drawCenteredString(mc.fontRendererObj, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, 0xE0E0E0);
        }
    }

    protected int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : mouseOver ? 2 : 1;
    }

    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && isInside(mouseX, mouseY);
    }

    public void drawRectangle(int startX, int startY, int endX, int endY, int color) {
    }

    private boolean isInside(int mouseX, int mouseY) {
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }
}
