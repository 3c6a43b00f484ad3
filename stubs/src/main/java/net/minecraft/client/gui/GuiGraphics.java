// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public class GuiGraphics {
    /**
     * Prints instead of drawing, and returns x rather than Minecraft's end position of the text.
     */
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        System.out.println("[toast] " + text.getString());
        return x;
    }
    public void renderFakeItem(ItemStack stack, int x, int y) { System.out.println("[toast icon] " + stack); }
}
