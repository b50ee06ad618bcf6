/*
 * Damages players standing in snowfall once per CHECK_INTERVAL ticks, unless a filtered gas mask
 * protects them, in which case filter fuel is drained instead. Checks run at the end of the player
 * tick, only where level.f_46443_ is false, and only when Config.enableSnowSuffocation is on.
 * Players for whom m_7500_ or m_5833_ is true are skipped.
 */
package org.renvotor;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.Config;
import org.belvotia.GasMaskItem;

@Mod.EventBusSubscriber(modid = "radmod")
public class SnowSuffocationHandler {

    private static final int  CHECK_INTERVAL = 20; // раз в секунду
    private static final float DAMAGE        = 1.0f; // 0.5 сердца

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        Level  level  = player.m_9236_();

        if (!Config.enableSnowSuffocation)          return;

        if (level.f_46443_)                          return;
        if (player.m_7500_())                        return;
        if (player.m_5833_())                        return;

        // The modulo uses each player's own tick counter, so different players are checked on
        // different ticks.
        if (player.f_19797_ % CHECK_INTERVAL != 0)  return;

        BlockPos pos = player.m_20183_();
        if (!isSnowingOn(level, pos)) return;

        // isProtecting and tryConsume search the slots in the same order, so the mask that is
        // drained is the one that passed the check.
        if (GasMaskItem.isProtecting(player)) {
            // Маска на фильтре — тратит заряд фильтра
            GasMaskItem.tryConsume(player);
            return;
        }

        // Маски нет или фильтр разряжен — урон
        player.m_6469_(player.m_269291_().m_269109_(), DAMAGE);

        // звук урона
        level.m_5594_(null, pos,
                SoundEvents.f_144205_,
                SoundSource.PLAYERS,
                1.0f, 1.0f);
    }

    /** Снег ли на позиции: во время дождя, под открытым небом и в биоме со снегом. */
    private static boolean isSnowingOn(Level level, BlockPos pos) {
        // Snow is decided from rain, an open sky at the position, and the biome's precipitation at
        // that exact position, so the result can differ by height within one biome.
        if (!level.m_46471_()) return false;
        if (!level.m_45527_(pos)) return false;
        Biome biome = level.m_204166_(pos).m_203334_();
        return biome.m_264600_(pos) == Biome.Precipitation.SNOW;
    }
}
