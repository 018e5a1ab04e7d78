/*
 * Sets the shared Click.clics counter back to zero each time an action event is delivered to it.
 */
package fr.velvero.client.mod.cps.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import net.minecraft.client.Minecraft;

public class Clicks implements ActionListener {

private Minecraft mc;

    @Override
    public void actionPerformed(ActionEvent e) {
        Click.clics = 0;
    }
}
