/*
 * Provides a screen where HUD elements are dragged to new positions with the left mouse button,
 * while the game keeps running. mouseClicked picks the element under the cursor and records it in
 * dragging and draggingTarget. mouseClickMove then moves that element's position in the Config
 * singleton by each mouse delta, clamped inside the red window frame. mouseReleased ends the drag.
 * drawScreen redraws the panel, the frame, the Back button and, during a drag, a blue outline and
 * label read live from Config. Closing the screen saves Config.
 */
package fr.velvero.client.gui;

import fr.velvero.client.gui.button.GuiButtonMod;
import fr.velvero.client.mod.armorhud.HudRenderer;
import fr.velvero.client.mod.claimhud.ClaimHud;
import fr.velvero.client.mod.coordinateshud.Coordinates;
import fr.velvero.client.mod.ping.Ping;
import fr.velvero.client.mod.potionhud.PotionRenderer;
import fr.velvero.client.mod.togglesprint.ToggleSprint;
import fr.velvero.util.Colors;
import fr.velvero.util.Config;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The hit boxes used for the fps, cps, direction, coordinates, toggle, ping and claim elements
 * start 24 pixels to the right of their stored X. The keystrokes, armor and potion hit boxes start
 * at the stored X itself.
 */
public class GuiScreenMoveMods extends GuiScreen {
    /**
     * Shared by mouseClicked, mouseClickMove, mouseReleased and drawScreen. It is set only
     * together with draggingTarget and cleared together with it.
     */
    private boolean dragging = false;
    private int lastMouseX, lastMouseY;
    /**
     * Holds one of the keys set in mouseClicked. The same strings must appear as cases in both
     * drawScreen and mouseClickMove, or that element gets no outline or no movement.
     */
    private String draggingTarget = null;

    /**
     * These instances are built at (0, 0) only so their sizes can be read. Their width and height
     * are captured once into the final fields below when the screen is constructed.
     */
    Coordinates coords = new Coordinates(0, 0);
    ToggleSprint toggle = new ToggleSprint(0, 0);
    Ping ping = new Ping(0, 0);
    ClaimHud claim = new ClaimHud(0, 0);

    /**
     * The same value sets the red frame thickness in drawScreen and the drag limits in
     * mouseClickMove, so elements can never be dropped under the frame.
     */
    private final int borderThickness = 2;
    private final int borderThicknessMods = 1;

    /**
     * Only the width is fixed. The height is chosen on every use: 74 when mouse buttons are shown,
     * 62 otherwise.
     */
    private final int KEYSTROKES_W = 74;

    private final int FPS_W = 28;
    /**
     * Offset from the stored X to the left edge of the box. For example, a stored fps X of 10
     * gives a box spanning x 34 to 62.
     */
    private final int FPS_X_OFFSET = 24;
    private final int FPS_H = 13;
    private final int CPS_W = 32;
    private final int CPS_X_OFFSET = 24;
    private final int CPS_H = 13;

    private final int DIRECTION_W = 32;
    private final int DIRECTION_X_OFFSET = 24;
    private final int DIRECTION_H = 13;

    /**
     * Read from the coords instance at construction. A later size change of the HUD is not
     * reflected in the hit test or the outline width.
     */
    private final int COORDINATES_W = coords.getWidth();
    private final int COORDINATES_X_OFFSET = 24;
    private final int COORDINATES_H = coords.getHeight();

    private final int TOGGLE_W = toggle.getWidth();
    private final int TOGGLE_X_OFFSET = 24;
    private final int TOGGLE_H = toggle.getHeight();

    private final int PING_W = ping.getWidth();
    private final int PING_X_OFFSET = 24;
    private final int PING_H = ping.getHeight();

    private final int CLAIM_W = claim.getWidth();
    private final int CLAIM_X_OFFSET = 24;
    private final int CLAIM_H = claim.getHeight();

    /**
     * Adds no buttons. The Back button is created on demand inside drawScreen.
     */
    @Override
    public void initGui() {}

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Centred panel 280 wide and 40 tall. With width 400 and height 300 it spans x 60 to 340
        // and y 130 to 170.
        int left = this.width / 2 - 140;
        int right = this.width / 2 + 140;
        int top = this.height / 2 - 20;
        int bottom = this.height / 2 + 20;

        drawRect(left, top, right, bottom, 0xB0101010);
        int violet = 0xFF8000FF;
        // The lines sit at right - 1 and bottom - 1, so the violet outline stays inside the filled
        // rectangle.
        drawHorizontalLine(left, right - 1, top, violet);
        drawHorizontalLine(left, right - 1, bottom - 1, violet);
        drawVerticalLine(left, top, bottom - 1, violet);
        drawVerticalLine(right - 1, top, bottom - 1, violet);

