// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagsProvider.TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        builders.clear();
        m_6577_(lookupProvider.join());
        builders.forEach((tag, values) -> {
            String registry = tag.f_203867_().m_135782_().m_135815_();
            String dir = "tags/" + registry + (List.of("block", "item", "fluid", "entity_type").contains(registry) ? "s" : "");
            DataProvider.m_253162_(cache, DataProvider.json("values", values), output.json(true, dir, tag.f_203868_()));
        });
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        return CompletableFuture.completedFuture(null);
    }

    public String m_6055_() { return "Tags for " + getClass().getSimpleName(); }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) { this.values = values; }
    }
}
