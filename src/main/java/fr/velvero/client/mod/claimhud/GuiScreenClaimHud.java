package fr.velvero.client.mod.claimhud;

import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.button.GuiButtonColorCycle;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.gui.button.GuiButtonToggle;
import fr.velvero.util.Config;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Options screen for the claim HUD. Changes reach Config at once and are saved when the screen
 * closes.
 */
public class GuiScreenClaimHud extends GuiScreen
{
    //Nommage des couleurs
    private static final String[] COLOR_NAMES = {"§rBlanc", "§4Rouge", "§2Vert", "§1Bleu", "§eJaune", "§5Violet", "§cR§4a§6i§en§bb§ao§fw", "§sChroma"};

	
    //Ouverture de la fenêtre
    @Override
    public void initGui() {
        Config cfg = Config.getInstance();
        // The open request is served once the screen is built, so ClientDisp does not build it again.
        ClaimHudMod.openGui = false;
        int centerX = width / 2;
        // Buttons stack 24 pixels apart, starting 80 pixels above the centre; Retour sits 172
        // pixels below the first. Ids 1, 2, 3 and 25 are dispatched in actionPerformed.
        int startY = height / 2 - 80;

        // Bouton on/off
        buttonList.add(new GuiButtonToggle(1, centerX - 120, startY, 240, 20,"Afficher: ", cfg.claim.isEnabled()));
        // Bouton color
        buttonList.add(new GuiButtonColorCycle(2, centerX - 120, startY + 24, 240, 20,"§7Couleur : ", COLOR_NAMES, cfg.claim.getTextColor()));
        // Bouton background
        buttonList.add(new GuiButtonToggle(3, centerX - 120, startY + 48, 240, 20,"Background: ", cfg.claim.hasBackground()));
        
        // Bouton retour
        buttonList.add(new GuiButtonMod(25, centerX - 120, startY + 172, 240, 20,"Retour"));
    }
    

    //Render de la fenêtre
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    	//Dimensions de la fenetre
        int left = width / 2 - 140;
        int right = width / 2 + 140;
        // The panel is 280 by 240 pixels, centred, and the title is drawn 15 pixels above its top
        // edge.
        int top = height / 2 - 120;
        int bottom = height / 2 + 120;
        //Choisir la couleur de fond
        drawRect(left, top, right, bottom, 0xB0101010);
        //Choisir la couleur de tranche
        int violet = 0xFF8000FF;
        // The lines end at right - 1 and bottom - 1, so the border stays inside the filled
        // rectangle.
        drawHorizontalLine(left, right - 1, top, violet);
        drawHorizontalLine(left, right - 1, bottom - 1, violet);
        drawVerticalLine(left, top, bottom - 1, violet);
        drawVerticalLine(right - 1, top, bottom - 1, violet);
        //Dessiner le texte
        this.drawCenteredString(this.fontRendererObj, "ClaimHud - Options", this.width / 2, top - 15, 0xFFFFFF);
        //Affichage du HUD
    	ClaimHudMod.getRenderer().renderClaimHud();
        // Called after the HUD preview, so the buttons draw over it.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    //Fonction se produisant lors du clic d'un bouton
    @Override
    protected void actionPerformed(final GuiButton button) {
        Config cfg = Config.getInstance();
        switch (button.id) {
            // Retour opens the mod options list, then falls through to break.
            case 25: {
            	this.mc.displayGuiScreen(new GuiOptionMods2(this));
            }
            default: break;
        }
        // Gestion des boutons de type toggle (on/off)
        if (button instanceof GuiButtonToggle) {
            GuiButtonToggle toggle = (GuiButtonToggle) button;
            // The button flips its own state first, and the config copies the new value.
            toggle.toggle();
            if (button.id == 1) {
            	cfg.claim.setEnabled(toggle.isEnabled());
            	} else if (button.id == 3) {
            	cfg.claim.setBackground(toggle.isEnabled());
            	}
		}
        if(button instanceof GuiButtonColorCycle) {
        	GuiButtonColorCycle colorBtn = (GuiButtonColorCycle) button;
        	// Advances to the next entry of COLOR_NAMES; its index becomes the colour setting read
        	// by getColor.
        	colorBtn.nextColor();
        	cfg.claim.setTextColor(colorBtn.getIndex());
        	}
        }

    //Fonction exécutée lors de la fermeture de la fenêtre
    @Override
    public void onGuiClosed() {
        // The config is saved only here, once per close.
        Config.getInstance().save();
        ClaimHudMod.openGui = false;
    }

    //Fonction pour suspendre le jeu
    @Override
    public boolean doesGuiPauseGame() {
        // The game keeps running, so the preview stays live.
        return false;
    }
}
