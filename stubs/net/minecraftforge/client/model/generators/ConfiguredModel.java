// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import java.util.function.Function;

public final class ConfiguredModel {
    public static class Builder<T> {
        private final Function<ModelFile, T> callback;
        private ModelFile model;
        Builder(Function<ModelFile, T> callback) { this.callback = callback; }
        public ConfiguredModel.Builder<T> modelFile(ModelFile model) { this.model = model; return this; }
        public T addModel() { return callback.apply(model); }
    }
}
