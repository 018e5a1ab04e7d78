/*
 * Keeps four macro texts in a static array. The static block loads them from JSON, getMacro and
 * setMacro touch only memory, and save writes the whole array back as a JSON array of strings.
 * Texts set without a later save are lost at the next load or exit.
 */
package fr.velvero.util.configs;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;

/**
 * The four macro texts, kept in config/velvero/macros.json beside config.json. They are read when
 * the class is first used, so the macro keys work before the macros screen is opened.
 */
public class MacrosConfig
{
    private static final Gson GSON = new Gson();
    private static final File MACROS_FILE = new File("config/velvero", "macros.json");
    /**
     * Always four slots, so an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static String[] macros = new String[4];

    /**
     * Must stay below the fields, since static initializers run in text order and load needs GSON,
     * MACROS_FILE and macros already set.
     */
    static
    {
        load();
    }

    /**
     * A missing, empty or malformed file, or a slot missing from it, gives an empty text.
     */
    public static void load()
    {
        String[] read = null;
        if (MACROS_FILE.exists())
        {
            try (Reader reader = Files.newBufferedReader(MACROS_FILE.toPath()))
            {
                read = GSON.fromJson(reader, String[].class);
            }
            catch (IOException | JsonParseException e)
            {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < macros.length; i++)
            macros[i] = read != null && i < read.length && read[i] != null ? read[i] : "";
    }

    public static String getMacro(int index)
    {
        return macros[index];
    }

    public static void setMacro(int index, String text)
    {
        macros[index] = text;
    }

    public static void save()
    {
        MACROS_FILE.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(MACROS_FILE.toPath()))
        {
            GSON.toJson(macros, writer);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
