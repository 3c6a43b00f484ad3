// Stand-in for Minecraft 1.21.1.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
public final class Language {
    private static final Language INSTANCE = new Language();
    /**
     * Loads only the mod's en_us.json, not the game's or resource packs' language files.
     */
    private final Map<String, String> lines = new Gson().fromJson(new InputStreamReader(
            Language.class.getResourceAsStream("/assets/trcores/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return lines.getOrDefault(key, key); }
}
