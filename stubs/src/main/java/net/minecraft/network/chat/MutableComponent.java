// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }
    public MutableComponent append(String text) { return append(() -> text); }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        // String.format accepts any Java format spec, whereas Minecraft's translations take only
        // %s forms.
        StringBuilder out = new StringBuilder(String.format(Language.getInstance().getOrDefault(key), shown));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
