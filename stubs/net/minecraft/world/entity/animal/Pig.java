// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class Pig extends PathfinderMob {
    /**
     * Holds one item; the real Pig's food ingredient holds three.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_);
    public Pig(EntityType<Pig> type, Level level) { super(type, level, 10.0F); }
    // registerGoals and isFood are named as the mixins name them (m_8099_ and m_6898_ in the real game).
    @Override protected void registerGoals() { goalSelector.m_25352_(4, new TemptGoal(this, 1.2D, FOOD_ITEMS, false)); }
    public boolean isFood(ItemStack stack) { return FOOD_ITEMS.test(stack); }
}
