/*
 * Keystrokes settings with default position 2, 2. The mouse row is on by default, which makes the
 * block 74 pixels high in KeystrokesRenderer.
 */
package fr.velvero.util.configs;

/**
 * Settings of the keystrokes HUD; the mouse buttons add a row under the keys.
 */
public class KeystrokesConfig extends TextModConfig
{
    private boolean showingMouseButtons = true;

    public KeystrokesConfig()
    {
        super(2, 2);
    }

    public boolean isShowingMouseButtons() { return showingMouseButtons; }
    public void setShowingMouseButtons(boolean showingMouseButtons) { this.showingMouseButtons = showingMouseButtons; }
}
