// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.toasts.*;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    private final ToastComponent toasts = new ToastComponent();
    public static Minecraft getInstance() { return INSTANCE; }
    public ToastComponent getToasts() { return toasts; }
}
