/*
 * Draws a menu button as a flat filled rectangle, lighter while the pointer is over it, with its
 * label centred in white, and draws nothing while the button is not visible.
 */
package fr.velvero.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * Plain button of the menus and options screens, in the look of GuiButtonToggle with its label
 * centred.
 */
public class GuiButtonMod extends GuiButton {

    public GuiButtonMod(int buttonId, int x, int y, int widthIn, int heightIn, String text) {
        super(buttonId, x, y, widthIn, heightIn, text);
    }

    @Override
    public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            // The hover box is half-open: the left and top edges count, the right and bottom edges
            // do not.
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition &&
                    mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            int bgColor = hovered ? 0x99999999 : 0x90101010;
            drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, bgColor);
            // 8 is taken as the text height, so a 20-pixel-high button draws its label 6 pixels
            // down.
            drawCenteredString(minecraft.fontRendererObj, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, 0xFFFFFF);
        }
    }
}
