// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;
    protected BlockBehaviour(BlockBehaviour.Properties properties) { this.properties = properties; }
    public BlockBehaviour.Properties properties() { return properties; }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return properties.replaceable && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(((Block) this).m_5456_()));
    }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    // Light, colour, sound and loot are not simulated: only what the world and the mod read is kept.
    public static class Properties {
        public float explosionResistance;
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean isRandomlyTicking;
        public boolean replaceable;
        public boolean isAir;
        public static BlockBehaviour.Properties m_284310_() { return new BlockBehaviour.Properties(); }
        public static BlockBehaviour.Properties m_60926_(BlockBehaviour block) {
            BlockBehaviour.Properties from = block.properties, copy = new BlockBehaviour.Properties();
            copy.explosionResistance = from.explosionResistance;
            copy.hasCollision = from.hasCollision;
            copy.canOcclude = from.canOcclude;
            copy.isRandomlyTicking = from.isRandomlyTicking;
            copy.replaceable = from.replaceable;
            return copy;
        }
        public BlockBehaviour.Properties m_284180_(MapColor color) { return this; }
        /**
         * Sets only explosion resistance; Minecraft's strength also sets destroy time, which this
         * stub lacks.
         */
        public BlockBehaviour.Properties m_60978_(float strength) { explosionResistance = strength; return this; }
        public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
        public BlockBehaviour.Properties m_60966_() { return m_60978_(0.0F); }
        public BlockBehaviour.Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public BlockBehaviour.Properties m_60955_() { canOcclude = false; return this; }
        public BlockBehaviour.Properties m_60977_() { isRandomlyTicking = true; return this; }
        public BlockBehaviour.Properties m_60918_(SoundType sound) { return this; }
        public BlockBehaviour.Properties m_222994_() { return this; }
        public BlockBehaviour.Properties replaceable() { replaceable = true; return this; }
        /**
         * Also removes collision and makes the block replaceable here; Minecraft's air() sets only
         * the air flag.
         */
        public BlockBehaviour.Properties air() { isAir = true; return m_60910_().replaceable(); }
    }
}
