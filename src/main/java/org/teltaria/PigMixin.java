/*
 * Changes what pigs follow and accept as food: after the pig registers its goals, each TemptGoal
 * is swapped for one built on FoodUtils.getAllFoodIngredient(), and isFood accepts any stack with
 * food properties for this pig.
 */
package org.teltaria;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;

import org.FoodUtils;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Pig.class)
public abstract class PigMixin {
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void radmod_replaceTemptGoal(CallbackInfo ci) {
        // Casting through Object reaches the goalSelector field via MobAccessor, which is applied
        // to Mob.
        GoalSelector goalSelector = ((MobAccessor)(Object)this).getGoalSelector();
        // Runs at TAIL, so any TemptGoal registered by registerGoals is already present; removeIf
        // drops each entry whose m_26015_ goal is a TemptGoal.
        goalSelector.m_148105_().removeIf(goal -> goal.m_26015_() instanceof TemptGoal);
        goalSelector.m_25352_(4, new TemptGoal((Pig)(Object)this, 1.2D, FoodUtils.getAllFoodIngredient(), false));
    }

    @Inject(method = "isFood", at = @At("HEAD"), cancellable = true)
    private void radmod_isFood(ItemStack pStack, CallbackInfoReturnable<Boolean> cir) {
        // Set at HEAD with cancellable, so the original isFood body never runs.
        cir.setReturnValue(pStack.getFoodProperties((LivingEntity)(Object)this) != null);
    }
}
