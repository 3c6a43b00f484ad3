/*
 * Client only: the toast for newly unlocked recipes, cycling their icons over its five seconds.
 */
package fun.zalvelio.cores.client;

import fun.zalvelio.cores.network.UnlockToastPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;

public final class UnlockToast implements Toast {

    /**
     * Milliseconds the toast lasts; render's time counts from when the toast became visible.
     */
    private static final long DISPLAY_TIME = 5000L;

    private final UnlockToastPayload payload;

    private UnlockToast(UnlockToastPayload payload) {
        this.payload = payload;
    }

    /**
     * Each payload queues its own toast on the client's toast list.
     */
    public static void show(UnlockToastPayload payload) {
        Minecraft.getInstance().getToasts().addToast(new UnlockToast(payload));
    }

    @Override
    public Visibility render(GuiGraphics graphics, ToastComponent toasts, long time) {
        Font font = Minecraft.getInstance().font;
        // The count chooses between the singular and the plural title key.
        graphics.drawString(font, Component.translatable(payload.count() == 1
                ? "trcores.unlock.toast.one" : "trcores.unlock.toast.many"), 30, 7, 0xFF500050, false);
        // The core's display name is the translation of block.trcores.<core>.
        graphics.drawString(font, Component.translatable("trcores.unlock.toast.description",
                Component.translatable("block.trcores." + payload.core()), payload.count()), 30, 18, 0xFF000000, false);
        // Each icon gets DISPLAY_TIME / n ms. With 2 icons, times 0 to 2499 give index 0 and 2500
        // to 4999 give index 1, and % n wraps 5000 back to 0. With no icons nothing is drawn,
        // which also avoids % 0.
        int n = payload.icons().size();
        if (n > 0) graphics.renderFakeItem(payload.icons().get((int) (time * n / DISPLAY_TIME % n)), 8, 8);
        // HIDE at five seconds ends the toast.
        return time >= DISPLAY_TIME ? Visibility.HIDE : Visibility.SHOW;
    }
}
