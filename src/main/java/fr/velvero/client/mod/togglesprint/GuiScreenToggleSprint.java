/*
 * Options screen for the toggle sprint/sneak indicator. It has toggles for showing it and for its
 * background, a button that cycles through eight text colours, and a back button to
 * GuiOptionMods2. Every change is written into Config.togglesprint at once, and drawScreen shows a
 * live preview through ToggleSprintMod's renderer. The config is saved to disk when the screen
 * closes. Both initGui and onGuiClosed clear ToggleSprintMod.openGui so no stale open request is
 * left behind.
 */
package fr.velvero.client.mod.togglesprint;

import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenToggleSprint extends GuiScreen {

    /**
     * The eight labels line up with the colour indices ToggleSprintRenderer.getColor accepts: 0 to
     * 5 read its COLORS table, and 6 and 7 are the time-based hues.
     */
    private static final String[] COLOR_NAMES = {
            "§rBlanc", "§4Rouge", "§2Vert", "§1Bleu",
            "§eJaune", "§5Violet", "§cR§4a§6i§en§bb§ao§fw", "§sChroma"
    };

    @Override
    public void initGui() {
        Config cfg = Config.getInstance();
        // ToggleSprintMod.ClientDisp reads this flag: the request is served once the screen is built.
        ToggleSprintMod.openGui = false;
        int centerX = this.width / 2;
        int startY = this.height / 2 - 80;

        buttonList.add(new GuiButtonToggle(1, centerX - 120, startY,      240, 20, "Afficher: ",   cfg.togglesprint.isEnabled()));
        buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20, "§7Couleur : ", COLOR_NAMES, cfg.togglesprint.getTextColor()));
        buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20, "Background: ", cfg.togglesprint.hasBackground()));
        buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20, "Retour"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        int l = this.width / 2 - 140;
        int r = this.width / 2 + 140;
        int t = this.height / 2 - 120;
        int b = this.height / 2 + 120;
        drawRect(l, t, r, b, 0xB0101010);
        int v = 0xFF8000FF;
        drawHorizontalLine(l, r - 1, t, v);
        drawHorizontalLine(l, r - 1, b - 1, v);
        drawVerticalLine(l, t, b - 1, v);
        drawVerticalLine(r - 1, t, b - 1, v);

        drawCenteredString(this.fontRendererObj, "ToggleSprint/Sneak - Options", this.width / 2, t - 15, 0xFFFFFF);
        // The preview obeys the "Afficher" toggle, since renderToggleSprint returns early while
        // the indicator is disabled.
        ToggleSprintMod.getRenderer().renderToggleSprint();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();
        switch (button.id) {
            case 25: this.mc.displayGuiScreen(new GuiOptionMods2(this)); break;
        }
        if (button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            toggle.toggle();
            if      (button.id == 1) cfg.togglesprint.setEnabled(toggle.isEnabled());
            else if (button.id == 3) cfg.togglesprint.setBackground(toggle.isEnabled());
        }
        // The colour button advances first and then stores its new index, which renderToggleSprint
        // passes to getColor on the next frame.
        if (button instanceof GuiButtonColorCycle) {
            GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
            colorBtn.nextColor();
            cfg.togglesprint.setTextColor(colorBtn.getIndex());
        }
    }

    @Override
    public void onGuiClosed() {
        Config.getInstance().save();
        ToggleSprintMod.openGui = false;
    }

    @Override
    public boolean doesGuiPauseGame() { return false; }
}
