// Stand-in for Minecraft 1.21.1's Language: the mod's en_us lang file.
package net.minecraft.locale;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Language {
    private static final Language INSTANCE = new Language();
    private final Map<?, ?> lines = new Gson().fromJson(new InputStreamReader(
            Language.class.getResourceAsStream("/assets/trcores/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);

    public static Language getInstance() { return INSTANCE; }

    public String getOrDefault(String key) {
        return lines.containsKey(key) ? (String) lines.get(key) : key;
    }
}
