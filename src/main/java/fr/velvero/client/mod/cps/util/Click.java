/*
 * Keeps click timestamps in one static list shared by all callers. getClicksInWindow prunes that
 * list to a rolling one-second count. isAutoClicking reports true once that count has stayed above
 * a limit for a given duration. Each instance starts a Swing timer that fires every second and
 * clears isBlocked once blockEndTime has passed.
 */
package fr.velvero.client.mod.cps.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Timer;

import net.minecraft.client.Minecraft;

public class Click extends Thread {
    protected Minecraft mc;
    public static int clics = 0;
    public static int maxCPS = 16;
    public static int tempsDetection = 5000;
    public static long blocageDuration = 3000;

    /**
     * addClick appends to this list, and only getClicksInWindow removes from it.
     */
    private static List<Long> clicks = new ArrayList<>();
    private static boolean isBlocked = false;
    private static long blockEndTime = 0;

    private static long autoClickStart = 0;

    public Click() {
        Timer t = new Timer(1000, e -> checkAutoClick());
        t.start();
    }

    public static void addClick() {
        clicks.add(System.currentTimeMillis());
    }

    /**
     * Drops timestamps older than 1000 ms and returns how many remain. Example: clicks at
     * now-1500, now-400 and now-100 give 2.
     */
    public static int getClicksInWindow() {
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = clicks.iterator();
        while(iterator.hasNext()) {
            long time = iterator.next();
            if(time < now - 1000) {
                iterator.remove();
            }
        }
        if(!clicks.isEmpty()) {
            long dernierClic = clicks.get(clicks.size() - 1);
            if(now - dernierClic > 1000) {
                clicks.clear();
                return 0;
            }
        }
        return clicks.size();
    }

    /**
     * The parameter, not the static maxCPS field, sets the limit. autoClickStart records when the
     * count first went over the limit, and any call at or under the limit resets it. Example: with
     * limit 16 and duration 3000, the result becomes true only if each call for 3 seconds sees 17
     * or more clicks.
     */
    public static boolean isAutoClicking(int maxCPS, long duration) {
        int cps = Click.getClicksInWindow();
        long now = System.currentTimeMillis();

        if(cps > maxCPS) {
            if(autoClickStart == 0) {
                autoClickStart = now;
            }
            if(now - autoClickStart >= duration) {
                return true;
            }
        } else {
            autoClickStart = 0;
        }
        return false;
    }


    /**
     * Runs on the Swing timer thread every 1000 ms.
     */
    private void checkAutoClick() {
        long now = System.currentTimeMillis();

        if(isBlocked && now >= blockEndTime) {
            isBlocked = false;
        }
    }

}
