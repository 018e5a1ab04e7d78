/*
 * Centres a container screen and draws its layers, but, unlike Minecraft's, draws no slots, items
 * or tooltips.
 */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/**
 * Stand-in for Minecraft 1.8's `GuiContainer`: a screen over a container, centred at its size.
 */
public abstract class GuiContainer extends GuiScreen {
    protected int xSize = 176;
    protected int ySize = 166;
    public Container inventorySlots;
    protected int guiLeft;
    protected int guiTop;

    public GuiContainer(Container inventorySlots) {
        this.inventorySlots = inventorySlots;
    }

    @Override
    public void initGui() {
        super.initGui();
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawGuiContainerForegroundLayer(mouseX, mouseY);
    }

    protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }
}
