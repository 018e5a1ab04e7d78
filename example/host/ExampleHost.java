/*
 * Drives the client from text lines. boot builds a Minecraft with the local player, its tab-list
 * entry, the item registry and the recipes, then launches Vmain. main then passes each non-blank
 * stdin line to handle until input ends or mc.running turns false. handle dispatches on the first
 * word, either to the input paths key and mouse, to frame, or to the helpers packet, playerInfo,
 * item and place, which change the world directly. key, mouse and frame share mouseX and mouseY,
 * the last pointer position, and frame draws name tags for the players held in others.
 */
package host;

import com.mojang.authlib.GameProfile;

import fr.velvero.client.gui.GuiOptionMods;
import fr.velvero.client.gui.GuiPlayerTabOverlayVelvero;
import fr.velvero.client.main.Vmain;
import fr.velvero.client.mod.armorhud.HudMod;
import fr.velvero.client.mod.claimhud.ClaimHudMod;
import fr.velvero.client.mod.coordinateshud.CoordinatesMod;
import fr.velvero.client.mod.cps.CpsMod;
import fr.velvero.client.mod.cps.util.Click;
import fr.velvero.client.mod.direction.DirectionMod;
import fr.velvero.client.mod.fps.FpsMod;
import fr.velvero.client.mod.keystroke.KeystrokesMod;
import fr.velvero.client.mod.ping.PingMod;
import fr.velvero.client.mod.potionhud.PotionHudMod;
import fr.velvero.client.mod.pseudo.NameTagCaller;
import fr.velvero.client.mod.togglesprint.ToggleSprintMod;
import fr.velvero.item.crafting.FurnaceRecipesVelvero;
import fr.velvero.item.crafting.RecipesArmorVelvero;
import fr.velvero.item.crafting.RecipesCraftingVelvero;
import fr.velvero.network.packet.read.PlayerInfoPacket;
import fr.velvero.network.packet.read.TestPacket;
import fr.velvero.util.Config;
import fr.velvero.util.KeyManager;
import fr.velvero.util.configs.MacrosConfig;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.PotionEffect;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Example host: does what the patched Minecraft client did around the project, over the stand-in
 * in stubs/. It boots the client, then reads one input event a line from stdin (see README) until
 * the input ends or the client shuts down; the server's part is played by the packet, effect,
 * player, item, pos and spawn lines.
 */
public final class ExampleHost {
    public final Minecraft mc;
    private final GuiPlayerTabOverlayVelvero tabOverlay;
    /**
     * Players added by spawn lines, keyed by name. frame draws their tags in insertion order, and
     * a repeated name replaces the player without moving it in that order.
     */
    private final Map<String, EntityPlayer> others = new LinkedHashMap<>();
    /**
     * The last pointer position given to mouse. A drag turns the player by the difference from it,
     * and a click's release, the wheel and frame's drawScreen reuse it.
     */
    private int mouseX;
    private int mouseY;

    /**
     * Only boot builds a host, once the client is set up, so the tab overlay gets the finished mc.
     */
    private ExampleHost(Minecraft mc) {
        this.mc = mc;
        this.tabOverlay = new GuiPlayerTabOverlayVelvero(mc);
    }

    public static void main(String[] args) throws IOException {
        ExampleHost host = boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // running is checked before each read, so a line that shuts the client down is the last
        // one handled. A runtime exception from a malformed line is not caught, and it ends main.
        while (host.mc.running && (line = in.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                host.handle(line.trim());
            }
        }
    }

