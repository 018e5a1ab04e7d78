/*
 * Options screen for the potion HUD. initGui places an on/off toggle and a back button, and
 * drawScreen paints a bordered panel, a title and a live preview of the HUD. actionPerformed
 * writes each toggle change straight into the shared Config singleton. The config is saved to disk
 * only in onGuiClosed, which also runs when the back button replaces this screen.
 */
package fr.velvero.client.mod.potionhud;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenPotionHud extends GuiScreen {

    @Override
    public void initGui() {
        Config cfg = Config.getInstance();
        int centerX = this.width / 2;
        // Buttons hang from startY, 80 px above centre; the back button at startY + 172 ends 112
        // px below centre, inside the 240 px tall panel drawn in drawScreen.
        int startY = this.height / 2 - 80;

        buttonList.add(new GuiButtonToggle(1, centerX - 120, startY,     240, 20, "Afficher: ", cfg.potion.isEnabled()));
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

        drawCenteredString(this.fontRendererObj, "PotionHud - Options", this.width / 2, t - 15, 0xFFFFFF);

        // The preview is drawn before super.drawScreen so the buttons paint over it. It shows
        // nothing while the HUD is disabled or the player has no active effects.
        PotionHudMod.getRenderer().renderHud();

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();
        switch (button.id) {
            case 25: this.mc.displayGuiScreen(new GuiOptionMods(this)); break;
        }
        if (button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            toggle.toggle();
            if (button.id == 1) cfg.potion.setEnabled(toggle.isEnabled());
        }
    }

    @Override
    public void onGuiClosed() { Config.getInstance().save(); }

    @Override
    public boolean doesGuiPauseGame() { return false; }
}
