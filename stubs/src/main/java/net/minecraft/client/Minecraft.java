// Stand-in for Minecraft 1.21.1's client Minecraft: its font and toasts.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    private final ToastComponent toasts = new ToastComponent(this);

    public static Minecraft getInstance() { return INSTANCE; }

    public ToastComponent getToasts() { return toasts; }
}