    /**
     * A 854x480 window, the player at 0, 64, 0 with its own tab-list entry, the registries and the
     * recipes, then the client's launch.
     */
    public static ExampleHost boot() {
        Minecraft mc = new Minecraft(854, 480);
        // nameUUIDFromBytes is deterministic, so a name always maps to the same UUID, here, in
        // playerInfo and in spawn.
        GameProfile profile = profile(Vmain.USERNAME);
        mc.thePlayer = new EntityPlayerSP(profile);
        mc.thePlayer.posY = 64;
        // The render view entity is the player, so DirectionHud's facing and frame's name-tag
        // distance are measured from it.
        mc.renderViewEntity = mc.thePlayer;
        mc.getNetHandler().addPlayerInfo(new NetworkPlayerInfo(profile));
        // Runs before the recipe lines and before any item line looks names up in
        // Item.itemRegistry.
        Bootstrap.register();
        new RecipesArmorVelvero().addRecipes(CraftingManager.getInstance());
        new RecipesCraftingVelvero().addRecipes(CraftingManager.getInstance());
        new FurnaceRecipesVelvero().addRecipesFurnace(FurnaceRecipes.instance());
        // launch comes last, after the player, tab list and recipes exist, and the window title is
        // read only after it.
        Vmain.getInstance().launch();
        System.out.println(Vmain.getInstance().getWindowTitle());
        return new ExampleHost(mc);
    }

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
    }

    public void handle(String line) throws IOException {
        // The line is split on single spaces, so two spaces in a row give an empty word. A missing
        // word throws ArrayIndexOutOfBoundsException, and a bad number throws
        // NumberFormatException.
        String[] word = line.split(" ");
        switch (word[0]) {
            case "key":
                // The press is handled fully, including any toggle or macro it triggers, before
                // the release of the same code is sent.
                key(Integer.parseInt(word[1]), true, (char) 0);
                key(Integer.parseInt(word[1]), false, (char) 0);
                break;
            case "keydown":
                key(Integer.parseInt(word[1]), true, (char) 0);
                break;
            case "keyup":
                key(Integer.parseInt(word[1]), false, (char) 0);
                break;
            case "type":
                // Takes every character after "type " as a press with code 0 and sends no release.
                // In game only the code-0 binding changes, so the characters reach nothing but an
                // open screen. A bare "type" throws, because the trimmed line is only 4 long.
                for (char c : line.substring(5).toCharArray()) {
                    key(0, true, c);
                }
                break;
            case "click":
                // The press is sent at the given point. The release goes to the same point, read
                // back from mouseX and mouseY, which the press has just stored.
                mouse(button(word), true, Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
                mouse(button(word), false, mouseX, mouseY, 0);
                break;
            case "mousedown":
                mouse(button(word), true, Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
                break;
            case "drag":
                // Button -1 is a move with no button change, and in game a drag turns the player.
                mouse(-1, false, Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
                break;
            case "mouseup":
                mouse(button(word), false, Integer.parseInt(word[1]), Integer.parseInt(word[2]), 0);
                break;
            case "wheel":
                // The wheel keeps the pointer where it was, so in game it adds no turn.
                mouse(-1, false, mouseX, mouseY, Integer.parseInt(word[1]));
                break;
            case "frame":
                frame();
                break;
            case "packet":
                packet(word);
                break;
            case "effect":
                // Seconds become ticks at 20 a second, and the level becomes a zero-based
                // amplifier. For example, "effect speed 30 2" gives 600 ticks at amplifier 1.
                mc.thePlayer.addPotionEffect(new PotionEffect(word[1], Integer.parseInt(word[2]) * 20, Integer.parseInt(word[3]) - 1));
                break;
            case "player":
                // Sets the ping of the named tab-list entry, adding the entry first if the name is
                // new.
                playerInfo(word[1]).setResponseTime(Integer.parseInt(word[2]));
                break;
            case "item":
                item(word[1], word[2], Integer.parseInt(word[3]));
                break;
            case "pos":
                // pos X Y Z reads from word 1. spawn NAME X Y Z HEALTH reads from word 2, after
                // the name.
                place(mc.thePlayer, word, 1);
                break;
            case "spawn":
                EntityPlayer other = new EntityPlayer(profile(word[1]));
                place(other, word, 2);
                other.setHealth(Float.parseFloat(word[5]));
                others.put(word[1], other);
                break;
            default:
                System.out.println("unknown input: " + line);
        }
    }

    /**
     * The button is the optional fourth word and defaults to 0. mouse maps 0 to binding code -100
     * and 1 to -99.
     */
    private static int button(String[] word) {
        return word.length > 3 ? Integer.parseInt(word[3]) : 0;
    }

    /**
     * With a screen open the key goes to it; in game it sets the bindings, and the client acts on
     * the presses.
     */
    private void key(int code, boolean down, char character) throws IOException {
        if (mc.currentScreen != null) {
            // The event is queued together with its character, and the screen reads the queue at
            // once.
            Keyboard.addEvent(code, character, down);
            mc.currentScreen.handleInput();
            return;
        }
        // setKeyBindState marks the key as held, and onTick counts one press. The isPressed loops
        // below consume those counted presses, so each loop runs once per press.
        KeyBinding.setKeyBindState(code, down);
        if (down) {
            KeyBinding.onTick(code);
        }
        while (KeyManager.keyTest.isPressed()) {
            // Each counted press opens the mods options screen. After that currentScreen is set,
            // so later keys and mouse events go to the screen.
            mc.displayGuiScreen(new GuiOptionMods(null));
        }
        while (KeyManager.keyToggleSprint.isPressed()) {
            // These flags are static on EntityPlayerSP, so the toggle is not tied to one player
            // object.
            EntityPlayerSP.tsprintenabled = !EntityPlayerSP.tsprintenabled;
        }
        while (KeyManager.keyToggleSneak.isPressed()) {
            EntityPlayerSP.tsneakenabled = !EntityPlayerSP.tsneakenabled;
        }
        // Macro key i sends MacrosConfig slot i as chat. The four keys line up with the four
        // stored slots.
        KeyBinding[] macros = {KeyManager.macro1, KeyManager.macro2, KeyManager.macro3, KeyManager.macro4};
        for (int i = 0; i < macros.length; i++) {
            while (macros[i].isPressed()) {
                mc.thePlayer.sendChatMessage(MacrosConfig.getMacro(i));
            }
        }
        while (mc.gameSettings.keyBindTogglePerspective.isPressed()) {
            // Cycles 0, 1, 2, then back to 0. frame draws the player's own tag whenever the value
            // is not 0.
            mc.gameSettings.thirdPersonView = (mc.gameSettings.thirdPersonView + 1) % 3;
        }
        // Key code 61 is read directly, not through a binding, and it toggles on the press only.
        // Every HUD shown here hides itself while showDebugInfo is on.
        if (down && code == 61) {
            mc.gameSettings.showDebugInfo = !mc.gameSettings.showDebugInfo;
        }
    }

    /**
     * With a screen open the event goes to it; in game a move turns the player one degree a pixel,
     * a button sets its binding (attack -100, use -99) and a left press counts a click.
     */
    private void mouse(int button, boolean down, int x, int y, int wheel) throws IOException {
        if (mc.currentScreen == null && button == -1) {
            // Uses mouseX from before this event, so it must stay ahead of the update below. One
            // pixel to the right adds one degree of yaw.
            mc.thePlayer.rotationYaw += x - mouseX;
        }
        mouseX = x;
        mouseY = y;
        Mouse.addEvent(button, down, x, y, wheel);
        if (mc.currentScreen != null) {
            mc.currentScreen.handleInput();
            return;
        }
        // Empties the queue so in-game events are not left over for a screen opened later.
        while (Mouse.next()) {
            // In game the events are read here, not by a screen.
        }
        if (button >= 0) {
            // Maps button 0 to -100 (attack) and 1 to -99 (use). Both the press and the release go
            // through here, so the keystrokes HUD shows LMB and RMB as held between them.
            KeyBinding.setKeyBindState(button - 100, down);
        }
        // Only the press of button 0 is counted, so each left click adds one to the CPS count.
        if (button == 0 && down) {
            Click.addClick();
        }
    }

    /**
     * One tick and frame: the options screens asked for with openGui(), the frame count, the HUDs,
     * the tab list while held, the name tags of the players in view and, in third person, the
     * player's own, then the screen.
     */
    private void frame() {
        // Marks the start of each frame's output.
        System.out.println("frame");
        // The mod hooks run before everything else, so a screen they open is drawn by the last
        // step of this same frame.
        KeystrokesMod.ClientDisp();
        FpsMod.ClientDisp();
        CpsMod.ClientDisp();
        DirectionMod.ClientDisp();
        HudMod.ClientDisp();
        PotionHudMod.ClientDisp();
        CoordinatesMod.ClientDisp();
        ToggleSprintMod.ClientDisp();
        PingMod.ClientDisp();
        ClaimHudMod.ClientDisp();
        mc.countFrame();
        Vmain.registerRenderMods();
        tabOverlay.renderOverlay();
        for (EntityPlayer other : others.values()) {
            // Squared distances are compared, so the limit is 64 * 64 = 4096 and no square root is
            // taken. A player exactly 64 blocks away still gets a tag.
            if (other.getDistanceSqToEntity(mc.getRenderViewEntity()) <= 64 * 64) {
                GL11.glPushMatrix();
                new NameTagCaller().call(other, 64);
            }
        }
        // The player's own tag needs third person (view 1 or 2) and the F5 option of the pseudo
        // settings.
        if (mc.gameSettings.thirdPersonView != 0 && Config.getInstance().pseudo.isEnabledF5()) {
            GL11.glPushMatrix();
            new NameTagCaller().call(mc.thePlayer, 64);
        }
        if (mc.currentScreen != null) {
            // The screen is drawn last, over the HUDs and tags, at the last pointer position with
            // a partial tick of 0.
            mc.currentScreen.drawScreen(mouseX, mouseY, 0.0F);
        }
    }

    /**
     * The tab-list entry of that name, added if the tab list does not hold it yet.
     */
    private NetworkPlayerInfo playerInfo(String name) {
        // Searches linearly and returns the first entry whose name matches exactly, so case
        // matters.
        for (NetworkPlayerInfo info : mc.getNetHandler().getPlayerInfoMap()) {
            if (info.getGameProfile().getName().equals(name)) {
                return info;
            }
        }
        // A new entry gets the same name-derived UUID that profile gives everywhere else.
        NetworkPlayerInfo info = new NetworkPlayerInfo(profile(name));
        mc.getNetHandler().addPlayerInfo(info);
        return info;
    }

    /**
     * Puts the registry's item into the player's slot: head, chest, legs, feet or hand.
     */
    private void item(String slot, String name, int damage) {
        Item item = Item.itemRegistry.get(name);
        // The index follows this list: feet 0, legs 1, chest 2, head 3, and any other slot gives
        // -1.
        int armor = Arrays.asList("feet", "legs", "chest", "head").indexOf(slot);
        InventoryPlayer inventory = mc.thePlayer.inventory;
        // && binds tighter than ||, so an unknown item, or a slot that is neither armor nor
        // "hand", is reported and nothing changes.
        if (item == null || armor < 0 && !slot.equals("hand")) {
            System.out.println("unknown item or slot: " + slot + " " + name);
        } else if (armor >= 0) {
            // A single item with the given damage value replaces whatever the slot held.
            inventory.armorInventory[armor] = new ItemStack(item, 1, damage);
        } else {
            // "hand" means the selected hotbar slot, inventory.currentItem.
            inventory.mainInventory[inventory.currentItem] = new ItemStack(item, 1, damage);
        }
    }

    /**
     * Moves the player to the X, Y and Z given from word[first] on.
     */
    private static void place(EntityPlayer player, String[] word, int first) {
        player.posX = Double.parseDouble(word[first]);
        player.posY = Double.parseDouble(word[first + 1]);
        player.posZ = Double.parseDouble(word[first + 2]);
    }

    /**
     * Writes the packet as the server does (strings as an unsigned 16-bit length and UTF-8 bytes)
     * and hands it to its reader; the last text field takes the rest of the line.
     */
    private void packet(String[] word) {
        // Uses a fresh buffer for each packet, written in the field order its reader expects.
        ByteBuf buffer = Unpooled.buffer();
        // The playerinfo fields are a text, a double, a text, an int, then the rest of the line as
        // the last text.
        if (word[1].equals("playerinfo")) {
            writeUTF(buffer, word[2]);
            buffer.writeDouble(Double.parseDouble(word[3]));
            writeUTF(buffer, word[4]);
            buffer.writeInt(Integer.parseInt(word[5]));
            // Joining from word 6 onward restores the single spaces removed by the split. With no
            // words left, the last field is an empty string.
            writeUTF(buffer, String.join(" ", Arrays.copyOfRange(word, 6, word.length)));
            PlayerInfoPacket.handle(buffer);
        } else if (word[1].equals("test")) {
            // parseBoolean gives true only for "true" in any case, and false for everything else.
            buffer.writeBoolean(Boolean.parseBoolean(word[2]));
            buffer.writeInt(Integer.parseInt(word[3]));
            buffer.writeDouble(Double.parseDouble(word[4]));
            writeUTF(buffer, String.join(" ", Arrays.copyOfRange(word, 5, word.length)));
            TestPacket.handleTestPacket(buffer);
        } else {
            System.out.println("unknown packet: " + word[1]);
        }
    }

    private static void writeUTF(ByteBuf buffer, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the char count, so "é" counts 2. writeShort
        // keeps the low 16 bits, so lengths from 0 to 65535 are written exactly.
        buffer.writeShort(bytes.length);
        buffer.writeBytes(bytes);
    }
}
