/*
 * Options screen for player name tags. Four toggles, for the F5 name, health, distance and
 * faction, each write their flag into Config.pseudo as soon as they are clicked, and a back button
 * returns to GuiOptionMods2. The panel and title are drawn like the other mod option screens. The
 * config is saved to disk when the screen closes, including when the back button swaps it out.
 */
package fr.velvero.client.mod.pseudo;

import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenPseudoOptions extends GuiScreen {

    @Override
    public void initGui() {
        Config cfg = Config.getInstance();
        int centerX = this.width / 2;
        int startY = this.height / 2 - 80;
        // Rows are 24 px apart, a 20 px button plus a 4 px gap. With startY 80 px above centre,
        // the rows sit at -80, -56, -32 and -8 from centre, and the back button at +92.
        buttonList.add(new GuiButtonToggle(1, centerX - 120, startY,      240, 20, "Pseudo en F5: ", cfg.pseudo.isEnabledF5()));
        buttonList.add(new GuiButtonToggle(2, centerX - 120, startY + 24, 240, 20, "Vie: ", cfg.pseudo.isEnabledLife()));
        buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20, "Distance: ", cfg.pseudo.isEnabledDistance()));
        buttonList.add(new GuiButtonToggle(4, centerX - 120, startY + 72, 240, 20, "Faction: ", cfg.pseudo.isEnabledFaction()));
        buttonList.add(new GuiButtonMod(25,   centerX - 120, startY + 172, 240, 20, "Retour"));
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
        drawCenteredString(this.fontRendererObj, "Pseudo - Options", this.width / 2, t - 15, 0xFFFFFF);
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
            // Button ids 1 to 4 map to the setters in the same order as the rows in initGui. Each
            // toggle flips its own state first, so the value stored is the new one.
            if      (button.id == 1) cfg.pseudo.setEnabledF5(toggle.isEnabled());
            else if (button.id == 2) cfg.pseudo.setEnabledLife(toggle.isEnabled());
            else if (button.id == 3) cfg.pseudo.setEnabledDistance(toggle.isEnabled());
            else if (button.id == 4) cfg.pseudo.setEnabledFaction(toggle.isEnabled());
        }
    }

    @Override
    public void onGuiClosed() { Config.getInstance().save(); }

    @Override
    public boolean doesGuiPauseGame() { return false; }
}
