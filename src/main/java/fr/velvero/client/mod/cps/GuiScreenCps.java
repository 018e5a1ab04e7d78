/*
 * Options screen for the CPS HUD. initGui builds the buttons from the current Config values. Each
 * frame, drawScreen draws a framed panel and a live preview of the HUD under the buttons.
 * actionPerformed writes each button change into Config immediately, and onGuiClosed calls
 * Config.save(). The screen clears CpsMod.openGui both on opening and on closing, so ClientDisp
 * does not reopen it.
 */
package fr.velvero.client.mod.cps;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenCps extends GuiScreen {

    /**
     * Position in this array is the colour index stored by setTextColor: the first six entries
     * match CpsRenderer.COLORS and the last two match getColor's indices 6 and 7. The § prefixes
     * are Minecraft formatting codes.
     */
    private static final String[] COLOR_NAMES = {"§rBlanc", "§4Rouge", "§2Vert", "§1Bleu", "§eJaune", "§5Violet", "§cR§4a§6i§en§bb§ao§fw", "§sChroma"};

    @Override
    public void initGui()
    {
        int centerX = this.width / 2;
        // The buttons stack 24 pixels apart starting 80 above the centre; the back button sits
        // lower, at startY+172.
        int startY  = this.height / 2 - 80;
        CpsMod.openGui = false;
        // Toggle : Afficher le mod
        Config cfg = Config.getInstance();


        this.buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20,
                "Afficher: ", cfg.cps.isEnabled()));


        this.buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20,
                "§7Couleur : ", COLOR_NAMES, cfg.cps.getTextColor()));

        this.buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20,
                "Background: ", cfg.cps.hasBackground()));




        this.buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20, "Retour"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // The panel is 280 by 240, centred, and the title is drawn 15 pixels above its top.
        final int panelLeft   = this.width  / 2 - 140;
        final int panelRight  = this.width  / 2 + 140;
        final int panelTop    = this.height / 2 - 120;
        final int panelBottom = this.height / 2 + 120;

        drawRect(panelLeft, panelTop, panelRight, panelBottom, 0xB0101010);

        final int violet = 0xFF8000FF;
        // Using panelRight-1 and panelBottom-1 puts the violet border on the panel's last column
        // and row, inside the filled rectangle.
        drawHorizontalLine(panelLeft,    panelRight - 1, panelTop,        violet);
        drawHorizontalLine(panelLeft,    panelRight - 1, panelBottom - 1, violet);
        drawVerticalLine  (panelLeft,    panelTop, panelBottom - 1, violet);
        drawVerticalLine  (panelRight-1, panelTop, panelBottom - 1, violet);

        drawCenteredString(this.fontRendererObj, "CPS - Options", this.width / 2, panelTop - 15, 0xFFFFFF);

        // renderCps clamps the position and saves it back before renderContour reads Config, so
        // the outline follows the clamped box. Drawing the preview before super.drawScreen lets
        // the buttons paint over it.
        CpsMod.getRenderer().renderCps();
        CpsMod.getRenderer().renderContour();

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void actionPerformed(GuiButton button)
    {
        Config cfg = Config.getInstance();

        // Only the back button is handled here; the toggles and the colour button are handled
        // further down by their type.
        switch (button.id)
        {

            case 25:
                // Passing this as parent lets GuiOptionMods return here; switching screens runs
                // onGuiClosed, which saves Config.
                mc.displayGuiScreen(new GuiOptionMods(this));
                break;


        }

        // Toggle : Afficher / Afficher le background
        if (button instanceof GuiButtonToggle)
        {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            // The toggle is flipped before its state is read, so Config receives the state shown
            // after the click.
            toggle.toggle();

            // Button 1 shows or hides the HUD and button 3 sets its background; any other toggle
            // id only changes the button itself.
            if (button.id == 1)
                cfg.cps.setEnabled(toggle.isEnabled());
            else if (button.id == 3)
                cfg.cps.setBackground(toggle.isEnabled());

        }

        // Cycle couleur
        if (button instanceof GuiButtonColorCycle)
        {
            GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
            // Advancing first makes the stored index the newly shown colour.
            colorBtn.nextColor();
            cfg.cps.setTextColor(colorBtn.getIndex());
        }

    }

    @Override
    public void onGuiClosed()
    {
        // Saves the changes made while the screen was open; clearing the flag stops a pending
        // ClientDisp from reopening it.
        Config.getInstance().save();
        CpsMod.openGui = false;
    }

    @Override
    public boolean doesGuiPauseGame()
    {
        // Returning false keeps the game running behind the options screen.
        return false;
    }


}
