/*
 * Pins StringUtils' colour codes, word wrapping by character count and truncation with dots on
 * small inputs.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;

import fr.velvero.util.StringUtils;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void colorTurnsKnownAmpersandCodesIntoLowercaseSectionCodes() {
        // &C becomes lowercase §c, the unknown &z stays, and a lone trailing & is kept.
        assertEquals("§aVert §cRouge &zrien &", StringUtils.color("&aVert &CRouge &zrien &"));
    }

    @Test
    public void truncateTextCutsBeforeTheWidthAndGivesALongWordItsOwnLine() {
        // Each word keeps its trailing space; "un deux " is 8 characters and adding "trois " would
        // make 14, past 10, so it starts a new line.
        assertEquals(Arrays.asList("un deux ", "trois ", "quatre "), StringUtils.truncateText("un deux trois quatre", 10));
        assertEquals(Arrays.asList("", "anticonstitutionnellement ", "court "), StringUtils.truncateText("anticonstitutionnellement court", 10));
    }

    @Test
    public void truncateTextWithPointsShortensOnlyAWordLongerThanMax() {
        assertEquals("abc", StringUtils.truncateTextWithPoints("abc", 10));
        assertEquals("abcdef", StringUtils.truncateTextWithPoints("abcdef", 6));
        // Over 6, three characters stay so that with the dots the result is exactly 6 long.
        assertEquals("abc...", StringUtils.truncateTextWithPoints("abcdefgh", 6));
    }
}
