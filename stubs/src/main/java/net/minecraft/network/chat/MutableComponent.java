// Stand-in for Minecraft 1.21.1's MutableComponent: a translated key with its arguments, then appended text.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent append(String text) { return append(() -> text); }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        StringBuilder out = new StringBuilder(String.format(Language.getInstance().getOrDefault(key), shown));
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }
}
