/*
 * Checks that GuiButtonItem outlines itself in red only when the mouse is over it. An anonymous
 * subclass overrides drawRectangle to record each colour instead of drawing, and drawButton is
 * called once with the mouse outside and once inside.
 */
package fr.velvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.velvero.client.gui.button.GuiButtonItem;
import fr.velvero.init.VItems;
import fr.velvero.util.Colors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class GuiButtonItemTest extends HostTest {

    @Test
    public void outlinesItselfInRedOnlyUnderTheMouse() {
        final List<Integer> outlines = new ArrayList<>();
        GuiButtonItem button = new GuiButtonItem(0, 10, 10, 40, 30, "", new ItemStack(VItems.ruby), 0, 0) {
            @Override
            public void drawRectangle(int startX, int startY, int endX, int endY, int color) {
                outlines.add(color);
            }
        };
        button.drawButton(host.mc, 60, 20);
        // With the mouse at 60, 20 the button draws no outline.
        assertTrue(outlines.isEmpty());
        button.drawButton(host.mc, 20, 20);
        // With the mouse at 20, 20 there is exactly one drawRectangle call, and its colour is
        // Colors' red.
        assertEquals(Collections.singletonList(Colors.getRed().getRGB()), outlines);
    }
}
