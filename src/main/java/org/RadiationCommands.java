/*
 * Adds two server commands, /radiation and /filter, when Forge posts its command-registration
 * event. The radiation subcommands read or change each target's dose through the data that
 * CapabilityHandler.get supplies. Its check subcommand asks RadiationCalc for the ambient level at
 * the sender's own position. The filter subcommands find one player's worn gas mask with
 * findGasMask, then read or write its filter charge through GasMaskItem's static helpers. Each
 * handler returns an int that Brigadier hands back as the command's result.
 */
package org;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.belvotia.GasMaskItem;
import org.dalnozo.ModItems;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mod.EventBusSubscriber(modid = "radmod")
public class RadiationCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires predicate sits on the root literal, so it guards every radiation
        // subcommand; get, set, add and clear take a multi-player targets argument, while check
        // takes none and acts on whoever runs it.
        dispatcher.register(Commands.m_82127_("radiation")
                .requires(src -> src.m_6761_(2))
                .then(Commands.m_82127_("get")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes(RadiationCommands::cmdGet))
                )
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0))
                                        .executes(RadiationCommands::cmdSet))
                        )
                )
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg())
                                        .executes(RadiationCommands::cmdAdd))
                        )
                )
                .then(Commands.m_82127_("clear")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes(RadiationCommands::cmdClear))
                )
                .then(Commands.m_82127_("check")
                        .executes(RadiationCommands::cmdCheck))
        );

        // Unlike radiation, the filter branches use a single-player argument, so each handler
        // reads exactly one ServerPlayer with m_91474_ instead of a Collection.
        dispatcher.register(Commands.m_82127_("filter")
                .requires(src -> src.m_6761_(2))
                .then(Commands.m_82127_("get")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .executes(RadiationCommands::cmdFilterGet))
                )
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("charge", IntegerArgumentType.integer(0))
                                        .executes(RadiationCommands::cmdFilterSet))
                        )
                )
                .then(Commands.m_82127_("refill")
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .executes(RadiationCommands::cmdFilterRefill))
                )
        );
    }

    private static int cmdGet(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
        for (ServerPlayer target : targets) {
            // ifPresent skips a player who has no radiation data without any message, so the
            // output can have fewer lines than there are targets.
            CapabilityHandler.get(target).ifPresent(data -> {
                // Dose and ambient are shown with one decimal and the limit with none; for
                // example, a dose of 12.345 with Config.doseMax at 100 prints "12.3 / 100".
                // String.format uses the JVM's default locale, so the decimal mark can be a comma.
                ctx.getSource().m_288197_(() -> Component.m_237113_(
                        target.m_7755_().getString() + ": доза = " +
                                String.format("%.1f", data.getDose()) +
                                " / " + String.format("%.0f", Config.doseMax) +
                                ", фон = " + String.format("%.1f", data.getAmbient()) +
                                " Rad/сек"), false);
            });
        }
        // The count covers every resolved player, including those skipped above for lacking data.
        return targets.size();
    }

    private static int cmdSet(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
        double amount = DoubleArgumentType.getDouble(ctx, "amount");

        for (ServerPlayer target : targets) {
            // Every target gets the same absolute dose; the message below repeats the requested
            // amount, not a value read back afterwards.
            CapabilityHandler.get(target).ifPresent(data -> data.setDose(amount));
        }

        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Доза установлена на " + String.format("%.1f", amount) +
                        " для " + targets.size() + " игрок(ов)"), true);
        return targets.size();
    }

    private static int cmdAdd(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
        double amount = DoubleArgumentType.getDouble(ctx, "amount");

        for (ServerPlayer target : targets) {
            // addDose applies the same delta to each target, so targets with different starting
            // doses keep their difference.
            CapabilityHandler.get(target).ifPresent(data -> data.addDose(amount));
        }

        // A negative amount already carries its minus from String.format, so only non-negative
        // values need a plus; 3 prints "+3.0", -2.5 prints "-2.5" and 0 prints "+0.0".
        String sign = amount >= 0 ? "+" : "";
        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Доза изменена на " + sign + String.format("%.1f", amount) +
                        " для " + targets.size() + " игрок(ов)"), true);
        return targets.size();
    }

    private static int cmdClear(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");

        for (ServerPlayer target : targets) {
            // Clearing is just setDose with 0, the same path that set uses.
            CapabilityHandler.get(target).ifPresent(data -> data.setDose(0));
        }

        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Доза очищена для " + targets.size() + " игрок(ов)"), true);
        return targets.size();
    }

    private static int cmdCheck(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();
        // The ambient value is computed fresh from the sender's level and block position; get
        // instead shows the ambient stored in a player's data.
        double ambient = RadiationCalc.getAmbientRadiation(player.m_9236_(), player.m_20183_());

        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Фон в текущей точке: " + String.format("%.2f", ambient) + " Rad/сек"), false);
        // There is only one position per call, so the result is a fixed 1.
        return 1;
    }

    private static int cmdFilterGet(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
        ItemStack mask = findGasMask(target);

        // When no mask is found, the handler returns 0 before GasMaskItem sees the stack; the same
        // guard appears in set and refill.
        if (mask.m_41619_()) {
            ctx.getSource().m_81352_(Component.m_237113_(target.m_7755_().getString() + " не носит противогаз"));
            return 0;
        }

        // A mask with no filter gets its own message, so it is not confused with a filter whose
        // charge is 0.
        if (!GasMaskItem.hasFilter(mask)) {
            ctx.getSource().m_288197_(() -> Component.m_237113_(
                    target.m_7755_().getString() + ": фильтр отсутствует"), false);
        } else {
            int charge = GasMaskItem.getFilterCharge(mask);
            ctx.getSource().m_288197_(() -> Component.m_237113_(
                    target.m_7755_().getString() + ": заряд фильтра = " + charge +
                            " / " + GasMaskItem.getMaxFilterCharge()), false);
        }
        return 1;
    }

    private static int cmdFilterSet(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
        int charge = IntegerArgumentType.getInteger(ctx, "charge");

        ItemStack mask = findGasMask(target);
        if (mask.m_41619_()) {
            ctx.getSource().m_81352_(Component.m_237113_(target.m_7755_().getString() + " не носит противогаз"));
            return 0;
        }

        GasMaskItem.setFilterCharge(mask, charge);
        // The charge is read back after the write, so any adjustment setFilterCharge makes to the
        // requested value shows in the message.
        int effectiveCharge = GasMaskItem.getFilterCharge(mask);
        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Заряд фильтра установлен на " + effectiveCharge + " для " + target.m_7755_().getString()), true);
        return 1;
    }

    private static int cmdFilterRefill(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
        ItemStack mask = findGasMask(target);

        if (mask.m_41619_()) {
            ctx.getSource().m_81352_(Component.m_237113_(target.m_7755_().getString() + " не носит противогаз"));
            return 0;
        }

        // Refill is the same as filter set with the value from getMaxFilterCharge, and it needs no
        // charge argument.
        GasMaskItem.setFilterCharge(mask, GasMaskItem.getMaxFilterCharge());

        ctx.getSource().m_288197_(() -> Component.m_237113_(
                "Фильтр полностью заправлен для " + target.m_7755_().getString()), true);
        return 1;
    }

    // Looks in the head slot first, then in the Curios slots.
    private static ItemStack findGasMask(ServerPlayer player) {
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        // instanceof accepts any GasMaskItem subclass in the head slot, but the Curios search
        // below matches only the single ModItems.GAS_MASK item.
        if (head.m_41720_() instanceof GasMaskItem) {
            return head;
        }

        LazyOptional<ICuriosItemHandler> curiosOpt = CuriosApi.getCuriosInventory(player);
        // The inner orElse covers a Curios inventory with no matching curio; the outer one is
        // needed by LazyOptional.map even though presence was just checked.
        if (curiosOpt.isPresent()) {
            return curiosOpt.map(curios -> curios
                            .findFirstCurio(ModItems.GAS_MASK.get())
                            .map(SlotResult::stack)
                            .orElse(ItemStack.f_41583_))
                    .orElse(ItemStack.f_41583_);
        }

        // This fallback is reached when the player has no Curios inventory, so all three failure
        // paths return the same ItemStack.f_41583_ value for callers to test.
        return ItemStack.f_41583_;
    }
}
