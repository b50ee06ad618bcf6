/*
 * A plant block that holds 1 to 9 mushrooms in one space, counted by MUSHROOMS, plus a BONUS_DROP
 * flag. The count grows when the same item is placed onto it, through m_214148_, and on rare
 * random ticks that add 1 to 3 nearby or start a new clump. Every path caps the count at
 * MAX_MUSHROOMS, and the outline shape is picked from SHAPES by that count.
 */
package org.zaldetec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MetroMushroomBlock extends BushBlock implements BonemealableBlock {
    
    /**
     * Upper bound of MUSHROOMS; SHAPES must have exactly this many entries.
     */
    public static final int MAX_MUSHROOMS = 9;
    private static final int MAX_MUSHROOMS_PER_SPREAD = 3;

    public static final IntegerProperty MUSHROOMS = IntegerProperty.m_61631_("mushrooms", 1, MAX_MUSHROOMS);
    public static final BooleanProperty BONUS_DROP = BooleanProperty.m_61465_("bonus_drop");

    private static final VoxelShape[] SHAPES = new VoxelShape[]{
            Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D),
            Block.m_49796_(1.0D, 0.0D, 2.0D, 15.0D, 7.0D, 14.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D)
    };

    public MetroMushroomBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(MUSHROOMS, 1).m_61124_(BONUS_DROP, true));
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Skipped while level.f_46443_ is set; otherwise any LivingEntity takes 1.0 damage from
        // the m_269325_ source each time this runs.
        if (!level.f_46443_ && entity instanceof LivingEntity living) {
            living.m_6469_(level.m_269111_().m_269325_(), 1.0F);
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState currentState = context.m_43725_().m_8055_(context.m_8083_());
        // Placing onto an existing clump returns that state with one more mushroom, e.g. 4 becomes
        // 5 while 9 stays 9.
        if (currentState.m_60713_(this)) {
            return currentState.m_61124_(MUSHROOMS, Math.min(MAX_MUSHROOMS, currentState.m_61143_(MUSHROOMS) + 1));
        }
        
        BlockState placedState = super.m_5573_(context);
        if (placedState == null) {
            return null;
        }
        
        // False when there is no player; otherwise the player's f_35937_ ability flag sets
        // BONUS_DROP.
        boolean placedInCreative = context.m_43723_() != null && context.m_43723_().m_150110_().f_35937_;
        return placedState.m_61124_(BONUS_DROP, placedInCreative);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Lets a held item of this block replace a clump below 9, which routes placement into the
        // increment branch of m_5573_; when m_7078_ is true it falls through to super.
        if (!context.m_7078_() && context.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(MUSHROOMS) < MAX_MUSHROOMS) {
            return true;
        }
        return super.m_6864_(state, context);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // MUSHROOMS runs 1 to 9, so the index runs 0 to 8, e.g. three mushrooms use SHAPES[2].
        return SHAPES[pState.m_61143_(MUSHROOMS) - 1];
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Only 1 in 25 random ticks goes on to spread.
        if (random.m_188503_(25) != 0) {
            return;
        }
        
        // Offsets are -2..2 on x and z and -1..1 on y, e.g. rolls 4, 0, 1 give (+2, -1, -1).
        BlockPos newPos = pos.m_7918_(random.m_188503_(5) - 2, random.m_188503_(3) - 1, random.m_188503_(5) - 2);
        int spreadAmount = random.m_188503_(MAX_MUSHROOMS_PER_SPREAD) + 1;
        
        BlockState targetState = level.m_8055_(newPos);
        if (targetState.m_60713_(this)) {
            int currentAmount = targetState.m_61143_(MUSHROOMS);
            if (currentAmount < MAX_MUSHROOMS) {
                // Adding is capped: 8 plus a spread of 3 gives min(9, 11) = 9; a full clump is
                // left untouched.
                level.m_7731_(newPos, targetState.m_61124_(MUSHROOMS, Math.min(MAX_MUSHROOMS, currentAmount + spreadAmount)), 3);
            }
        } else if (targetState.m_60795_() && this.m_7898_(state, level, newPos)) {
            // A new clump needs the target to pass m_60795_ and m_7898_; it starts with
            // spreadAmount mushrooms and BONUS_DROP true.
            level.m_7731_(newPos, this.m_49966_().m_61124_(MUSHROOMS, spreadAmount).m_61124_(BONUS_DROP, true), 3);
        }
    }

    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Valid ground is any block in one of these five tags.
        return pState.m_204336_(BlockTags.f_13061_) || pState.m_204336_(BlockTags.f_144274_) || pState.m_204336_(BlockTags.f_13062_) || pState.m_204336_(BlockTags.f_13106_) || pState.m_204336_(BlockTags.f_13029_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Whether the block can stay depends only on the block directly below pos.
        return this.m_6266_(level.m_8055_(pos.m_7495_()), level, pos.m_7495_());
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return pState.m_61143_(MUSHROOMS) < MAX_MUSHROOMS;
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // True when the random float is below 0.6, about three calls in five.
        return pRandom.m_188501_() < 0.6F;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        int mushrooms = pState.m_61143_(MUSHROOMS);
        if (mushrooms < MAX_MUSHROOMS) {
            // Adds one mushroom; the check above keeps the count within 9.
            pLevel.m_7731_(pPos, pState.m_61124_(MUSHROOMS, mushrooms + 1), 3);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here for the states built above to carry them.
        builder.m_61104_(MUSHROOMS, BONUS_DROP);
    }
}
