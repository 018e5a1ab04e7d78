/*
 * Shows a searchable, scrollable grid of every crafting recipe's output and, for the clicked item,
 * draws that recipe's ingredients. The screen copies recipe outputs from the crafting manager into
 * a static set once. On each keystroke it filters them by display name into displayedItems and
 * sorts them by item ID. Mouse wheel input moves a 0 to 1 scroll fraction that drawScreen turns
 * into a row offset. A left click in the grid hands the stack to the nested container, which finds
 * the matching recipe and renders its grid; initGui must run before drawing or key input because
 * it creates the search field.
 */
package fr.velvero.client.mod.wiki;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class WikiCraft extends GuiContainer {
    /**
     * Size of the background region copied from the crafts texture, in pixels.
     */
    private static final int GUI_WIDTH = 195;
    private static final int GUI_HEIGHT = 190;

    private static final ResourceLocation tabCraft =  new ResourceLocation("textures/gui/container/crafts.png");
    private static final ResourceLocation scrollTexture = new ResourceLocation("textures/gui/container/creative_inventory/tabs.png");

    /**
     * Shared by every instance and filled only on first construction; LinkedHashSet keeps the
     * crafting manager's order and drops a recipe object seen twice.
     */
    private static final Set<IRecipe> allRecipes = new LinkedHashSet<>();
    private GuiTextField searchField;
    /**
     * Fraction of the scrollable rows passed; handleMouseInput holds it in 0 to 1, and every new
     * filter resets it to 0.
     */
    private float scroll = 0.0f;
    private List<ItemStack> displayedItems = new ArrayList<>();
    /**
     * Compared by reference in drawScreen so the recipe lookup is not repeated while the button
     * stays held.
     */
    private ItemStack selectedRecipe;
    private final ContainerCrafts container;

    public WikiCraft(EntityPlayer entityPlayer) {
        super(new ContainerCrafts());
        container = (ContainerCrafts) this.inventorySlots;

        // The guard keeps the static set from being refilled each time the screen is reopened.
        if (allRecipes.isEmpty()) {
            for (IRecipe recipe : CraftingManager.getInstance().getRecipeList()) {
                if (recipe.getRecipeOutput() != null) {
                    allRecipes.add(recipe);
                }
            }
        }

        // Seeds the list from the container's outputs; initGui then rebuilds it from allRecipes
        // with an empty filter.
        displayedItems.addAll(container.displayedItems);
        sortItemsByID(displayedItems);
    }

    private void sortItemsByID(List<ItemStack> items) {
        // List.sort is stable, so outputs sharing an item ID keep their recipe order.
        items.sort(Comparator.comparingInt(stack -> Item.getIdFromItem(stack.getItem())));
    }

    @Override
    public void initGui() {
        super.initGui();
        // Recreated on each initGui, which also runs after a window resize, so the field's
        // position follows guiLeft and guiTop.
        this.searchField = new GuiTextField(0, this.fontRendererObj, this.guiLeft + 82, this.guiTop + 6, 89, this.fontRendererObj.FONT_HEIGHT);
        this.searchField.setMaxStringLength(50);
        this.searchField.setEnableBackgroundDrawing(false);
        this.searchField.setVisible(true);
        this.searchField.setFocused(true);
        // An empty filter matches every output, since every string contains the empty string.
        updateDisplayedItems("");
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) throws IOException {
        // Keys the focused field consumes refilter the list; the rest go to the container screen's
        // handling, which covers closing the screen.
        if (this.searchField.textboxKeyTyped(typedChar, keyCode)) {
            updateDisplayedItems(this.searchField.getText());
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    private void updateDisplayedItems(String filter) {
        displayedItems.clear();
        // Lower-casing both the filter and each name makes the match case-insensitive, so a filter
        // "AB" matches a name "xaby".
        String f = filter.toLowerCase();
        for (IRecipe recipe : allRecipes) {
            ItemStack output = recipe.getRecipeOutput();
            if (output != null && output.getDisplayName().toLowerCase().contains(f)) {
                displayedItems.add(output);
            }
        }
        sortItemsByID(displayedItems);
        // Back to the top so the offset never points past the end of a shorter list.
        scroll = 0f;
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        int dWheel = Mouse.getEventDWheel();
        if (dWheel != 0) {
            // Counts the row steps past the first screen, a partly filled last row included. For
            // example, 100 items fill 12 rows, then 12 - 5 = 7, so one notch moves scroll by 1/7.
            int rows = (displayedItems.size() + 8) / 9 - 5;
            // Nothing to scroll when every item fits in the visible rows
            if (rows <= 0) return;
            // A wheel delta can be larger than one per notch, so only its sign is kept and each
            // event moves exactly one row step.
            if (dWheel > 0) dWheel = 1;
            else if (dWheel < 0) dWheel = -1;
            // Subtracting makes wheel up (positive) move toward the top, where scroll is 0.
            scroll -= (float) dWheel / rows;
            if (scroll < 0.0f) scroll = 0.0f;
            if (scroll > 1.0f) scroll = 1.0f;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        GlStateManager.disableLighting();
        GlStateManager.disableBlend();

        GlStateManager.color(1f, 1f, 1f, 1f);
        Minecraft.getMinecraft().getTextureManager().bindTexture(tabCraft);
        this.drawTexturedModalRect(this.guiLeft, this.guiTop, 0, 0, GUI_WIDTH, GUI_HEIGHT);

        this.searchField.drawTextBox();

        this.drawCenteredString(this.fontRendererObj, "Menu des Crafts", this.width / 2, this.guiTop - 10, 0xFFFFFF);

        int startX = this.guiLeft + 10;
        int startY = this.guiTop + 20;
        int slotSize = 18;
        int itemsPerRow = 9;
        int visibleRows = 5;
        // Scroll fraction times the scrollable rows, truncated: with 100 items (12 rows, 7
        // scrollable) and scroll 0.5 this gives 3, so rows 3 to 7 show.
        int rowOffset = (int) (scroll * ((displayedItems.size() + itemsPerRow - 1) / itemsPerRow - visibleRows));

        GlStateManager.enableLighting();
        RenderHelper.enableGUIStandardItemLighting();

        for (int i = 0; i < displayedItems.size(); i++) {
            // Row relative to the first visible one; items above or below the five visible rows
            // are skipped.
            int row = (i / itemsPerRow) - rowOffset;
            int col = i % itemsPerRow;
            if (row < 0 || row >= visibleRows) continue;

            int x = startX + col * slotSize;
            int y = startY + row * slotSize - 2;

            ItemStack stack = displayedItems.get(i);
            this.itemRender.renderItemAndEffectIntoGUI(stack, x, y);

            // The hit box is the full 18-pixel slot, not just the 16-pixel item.
            if (mouseX >= x && mouseX < x + slotSize && mouseY >= y && mouseY < y + slotSize) {
                // The button state is polled each frame rather than taken from a click event, so
                // holding it re-enters this block every frame; the reference check limits
                // setRecipe to one scan per newly chosen item.
                if (Mouse.isButtonDown(0)) {
                    if (this.selectedRecipe != stack) {
                        this.selectedRecipe = stack;
                        container.setRecipe(stack);
                    }
                }
            }
        }

        GlStateManager.disableLighting();

        // Only more than 45 items (five rows of nine) need a scrollbar.
        if (displayedItems.size() > visibleRows * itemsPerRow) {
            int scrollHeight = 90;
            int barX = startX + itemsPerRow * slotSize + 2;
            int barY = startY - 3;
            int barWidth = 14;
            // Handle length is proportional to the visible share, at least 10 px: with 100 items
            // it is 90 * 45 / 100 = 40, leaving 50 px of travel, so scroll 0.5 puts it 25 px down.
            int handleHeight = Math.max(10, scrollHeight * visibleRows * itemsPerRow / displayedItems.size());
            int handleY = barY + (int) ((scrollHeight - handleHeight) * scroll);

            drawRect(barX, barY, barX + barWidth, barY + scrollHeight, 0xFF888888);

            drawRect(barX, handleY, barX + barWidth, handleY + handleHeight, 0xFFCCCCCC);
        }

        // The output is drawn at a fixed spot; renderRecipe lays the ingredient grid out to its
        // left.
        if (this.selectedRecipe != null) {
            int craftX = guiLeft + 124;
            int craftY = guiTop + 138;

                container.renderRecipe(craftX, craftY);
        }

        // Tooltips are drawn in a second pass, after the grid, scrollbar and recipe, so they
        // appear above them.
        for (int i = 0; i < displayedItems.size(); i++) {
            int row = (i / itemsPerRow) - rowOffset;
            int col = i % itemsPerRow;
            if (row < 0 || row >= visibleRows) continue;
            int x = startX + col * slotSize;
            int y = startY + row * slotSize - 2;
            ItemStack stack = displayedItems.get(i);

            if (mouseX >= x && mouseX < x + slotSize && mouseY >= y && mouseY < y + slotSize) {
                this.renderToolTip(stack, mouseX, mouseY);
            }
        }

        if (this.selectedRecipe != null) {
            int craftX = guiLeft + 124;
            int craftY = guiTop + 138;

                // A 16-pixel box matching the output item that renderRecipe draws.
                if (mouseX >= craftX && mouseX < craftX + 16 && mouseY >= craftY && mouseY < craftY + 16) {
                    renderToolTip(selectedRecipe, mouseX, mouseY);
                }
        }
    }

    /**
     * Left empty because drawScreen does all drawing itself without calling the superclass, so
     * neither layer hook is used.
     */
    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {}

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {}



    /**
     * A slotless container that holds the output list and the recipe chosen for display.
     */
    public static class ContainerCrafts extends Container {
        /**
         * Every non-null output in recipe order, duplicates kept.
         */
        public List<ItemStack> displayedItems = new ArrayList<>();
        private IRecipe currentRecipe;

        public ContainerCrafts() {
            for (IRecipe r : CraftingManager.getInstance().getRecipeList()) {
                if (r.getRecipeOutput() != null) {
                    displayedItems.add(r.getRecipeOutput());
                }
            }
        }
        @Override
        public boolean canInteractWith(EntityPlayer player) {
            // Always true, so the screen stays open regardless of where the player is.
            return true;
        }

        public void setRecipe(ItemStack outputStack) {
            for (IRecipe recipe : CraftingManager.getInstance().getRecipeList()) {
                // Takes the first recipe whose output matches by item and damage, ignoring stack
                // size; if none matches, the previous recipe stays selected.
                if (recipe.getRecipeOutput() != null && recipe.getRecipeOutput().isItemEqual(outputStack)) {
                    this.currentRecipe = recipe;
                    break;
                }
            }
        }

        public void renderRecipe(int startX, int startY) {
            // Nothing is drawn until setRecipe has found a recipe.
            if (currentRecipe == null) return;
            Minecraft mc = Minecraft.getMinecraft();

            mc.getRenderItem().renderItemAndEffectIntoGUI(currentRecipe.getRecipeOutput(), startX, startY);

            int slotSize = 18;
            // The grid origin is five slots (90 px) left of the output and one slot up.
            int gridStartX = startX - (slotSize * 5);
            int gridStartY = startY - slotSize;

            if (currentRecipe instanceof ShapedRecipes) {
                ShapedRecipes shaped = (ShapedRecipes) currentRecipe;
                for (int row = 0; row < shaped.recipeHeight; row++) {
                    for (int col = 0; col < shaped.recipeWidth; col++) {
                        // Ingredients are stored row by row, so in a recipe 3 wide, row 1 column 2
                        // is index 5; null entries are empty cells.
                        int index = col + row * shaped.recipeWidth;
                        ItemStack stack = shaped.recipeItems[index];
                        if (stack != null) {
                            int x = gridStartX + col * slotSize;
                            int y = gridStartY + row * slotSize;
                            mc.getRenderItem().renderItemAndEffectIntoGUI(stack, x, y);
                        }
                    }
                }
            } else if (currentRecipe instanceof ShapelessRecipes) {
                ShapelessRecipes shapeless = (ShapelessRecipes) currentRecipe;
                List<ItemStack> items = shapeless.recipeItems;
                // Shapeless ingredients have no positions, so they fill a 3-wide grid in list
                // order, capped at nine; the fifth item (i = 4) goes to column 1, row 1.
                for (int i = 0; i < items.size() && i < 9; i++) {
                    ItemStack stack = items.get(i);
                    if (stack != null) {
                        int x = gridStartX + (i % 3) * slotSize;
                        int y = gridStartY + (i / 3) * slotSize;
                        mc.getRenderItem().renderItemAndEffectIntoGUI(stack, x, y);
                    }
                }
            }
        }
    }
}
