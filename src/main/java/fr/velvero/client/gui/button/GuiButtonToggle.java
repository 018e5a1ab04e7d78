/*
 * On/off button whose caption is the label followed by a green "Oui" or a red "Non". toggle flips
 * the state and rebuilds the caption, and isEnabled reports the state for the caller to persist.
 * Drawing uses a translucent rectangle and shadowed text.
 */
package fr.velvero.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiButtonToggle extends GuiButton {
    private boolean enabled;
    private final String label;

    public GuiButtonToggle(int buttonId, int x, int y, int widthIn, int heightIn, String label, boolean initialState) {
        super(buttonId, x, y, widthIn, heightIn, "");
        this.label = label;
        this.enabled = initialState;
        updateDisplayString();
    }

    public void toggle() {
        enabled = !enabled;
        updateDisplayString();
    }

    private void updateDisplayString() {
        // §a and §c are Minecraft formatting codes that colour the word green and red.
        this.displayString = label + " : " + (enabled ? "§aOui" : "§cNon");
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition &&
                    mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            int bgColor = hovered ? 0x99999999 : 0x90101010;
            drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, bgColor);
            int textX = this.xPosition + 6;
            // Centres the 8-pixel text line vertically: a height of 20 gives an offset of 6.
            int textY = this.yPosition + (this.height - 8) / 2;
            minecraft.fontRendererObj.drawStringWithShadow(this.displayString, textX, textY, 0xFFFFFF);
        }
    }
}
