/*
 * Options screen for the ping readout: three buttons set whether it is shown, its text colour and
 * its background, and a fourth goes back to the options list. Each press updates the shared Config
 * right away, and drawScreen calls the renderer every frame, so the readout drawn with the panel
 * shows the change at once. The config is written to disk in onGuiClosed.
 */
package fr.velvero.client.mod.ping;

import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenPing extends GuiScreen {

    /**
     * Shown by the colour button in this order, which matches PingRenderer.getColor: entries 0 to
     * 5 pick the fixed COLORS, 6 a hue shared by the whole text that shifts over time, 7 a hue
     * that also depends on position.
     */
    private static final String[] COLOR_NAMES = {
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
        Config cfg = Config.getInstance();

        // Clears the open request so PingMod.ClientDisp does not open this screen again while it
        // is already shown.
        PingMod.openGui = false;
        int centerX = width / 2;
        int startY = height / 2 - 80;

        // Toggle enabled
        buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20, "Afficher: ", cfg.ping.isEnabled()));

        // Couleur texte
        buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20, "§7Couleur : ", COLOR_NAMES, cfg.ping.getTextColor()));

        // Toggle background
        buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20, "Background: ", cfg.ping.hasBackground()));

        // Retour
        buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20, "Retour"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        final int left = width / 2 - 140;
        final int right = width / 2 + 140;
        final int top = height / 2 - 120;
        final int bottom = height / 2 + 120;

        // Fond semi-transparent
        drawRect(left, top, right, bottom, 0xB0101010);

        // Bordure violet
        int violet = 0xFF8000FF;
        drawHorizontalLine(left, right - 1, top, violet);
        drawHorizontalLine(left, right - 1, bottom - 1, violet);
        drawVerticalLine(left, top, bottom - 1, violet);
        drawVerticalLine(right - 1, top, bottom - 1, violet);

        drawCenteredString(fontRendererObj, "Ping - Options", width / 2, top - 15, 0xFFFFFF);

        PingMod.getRenderer().renderPing();

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        Config cfg = Config.getInstance();

        switch (button.id) {
            case 25:
                // Opening another screen makes Minecraft call onGuiClosed on this one, which saves
                // the config.
                mc.displayGuiScreen(new GuiOptionMods2(this));
                break;
        }

        if(button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            // The button flips its own state first, and that new state is what gets stored in the
            // config.
            toggle.toggle();

            if(button.id == 1) cfg.ping.setEnabled(toggle.isEnabled());
            else if(button.id == 3) cfg.ping.setBackground(toggle.isEnabled());
        }

        if(button instanceof GuiButtonColorCycle) {
            GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
            // Advances to the next entry, whose index is then stored as the text colour.
            colorBtn.nextColor();
            cfg.ping.setTextColor(colorBtn.getIndex());
        }
    }

    @Override
    public void onGuiClosed() {
        Config.getInstance().save();
        PingMod.openGui = false;
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
