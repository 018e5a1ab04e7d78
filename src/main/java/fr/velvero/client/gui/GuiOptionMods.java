/*
 * Builds the first page of a mod-settings menu: a centred column of buttons that each open one
 * mod's settings screen, plus a footer row that closes the menu or switches to the second page.
 * initGui fills modButtons with fixed positions derived from the screen size. drawScreen paints a
 * framed translucent panel, the title and those buttons. mouseClicked hit-tests the same list and
 * hands any hit to actionPerformed, which picks the next screen by button id. The parent screen is
 * only carried over to the page-two screen, so switching pages keeps it.
 */
package fr.velvero.client.gui;

import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.mod.armorhud.GuiScreenHud;
import fr.velvero.client.mod.coordinateshud.GuiScreenCoordinatesHud;
import fr.velvero.client.mod.cps.GuiScreenCps;
import fr.velvero.client.mod.direction.GuiScreenDirection;
import fr.velvero.client.mod.fps.GuiScreenFps;
import fr.velvero.client.mod.keystroke.GuiScreenKeystrokes;
import fr.velvero.client.mod.potionhud.GuiScreenPotionHud;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiOptionMods extends GuiScreen {

    /**
     * Never displayed by this class; it is handed unchanged to the page-two screen when switching
     * pages.
     */
    private GuiScreen parentScreen;
    private List<GuiButtonMod> modButtons = new ArrayList<>();
    /**
     * Subtracted from each button's y only while drawing; nothing in this class changes it from 0.
     */
    private int scrollOffset = 0;

    public GuiOptionMods(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void initGui() {
        // Cleared first so a repeated initGui rebuilds the list instead of appending a second set
        // of buttons at old positions.
        modButtons.clear();

        int centerX = this.width / 2;
        // Rows are 20 high on a 24-pixel pitch. For a height of 240, startY is 20, the eighth row
        // sits at 188 and the footer at 212, ending at 232, inside the panel's bottom edge at 240.
        int startY = this.height / 2 - 100;

        // These ids, 0 to 7 plus 10 and 11, are what actionPerformed switches on, so the two must
        // be changed together.
        modButtons.add(new GuiButtonMod(0, centerX - 120, startY, 240, 20, "Déplacer des mods"));
        modButtons.add(new GuiButtonMod(1, centerX - 120, startY + 24, 240, 20, "Armor HUD"));
        modButtons.add(new GuiButtonMod(2, centerX - 120, startY + 48, 240, 20, "Potion HUD"));
        modButtons.add(new GuiButtonMod(3, centerX - 120, startY + 72, 240, 20, "CPS Display"));
        modButtons.add(new GuiButtonMod(4, centerX - 120, startY + 96, 240, 20, "Direction HUD"));
        modButtons.add(new GuiButtonMod(5, centerX - 120, startY + 120, 240, 20, "FPS Display"));
        modButtons.add(new GuiButtonMod(6, centerX - 120, startY + 144, 240, 20, "Keystrokes"));
        modButtons.add(new GuiButtonMod(7, centerX - 120, startY + 168, 240, 20, "Coordinates HUD"));

        // The footer splits the 240-wide column into two 110-wide buttons, leaving a 20-pixel gap
        // centred on centerX.
        modButtons.add(new GuiButtonMod(10, centerX - 120, startY + 192, 110, 20, "Quitter"));
        modButtons.add(new GuiButtonMod(11, centerX + 10, startY + 192, 110, 20, "Page 2"));
    }


    @Override
    protected void actionPerformed(GuiButton button) throws IOException {
        if (button instanceof GuiButtonMod) {
            switch (button.id) {
                case 0:
                    this.mc.displayGuiScreen(new GuiScreenMoveMods());
                    break;
                case 1:
                    this.mc.displayGuiScreen(new GuiScreenHud());
                    break;
                case 2:
                    this.mc.displayGuiScreen(new GuiScreenPotionHud());
                    break;
                case 3:
                    this.mc.displayGuiScreen(new GuiScreenCps());
                    break;
                case 4:
                    this.mc.displayGuiScreen(new GuiScreenDirection());
                    break;
                case 5:
                    this.mc.displayGuiScreen(new GuiScreenFps());
                    break;
                case 6:
                    this.mc.displayGuiScreen(new GuiScreenKeystrokes());
                    break;
                case 7:
                    this.mc.displayGuiScreen(new GuiScreenCoordinatesHud());
                    break;
                // Passing null closes every GUI rather than returning to parentScreen, and
                // setIngameFocus hands mouse control back to the game.
                case 10:
                    this.mc.displayGuiScreen(null);
                    this.mc.setIngameFocus();
                    break;
                case 11:
                    // The new page gets the same parentScreen, so it survives flipping between
                    // pages.
                    this.mc.displayGuiScreen(new GuiOptionMods2(parentScreen));
                    break;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int left = this.width / 2 - 140;
        int right = this.width / 2 + 140;
        int top = this.height / 2 - 120;
        int bottom = this.height / 2 + 120;
        // The panel is 280 by 240, centred on the screen, and wider than the 240-pixel button
        // column. The 0xB0 alpha leaves the world partly visible behind it.
        this.drawRect(left, top, right, bottom, 0xB0101010);
        int violet = 0xFF8000FF;
        // The frame uses right - 1 and bottom - 1 so that the one-pixel outline lands on the
        // fill's last column and row.
        this.drawHorizontalLine(left, right - 1, top, violet);
        this.drawHorizontalLine(left, right - 1, bottom - 1, violet);
        this.drawVerticalLine(left, top, bottom - 1, violet);
        this.drawVerticalLine(right - 1, top, bottom - 1, violet);

        // Drawn at top - 15, just above the panel.
        this.drawCenteredString(fontRendererObj, "Mods Options", this.width / 2, top - 15, 0xFFFFFF);

        for (GuiButtonMod btn : modButtons) {
            // The shift is undone right after drawing, so yPosition keeps the laid-out value that
            // mousePressed tests against.
            btn.yPosition -= scrollOffset;
            btn.drawButton(mc, mouseX, mouseY);
            btn.yPosition += scrollOffset;
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The buttons live in modButtons rather than in the screen's own button list, so they are
        // hit-tested here after the default click handling.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        for (GuiButtonMod btn : modButtons) {
            // The loop does not stop after a hit, but no two buttons overlap, so at most one can
            // match a click.
            if (btn.mousePressed(mc, mouseX, mouseY)) {
                actionPerformed(btn);
            }
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        // Returning false keeps the game running while the menu is open.
        return false;
    }
}
