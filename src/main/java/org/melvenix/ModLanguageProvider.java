/*
 * Builds the Minecraft language table for the radmod namespace through Forge's data generator.
 * Each instance is bound to one locale, and Forge calls addTranslations, which fills either the
 * Russian table or the English one. Both tables register the same keys: item and block names, a
 * fluid type, two effects, a Curios slot label, a Geiger reading message and item tooltips.
 * Strings with %s, %d and %% are format patterns. The code that shows the text fills them with
 * positional arguments, so placeholders must match in count and order across both tables.
 */
package org.melvenix;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ModLanguageProvider extends LanguageProvider {

    /**
     * Kept so addTranslations can choose a table. The superclass receives the same value only to
     * name the output file.
     */
    private final String locale;

    public ModLanguageProvider(PackOutput output, String locale) {
        // The "radmod" string becomes the namespace of the generated lang file. Every translation
        // key below except the Curios one is prefixed with it.
        super(output, "radmod", locale);
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        // Exact, case-sensitive match: "ru_ru" selects Russian, while "ru_RU", any other locale
        // and null all fall through to English. To register a new language, add a branch here and
        // a matching table method.
        if ("ru_ru".equals(locale)) {
            addRussian();
        } else {
            addEnglish();
        }
    }

    /**
     * Forge's provider rejects a key added twice in one run, so each key may appear only once in
     * this method.
     */
    private void addEnglish() {
        add("itemGroup.radmod", "Radiation");

        add("item.radmod.geiger_counter", "Geiger Counter");
        add("item.radmod.gas_mask", "Gas Mask");
        add("item.radmod.filter", "Gas Mask Filter");
        add("item.radmod.filter_empty", "Used Filter");
        add("item.radmod.hazmat_light_helmet", "Light Hazmat Hood");
        add("item.radmod.hazmat_light_chest", "Light Hazmat Cloak");
        add("item.radmod.hazmat_light_legs", "Light Hazmat Leggings");
        add("item.radmod.hazmat_light_boots", "Light Hazmat Covers");
        add("item.radmod.hazmat_helmet", "Hazmat Helmet");
        add("item.radmod.hazmat_chest", "Hazmat Suit");
        add("item.radmod.hazmat_legs", "Hazmat Leggings");
        add("item.radmod.hazmat_boots", "Hazmat Boots");
        add("item.radmod.hazmat_heavy_helmet", "Heavy NBC Helmet");
        add("item.radmod.hazmat_heavy_chest", "Heavy NBC Suit");
        add("item.radmod.hazmat_heavy_legs", "Heavy NBC Leggings");
        add("item.radmod.hazmat_heavy_boots", "Heavy NBC Boots");
        // Block ids are given both an item.* key and a block.* key, so the name resolves whichever
        // key is looked up.
        add("item.radmod.radioactive_block", "Radioactive Block");
        add("item.radmod.decon_block", "Decontamination Block");
        add("item.radmod.radioactive_waste_bucket", "Radioactive Waste Bucket");
        add("item.radmod.antirad", "Antirad");

        add("block.radmod.radioactive_block", "Radioactive Block");
        add("block.radmod.decon_block", "Decontamination Block");
        add("block.radmod.radioactive_waste", "Radioactive Waste");
        add("block.radmod.metro_mushroom_block", "Mushroom");
        // Same key as in the Russian table, even though it sits among the block entries here. The
        // order of add calls does not affect lookup.
        add("item.radmod.metro_mushroom_stew", "Mushroomy steeww");

        add("fluid_type.radmod.radioactive_waste", "Radioactive Waste");

        add("effect.radmod.rad_resistance", "Radiation Absorption");
        add("effect.radmod.rad_immunity", "Radiation Immunity");

        // This key is outside the radmod namespace and supplies the label for the Curios head
        // slot. Changing it affects that label wherever the identifier is shown.
        add("curios.identifier.head", "Head");

        // Two %s arguments in order: the incoming rate first, then the accumulated dose. A caller
        // passing "5" and "120" gets "Incoming: 5 Rad/sec | Accumulated: 120 Rad".
        add("message.radmod.geiger_reading", "Incoming: %s Rad/sec | Accumulated: %s Rad");
        // %d requires integer arguments. For example, 3 and 8 render as "Filter: 3/8", while
        // passing a non-integer makes formatting fail.
        add("tooltip.radmod.filter_charge", "Filter: %d/%d");
        add("tooltip.radmod.no_filter", "No filter installed (right-click with a filter in inventory)");

        add("tooltip.radmod.hazmat.tier.light", "Tier I Hazmat (Light)");
        add("tooltip.radmod.hazmat.tier.standard", "Tier II Hazmat (Standard)");
        add("tooltip.radmod.hazmat.tier.heavy", "Tier III Hazmat (Heavy, NBC)");
        // %% prints a literal percent sign. Passing "25" gives "Absorbs 25% of radiation".
        add("tooltip.radmod.hazmat.absorption", "Absorbs %s%% of radiation");
        // The first %s is the set bonus and the second is the total. For example, 10 and 40
        // produce "Full set: +10% (40% total)".
        add("tooltip.radmod.hazmat.full_set", "Full set: +%s%% (%s%% total)");
        add("tooltip.radmod.hazmat.usage", "Wear all 4 pieces of one tier for the set bonus. Repaired with a Decontamination Block.");

        add("tooltip.radmod.geiger_counter.desc", "Measures ambient radiation and your accumulated dose.");
        add("tooltip.radmod.geiger_counter.usage", "Hold in a hand: shows readings and highlights radiation sources with particles.");

        add("tooltip.radmod.gas_mask.desc", "Prevents suffocation under snowfall and slightly reduces radiation.");
        add("tooltip.radmod.gas_mask.usage", "Right-click to wear. Sneak + right-click to insert/extract a filter.");

        add("tooltip.radmod.filter.desc", "A charged filter for the gas mask.");
        add("tooltip.radmod.filter.usage", "Insert into the gas mask: sneak + right-click with the mask in hand.");

        add("tooltip.radmod.filter_empty.desc", "A spent filter, no longer protects.");
        add("tooltip.radmod.filter_empty.usage", "Recharge with coal or charcoal: hold it and right-click.");

        // The 100 Rad/sec figure is literal text, not a placeholder, so it does not follow any
        // change to the block's real emission.
        add("tooltip.radmod.radioactive_block.desc", "A powerful radiation source (100 Rad/sec).");
        add("tooltip.radmod.radioactive_block.usage", "Do not approach unprotected. Can be shielded by thick walls.");

        add("tooltip.radmod.decon_block.desc", "Suppresses nearby radiation and purges accumulated dose.");
        add("tooltip.radmod.decon_block.usage", "Stand on the block to rapidly reduce your dose.");

        add("tooltip.radmod.radioactive_waste_bucket.desc", "Liquid radioactive waste; glows and contaminates everything around.");
        add("tooltip.radmod.radioactive_waste_bucket.usage", "Pours as a fluid. Emits radiation proportional to depth. Do not swim.");
    }

    /**
     * Mirrors addEnglish key for key. Any key added there needs a Russian entry here, or the ru_ru
     * file will lack it.
     */
    private void addRussian() {
        add("itemGroup.radmod", "Радиация");

        add("item.radmod.geiger_counter", "Счётчик Гейгера");
        add("item.radmod.gas_mask", "Противогаз");
        add("item.radmod.filter", "Фильтр противогаза");
        add("item.radmod.filter_empty", "Использованный фильтр");
        add("item.radmod.hazmat_light_helmet", "Лёгкий капюшон химзащиты");
        add("item.radmod.hazmat_light_chest", "Лёгкий плащ химзащиты");
        add("item.radmod.hazmat_light_legs", "Лёгкие штаны химзащиты");
        add("item.radmod.hazmat_light_boots", "Лёгкие бахилы химзащиты");
        add("item.radmod.hazmat_helmet", "Шлем химзащиты");
        add("item.radmod.hazmat_chest", "Костюм химзащиты");
        add("item.radmod.hazmat_legs", "Штаны химзащиты");
        add("item.radmod.hazmat_boots", "Ботинки химзащиты");
        add("item.radmod.hazmat_heavy_helmet", "Тяжёлый шлем РХБЗ");
        add("item.radmod.hazmat_heavy_chest", "Тяжёлый костюм РХБЗ");
        add("item.radmod.hazmat_heavy_legs", "Тяжёлые штаны РХБЗ");
        add("item.radmod.hazmat_heavy_boots", "Тяжёлые сапоги РХБЗ");
        add("item.radmod.radioactive_block", "Радиоактивный блок");
        add("item.radmod.metro_mushroom_stew", "Грибной супчик");
        add("item.radmod.decon_block", "Блок дезактивации");
        add("item.radmod.antirad", "Антирад");
        add("item.radmod.radioactive_waste_bucket", "Ведро радиоактивных отходов");

        add("block.radmod.radioactive_block", "Радиоактивный блок");
        add("block.radmod.decon_block", "Блок дезактивации");
        add("block.radmod.radioactive_waste", "Радиоактивные отходы");
        add("block.radmod.metro_mushroom_block", "Грибочки");

        add("fluid_type.radmod.radioactive_waste", "Радиоактивные отходы");

        add("effect.radmod.rad_resistance", "Поглощение радиации");
        add("effect.radmod.rad_immunity", "Радиоиммунитет");

        add("curios.identifier.head", "Голова");

        // Keeps the English argument order: incoming first, then accumulated. Only the surrounding
        // words are translated.
        add("message.radmod.geiger_reading", "Поступает: %s Rad/сек | Накоплено: %s Rad");
        add("tooltip.radmod.filter_charge", "Фильтр: %d/%d");
        add("tooltip.radmod.no_filter", "Фильтр не установлен (ПКМ с фильтром в инвентаре)");

        add("tooltip.radmod.hazmat.tier.light", "Химзащита I уровня (лёгкая)");
        add("tooltip.radmod.hazmat.tier.standard", "Химзащита II уровня (стандартная)");
        add("tooltip.radmod.hazmat.tier.heavy", "Химзащита III уровня (тяжёлая, РХБЗ)");
        add("tooltip.radmod.hazmat.absorption", "Поглощает %s%% радиации");
        // Russian word order moves "total" before its number, but the placeholders still appear as
        // bonus then total. This keeps the positional arguments from the caller correct.
        add("tooltip.radmod.hazmat.full_set", "Полный комплект: +%s%% (всего %s%%)");
        add("tooltip.radmod.hazmat.usage", "Наденьте все 4 части одного уровня для бонуса. Чинится блоком дезактивации.");

        add("tooltip.radmod.geiger_counter.desc", "Измеряет радиационный фон и накопленную дозу.");
        add("tooltip.radmod.geiger_counter.usage", "Держите в руке: покажет замеры и подсветит источники радиации частицами.");

        add("tooltip.radmod.gas_mask.desc", "Защищает от удушья под снегопадом и слегка снижает фон.");
        add("tooltip.radmod.gas_mask.usage", "ПКМ — надеть. Присев + ПКМ — установить/извлечь фильтр.");

        add("tooltip.radmod.filter.desc", "Заряженный фильтр для противогаза.");
        add("tooltip.radmod.filter.usage", "Установите в противогаз: присев + ПКМ с маской в руке.");

        add("tooltip.radmod.filter_empty.desc", "Отработанный фильтр, больше не защищает.");
        add("tooltip.radmod.filter_empty.usage", "Можно заправить углём или древесным углём: возьмите в руку и нажмите ПКМ.");

        // Restates the 100 Rad/sec figure from the English table. Both literals must be edited
        // together.
        add("tooltip.radmod.radioactive_block.desc", "Мощный источник радиации (100 Rad/сек).");
        add("tooltip.radmod.radioactive_block.usage", "Не подходите без защиты. Экранируется толстыми стенами.");

        add("tooltip.radmod.decon_block.desc", "Подавляет радиацию вокруг и выводит дозу.");
        add("tooltip.radmod.decon_block.usage", "Постойте на блоке, чтобы быстро снизить накопленную дозу.");

        add("tooltip.radmod.radioactive_waste_bucket.desc", "Жидкие радиоактивные отходы, светятся и заражают всё вокруг.");
        // Last entry of the Russian table. The file ends here with no extra resource keys outside
        // these two methods.
        add("tooltip.radmod.radioactive_waste_bucket.usage", "Выливается как жидкость. Излучает пропорционально глубине. Не купаться.");
    }
}
