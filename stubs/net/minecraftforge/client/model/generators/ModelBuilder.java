// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.client.model.generators;

import net.minecraft.core.Direction;
import net.minecraft.data.DataProvider.Json;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelBuilder(ResourceLocation location) { super(location); }
    private T set(Json<?> json, String key, Object value) { json.put(key, value); return (T) this; }
    T parent(ResourceLocation parent) { return set(this, "parent", parent.toString()); }
    /**
     * Unlike Forge, there is no check that the texture exists; Forge throws when no known resource
     * pack has it.
     */
    public T texture(String key, ResourceLocation texture) { return set(in("textures"), key, texture.toString()); }
    public T renderType(String type) { return set(this, "render_type", ResourceLocation.parse(type).toString()); }
    public T ao(boolean ao) { return set(this, "ambientocclusion", ao); }
    public ElementBuilder element() { return new ElementBuilder(); }
    public class ElementBuilder extends Json<ElementBuilder> {
        ElementBuilder() { ModelBuilder.this.add("elements", this); }
        /**
         * Unlike Forge, coordinates here and in to are not checked against the range -16 to 32.
         */
        public ElementBuilder from(float x, float y, float z) { return with("from", new float[] {x, y, z}); }
        public ElementBuilder to(float x, float y, float z) { return with("to", new float[] {x, y, z}); }
        public ElementBuilder shade(boolean shade) { return with("shade", shade); }
        public RotationBuilder rotation() { return new RotationBuilder(); }
        public FaceBuilder face(Direction direction) { return new FaceBuilder(direction); }
        public T end() { return (T) ModelBuilder.this; }
        public class RotationBuilder extends Json<RotationBuilder> {
            RotationBuilder() { ElementBuilder.this.put("rotation", this); }
            public RotationBuilder origin(float x, float y, float z) { return with("origin", new float[] {x, y, z}); }
            public RotationBuilder axis(Direction.Axis axis) { return with("axis", axis.m_7912_()); }
            /**
             * Any angle is kept; Forge accepts only 0, ±22.5 and ±45.
             */
            public RotationBuilder angle(float angle) { return with("angle", angle); }
            public ElementBuilder end() { return ElementBuilder.this; }
        }
        public class FaceBuilder extends Json<FaceBuilder> {
            FaceBuilder(Direction direction) { ElementBuilder.this.in("faces").put(direction.m_7912_(), this); }
            public FaceBuilder uvs(float u1, float v1, float u2, float v2) {
                return with("uv", new float[] {u1, v1, u2, v2});
            }
            public FaceBuilder texture(String texture) { return with("texture", texture); }
            public ElementBuilder end() { return ElementBuilder.this; }
        }
    }
}
