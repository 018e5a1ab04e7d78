/*
 * Button that shows an item icon over a flat background and adds a red frame while the mouse is
 * over it. drawButton fills the rectangle recorded at construction, widened on each side by step,
 * and adds the frame on hover. It then renders the item centred horizontally near the top of the
 * button's current position, and drawRectangle supplies the one-pixel frame.
 */
package fr.velvero.client.gui.button;

import fr.velvero.util.Colors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButtonItem extends GuiButton {

    private ResourceLocation buttonTexture;
    private RenderItem itemRenderer;
    private ItemStack itemToDisplay;
    private int itemPosX;
    private int itemPosY;
    /**
     * Copies of the constructor bounds. The background and frame are drawn from these, not from
     * xPosition/yPosition, so moving the button later shifts only the item icon.
     */
    public final int coord1;
    public final int coord2;
    public final int longeur;
    public final int longeur2;
    public final String texte;
    /**
     * Extra width added to both sides of the background. It starts at 0, and nothing in this class
     * changes it.
     */
    private int step;

    public GuiButtonItem(int id, int x, int y, int w, int h, String text, ItemStack itemStack, int itemPosX, int itemPosY) {
        super(id, x, y, w, h, text);
    	this.buttonTexture = new ResourceLocation("textures/gui/widgets.png");
        this.itemRenderer = Minecraft.getMinecraft().getRenderItem();
        this.itemToDisplay = itemStack;
        this.itemPosX = itemPosX;
        this.itemPosY = itemPosY;
        this.coord1 = x;
        this.coord2 = y;
        this.longeur = w;
        this.longeur2 = h;
        this.texte = text;
        this.step = 0;
    }

    @Override
    public void drawButton(Minecraft minecraft, int x, int y) {
        if (!this.visible) return;
        int posX = this.xPosition;
        int posY = this.yPosition;
        int buttonWidth = this.width;
        int buttonHeight = this.height;
        // Half-open hover test: a mouse on the right or bottom edge counts as outside.
        boolean mouseOver = x >= posX && y >= posY && x < posX + buttonWidth && y < posY + buttonHeight;

        FontRenderer fontRenderer = minecraft.fontRendererObj;
        minecraft.getTextureManager().bindTexture(this.buttonTexture);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.hovered = (x >= this.xPosition && y >= this.yPosition && x < this.xPosition + this.width && y < this.yPosition + this.height);
        this.mouseDragged(minecraft, x, y);
        this.getHoverState(this.hovered);
    	
    	// Both branches fill the same background; hovering only adds the outline on top.
    	if (!mouseOver) {
    		drawRect(coord1 - step, coord2,  coord1 + longeur + step,  coord2 + longeur2, Colors.getShopItemFont());
    	} else {
    		drawRect(coord1 - step, coord2,  coord1 + longeur + step,  coord2 + longeur2, Colors.getShopItemFont());
    		drawRectangle(coord1 - step, coord2,  coord1 + longeur + step,  coord2 + longeur2, Colors.getRed().getRGB());
        }
    	
        GlStateManager.enableLighting();
        GlStateManager.enableRescaleNormal();
        // Draws the icon at a raised depth above the background rectangle.
        this.itemRenderer.zLevel = 100.0F;
        // Item icons are 16 pixels wide, so subtracting 8 from the centre centres the icon: x 100
        // and width 40 give an icon x of 112.
        this.itemRenderer.renderItemIntoGUI(this.itemToDisplay, posX + buttonWidth / 2 - 8, posY+2);
        GlStateManager.disableLighting();
    }

    @Override
    public void drawRectangle(int startX, int startY, int endX, int endY, int color) {
        drawHorizontalLine(startX, endX, startY, color);
        drawHorizontalLine(startX, endX, endY, color);
        drawVerticalLine(startX, startY, endY, color);
        drawVerticalLine(endX, startY, endY, color);
    }
}
