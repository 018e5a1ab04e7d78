package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft 1.8's `GuiTextField`: one line of text that takes keys only while
 * focused; a click inside focuses it, a click outside unfocuses it.
 */
public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean enableBackgroundDrawing = true;
    private boolean isFocused;
    private boolean visible = true;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public void setText(String text) {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public String getText() {
        return text;
    }

    public void setMaxStringLength(int length) {
        maxStringLength = length;
        setText(text);
    }

    public void setEnableBackgroundDrawing(boolean enable) {
        enableBackgroundDrawing = enable;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    /**
     * Backspace (14) deletes the last character, a printable character is appended; says whether
     * the key was used.
     */
    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!isFocused) {
            return false;
        }
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (text.length() < maxStringLength) {
                text += typedChar;
            }
            return true;
        }
        return false;
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        isFocused = visible && mouseX >= xPosition && mouseX < xPosition + width && mouseY >= yPosition && mouseY < yPosition + height;
    }

    /**
     * Draws the whole text with no border or cursor; the game trims it to the box width.
     */
    public void drawTextBox() {
        if (visible) {
            int padding = enableBackgroundDrawing ? 4 : 0;
            fontRenderer.drawStringWithShadow(text, xPosition + padding, yPosition + (enableBackgroundDrawing ? (height - 8) / 2 : 0), 0xE0E0E0);
        }
    }
}
