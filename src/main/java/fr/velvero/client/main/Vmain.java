/*
 * Client core, held as an eagerly created singleton. launch runs init, which sets up key bindings
 * and creates the AntiXray reload listener. It then creates every HUD module's renderer and
 * finally requests the configuration. registerRenderMods is the drawing counterpart that asks each
 * module's renderer to draw, so it relies on registerInitMods having run: HudMod, for one, returns
 * a null renderer until its init. Logging goes through one log4j logger with a fixed prefix.
 */
package fr.velvero.client.main;

import fr.velvero.client.mod.armorhud.HudMod;
import fr.velvero.client.mod.claimhud.ClaimHudMod;
import fr.velvero.client.mod.coordinateshud.CoordinatesMod;
import fr.velvero.client.mod.cps.CpsMod;
import fr.velvero.client.mod.direction.DirectionMod;
import fr.velvero.client.mod.fps.FpsMod;
import fr.velvero.client.mod.keystroke.KeystrokesMod;
import fr.velvero.client.mod.ping.PingMod;
import fr.velvero.client.mod.potionhud.PotionHudMod;
import fr.velvero.client.mod.togglesprint.ToggleSprintMod;
import fr.velvero.util.AntiXray;
import fr.velvero.util.Config;
import fr.velvero.util.KeyManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Vmain {

    public static Vmain instance = new Vmain();
    private static Minecraft mc;
    /**
     * Holds whatever Minecraft.getMinecraft() returns when this class is initialised.
     */
    public static final Minecraft MINECRAFT = Minecraft.getMinecraft();
    private static final Logger logger = LogManager.getLogger();
    private AntiXray antiXRay;

    public static Vmain getInstance() {
        return instance;
    }

    public static boolean DEFAULT_USERNAME = false;

    public static void log(String message) {
        logger.log(Level.INFO, "[VéluniaLog] " + message);
    }

    public static final String USERNAME = "Joueur01";
    public static final String PROJECT_NAME = "Vélunia";
    public static final String PROJECT_VERSION = " - V1";

    public void launch() {
        log("Démarrage du core!");
        init();
        registerInitMods();
        // The Config singleton is requested last, after the mod renderers exist.
        Config.getInstance();
    }

    public void init() {
        log("Initialisation réussite !");
        KeyManager.init();
        antiXRay = new AntiXray(Minecraft.getMinecraft());

        // Enregistrement du listener de rechargement des ressources
        IResourceManager manager = Minecraft.getMinecraft().getResourceManager();
        // Only a SimpleReloadableResourceManager gets the listener registered. With any other
        // manager, AntiXray is created but receives no reload callbacks.
        if (manager instanceof SimpleReloadableResourceManager) {
            SimpleReloadableResourceManager reloadable = (SimpleReloadableResourceManager) manager;
            reloadable.registerReloadListener(antiXRay);
        }
    }

    /**
     * Produces "Vélunia - V1"; the version constant carries its own leading separator.
     */
    public String getWindowTitle() {
        StringBuilder stringBuilder = new StringBuilder(PROJECT_NAME);
        stringBuilder.append(PROJECT_VERSION);
        return stringBuilder.toString();
    }

    public static void registerRenderMods() {
        KeystrokesMod.getRenderer().renderKeystrokes();
        FpsMod.getRenderer().renderFps();
        CpsMod.getRenderer().renderCps();
        DirectionMod.getRenderer().renderDirection();
        HudMod.getRenderer().renderHud();
        PotionHudMod.getRenderer().renderHud();
        CoordinatesMod.getRenderer().renderCoordinates();
        ToggleSprintMod.getRenderer().renderToggleSprint();
        PingMod.getRenderer().renderPing();
        ClaimHudMod.getRenderer().renderClaimHud();
    }

    public static void registerInitMods() {
        log("Initialisation des mods réussit !");
        KeystrokesMod.init();
        FpsMod.init();
        CpsMod.init();
        DirectionMod.init();
        HudMod.init();
        PotionHudMod.init();
        CoordinatesMod.init();
        ToggleSprintMod.init();
        PingMod.init();
        ClaimHudMod.init();
    }
}
