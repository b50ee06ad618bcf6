// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
    private CreativeModeTab(CreativeModeTab.Builder builder) {
        displayName = builder.displayName;
        displayItemsGenerator = builder.displayItemsGenerator;
    }
    public static CreativeModeTab.Builder builder() { return new CreativeModeTab.Builder(); }
    public Component m_40786_() { return displayName; }
    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        displayItemsGenerator.accept(new CreativeModeTab.ItemDisplayParameters(), contents::add);
        return contents;
    }
    public static class Builder {
        private Component displayName;
        private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
        @SafeVarargs
        public final CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
        public CreativeModeTab.Builder m_257941_(Component title) { displayName = title; return this; }
        /**
         * The icon is dropped, so this stub's tabs keep no icon.
         */
        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator generator) {
            displayItemsGenerator = generator;
            return this;
        }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
    }
    public record ItemDisplayParameters() {
    }
    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);
        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }
}
