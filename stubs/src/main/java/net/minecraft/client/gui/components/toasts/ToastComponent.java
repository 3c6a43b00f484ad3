// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.components.toasts;
import net.minecraft.client.gui.*;
public class ToastComponent {
    public void addToast(Toast toast) {
        GuiGraphics graphics = new GuiGraphics();
        // Renders immediately every 2500 ms of toast time, instead of queuing the toast like
        // Minecraft.
        for (long time = 0; toast.render(graphics, this, time) == Toast.Visibility.SHOW; time += 2500) {}
    }
}
