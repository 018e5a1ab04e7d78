/*
 * Options screen for the armor HUD. initGui builds two toggles seeded from the armorhud config,
 * plus a back button. actionPerformed flips a pressed toggle and writes its new state straight
 * into the config, and onGuiClosed saves the config when the screen is left. drawScreen frames a
 * 280×240 panel and draws the live armor HUD over it as a preview.
 */
package fr.velvero.client.mod.armorhud;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenHud extends GuiScreen {

    private int lastMouseX;
    private int lastMouseY;
    private int scrollOffset = 0;
    private List<GuiButtonMod> modButtons = new ArrayList<>();

    @Override
    public void initGui() {
        Config cfg = Config.getInstance();

        int centerX = width / 2;
        int startY = height / 2 - 80;

        // actionPerformed uses ids 1 and 2 to route each toggle to its config setter.
        this.buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20, "Afficher: ", cfg.armorhud.isEnabled()));
        this.buttonList.add(new GuiButtonToggle(2, centerX - 120, startY + 24, 240, 20, "ArmorHUD en %: ", cfg.armorhud.isPourcentage()));

        // Bouton retour
        this.buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20, "Retour"));
    }


    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int boxLeft = width / 2 - 140;
        int boxRight = width / 2 + 140;
        int boxTop = height / 2 - 120;
        int boxBottom = height / 2 + 120;

        drawRect(boxLeft, boxTop, boxRight, boxBottom, 0xB0101010);

        int borderColor = 0xFF8000FF;
        // Line ends are inclusive, so the right and bottom borders use boxRight - 1 and boxBottom
        // - 1 to sit on the last pixel of the fill.
        drawHorizontalLine(boxLeft, boxRight - 1, boxTop, borderColor);
        drawHorizontalLine(boxLeft, boxRight - 1, boxBottom - 1, borderColor);
        drawVerticalLine(boxLeft, boxTop, boxBottom - 1, borderColor);
        drawVerticalLine(boxRight - 1, boxTop, boxBottom - 1, borderColor);

        this.drawCenteredString(this.fontRendererObj, "ArmorHud - Options", width / 2, boxTop - 15, 0xFFFFFF);
		// The preview goes through the in-game renderer, so it appears only while the HUD is
		// enabled and sits at the clamped configured position.
		HudMod.getRenderer().renderHud();

        super.drawScreen(mouseX, mouseY, partialTicks);
    }


    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();

        switch (button.id) {
            case 25:
                // Switching screens calls onGuiClosed on this one, so the config is saved on the
                // way back.
                this.mc.displayGuiScreen(new GuiOptionMods(this));
                break;
        }

        if (button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            // The toggle is flipped first, so isEnabled below already returns the new state that
            // goes to the config.
            toggle.toggle();

            if (button.id == 1) {
                cfg.armorhud.setEnabled(toggle.isEnabled());
            } else if (button.id == 2) {
                cfg.armorhud.setPourcentage(toggle.isEnabled());
            }
        }
    }

    @Override
    public void onGuiClosed() {
        Config.getInstance().save();
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    private void drawHollowRect(int x, int y, int w, int h, int color) {
        drawHorizontalLine(x, x + w, y, color);
        drawHorizontalLine(x, x + w, y + h, color);
        drawVerticalLine(x, y + h, y, color);
        drawVerticalLine(x + w, y + h, y, color);
    }
}
