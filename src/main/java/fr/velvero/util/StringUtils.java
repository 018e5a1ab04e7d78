/*
 * Static, mutually independent helpers that format and split strings for display, plus one that
 * fetches a line of text over HTTP.
 */
package fr.velvero.util;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumChatFormatting;

public class StringUtils
{
	public static String toStringOnOff(boolean s)
	{
		// Returns "Oui" in green for true and "Non" in dark red for false, each prefixed with its
		// formatting code.
		return s ? EnumChatFormatting.GREEN + "Oui" : EnumChatFormatting.DARK_RED + "Non";
	}
	
	/**
	 * Wraps on spaces by character count, not pixel width. A word joins the current line while the
	 * line length plus the word plus one stays below maxWidth. With maxWidth 10, "aa bb cc dd"
	 * gives "aa bb cc " then "dd ". Lines keep their trailing space. The first entry is empty when
	 * the first word already fails the test.
	 */
	public static List<String> truncateText(String text, int maxWidth)
    {
        String[] textSplit = text.split(" ");
        List<String> cutText = Lists.newArrayListWithCapacity(textSplit.length);
        String phrase = "";

        for (String word : textSplit)
        {
            if ((phrase.length() + word.length() + 1) < maxWidth)
            {
                phrase += word + " ";
            }
            else
            {
                cutText.add(phrase);
                phrase = "";
                phrase += word + " ";
            }
        }
        cutText.add(phrase);

        return cutText;
    }
	
	public static String truncateTextWithPoints(String word, int max)
	{
		// A word of max characters or fewer already fits and is returned as it is. A longer one
		// keeps max - 3 characters and gets "...": "abcdefgh" with max 6 gives "abc...". max must
		// be at least 3.
		if (word.length() <= max) return word;
		int excess = word.length() - max + 3;

		word = word.substring(0, word.length() - excess);
		word += "...";

		return word;
	}
	
	/**
	 * Cuts text into consecutive pieces of exactly max characters, with a shorter last piece.
	 * "abcdefg" with max 3 gives "abc", "def", "g". Empty text gives an empty list, and max must
	 * be positive for the loop to end.
	 */
	public static ArrayList<String> getStringList(String text, int max) 
	{
		ArrayList<String> strings = new ArrayList<String>();

		while (text.length() > max) 
		{
			String sub = text.substring(0, max);
			text = text.substring(max);
			strings.add(sub);
		}

		if (text.length() > 0 && text.length() <= max) {
			strings.add(text);
		}
		return strings;
	}
	
	/**
	 * Replaces '&' with the section sign (char 167) only when the next character is in the code
	 * list, and lowercases that code. "&Ahi" becomes "§ahi", while "&z" and a trailing '&' stay
	 * unchanged.
	 */
	public static String color(String textToTranslate)
    {
        char[] b = textToTranslate.toCharArray();
        for (int i = 0; i < b.length - 1; i++)
        {
            if (b[i] == '&' && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1)
            {
                b[i] = (char) 167;
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }
	
	/**
	 * Returns only the first line of the response body, using 500 ms connect and read timeouts.
	 * Any exception is swallowed and leaves the empty string. An empty body gives null, because
	 * that is what readLine returns.
	 */
	public static String readURL(String urlString)
    {
        String text = "";

        try
        {
            HttpURLConnection con = (HttpURLConnection) new URL(urlString).openConnection();
            con.setConnectTimeout(500);
            con.setReadTimeout(500);

            try (BufferedReader read = new BufferedReader(new InputStreamReader(con.getInputStream())))
            {
                text = read.readLine();
            }
            finally
            {
                con.disconnect();
            }
        }
        catch (Exception e)
        {
            
        }

        return text;
    }
}
