// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    @SuppressWarnings("unchecked")
    public static void load(String namespace) {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                TRANSLATIONS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        } catch (Exception ignored) {
        }
    }
    public static String get(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
