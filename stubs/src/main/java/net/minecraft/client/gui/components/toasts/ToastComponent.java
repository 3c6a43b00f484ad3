// Stand-in for Minecraft 1.21.1's ToastComponent: draws a toast added every 2.5 seconds of its time until it hides.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {
    private final Minecraft minecraft;

    public ToastComponent(Minecraft minecraft) { this.minecraft = minecraft; }

    public Minecraft getMinecraft() { return minecraft; }

    public void addToast(Toast toast) {
        GuiGraphics graphics = new GuiGraphics();
        for (long time = 0; toast.render(graphics, this, time) == Toast.Visibility.SHOW; time += 2500) {}
    }
}
