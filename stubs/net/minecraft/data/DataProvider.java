// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            output.writeIfNeeded(path, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }

    static JsonObject json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return json;
    }

    static JsonElement tree(Object value) { return value instanceof JsonElement e ? e : new Gson().toJsonTree(value); }

    static JsonArray list(JsonObject json, String key) {
        if (!json.has(key)) {
            json.add(key, new JsonArray());
        }
        return json.getAsJsonArray(key);
    }

    static JsonObject object(JsonObject json, String key) {
        if (!json.has(key)) {
            json.add(key, new JsonObject());
        }
        return json.getAsJsonObject(key);
    }
}
