/*
 * Checks behaviour that depends on mixins woven into game classes. A block set after its chunk was
 * scanned must still reach the index. PigCheck runs under a relaunched launcher so that its pig
 * carries the woven tempt goal, and its standard output is collected by capture.
 */
package org;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.loading.MixinLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.dalnozo.ModItems;
import org.junit.jupiter.api.Test;
import org.teltaria.MobAccessor;

class MixinTest {
    @Test
    void everyBlockChangeReachesTheIndexThroughLevelChunk() {
        // The block is set after tick 1 has scanned the chunk, so only the block-change path can
        // make the check read 100.00.
        String out = Start.main(new String[0], "join Steve 0 64 0", "op Steve", "tick 1",
                "setblock 3 64 0 radmod:radioactive_block", "as Steve radiation check");
        Start.has(out, "[Steve] Фон в текущей точке: 100.00 Rad/сек");
    }

    @Test
    void pigsAreTemptedByAndFedWithAnyFood() {
        String out = Start.capture(() -> MixinLauncher.relaunch(PigCheck.class.getName(), new String[0]));
        // Five food items are found; bread and the mushroom block count as pig food, while coal
        // does not.
        Start.has(out, "### Food items found: 5",
                "tempt goal with 5 items; bread true, metro mushroom true, coal false");
    }

    /** Run by the start's launcher, so that the mixins are woven into the pig it makes. */
    public static class PigCheck {
        public static void main(String[] args) {
            Pig pig = EntityType.f_20510_.m_20615_(Start.server().m_129783_());
            ((MobAccessor) pig).getGoalSelector().m_148105_().forEach(goal -> {
                if (goal.m_26015_() instanceof TemptGoal tempt) {
                    System.out.println("tempt goal with " + tempt.items().m_43908_().length + " items; bread "
                            + pig.isFood(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("bread")))) + ", metro mushroom "
                            + pig.isFood(new ItemStack(ModItems.METRO_MUSHROOM_BLOCK.get())) + ", coal " + pig.isFood(new ItemStack(Items.f_42413_)));
                }
            });
        }
    }
}