        this.drawCenteredString(this.fontRendererObj, "Déplacer les mods", this.width / 2, top - 15, 0xFFFFFF);

        // Draws the buttons over the panel. The red frame and drag outline are drawn after this
        // call and appear above them.
        super.drawScreen(mouseX, mouseY, partialTicks);

        // ---- Cadre rouge de la fenêtre ----
        int color = Colors.getRed().getRGB();
        // Four strips of borderThickness pixels along the top, bottom, left and right edges of the
        // window.
        drawRect(0, 0, width, borderThickness, color);
        drawRect(0, height - borderThickness, width, height, color);
        drawRect(0, 0, borderThickness, height, color);
        drawRect(width - borderThickness, 0, width, height, color);

        // ---- Bouton "Retour" ----
        int centerX = width / 2;
        // The button is 20 tall and starts at height / 2 - 10, so it is vertically centred in the
        // 40-pixel panel. Its width of 240 leaves 20 pixels on each side inside the 280-pixel
        // panel.
        int startY = height / 2 - 10;
        // Checked every frame so the button with id 25 is added only once. Its position is fixed
        // by the window size of the frame in which it was added.
        boolean hasButton = buttonList.stream().anyMatch(b -> b.id == 25);
        if (!hasButton) {
            buttonList.add(new GuiButtonMod(25, centerX - 120, startY, 240, 20, "Retour"));
        }

