/*
 * Options screen for the keystrokes display, with four controls: showing it, its background,
 * showing mouse buttons, and a color index the user cycles through. Each click is written to
 * cfg.keystrokes right away, and the config is only written out when the screen closes. Each
 * frame, it draws a centered bordered panel, then the keystrokes display through
 * KeystrokesRenderer, then the buttons. The game keeps running while it is open.
 */
package fr.velvero.client.mod.keystroke;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenKeystrokes extends GuiScreen {
    /**
     * The same eight labels in the same order as GuiScreenFps. The chosen position is stored as
     * the keystrokes text color index.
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
        // Clearing the flag on every init stops KeystrokesMod.ClientDisp from stacking a second
        // copy of this screen.
        KeystrokesMod.openGui = false;
        int centerX = this.width / 2;
        int startY = this.height / 2 - 80;

        this.buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20, "Afficher: ", cfg.keystrokes.isEnabled()));
        this.buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20, "§7Couleur : ", COLOR_NAMES, cfg.keystrokes.getTextColor()));
        this.buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20, "Background: ", cfg.keystrokes.hasBackground()));
        // This is a fourth row, 72 pixels below the first, that only this screen has.
        this.buttonList.add(new GuiButtonToggle(4, centerX - 120, startY + 72, 240, 20, "Clique Souris: ", cfg.keystrokes.isShowingMouseButtons()));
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

        drawCenteredString(this.fontRendererObj, "Keystrokes - Options", this.width / 2, top - 15, 0xFFFFFF);

        // The display is drawn after the panel, so toggling or recoloring shows at once.
        // super.drawScreen comes next, so the buttons draw on top of both.
        KeystrokesMod.getRenderer().renderKeystrokes();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();

        switch (button.id) {
            case 25:
                // Switching screens triggers onGuiClosed on this one, so the config is saved
                // before the mods list appears.
                this.mc.displayGuiScreen(new GuiOptionMods(this));
                break;
        }

        if(button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            toggle.toggle();
            // Ids 1, 3 and 4 store the toggled state as enabled, background and mouse buttons. Any
            // other toggle flips its label only.
            if(button.id == 1) {
                cfg.keystrokes.setEnabled(toggle.isEnabled());
            } else if(button.id == 3) {
                cfg.keystrokes.setBackground(toggle.isEnabled());
            } else if(button.id == 4) {
                cfg.keystrokes.setShowingMouseButtons(toggle.isEnabled());
            }
        }

        if(button instanceof GuiButtonColorCycle) {
            GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
            // The index is read after advancing, so the stored value matches the label now shown.
            colorBtn.nextColor();
            cfg.keystrokes.setTextColor(colorBtn.getIndex());
        }
    }

    @Override
    public void onGuiClosed() {
        // Changes stay only in memory until here. The save runs on every exit path, including the
        // back button.
        Config.getInstance().save();
        KeystrokesMod.openGui = false;
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
