/*
 * Creates the client's extra key bindings and stores them in public static fields that other code
 * can poll. Each binding is also appended to the game settings' key binding array, so it sits
 * alongside the built-in keys. init needs the Minecraft instance and its gameSettings to exist.
 * Each call appends another set of seven bindings.
 */
package fr.velvero.util;

import fr.velvero.client.main.Vmain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class KeyManager
{
	public static KeyBinding keyTest;
	public static KeyBinding keyToggleSprint;
	public static KeyBinding keyToggleSneak;
	public static KeyBinding macro1;
	public static KeyBinding macro2;
	public static KeyBinding macro3;
	public static KeyBinding macro4;
	
	public static void init()
	{
		Vmain.log("Initialisation des nouvelle touches");
		
	    // Each binding takes a description, a default key code and a category, and all seven share
	    // the same category.
	    keyTest = new KeyBinding("Mod Options", 50, "Vélunia");
	    keyToggleSprint = new KeyBinding("ToggleSprint", 34, "Vélunia");
	    keyToggleSneak = new KeyBinding("ToggleSneak", 24, "Vélunia");
	    macro1 = new KeyBinding("Macro 1", 79, "Vélunia");
	    macro2 = new KeyBinding("Macro 2", 80, "Vélunia");
	    macro3 = new KeyBinding("Macro 3", 81, "Vélunia");
	    macro4 = new KeyBinding("Macro 4", 75, "Vélunia");

	    GameSettings options = Minecraft.getMinecraft().gameSettings;
	    // Appending one binding at a time rebuilds the array seven times, and the order of these
	    // calls sets the order in the array.
	    options.keyBindings = append(options.keyBindings, keyTest);
	    options.keyBindings = append(options.keyBindings, keyToggleSprint);
	    options.keyBindings = append(options.keyBindings, keyToggleSneak);
	    options.keyBindings = append(options.keyBindings, macro1);
	    options.keyBindings = append(options.keyBindings, macro2);
	    options.keyBindings = append(options.keyBindings, macro3);
	    options.keyBindings = append(options.keyBindings, macro4);
	}
	
	/**
	 * Returns a new array one longer than arr, with key in the last slot. arr itself is not
	 * changed, so the caller must store the result.
	 */
	private static KeyBinding[] append(KeyBinding[] arr, KeyBinding key)
	{
	    KeyBinding[] newArr = new KeyBinding[arr.length + 1];
	    System.arraycopy(arr, 0, newArr, 0, arr.length);
	    newArr[arr.length] = key;
	    return newArr;
	}
}
