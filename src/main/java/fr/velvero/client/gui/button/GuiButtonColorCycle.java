/*
 * Button whose caption is a fixed label followed by one name from a colour array. nextColor steps
 * through the array and wraps back to the start. The caption is rebuilt after every index change,
 * and getIndex exposes the current position so a caller can store the choice. Drawing uses a
 * translucent rectangle and shadowed text instead of the vanilla button texture.
 */
package fr.velvero.client.gui.button;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiButtonColorCycle extends GuiButton {
    private final String[] colors;
    private final String label;
    private int index;

    /**
     * initialIndex must lie within colors, because the caption is built right away and an
     * out-of-range index throws.
     */
    public GuiButtonColorCycle(int id, int x, int y, int width, int height, String label, String[] colors, int initialIndex) {
        super(id, x, y, width, height, "");
        this.colors = colors;
        this.label = label;
        this.index = initialIndex;
        updateDisplayString();
    }

    public void nextColor() {
        index++;
        // Wraps past the end: with three colours, index 2 becomes 3 and is reset to 0.
        if (index >= colors.length) index = 0;
        updateDisplayString();
    }

    public int getIndex() {
        return index;
    }

    private void updateDisplayString() {
        this.displayString = label + " " + colors[index];
    }

    @Override
    public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition &&
                    mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            int bgColor = hovered ? 0x99999999 : 0x90101010;
            drawRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, bgColor);
            int textX = this.xPosition + 6;
            int textY = this.yPosition + (this.height - 8) / 2;
            minecraft.fontRendererObj.drawStringWithShadow(this.displayString, textX, textY, 0xFFFFFF);
        }
    }
}
