/*
 * An item that, after super.m_5922_ has run, removes the MobEffects.f_19614_ effect from the
 * entity and hands back an Items.f_42399_ stack, either as the returned result or into a player's
 * inventory.
 */
package org.belvotia;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class MetroStewItem extends Item {

    public MetroStewItem(Properties pProperties){
        super(pProperties);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        super.m_5922_(pStack, pLevel, pEntityLiving);
        // Effect removal is skipped whenever the level's f_46443_ flag is set.
        if (!pLevel.f_46443_) {
            pEntityLiving.m_21195_(MobEffects.f_19614_);
        }
        // If pStack's m_41619_ check holds after super's call, a fresh Items.f_42399_ stack is
        // returned in its place.
        if (pStack.m_41619_()) {
            return new ItemStack(Items.f_42399_);
        }
        // Otherwise only a Player whose f_35937_ flag is false gets the extra stack, added with
        // m_36054_ or dropped through m_36176_ when that add returns false.
        if (pEntityLiving instanceof Player player && !player.m_150110_().f_35937_) {
            ItemStack itemstack = new ItemStack(Items.f_42399_);
            if (!player.m_150109_().m_36054_(itemstack)) {
                player.m_36176_(itemstack, true);
            }
        }
        return pStack;
    }
}
