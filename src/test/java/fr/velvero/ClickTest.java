/*
 * Covers Click's record of recent clicks: clicks older than one second drop out of the window
 * count, and isAutoClicking reports a burst over a limit only once it has lasted the given time.
 * Click's state is static and shared by both tests, so the checks use lower bounds or a limit
 * taken from the count at the start.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.velvero.client.mod.cps.util.Click;

import org.junit.Test;

public class ClickTest {

    @Test
    public void clicksOlderThanASecondDropOut() throws InterruptedException {
        Click.addClick();
        Click.addClick();
        // Earlier clicks from the other test may still be in the window, so only a lower bound
        // holds here.
        assertTrue(Click.getClicksInWindow() >= 2);
        Thread.sleep(1100);
        Click.addClick();
        // After 1.1 s both earlier clicks are over a second old, so only the new one is left.
        assertEquals(1, Click.getClicksInWindow());
    }

    @Test
    public void autoClickingOnlyOnceMoreThanTheLimitHasLastedTheDuration() throws InterruptedException {
        // The limit sits two above the current count, so the three clicks below go exactly one
        // over it.
        int limit = Click.getClicksInWindow() + 2;
        for (int i = 0; i < 3; i++) {
            Click.addClick();
        }
        // The burst is over the limit but has not yet lasted 200 ms.
        assertFalse(Click.isAutoClicking(limit, 200));
        Thread.sleep(250);
        assertTrue(Click.isAutoClicking(limit, 200));
        // With limit + 1 the count is no longer over the limit.
        assertFalse(Click.isAutoClicking(limit + 1, 200));
        // Asking again with the same limit gives false: the burst is reported once, not on every
        // call.
        assertFalse(Click.isAutoClicking(limit, 200));
    }
}
