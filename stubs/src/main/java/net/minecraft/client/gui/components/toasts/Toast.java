// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.components.toasts;
import net.minecraft.client.gui.*;
public interface Toast {
    Visibility render(GuiGraphics graphics, ToastComponent toastComponent, long timeSinceLastVisible);
    enum Visibility { SHOW, HIDE }
}
