package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Stand-in for Minecraft 1.8's `GuiScreen`: buttons in `buttonList`, and the input dispatch from
 * the stand-in Mouse and Keyboard queues to the click, release, drag and key methods.
 */
public class GuiScreen extends Gui {
    public Minecraft mc;
    protected RenderItem itemRender;
    public int width;
    public int height;
    protected List<GuiButton> buttonList = new ArrayList<>();
    protected FontRenderer fontRendererObj;
    private GuiButton selectedButton;
    private int eventButton = -1;
    private long lastMouseEvent;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).drawButton(mc, mouseX, mouseY);
        }
    }

    /**
     * Escape closes the screen.
     */
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            mc.displayGuiScreen(null);
            if (mc.currentScreen == null) {
                mc.setIngameFocus();
            }
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < buttonList.size(); i++) {
                GuiButton button = buttonList.get(i);
                if (button.mousePressed(mc, mouseX, mouseY)) {
                    selectedButton = button;
                    // No click sound here; the game plays the button's press sound first.
                    actionPerformed(button);
                }
            }
        }
    }

    protected void mouseReleased(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void actionPerformed(GuiButton button) throws IOException {
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.itemRender = mc.getRenderItem();
        this.fontRendererObj = mc.fontRendererObj;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void handleInput() throws IOException {
        while (Mouse.next()) {
            handleMouseInput();
        }
        while (Keyboard.next()) {
            handleKeyboardInput();
        }
    }

    /**
     * The stand-in queue carries GUI (scaled) coordinates.
     */
    public void handleMouseInput() throws IOException {
        int x = Mouse.getEventX();
        int y = Mouse.getEventY();
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            lastMouseEvent = Minecraft.getSystemTime();
            mouseClicked(x, y, button);
        } else if (button != -1) {
            eventButton = -1;
            mouseReleased(x, y, button);
        } else if (eventButton != -1) {
            mouseClickMove(x, y, eventButton, Minecraft.getSystemTime() - lastMouseEvent);
        }
    }

    /**
     * Skips the game's follow-up dispatch of global keys such as screenshot and fullscreen.
     */
    public void handleKeyboardInput() throws IOException {
        if (Keyboard.getEventKeyState()) {
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /**
     * Draws only the display name in white; the game draws the whole tooltip, name in its rarity
     * colour and info lines, in a box at the same 12-pixel offset.
     */
    protected void renderToolTip(ItemStack stack, int x, int y) {
        fontRendererObj.drawStringWithShadow(stack.getDisplayName(), x + 12, y - 12, 0xFFFFFF);
    }

    public void onGuiClosed() {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }
}
