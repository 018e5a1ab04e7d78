/*
 * Edits four text macros in a bordered panel, loading them from MacrosConfig when the screen is
 * set up and writing them back when the save button is pressed. The two buttons live in their own
 * list rather than in buttonList, so mouseClicked finds the pressed one and calls actionPerformed
 * itself, and drawScreen draws them. Each key press and click is passed to all four text fields,
 * and each field decides from its own focus whether to react.
 */
package fr.velvero.client.mod.macros;

import fr.velvero.client.gui.GuiOptionMods2;
import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.util.configs.MacrosConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ChatComponentText;

public class GuiMacrosCustom extends GuiScreen {

    private GuiScreen parentScreen;
    /**
     * One field per macro slot; index i is both the field id and the MacrosConfig slot it reads
     * and writes.
     */
    private GuiTextField[] textFields = new GuiTextField[4];
    private GuiButtonMod saveButton;
    /**
     * Kept outside buttonList, so these buttons are only clicked and drawn through this class's
     * own loops.
     */
    private List<GuiButtonMod> modButtons = new ArrayList<>();
    private int scrollOffset = 0;

    @Override
    public void initGui() {
        // Runs each time initGui does, including on a window resize, so the fields are refilled
        // from the stored macros and any unsaved typing is replaced.
        MacrosConfig.load();

        int y = height / 4;
        // Emptied first so a repeated initGui does not leave two copies of each button to draw and
        // click.
        modButtons.clear();

        int centerX = width / 2;
        int startY = height / 2 - 100;

        for (int i = 0; i < 4; i++) {
            // Fields sit 25 px apart from startY (height / 2 - 100); at height 480 they start at y
            // 140, 165, 190 and 215, each 240 px wide and centred on the screen.
            textFields[i] = new GuiTextField(i, fontRendererObj, centerX - 120, startY + (i * 25), 240, 20);
            textFields[i].setText(MacrosConfig.getMacro(i));
        }

        // Bouton Save
        modButtons.add(saveButton = new GuiButtonMod(0, centerX - 120, startY + 192, 110, 20, "Sauvegarder"));
        modButtons.add(new GuiButtonMod(1, centerX + 10, startY + 192, 110, 20, "Retour"));
    }

    @Override
    protected void actionPerformed(GuiButton button) throws IOException {
        if (button instanceof GuiButtonMod) {
            switch (button.id) {
                case 0:
                    for (int i = 0; i < 4; i++) {
                        // Field i is copied to slot i for all four slots before a single save, so
                        // the file is written once with every value.
                        MacrosConfig.setMacro(i, textFields[i].getText());
                    }
                    MacrosConfig.save();
                    mc.thePlayer.addChatMessage(new ChatComponentText("Macros sauvegardées !"));
                    break;
                case 1:
                    mc.displayGuiScreen(new GuiOptionMods2(parentScreen));
                    break;
            }
        }
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        for (GuiTextField field : textFields) {
            field.textboxKeyTyped(typedChar, keyCode);
        }
        // After the fields, GuiScreen's own key handling runs, which closes the screen on Escape.
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiTextField field : textFields) {
            field.mouseClicked(mouseX, mouseY, mouseButton);
        }

        for (GuiButtonMod btn : modButtons) {
            if (btn.mousePressed(mc, mouseX, mouseY)) {
                // The buttons are not in buttonList, so this loop is what turns a click on them
                // into actionPerformed; the super call below has no buttons of its own to press.
                actionPerformed(btn);
            }
        }

        super.mouseClicked(mouseX, mouseY, mouseButton);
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

        // Titre centré
        drawCenteredString(fontRendererObj, "Macros Options", width / 2, top - 15, 0xFFFFFF);

        // TextFields
        for (GuiTextField field : textFields) {
            field.drawTextBox();
        }

        // Boutons (avec scrollOffset si nécessaire)
        for (GuiButtonMod btn : modButtons) {
            // The position is shifted by scrollOffset only for the draw and restored right after,
            // so the stored yPosition used for click tests stays unchanged.
            btn.yPosition -= scrollOffset;
            btn.drawButton(mc, mouseX, mouseY);
            btn.yPosition += scrollOffset;
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
