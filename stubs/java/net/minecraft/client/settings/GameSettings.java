package net.minecraft.client.settings;

/**
 * Stand-in for Minecraft 1.8's `GameSettings`: the vanilla bindings the project and the host use,
 * and the display options it reads.
 */
public class GameSettings {
    public KeyBinding keyBindForward = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding keyBindLeft = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding keyBindBack = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding keyBindRight = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding keyBindJump = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding keyBindPlayerList = new KeyBinding("key.playerlist", 15, "key.categories.multiplayer");
    public KeyBinding keyBindTogglePerspective = new KeyBinding("key.togglePerspective", 63, "key.categories.misc");
    /**
     * Only nine bindings here; Minecraft's array holds every vanilla binding, such as sneak,
     * inventory and chat, so a loop over it sees more there.
     */
    public KeyBinding[] keyBindings = {keyBindAttack, keyBindUseItem, keyBindForward, keyBindLeft, keyBindBack,
            keyBindRight, keyBindJump, keyBindPlayerList, keyBindTogglePerspective};
    public boolean showDebugInfo;
    public int thirdPersonView;
    public int guiScale;
}
