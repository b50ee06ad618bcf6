// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.RegistryManager;

public abstract class TagsProvider<T> implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<TagKey<T>, TagAppender> tags = new LinkedHashMap<>();
    protected TagsProvider(CompletableFuture<HolderLookup.Provider> lookup) { this.lookup = lookup; }
    protected abstract void m_6577_(HolderLookup.Provider provider);
    protected TagAppender m_206424_(TagKey<T> tag) { return tags.computeIfAbsent(tag, TagAppender::new); }
    public CompletableFuture<TagLookup<T>> m_274426_() { return CompletableFuture.completedFuture(tags::get); }
    /**
     * Minecraft's run takes a CachedOutput and returns a CompletableFuture, whereas this stub
     * takes a PackOutput, waits on the lookup with join and saves each tag before returning.
     */
    @Override
    public void run(PackOutput output) {
        m_6577_(lookup.join());
        tags.forEach((tag, json) ->
                output.save(true, "tags/" + tag.f_203867_().m_135782_().m_135815_() + "s", tag.f_203868_(), json));
    }
    public interface TagLookup<T> extends Function<TagKey<T>, Json<?>> {
    }
    public class TagAppender extends Json<TagAppender> {
        private final TagKey<T> tag;
        TagAppender(TagKey<T> tag) { this.tag = tag; }
        public TagAppender m_255245_(T value) {
            return add("values", RegistryManager.ACTIVE.getRegistry(tag.f_203867_()).getKey(value).toString());
        }
    }
}
