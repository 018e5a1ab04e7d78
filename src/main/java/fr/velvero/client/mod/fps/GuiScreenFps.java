/*
 * Options screen for the FPS counter, with toggles for showing it and for its background and a
 * button that cycles its color index. Each click writes straight into Config, and the file is
 * saved when the screen closes. While open, it draws a centered panel, then the counter itself
 * through FpsRenderer, then the buttons. The game is not paused underneath.
 */
package fr.velvero.client.mod.fps;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenFps extends GuiScreen {
    /**
     * Eight labels, in the index order getColor understands: 0 to 5 map to COLORS, 6 to the
     * time-cycling hue and 7 to the position-shifted one.
     */
    private static final String[] COLOR_NAMES = new String[] {
            "§rBlanc",
            "§4Rouge",
            "§2Vert",
            "§1Bleu",
            "§eJaune",
            "§5Violet",
            "§cR§4a§6i§en§bb§ao§fw",
            "§sChroma"
    };

    @Override
    public void initGui() {
        final Config cfg = Config.getInstance();
        // Clearing the request flag here stops FpsMod.ClientDisp from opening this screen again
        // while it is already shown.
        FpsMod.openGui = false;
        int centerX = this.width / 2;
        int startY = this.height / 2 - 80;

        this.buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20, "Afficher: ", cfg.fps.isEnabled()));
        this.buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20, "§7Couleur : ", COLOR_NAMES, cfg.fps.getTextColor()));
        this.buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20, "Background: ", cfg.fps.hasBackground()));
        // The rows start 80 pixels above center and are spaced 24 pixels apart. The back button
        // sits further down, at center + 92.
        this.buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20, "Retour"));

    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int panelWidth = 280;
        int panelHeight = 240;
        int left = (this.width / 2) - (panelWidth / 2);
        int right = (this.width / 2) + (panelWidth / 2);
        int top = (this.height / 2) - (panelHeight / 2);
        int bottom = (this.height / 2) + (panelHeight / 2);

        drawRect(left, top, right, bottom, 0xB0101010);

        int borderColor = 0xFF8000FF;
        drawHorizontalLine(left, right - 1, top, borderColor);
        drawHorizontalLine(left, right - 1, bottom - 1, borderColor);
        drawVerticalLine(left, top, bottom - 1, borderColor);
        drawVerticalLine(right - 1, top, bottom - 1, borderColor);

        drawCenteredString(this.fontRendererObj, "FPS - Options", this.width / 2, top - 15, 0xFFFFFF);

        // The counter is drawn on top of the panel using the live config, so any change shows at
        // once. It is drawn before super.drawScreen so the buttons stay on top.
        FpsMod.getRenderer().renderFps();
        super.drawScreen(mouseX, mouseY, partialTicks);

    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();

        switch (button.id) {
            case 25:
                // Replacing the screen makes Minecraft call onGuiClosed here first, which saves
                // the config.
                this.mc.displayGuiScreen(new GuiOptionMods(this));
                break;
        }

        if(button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            // The button flips its own state first, and that new state is what gets stored. A
            // toggle with an id other than 1 or 3 flips but changes nothing in Config.
            toggle.toggle();
            if(button.id == 1) {
                cfg.fps.setEnabled(toggle.isEnabled());
            } else if(button.id == 3) {
                cfg.fps.setBackground(toggle.isEnabled());
            }
        }

        if(button instanceof GuiButtonColorCycle) {
            GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
            colorBtn.nextColor();
            cfg.fps.setTextColor(colorBtn.getIndex());
        }
    }

    @Override
    public void onGuiClosed() {
        Config.getInstance().save();
        FpsMod.openGui = false;
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