        // ---- Rectangle de sélection SEULEMENT pendant le drag ----
        if (dragging && draggingTarget != null) {
            // Positions are read from Config each frame, so the outline follows every change made
            // by mouseClickMove.
            Config cfg = Config.getInstance();
            // Every key set in mouseClicked has a case below, so these zero defaults are always
            // overwritten while dragging.
            int boxX = 0, boxY = 0, boxW = 0, boxH = 0;
            String label = "";

            switch (draggingTarget) {
                case "keystrokes":
                    boxX = cfg.keystrokes.getX();
                    boxY = cfg.keystrokes.getY();
                    boxW = KEYSTROKES_W;
                    // The same 74 or 62 height rule is used by the hit test and the drag clamp.
                    boxH = cfg.keystrokes.isShowingMouseButtons() ? 74 : 62;
                    label = "Keystrokes";
                    break;
                case "fps":
                    boxX = cfg.fps.getX() + FPS_X_OFFSET;
                    boxY = cfg.fps.getY();
                    boxW = FPS_W;
                    boxH = FPS_H;
                    label = "FPS";
                    break;
                case "cps":
                    boxX = cfg.cps.getX() + CPS_X_OFFSET;
                    boxY = cfg.cps.getY();
                    boxW = CPS_W;
                    boxH = CPS_H;
                    label = "CPS";
                    break;
                case "direction":
                    boxX = cfg.direction.getX() + DIRECTION_X_OFFSET;
                    boxY = cfg.direction.getY();
                    boxW = DIRECTION_W;
                    boxH = DIRECTION_H;
                    label = "Direction";
                    break;
                case "armorhud":
                    // A new renderer is created on each frame of a drag only to query the HUD
                    // size.
                    HudRenderer armorRenderer = new HudRenderer();
                    boxX = cfg.armorhud.getX();
                    // The outline starts 3 pixels above the stored Y. The hit test and clamp use
                    // the stored Y unchanged.
                    boxY = cfg.armorhud.getY() - 3;
                    boxW = armorRenderer.getHudWidth();
                    boxH = armorRenderer.getHudHeight();
                    label = "ArmorHud";
                    break;
                case "potionhud":
                    PotionRenderer potionRenderer = new PotionRenderer();
                    boxX = cfg.potion.getX();
                    boxY = cfg.potion.getY() - 3;
                    boxW = potionRenderer.getHudWidth();
                    boxH = potionRenderer.getHudHeight();
                    label = "PotionHud";
                    break;
                case "coordinates":
                    boxX = cfg.coordinates.getX() + COORDINATES_X_OFFSET;
                    boxY = cfg.coordinates.getY();
                    boxW = COORDINATES_W;
                    boxH = COORDINATES_H;
                    label = "Coordinates";
                    break;
                case "toggle":
                    boxX = cfg.togglesprint.getX() + TOGGLE_X_OFFSET;
                    boxY = cfg.togglesprint.getY();
                    boxW = TOGGLE_W;
                    boxH = TOGGLE_H;
                    label = "ToggleSprint/Sneak";
                    break;
                case "ping":
                    boxX = cfg.ping.getX() + PING_X_OFFSET;
                    boxY = cfg.ping.getY();
                    boxW = PING_W;
                    boxH = PING_H;
                    label = "Ping";
                    break;
                case "claim":
                    boxX = cfg.claim.getX() + CLAIM_X_OFFSET;
                    boxY = cfg.claim.getY();
                    boxW = CLAIM_W;
                    boxH = CLAIM_H;
                    label = "ClaimHud";
                    break;
            }

            // Dessiner le contour bleu
            int blue = 0x880000FF;
            // Each edge is a strip borderThicknessMods pixels thick drawn inside the box, so the
            // outline never extends past boxW by boxH.
            drawRect(boxX, boxY, boxX + boxW, boxY + borderThicknessMods, blue);
            drawRect(boxX, boxY + boxH - borderThicknessMods, boxX + boxW, boxY + boxH, blue);
            drawRect(boxX, boxY, boxX + borderThicknessMods, boxY + boxH, blue);
            drawRect(boxX + boxW - borderThicknessMods, boxY, boxX + boxW, boxY + boxH, blue);

            // Dessiner le nom au-dessus
            int labelY = boxY - 10;
            // Normally the label sits 10 pixels above the box. For example, if boxY is 5, labelY
            // would be -5, so the label moves below the box to 5 + boxH + 2.
            if (labelY < 0) labelY = boxY + boxH + 2;
            this.drawCenteredString(this.fontRendererObj, label, boxX + boxW / 2, labelY, Colors.getWhite().getRGB());
        }
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        // Only the Back button reacts. It opens GuiOptionMods with a null argument, which also
        // closes this screen and saves the configuration.
        if (button.id == 25) {
            mc.displayGuiScreen(new GuiOptionMods(null));
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        // Returning false keeps the game running behind the screen, so HUD elements keep updating
        // while they are moved.
        return false;
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
        // The superclass runs first so button presses still work. Only button 0, the left button,
        // can start a drag.
        super.mouseClicked(mouseX, mouseY, button);
        if (button != 0) return;

        Config cfg = Config.getInstance();

        // Elements are tested in a fixed order, and the first box containing the cursor wins. When
        // boxes overlap, keystrokes takes precedence over fps, fps over cps, and so on. Bounds are
        // inclusive on both sides, so a box 74 wide accepts 75 columns.
        if (mouseX >= cfg.keystrokes.getX() && mouseX <= cfg.keystrokes.getX() + KEYSTROKES_W &&
                mouseY >= cfg.keystrokes.getY() && mouseY <= cfg.keystrokes.getY() + (cfg.keystrokes.isShowingMouseButtons() ? 74 : 62)) {

            dragging = true;
            draggingTarget = "keystrokes";
            // The click position becomes the reference point for the first delta in
            // mouseClickMove.
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.fps.getX() + FPS_X_OFFSET && mouseX <= cfg.fps.getX() + FPS_X_OFFSET + FPS_W &&
                mouseY >= cfg.fps.getY() && mouseY <= cfg.fps.getY() + FPS_H) {

            dragging = true;
            draggingTarget = "fps";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.cps.getX() + CPS_X_OFFSET && mouseX <= cfg.cps.getX() + CPS_X_OFFSET + CPS_W &&
                mouseY >= cfg.cps.getY() && mouseY <= cfg.cps.getY() + CPS_H) {

            dragging = true;
            draggingTarget = "cps";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.direction.getX() + DIRECTION_X_OFFSET && mouseX <= cfg.direction.getX() + DIRECTION_X_OFFSET + DIRECTION_W &&
                mouseY >= cfg.direction.getY() && mouseY <= cfg.direction.getY() + DIRECTION_H) {

            dragging = true;
            draggingTarget = "direction";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        // The armor and potion sizes come from fresh renderers, created only when the four earlier
        // tests fail.
        HudRenderer armorRenderer = new HudRenderer();
        int armorWidth = armorRenderer.getHudWidth();
        int armorHeight = armorRenderer.getHudHeight();

        if (mouseX >= cfg.armorhud.getX() && mouseX <= cfg.armorhud.getX() + armorWidth &&
                mouseY >= cfg.armorhud.getY() && mouseY <= cfg.armorhud.getY() + armorHeight) {

            dragging = true;
            draggingTarget = "armorhud";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        PotionRenderer potionRenderer = new PotionRenderer();
        int potionWidth = potionRenderer.getHudWidth();
        int potionHeight = potionRenderer.getHudHeight();

        if (mouseX >= cfg.potion.getX() && mouseX <= cfg.potion.getX() + potionWidth &&
                mouseY >= cfg.potion.getY() && mouseY <= cfg.potion.getY() + potionHeight) {

            dragging = true;
            draggingTarget = "potionhud";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.coordinates.getX() + COORDINATES_X_OFFSET && mouseX <= cfg.coordinates.getX() + COORDINATES_X_OFFSET + COORDINATES_W &&
                mouseY >= cfg.coordinates.getY() && mouseY <= cfg.coordinates.getY() + COORDINATES_H) {

            dragging = true;
            draggingTarget = "coordinates";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.togglesprint.getX() + TOGGLE_X_OFFSET && mouseX <= cfg.togglesprint.getX() + TOGGLE_X_OFFSET + TOGGLE_W &&
                mouseY >= cfg.togglesprint.getY() && mouseY <= cfg.togglesprint.getY() + TOGGLE_H) {

            dragging = true;
            draggingTarget = "toggle";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.ping.getX() + PING_X_OFFSET && mouseX <= cfg.ping.getX() + PING_X_OFFSET + PING_W &&
                mouseY >= cfg.ping.getY() && mouseY <= cfg.ping.getY() + PING_H) {

            dragging = true;
            draggingTarget = "ping";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }

        if (mouseX >= cfg.claim.getX() + CLAIM_X_OFFSET && mouseX <= cfg.claim.getX() + CLAIM_X_OFFSET + CLAIM_W &&
                mouseY >= cfg.claim.getY() && mouseY <= cfg.claim.getY() + CLAIM_H) {

            dragging = true;
            draggingTarget = "claim";
            lastMouseX = mouseX; lastMouseY = mouseY; return;
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int action) {
        // Releasing any mouse button ends the drag, even if the click did not hit an element.
        dragging = false;
        draggingTarget = null;
    }

    @Override
    protected void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // The superclass runs first so its own drag handling still happens.
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);

        if (dragging && draggingTarget != null) {
            Config cfg = Config.getInstance();
            // The delta is taken from the previous event, and lastMouse is updated at the end. For
            // example, moves to 105 then 110 from a click at 100 give dx 5 and then 5.
            int dx = mouseX - lastMouseX;
            int dy = mouseY - lastMouseY;

            // The limits exclude the red frame. With a window 400 wide the usable x range is 2 to
            // 398.
            int leftBound = borderThickness;
            int topBound = borderThickness;
            int rightBound = width - borderThickness;
            int bottomBound = height - borderThickness;

            switch (draggingTarget) {
                case "keystrokes":
                    int keystrokesH = cfg.keystrokes.isShowingMouseButtons() ? 74 : 62;
                    int newX = cfg.keystrokes.getX() + dx;
                    int newY = cfg.keystrokes.getY() + dy;

                    // Clamps so the whole box stays inside the limits. For example, with
                    // rightBound 398 and newX 350, the upper limit 398 - 74 = 324 wins. If the
                    // window is too small for the box, Math.max applies last, so the left or top
                    // limit takes precedence.
                    newX = Math.max(leftBound, Math.min(rightBound - KEYSTROKES_W, newX));
                    newY = Math.max(topBound, Math.min(bottomBound - keystrokesH, newY));

                    cfg.keystrokes.setX(newX);
                    cfg.keystrokes.setY(newY);
                    break;
                case "fps":
                    int newStoredX = cfg.fps.getX() + dx;
                    int newStoredY = cfg.fps.getY() + dy;

                    // The clamp is on the stored X, so the offset is subtracted from both limits.
                    // The stored X may go as low as 2 - 24 = -22 while the visible box still
                    // starts at x 2.
                    newStoredX = Math.max(leftBound - FPS_X_OFFSET, Math.min(rightBound - FPS_W - FPS_X_OFFSET, newStoredX));
                    newStoredY = Math.max(topBound, Math.min(bottomBound - FPS_H, newStoredY));

                    cfg.fps.setX(newStoredX);
                    cfg.fps.setY(newStoredY);
                    break;
                case "cps":
                    int newCpsX = cfg.cps.getX() + dx;
                    int newCpsY = cfg.cps.getY() + dy;

                    newCpsX = Math.max(leftBound - CPS_X_OFFSET, Math.min(rightBound - CPS_W - CPS_X_OFFSET, newCpsX));
                    newCpsY = Math.max(topBound, Math.min(bottomBound - CPS_H, newCpsY));

                    cfg.cps.setX(newCpsX);
                    cfg.cps.setY(newCpsY);
                    break;
                case "direction":
                    int newDirectionX = cfg.direction.getX() + dx;
                    int newDirectionY = cfg.direction.getY() + dy;

                    newDirectionX = Math.max(leftBound - DIRECTION_X_OFFSET, Math.min(rightBound - DIRECTION_W - DIRECTION_X_OFFSET, newDirectionX));
                    newDirectionY = Math.max(topBound, Math.min(bottomBound - DIRECTION_H, newDirectionY));

                    cfg.direction.setX(newDirectionX);
                    cfg.direction.setY(newDirectionY);
                    break;
                case "armorhud":
                    HudRenderer armorRenderer = new HudRenderer();
                    int armorWidth = armorRenderer.getHudWidth();
                    int armorHeight = armorRenderer.getHudHeight();

                    int newArmorX = cfg.armorhud.getX() + dx;
                    int newArmorY = cfg.armorhud.getY() + dy;

                    // Armor and potion have no X offset and clamp their stored position directly
                    // against the limits.
                    newArmorX = Math.max(leftBound, Math.min(rightBound - armorWidth, newArmorX));
                    newArmorY = Math.max(topBound, Math.min(bottomBound - armorHeight, newArmorY));

                    cfg.armorhud.setX(newArmorX);
                    cfg.armorhud.setY(newArmorY);
                    break;
                case "potionhud":
                    PotionRenderer potionRenderer = new PotionRenderer();
                    int potionWidth = potionRenderer.getHudWidth();
                    int potionHeight = potionRenderer.getHudHeight();

                    int newPotionX = cfg.potion.getX() + dx;
                    int newPotionY = cfg.potion.getY() + dy;

                    newPotionX = Math.max(leftBound, Math.min(rightBound - potionWidth, newPotionX));
                    newPotionY = Math.max(topBound, Math.min(bottomBound - potionHeight, newPotionY));

                    cfg.potion.setX(newPotionX);
                    cfg.potion.setY(newPotionY);
                    break;
                case "coordinates":
                    int newCoordX = cfg.coordinates.getX() + dx;
                    int newCoordY = cfg.coordinates.getY() + dy;

                    newCoordX = Math.max(leftBound - COORDINATES_X_OFFSET, Math.min(rightBound - COORDINATES_W - COORDINATES_X_OFFSET, newCoordX));
                    // The height is read again from the coords instance here. The hit test and
                    // outline use the value captured in COORDINATES_H.
                    newCoordY = Math.max(topBound, Math.min(bottomBound - coords.getHeight(), newCoordY));

                    cfg.coordinates.setX(newCoordX);
                    cfg.coordinates.setY(newCoordY);
                    break;
                case "toggle":
                    int newToggleX = cfg.togglesprint.getX() + dx;
                    int newToggleY = cfg.togglesprint.getY() + dy;

                    newToggleX = Math.max(leftBound - TOGGLE_X_OFFSET, Math.min(rightBound - TOGGLE_W - TOGGLE_X_OFFSET, newToggleX));
                    newToggleY = Math.max(topBound, Math.min(bottomBound - toggle.getHeight(), newToggleY));

                    cfg.togglesprint.setX(newToggleX);
                    cfg.togglesprint.setY(newToggleY);
                    break;
                case "ping":
                    int newPingX = cfg.ping.getX() + dx;
                    int newPingY = cfg.ping.getY() + dy;

                    newPingX = Math.max(leftBound - PING_X_OFFSET, Math.min(rightBound - PING_W - PING_X_OFFSET, newPingX));
                    newPingY = Math.max(topBound, Math.min(bottomBound - ping.getHeight(), newPingY));

                    cfg.ping.setX(newPingX);
                    cfg.ping.setY(newPingY);
                    break;
                case "claim":
                    int newClaimX = cfg.claim.getX() + dx;
                    int newClaimY = cfg.claim.getY() + dy;

                    newClaimX = Math.max(leftBound - CLAIM_X_OFFSET, Math.min(rightBound - CLAIM_W - CLAIM_X_OFFSET, newClaimX));
                    newClaimY = Math.max(topBound, Math.min(bottomBound - claim.getHeight(), newClaimY));

                    cfg.claim.setX(newClaimX);
                    cfg.claim.setY(newClaimY);
                    break;
            }

            // These are updated only during a drag. A new drag therefore always starts from the
            // position recorded in mouseClicked.
            lastMouseX = mouseX;
            lastMouseY = mouseY;
        }
    }

    @Override
    public void onGuiClosed() {
        // Drags change Config only in memory. They are written out here, once, whenever this
        // screen is closed.
        Config.getInstance().save();
    }
}
