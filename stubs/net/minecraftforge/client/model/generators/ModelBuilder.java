// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final JsonObject json = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    private T with(JsonObject object, String key, Object value) {
        object.add(key, DataProvider.tree(value));
        return (T) this;
    }

    public T parent(ModelFile parent) { return with(json, "parent", parent.getLocation().toString()); }

    public T texture(String key, ResourceLocation texture) { return with(DataProvider.object(json, "textures"), key, texture.toString()); }

    public T renderType(String renderType) { return with(json, "render_type", ResourceLocation.parse(renderType).toString()); }

    public T ao(boolean ao) { return with(json, "ambientocclusion", ao); }

    public ElementBuilder element() { return new ElementBuilder(); }

    public JsonObject toJson() { return json; }

    public class ElementBuilder {
        private final JsonObject element = new JsonObject();

        ElementBuilder() { DataProvider.list(json, "elements").add(element); }

        private ElementBuilder set(JsonObject object, String key, Object value) {
            with(object, key, value);
            return this;
        }

        public ElementBuilder from(float x, float y, float z) { return set(element, "from", new float[] {x, y, z}); }

        public ElementBuilder to(float x, float y, float z) { return set(element, "to", new float[] {x, y, z}); }

        public ElementBuilder shade(boolean shade) { return set(element, "shade", shade); }

        public RotationBuilder rotation() { return new RotationBuilder(); }

        public FaceBuilder face(Direction direction) { return new FaceBuilder(direction); }

        public T end() { return (T) ModelBuilder.this; }

        public class RotationBuilder {
            private final JsonObject rotation = DataProvider.object(element, "rotation");

            public RotationBuilder origin(float x, float y, float z) {
                set(rotation, "origin", new float[] {x, y, z});
                return this;
            }

            public RotationBuilder axis(Direction.Axis axis) {
                set(rotation, "axis", axis.m_7912_());
                return this;
            }

            public RotationBuilder angle(float angle) {
                set(rotation, "angle", angle);
                return this;
            }

            public ElementBuilder end() { return ElementBuilder.this; }
        }

        public class FaceBuilder {
            private final JsonObject face;

            FaceBuilder(Direction direction) { face = DataProvider.object(DataProvider.object(element, "faces"), direction.m_7912_()); }

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
                set(face, "uv", new float[] {u1, v1, u2, v2});
                return this;
            }

            public FaceBuilder texture(String texture) {
                set(face, "texture", texture);
                return this;
            }

            public ElementBuilder end() { return ElementBuilder.this; }
        }
    }
}
