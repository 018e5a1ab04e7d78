package fr.velvero.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import fr.velvero.util.configs.ArmorHudConfig;
import fr.velvero.util.configs.CPSConfig;
import fr.velvero.util.configs.ClaimHudConfig;
import fr.velvero.util.configs.CoordinatesConfig;
import fr.velvero.util.configs.DirectionConfig;
import fr.velvero.util.configs.FPSConfig;
import fr.velvero.util.configs.KeystrokesConfig;
import fr.velvero.util.configs.PingConfig;
import fr.velvero.util.configs.PotionHudConfig;
import fr.velvero.util.configs.PseudoConfig;
import fr.velvero.util.configs.ToggleSprintConfig;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Settings are stored as pretty-printed JSON in config/velvero/config.json, relative to the
 * working directory; Gson reads and writes the public fields.
 */
public class Config
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final File CONFIG_DIR = new File("config/velvero");
	private static final File CONFIG_FILE = new File(CONFIG_DIR, "config.json");
	
	public KeystrokesConfig keystrokes = new KeystrokesConfig();
	public FPSConfig fps = new FPSConfig();
	public CPSConfig cps = new CPSConfig();
	public DirectionConfig direction = new DirectionConfig();
	public ArmorHudConfig armorhud = new ArmorHudConfig();
	public PotionHudConfig potion = new PotionHudConfig();
	public CoordinatesConfig coordinates = new CoordinatesConfig();
	public PseudoConfig pseudo = new PseudoConfig();
	public ToggleSprintConfig togglesprint = new ToggleSprintConfig();
	public PingConfig ping = new PingConfig();
	public ClaimHudConfig claim = new ClaimHudConfig();
	
	public static final String SKINS_PATH = "https://skins.example/api/skin-api/skins/";
	public static final String CAPES_PATH = "https://skins.example/api/skin-api/capes/";
	
	private static Config INSTANCE;
	
	/**
	 * Loads lazily, once. There is no synchronization, so the first call should come from a single
	 * thread.
	 */
	public static Config getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = load();
		return INSTANCE;
	}
	
	private static Config load()
	{
		// On first run the defaults are written, so the file exists afterwards.
		if (!CONFIG_FILE.exists())
		{
			Config c = new Config();
			c.save();
			return c;
		}
		
		try (FileReader reader = new FileReader(CONFIG_FILE))
		{
			// Gson uses the no-argument constructor, so fields missing from the JSON keep their
			// initializer defaults. An empty file gives null.
			Config c = GSON.fromJson(reader, Config.class);
			if (c != null) return c;
		}
		catch (IOException | JsonParseException e)
		{
			e.printStackTrace();
		}
		// An empty file, malformed JSON or a read error falls back to defaults and leaves the file
		// on disk untouched.
		return new Config();
	}
	
	public void save()
	{
		// The folder is created first because FileWriter fails when the parent directory does not
		// exist.
		if (!CONFIG_DIR.exists()) CONFIG_DIR.mkdirs();
		
		try (FileWriter writer = new FileWriter(CONFIG_FILE))
		{
			GSON.toJson(this, writer);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
