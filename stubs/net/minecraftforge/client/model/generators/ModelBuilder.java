// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.core.Direction;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final JsonObject json = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    private T set(String key, Object value) {
        json.add(key, DataProvider.json(key, value).get(key));
        return (T) this;
    }

    public T parent(ModelFile parent) { return set("parent", parent.getLocation().toString()); }

    public T texture(String key, ResourceLocation texture) {
        if (!json.has("textures")) {
            json.add("textures", new JsonObject());
        }
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return (T) this;
    }

    public T renderType(String renderType) { return set("render_type", ResourceLocation.parse(renderType).toString()); }

    public T ao(boolean ao) { return set("ambientocclusion", ao); }

    public ElementBuilder element() { return new ElementBuilder(); }

    public JsonObject toJson() { return json; }

    public class ElementBuilder {
        private final JsonObject element = new JsonObject();

        ElementBuilder() { DataProvider.list(json, "elements").add(element); }

        private ElementBuilder set(String key, Object value) {
            element.add(key, DataProvider.json(key, value).get(key));
            return this;
        }

        public ElementBuilder from(float x, float y, float z) { return set("from", new float[] {x, y, z}); }

        public ElementBuilder to(float x, float y, float z) { return set("to", new float[] {x, y, z}); }

        public ElementBuilder shade(boolean shade) { return set("shade", shade); }

        public RotationBuilder rotation() { return new RotationBuilder(); }

        public FaceBuilder face(Direction direction) { return new FaceBuilder(direction); }

        public T end() { return (T) ModelBuilder.this; }

        public class RotationBuilder {
            private final JsonObject rotation = new JsonObject();

            RotationBuilder() { element.add("rotation", rotation); }

            public RotationBuilder origin(float x, float y, float z) {
                rotation.add("origin", DataProvider.json("v", new float[] {x, y, z}).get("v"));
                return this;
            }

            public RotationBuilder axis(Direction.Axis axis) {
                rotation.addProperty("axis", axis.m_7912_());
                return this;
            }

            public RotationBuilder angle(float angle) {
                rotation.addProperty("angle", angle);
                return this;
            }

            public ElementBuilder end() { return ElementBuilder.this; }
        }

        public class FaceBuilder {
            private final JsonObject face = new JsonObject();

            FaceBuilder(Direction direction) {
                if (!element.has("faces")) {
                    element.add("faces", new JsonObject());
                }
                element.getAsJsonObject("faces").add(direction.m_7912_(), face);
            }

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
                face.add("uv", DataProvider.json("v", new float[] {u1, v1, u2, v2}).get("v"));
                return this;
            }

            public FaceBuilder texture(String texture) {
                face.addProperty("texture", texture);
                return this;
            }

            public ElementBuilder end() { return ElementBuilder.this; }
        }
    }
}
