// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = register("player", null);
    public static final EntityType<Zombie> f_20501_ = register("zombie", Zombie::new);
    public static final EntityType<Pig> f_20510_ = register("pig", Pig::new);
    private final BiFunction<EntityType<T>, Level, T> factory;
    private EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }
    private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, Level, T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        ForgeRegistries.ENTITY_TYPES.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), type);
        return type;
    }
    /**
     * Creating a player throws NullPointerException in this stub, since its factory is null;
     * Minecraft gives null instead.
     */
    public T m_20615_(Level level) { return factory.apply(this, level); }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
}
