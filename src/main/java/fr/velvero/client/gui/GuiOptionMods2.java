/*
 * Builds the second page of the mod-settings menu: six rows that open further mod screens, plus a
 * footer to close the menu or go back to page one. It is laid out, painted and clicked exactly
 * like the first page. initGui fills modButtons, drawScreen paints the framed panel and those
 * buttons, and mouseClicked routes hits to actionPerformed by id. The parent screen is passed back
 * to a fresh page-one screen when switching.
 */
package fr.velvero.client.gui;

import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.mod.claimhud.GuiScreenClaimHud;
import fr.velvero.client.mod.macros.GuiMacrosCustom;
import fr.velvero.client.mod.ping.GuiScreenPing;
import fr.velvero.client.mod.pseudo.GuiScreenPseudoOptions;
import fr.velvero.client.mod.togglesprint.GuiScreenToggleSprint;
import fr.velvero.client.mod.wiki.WikiCraft;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiOptionMods2 extends GuiScreen {

    /**
     * Not displayed here; it is only forwarded when returning to page one.
     */
    private GuiScreen parentScreen;
    private List<GuiButtonMod> modButtons = new ArrayList<>();
    /**
     * Only applied while drawing, and it stays 0 throughout this class.
     */
    private int scrollOffset = 0;

    public GuiOptionMods2(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    @Override
    public void initGui() {
        // Clearing first keeps a repeated initGui from stacking duplicate buttons.
        modButtons.clear();

        int centerX = this.width / 2;
        int startY = this.height / 2 - 100;

        modButtons.add(new GuiButtonMod(0, centerX - 120, startY, 240, 20, "Pseudo Options"));
        modButtons.add(new GuiButtonMod(1, centerX - 120, startY + 24, 240, 20, "ToggleSprint/Sneak"));
        modButtons.add(new GuiButtonMod(2, centerX - 120, startY + 48, 240, 20, "Ping Display"));
        modButtons.add(new GuiButtonMod(3, centerX - 120, startY + 72, 240, 20, "Wiki"));
        modButtons.add(new GuiButtonMod(4, centerX - 120, startY + 96, 240, 20, "Macros"));
        // Rows stop at startY + 120, but the footer keeps startY + 192 so it sits exactly where it
        // does on page one.
        modButtons.add(new GuiButtonMod(5, centerX - 120, startY + 120, 240, 20, "Claim HUD"));
        // The footer mirrors page one with its sides swapped: Quitter is on the right and the page
        // switch on the left.
        modButtons.add(new GuiButtonMod(10, centerX + 10, startY + 192, 110, 20, "Quitter"));
        modButtons.add(new GuiButtonMod(11, centerX - 120, startY + 192, 110, 20, "Page 1"));
    }



    @Override
    protected void actionPerformed(GuiButton button) throws IOException {
        if (button instanceof GuiButtonMod) {
            switch (button.id) {
                case 0:
                    this.mc.displayGuiScreen(new GuiScreenPseudoOptions());
                    break;
                case 1:
                    this.mc.displayGuiScreen(new GuiScreenToggleSprint());
                    break;
                case 2:
                    this.mc.displayGuiScreen(new GuiScreenPing());
                    break;
                case 3:
                    // WikiCraft is constructed with null as its only argument.
                    this.mc.displayGuiScreen(new WikiCraft(null));
                    break;
                case 4:
                    this.mc.displayGuiScreen(new GuiMacrosCustom());
                    break;
                case 5:
                    this.mc.displayGuiScreen(new GuiScreenClaimHud());
                    break;
                case 10:
                    // Closes all GUIs instead of reopening parentScreen, then returns mouse focus
                    // to the game.
                    this.mc.displayGuiScreen(null);
                    this.mc.setIngameFocus();
                    break;
                case 11:
                    // Page one is rebuilt rather than reused, and it receives the same
                    // parentScreen.
                    this.mc.displayGuiScreen(new GuiOptionMods(parentScreen));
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
        // Same 280-by-240 translucent panel and one-pixel frame as page one, so both pages line up
        // when switching.
        this.drawRect(left, top, right, bottom, 0xB0101010);
        int violet = 0xFF8000FF;
        this.drawHorizontalLine(left, right - 1, top, violet);
        this.drawHorizontalLine(left, right - 1, bottom - 1, violet);
        this.drawVerticalLine(left, top, bottom - 1, violet);
        this.drawVerticalLine(right - 1, top, bottom - 1, violet);

        this.drawCenteredString(fontRendererObj, "Mods Options", this.width / 2, top - 15, 0xFFFFFF);

        for (GuiButtonMod btn : modButtons) {
            // Restored right after drawing, so clicks are tested at the initGui position.
            btn.yPosition -= scrollOffset;
            btn.drawButton(mc, mouseX, mouseY);
            btn.yPosition += scrollOffset;
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // The buttons are outside the screen's own button list, so hits are found here and
        // dispatched by id.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        for (GuiButtonMod btn : modButtons) {
            if (btn.mousePressed(mc, mouseX, mouseY)) {
                actionPerformed(btn);
            }
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        // Returning false lets the game keep running behind the menu.
        return false;
    }
}
