/*
 * Declares the mod's tunable settings as a Forge config spec grouped into named sections, and
 * copies each value into a plain public static field that the rest of the mod reads directly. The
 * static initializer defines every entry with its key, description, default and allowed range,
 * then builds SPEC once all sections are closed. When the platform loads or reloads a config file,
 * onLoad checks that the event belongs to SPEC and copies every value into the static fields. It
 * also raises the zone radii so they increase, parses the radioactive block list into an id map
 * and a block-instance map, and then notifies RadiationWorldIndex. getRadioactiveBlockEmission
 * reads those two maps and fills the instance map lazily for ids that could not be resolved at
 * load time.
 */
package org;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "radmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    /**
     * Accumulates entries in declaration order; push and pop nest the keys into named sections, so
     * every push must be matched by a pop before build() runs at the end of the static block.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Config values (internal, used by config UI)
    private static final ForgeConfigSpec.BooleanValue ENABLE_RADIATION;
    /**
     * The handles are static final with no initializer, so Java requires the static block to
     * assign each exactly once; dropping or duplicating a define call is a compile error rather
     * than a silent gap.
     */
    private static final ForgeConfigSpec.BooleanValue ENABLE_SNOW_SUFFOCATION;
    private static final ForgeConfigSpec.BooleanValue PARTICLES_AT_CENTER;
    private static final ForgeConfigSpec.IntValue PARTICLE_VISUAL_RADIUS;
    private static final ForgeConfigSpec.BooleanValue MUSHROOM_GENERATION_ENABLED;
    private static final ForgeConfigSpec.IntValue MUSHROOM_PATCHES_PER_CHUNK;
    private static final ForgeConfigSpec.IntValue MUSHROOM_PATCH_CHANCE_PERCENT;
    private static final ForgeConfigSpec.IntValue MUSHROOM_PATCH_TRIES;
    private static final ForgeConfigSpec.IntValue MUSHROOM_PATCH_RADIUS;

    // ---- Propagation ----
    private static final ForgeConfigSpec.IntValue RADIATION_CHECK_INTERVAL_TICKS;
    private static final ForgeConfigSpec.IntValue RADIATION_CACHE_TICKS;
    private static final ForgeConfigSpec.IntValue RADIATION_MAX_RADIUS;
    private static final ForgeConfigSpec.IntValue RADIATION_NEAR_ZONE_RADIUS;
    private static final ForgeConfigSpec.IntValue RADIATION_MID_ZONE_RADIUS;
    private static final ForgeConfigSpec.IntValue RADIATION_FAR_ZONE_RADIUS;
    private static final ForgeConfigSpec.DoubleValue RADIATION_MID_ZONE_FACTOR;
    private static final ForgeConfigSpec.DoubleValue RADIATION_FALLOFF_SOFTNESS;
    private static final ForgeConfigSpec.DoubleValue RADIATION_SEARCH_BUDGET;
    private static final ForgeConfigSpec.DoubleValue RADIATION_DISTANCE_COST;
    private static final ForgeConfigSpec.DoubleValue RADIATION_ABSORPTION_SCALE;
    private static final ForgeConfigSpec.DoubleValue RADIATION_ABSORPTION_CAP;

    // ---- Sources ----
    private static final ForgeConfigSpec.DoubleValue RADIATION_PER_EXTRA_SNOW_LAYER;
    private static final ForgeConfigSpec.DoubleValue RADIATION_SNOW_BLOCK_EMISSION;
    private static final ForgeConfigSpec.DoubleValue RADIATION_WASTE_EMISSION;
    /**
     * Raw list of "namespace:path:emission" strings, checked element by element by
     * isValidRadioactiveBlockEntry and parsed into maps by onLoad.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> RADIOACTIVE_BLOCKS;

    // ---- Dose ----
    private static final ForgeConfigSpec.DoubleValue DOSE_MAX;
    private static final ForgeConfigSpec.DoubleValue DOSE_DECAY_PER_SECOND;

    // ---- Hazmat ----
    private static final ForgeConfigSpec.DoubleValue HAZMAT_MAX_ABSORPTION;

    // ---- Mobs ----
    private static final ForgeConfigSpec.BooleanValue ENABLE_MOB_RADIATION;
    private static final ForgeConfigSpec.IntValue MOB_RADIATION_SEARCH_RADIUS;
    private static final ForgeConfigSpec.IntValue MOB_RADIATION_CHECKS_PER_TICK;

    // ---- Gas mask / filter ----
    private static final ForgeConfigSpec.DoubleValue GAS_MASK_REDUCTION;
    private static final ForgeConfigSpec.IntValue FILTER_MAX_CHARGE_TICKS;
    private static final ForgeConfigSpec.IntValue FILTER_DRAIN_PER_CHECK;
    private static final ForgeConfigSpec.DoubleValue FILTER_RESTORE_PERCENT;
    private static final ForgeConfigSpec.DoubleValue FILTER_USE_THRESHOLD;

    // ---- Decontamination ----
    private static final ForgeConfigSpec.IntValue DECON_SUPPRESSION_RADIUS;
    private static final ForgeConfigSpec.DoubleValue DECON_SUPPRESSION_PER_BLOCK;
    private static final ForgeConfigSpec.DoubleValue DECON_DOSE_PER_SECOND;

    /**
     * onLoad compares the spec carried by each config event against this instance by reference, so
     * this exact object is what identifies the mod's own config.
     */
    static final ForgeConfigSpec SPEC;

    // Cached public values (used by radiation systems)
    public static boolean enableRadiation;
    /**
     * Cached fields hold the Java defaults (false, 0, 0.0, null) until onLoad first runs, so
     * anything reading them earlier sees radiation disabled and every radius at zero.
     */
    public static boolean enableSnowSuffocation;
    /**
     * These initial values only apply until the first onLoad overwrites them with the spec values.
     */
    public static boolean mushroomGenerationEnabled = true;
    public static int mushroomPatchesPerChunk = 1;
    public static int mushroomPatchChancePercent = 5;
    public static int mushroomPatchTries = 10;
    public static int mushroomPatchRadius = 2;

    // Propagation
    public static int radiationCheckIntervalTicks;
    public static int radiationCacheTicks;
    public static int radiationMaxRadius;
    public static int radiationNearZoneRadius;
    public static int radiationMidZoneRadius;
    public static int radiationFarZoneRadius;
    public static double radiationMidZoneFactor;
    public static double radiationFalloffSoftness;
    public static double radiationSearchBudget;
    public static double radiationDistanceCost;
    public static double radiationAbsorptionScale;
    public static double radiationAbsorptionCap;

    // Sources
    public static double radiationPerExtraSnowLayer;
    public static double radiationSnowBlockEmission;
    public static double radiationWasteEmission;
    /**
     * Emission per block id as parsed from the list; it stays null until the first load, and
     * getRadioactiveBlockEmission treats that as no configured sources.
     */
    public static Map<ResourceLocation, Double> radioactiveBlocks;
    // Resolved block instances.
    public static Map<Block, Double> radioactiveBlockEmissions;

    // Dose
    public static double doseMax;
    public static double doseDecayPerSecond;

    // Hazmat
    public static double hazmatMaxAbsorptionPercent;

    // Mobs
    public static boolean enableMobRadiation;
    public static int mobRadiationSearchRadius;
    public static int mobRadiationChecksPerTick;

    // Gas mask / filter
    public static double gasMaskReductionPerSecond;
    public static int filterMaxChargeTicks;
    public static int filterDrainPerCheck;
    public static double filterRestorePercent;
    public static double filterUseThreshold;

    // Decontamination
    public static int deconSuppressionRadius;
    public static double deconSuppressionPerBlock;
    public static double deconDosePerSecond;

    public static boolean particlesAtCenter;
    public static int particleVisualRadius;

    static {
        // --- general ---
        BUILDER.push("general");
        // Entries declared between push("general") and pop() sit under that section, so this key's
        // path is general.enableRadiation; moving a define to another section changes its path,
        // and an existing file would no longer supply a value for it.
        ENABLE_RADIATION = BUILDER
                .comment("Main switch for the entire radiation mechanic.",
                        "false — radiation is not calculated, dose does not accumulate, effects are not applied.")
                .define("enableRadiation", true);
        ENABLE_SNOW_SUFFOCATION = BUILDER
                .comment("If true, being under falling snow (precipitation) causes suffocation without a gas mask.",
                        "This is a separate mechanic from radiation dose accumulation.")
                .define("enableSnowSuffocation", true);
        PARTICLES_AT_CENTER = BUILDER
                .comment("true — a single particle at the center of the source block, false — 4 points at the corners of the block.")
                .define("particlesAtCenter", true);
        // defineInRange takes key, default, min and max: here the default is 12 within 4..24, and
        // a file value outside the range fails the spec's validation and is replaced, so the
        // cached int never leaves these bounds.
        PARTICLE_VISUAL_RADIUS = BUILDER
                .comment("Radius (in blocks) within which a player holding a Geiger counter sees source particles.")
                .defineInRange("particleVisualRadius", 12, 4, 24);
        BUILDER.pop();

        BUILDER.push("mushroomGeneration");
        MUSHROOM_GENERATION_ENABLED = BUILDER
                .comment("Whether metro mushrooms generate in new overworld chunks.")
                .define("enabled", true);
        MUSHROOM_PATCHES_PER_CHUNK = BUILDER
                .comment("Number of mushroom patch attempts per chunk.",
                        "Increase this value to make mushroom groups more frequent.")
                .defineInRange("patchesPerChunk", 1, 0, 16);
        MUSHROOM_PATCH_CHANCE_PERCENT = BUILDER
                .comment("Chance that each patch attempt creates a group, in percent.")
                .defineInRange("patchChancePercent", 1, 0, 100);
        MUSHROOM_PATCH_TRIES = BUILDER
                .comment("Number of individual mushroom placement attempts inside each group.",
                        "Some attempts can fail on water, leaves, or unsupported blocks.")
                .defineInRange("patchTries", 15, 1, 128);
        MUSHROOM_PATCH_RADIUS = BUILDER
                .comment("Horizontal radius of each mushroom group in blocks.")
                .defineInRange("patchRadius", 4, 1, 16);
        BUILDER.pop();

        // --- propagation ---
        BUILDER.push("propagation");
        // The range 5..200 ticks spans 0.25 to 10 seconds at 20 ticks per second; the default of
        // 100 is a recalculation every 5 seconds.
        RADIATION_CHECK_INTERVAL_TICKS = BUILDER
                .comment("How often (in ticks) the radiation field is recalculated for each player.",
                        "20 ticks = 1 second. The most expensive part of the mod — increase this if you experience lag.")
                .defineInRange("radiationCheckIntervalTicks", 100, 5, 200);
        // The upper bound of 1200 ticks is one minute at 20 ticks per second.
        RADIATION_CACHE_TICKS = BUILDER
                .comment("How long an exact position/radius radiation result is cached.",
                        "20 ticks = at most one second of stale readings after a world change; 0 disables the cache.")
                .defineInRange("radiationCacheTicks", 20, 0, 1200);
        RADIATION_MAX_RADIUS = BUILDER
                .comment("Hard limit (in blocks) on how far radiation sources are searched for from the player.",
                        "Actual search radius = min(this parameter, radiationFarZoneRadius).",
                        "A larger radius is more accurate but more expensive (cost grows roughly cubically).")
                .defineInRange("radiationMaxRadius", 64, 4, 192);
        RADIATION_NEAR_ZONE_RADIUS = BUILDER
                .comment("NEAR ZONE (in blocks): radiation arrives at full strength (attenuated only by obstacles).")
                .defineInRange("radiationNearZoneRadius", 7, 1, 48);
        RADIATION_MID_ZONE_RADIUS = BUILDER
                .comment("MID ZONE (in blocks): from the edge of the near zone, intensity smoothly decreases",
                        "from 100% to radiationMidZoneFactor at the outer boundary of this zone.")
                .defineInRange("radiationMidZoneRadius", 18, 2, 48);
        RADIATION_FAR_ZONE_RADIUS = BUILDER
                .comment("FAR ZONE (in blocks): intensity smoothly decreases from radiationMidZoneFactor to zero",
                        "at the outer boundary. Beyond this zone the source has no effect at all.")
                .defineInRange("radiationFarZoneRadius", 150, 3, 1500);
        RADIATION_MID_ZONE_FACTOR = BUILDER
                .comment("Fraction of intensity (0..1) at the boundary between the mid and far zones.",
                        "0.35 = 35% remains from the source when leaving the mid zone.")
                .defineInRange("radiationMidZoneFactor", 0.35, 0.0, 1.0);
        RADIATION_FALLOFF_SOFTNESS = BUILDER
                .comment("Softening of the geometric falloff beyond the near zone.",
                        "In the near zone the source keeps full power; beyond it factor = (near + s) / (distance + s).",
                        "A larger value makes the far falloff smoother, 0 gives the plain near / distance falloff.")
                .defineInRange("radiationFalloffSoftness", 2.0, 0.0, 48.0);
        // The lower bound 1.0e-7 keeps the cutoff strictly positive, so a value of zero can never
        // be configured.
        RADIATION_SEARCH_BUDGET = BUILDER
                .comment("Minimum ray intensity below which the search stops (cutoff).",
                        "If less than this value remains after absorption along the ray, it is considered extinguished.",
                        "Increasing this speeds up calculation, but weak distant sources will no longer reach the player.")
                .defineInRange("radiationSearchBudget", 1.0e-2, 1.0e-7, 5000.0);
        // At the default 0.03 the formula in the description keeps 0.97 per block, so ten blocks
        // of travel leave 0.97^10, about 0.74 of the intensity.
        RADIATION_DISTANCE_COST = BUILDER
                .comment("Additional fraction of radiation lost per block of travel beyond the near zone.",
                        "Applies on top of the smooth distance falloff and solid-block shielding.",
                        "0.05 = 5% absorption per block, 0.10 = 10% (faster falloff).",
                        "Formula: remaining = remaining * (1 - this parameter).")
                .defineInRange("radiationDistanceCost", 0.03, 0.0, 1.0);
        // With the default scale 2.0 and cap 1000, the shielding formula in the description
        // reaches the cap for any blast resistance of 500 or more, since 500 * 2 = 1000.
        RADIATION_ABSORPTION_SCALE = BUILDER
                .comment("Multiplier converting a solid block's blast resistance into shielding.",
                        "Shielding = min(explosionResistance * scale, absorptionCap).",
                        "Fraction transmitted = 100 / (100 + shielding): most ordinary blocks are fairly transparent,",
                        "while several layers of very tough materials noticeably suppress radiation.")
                .defineInRange("radiationAbsorptionScale", 2.00, 0.0, 100.0);
        // A minimum of 1.0e-7 keeps the cap positive.
        RADIATION_ABSORPTION_CAP = BUILDER
                .comment("Upper limit on the shielding coefficient of a single solid block.",
                        "At a value of 1000, even an extremely tough block still lets through about 9% of radiation.")
                .defineInRange("radiationAbsorptionCap", 1000.0, 1.0e-7, 100000.0);
        BUILDER.pop();

        // --- sources ---
        BUILDER.push("sources");
        // With the defaults a full stack of 8 layers gives 8 * 0.25 = 2.0, the same as the default
        // solid snow block emission; the 5.0e-4 lower bounds on all three emissions keep them
        // positive.
        RADIATION_PER_EXTRA_SNOW_LAYER = BUILDER
                .comment("Emission (Rad/sec) per extra layer of snow in a snow-layer block.",
                        "A full block of 8 layers emits 8 times this value.")
                .defineInRange("radiationPerExtraSnowLayer", 0.25, 5.0e-4, 10000.0);
        RADIATION_SNOW_BLOCK_EMISSION = BUILDER
                .comment("Emission (Rad/sec) of a solid snow block (minecraft:snow_block).")
                .defineInRange("radiationSnowBlockEmission", 2.0, 5.0e-4, 10000.0);
        RADIATION_WASTE_EMISSION = BUILDER
                .comment("Emission (Rad/sec) of a full source block of liquid radioactive waste.",
                        "Flowing liquid emits proportionally to its level (full block = 100%).")
                .defineInRange("radiationWasteEmission", 50.0, 5.0e-4, 10000.0);
        // defineListAllowEmpty takes the key path, a supplier for the default list and a
        // per-element validator; an empty list is allowed and simply leaves no configured
        // radioactive blocks.
        RADIOACTIVE_BLOCKS = BUILDER
                .comment("List of radioactive blocks in the format \"block_id:radiation\".",
                        "Examples:",
                        "  \"radmod:radioactive_block:100.0\" — a mod block emitting 100 Rad/sec",
                        "Use Tab in-game to autocomplete block IDs.")
                .defineListAllowEmpty(List.of("radioactiveBlocks"), () -> List.of("radmod:radioactive_block:100.0"), Config::isValidRadioactiveBlockEntry);
        BUILDER.pop();

        // --- dose ---
        BUILDER.push("dose");
        // The 0.05 minimum keeps the dose cap positive.
        DOSE_MAX = BUILDER
                .comment("Maximum accumulated player dose (in Rad).")
                .defineInRange("doseMax", 30000.0, 0.05, 100000.0);
        // The range stops at 1.0, so natural decay can never exceed 1 Rad per second.
        DOSE_DECAY_PER_SECOND = BUILDER
                .comment("How much the dose naturally decreases (Rad/sec) in a clean zone (no irradiation).",
                        "A gameplay simplification — the human body doesn't actually recover this fast in reality.")
                .defineInRange("doseDecayPerSecond", 1.0, 0.0, 1.0);
        BUILDER.pop();

        // --- hazmat ---
        BUILDER.push("hazmat");
        HAZMAT_MAX_ABSORPTION = BUILDER
                .comment("Upper limit on total PERCENTAGE radiation absorption (armor + effects).",
                        "90 = even in a heavy suit with effects, at least 10% of the background still gets through.",
                        "Piece absorption: light 8%/piece, standard 13%/piece, heavy 18%/piece;",
                        "a full set of one tier grants a bonus equal to one more piece.")
                .defineInRange("hazmatMaxAbsorptionPercent", 100.0, 0.0, 100.0);
        BUILDER.pop();

        // --- mobs ---
        BUILDER.push("mobs");
        ENABLE_MOB_RADIATION = BUILDER
                .comment("If true, mobs also accumulate dose and suffer from radiation.",
                        "Undead (zombies, skeletons, etc.) are not affected — they are already dead.")
                .define("enableMobRadiation", true);
        MOB_RADIATION_SEARCH_RADIUS = BUILDER
                .comment("Radius (in blocks) for searching radiation sources for mobs.",
                        "Smaller than the player's radius for performance reasons — there are many mobs.")
                .defineInRange("mobRadiationSearchRadius", 12, 4, 48);
        // At 20 ticks per second the default of 32 allows at most 640 queued mob calculations per
        // second.
        MOB_RADIATION_CHECKS_PER_TICK = BUILDER
                .comment("Maximum number of queued mob radiation calculations performed per server tick.",
                        "Very common configured radioactive blocks can still be expensive because every real source keeps exact ray tracing.")
                .defineInRange("mobRadiationChecksPerTick", 32, 1, 10000);
        BUILDER.pop();

        // --- gas mask ---
        BUILDER.push("gasMask");
        GAS_MASK_REDUCTION = BUILDER
                .comment("How much (Rad/sec) a gas mask with an active filter reduces the radiation received.",
                        "0 — the mask only protects against suffocation under snowfall, not against background radiation.")
                .defineInRange("gasMaskReductionPerSecond", 1.0, 0.0, 10000.0);
        FILTER_MAX_CHARGE_TICKS = BUILDER
                .comment("How many ticks of active filtering a fully charged filter provides.",
                        "7200 ticks = 6 minutes of continuous operation under snowfall.")
                .defineInRange("filterMaxChargeTicks", 7200, 20, 720000);
        // With the defaults a full filter of 7200 ticks covers 7200 / 20 = 360 draining checks.
        FILTER_DRAIN_PER_CHECK = BUILDER
                .comment("How much filter charge is consumed per check (once every radiationCheckIntervalTicks).",
                        "Consumed ONLY when the filter is actually working (under snowfall), never wasted otherwise.")
                .defineInRange("filterDrainPerCheck", 20, 1, 1000);
        FILTER_RESTORE_PERCENT = BUILDER
                .comment("How many percent (1-100) of the maximum charge a single filter restores.")
                .defineInRange("filterRestorePercent", 100.0, 1.0, 100.0);
        FILTER_USE_THRESHOLD = BUILDER
                .comment("Installation threshold: a new filter can only be installed if the current charge",
                        "is LESS than this percentage. Prevents accidentally wasting a filter on an almost-full mask.")
                .defineInRange("filterUseThreshold", 50.0, 1.0, 100.0);
        BUILDER.pop();

        // --- decontamination ---
        BUILDER.push("decontamination");
        DECON_SUPPRESSION_RADIUS = BUILDER
                .comment("Radius (in blocks) within which a decontamination block suppresses radiation.",
                        "32 — a huge radius, fully covers a small base.")
                .defineInRange("deconSuppressionRadius", 32, 4, 128);
        DECON_SUPPRESSION_PER_BLOCK = BUILDER
                .comment("How much radiation (Rad/sec) a single decontamination block suppresses.",
                        "200 — one block fully neutralizes a radioactive block (100 Rad/sec) and surrounding snow.")
                .defineInRange("deconSuppressionPerBlock", 500.0, 0.0, 100000.0);
        DECON_DOSE_PER_SECOND = BUILDER
                .comment("How much dose per second a decontamination block removes when a player stands on it.",
                        "100 = very fast player decontamination.")
                .defineInRange("deconDosePerSecond", 100.0, 0.0, 10000.0);
        BUILDER.pop();

        // build() seals the spec, so it stays the last statement in the block; every entry must be
        // defined and every section popped before this call.
        SPEC = BUILDER.build();
    }

    /**
     * Returns the emitted radiation for the exact block instance, resolving and caching it on first lookup.
     */
    public static double getRadioactiveBlockEmission(Block block) {
        // The identity map only ever stores listed blocks, so a block that is not listed misses
        // here on every call and goes through the registry and id lookups each time.
        if (radioactiveBlockEmissions != null) {
            Double cached = radioactiveBlockEmissions.get(block);
            if (cached != null) return cached;
        }
        // Before the first onLoad both maps are null, and every block reports 0.0.
        if (radioactiveBlocks == null) return 0.0;
        // A block with no registry key cannot match any id and reports 0.0.
        var blockId = ForgeRegistries.BLOCKS.getKey(block);
        if (blockId == null) return 0.0;
        // Unlisted blocks return 0.0 without being cached.
        Double emission = radioactiveBlocks.get(blockId);
        if (emission == null) return 0.0;
        // This lazy store covers ids whose block was not in the registry when onLoad ran
        // (containsKey was false then), so later calls for that block take the identity fast path.
        if (radioactiveBlockEmissions != null) radioactiveBlockEmissions.put(block, emission);
        return emission;
    }

    /**
     * Element validator for the radioactive block list: it accepts only a String of exactly three
     * colon-separated fields, where the first two rejoined give a non-null result from
     * ResourceLocation.m_135820_ and the third parses to a finite, non-negative double. For
     * instance "stone:5.0" fails with two fields, and "minecraft:stone:-1" reaches parsing and
     * fails the non-negative check.
     */
    private static boolean isValidRadioactiveBlockEntry(Object value) {
        if (!(value instanceof String entry)) return false;
        // The -1 limit keeps trailing empty fields instead of dropping them, so a trailing colon
        // adds a field and the exact count of three is checked strictly; "minecraft:a:b:1" gives
        // four parts and is rejected.
        String[] parts = entry.split(":", -1);
        // The first two fields are rejoined with a colon for the id check, and a null result
        // rejects the entry before any number is parsed.
        if (parts.length != 3 || ResourceLocation.m_135820_(parts[0] + ":" + parts[1]) == null) return false;
        try {
            double emission = Double.parseDouble(parts[2]);
            // parseDouble accepts text such as "NaN" and "Infinity", so isFinite is what rejects
            // those.
            return Double.isFinite(emission) && emission >= 0.0;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    // Load and cache config values
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent is posted for both the initial load and each reload; comparing specs by
        // reference skips events for any other config, so only this spec's values are copied.
        if (event.getConfig().getSpec() != SPEC) {
            return;
        }

        // Each get() returns the value currently loaded for that entry; the plain copies below are
        // what other code reads, and they change only when this method runs again.
        enableRadiation = ENABLE_RADIATION.get();
        enableSnowSuffocation = ENABLE_SNOW_SUFFOCATION.get();
        // These assignments replace the initial mushroom values declared on the fields.
        mushroomGenerationEnabled = MUSHROOM_GENERATION_ENABLED.get();
        mushroomPatchesPerChunk = MUSHROOM_PATCHES_PER_CHUNK.get();
        mushroomPatchChancePercent = MUSHROOM_PATCH_CHANCE_PERCENT.get();
        mushroomPatchTries = MUSHROOM_PATCH_TRIES.get();
        mushroomPatchRadius = MUSHROOM_PATCH_RADIUS.get();

        radiationCheckIntervalTicks = RADIATION_CHECK_INTERVAL_TICKS.get();
        radiationCacheTicks = RADIATION_CACHE_TICKS.get();
        radiationMaxRadius = RADIATION_MAX_RADIUS.get();
        // Near is assigned first because mid is derived from it, and far from the already adjusted
        // mid; reordering these three assignments would compare against stale values.
        radiationNearZoneRadius = RADIATION_NEAR_ZONE_RADIUS.get();
        // Keep the zone radii strictly increasing.
        radiationMidZoneRadius = Math.max(RADIATION_MID_ZONE_RADIUS.get(), radiationNearZoneRadius + 1);
        // Example: near 20, mid 18 and far 150 give mid = max(18, 21) = 21 and far = max(150, 22)
        // = 150; near 48, mid 48 and far 3 give mid 49 and far 50.
        radiationFarZoneRadius = Math.max(RADIATION_FAR_ZONE_RADIUS.get(), radiationMidZoneRadius + 1);
        radiationMidZoneFactor = RADIATION_MID_ZONE_FACTOR.get();
        radiationFalloffSoftness = RADIATION_FALLOFF_SOFTNESS.get();
        radiationSearchBudget = RADIATION_SEARCH_BUDGET.get();
        radiationDistanceCost = RADIATION_DISTANCE_COST.get();
        radiationAbsorptionScale = RADIATION_ABSORPTION_SCALE.get();
        radiationAbsorptionCap = RADIATION_ABSORPTION_CAP.get();

        radiationPerExtraSnowLayer = RADIATION_PER_EXTRA_SNOW_LAYER.get();
        radiationSnowBlockEmission = RADIATION_SNOW_BLOCK_EMISSION.get();
        radiationWasteEmission = RADIATION_WASTE_EMISSION.get();

        // Fresh maps are built on every load, so ids removed from the list stop emitting after a
        // reload and the lazily filled identity map starts over empty.
        radioactiveBlocks = new HashMap<>();
        // Keys are compared by reference, matching the per-instance lookups in
        // getRadioactiveBlockEmission.
        radioactiveBlockEmissions = new IdentityHashMap<>();
        for (String entry : RADIOACTIVE_BLOCKS.get()) {
            try {
                // This plain split drops trailing empty fields, unlike the validator's; any string
                // that does not yield exactly three parts is skipped without an error.
                String[] parts = entry.split(":");
                if (parts.length == 3) {
                    // fromNamespaceAndPath and parseDouble can throw on malformed text; the catch
                    // below drops only that entry and the loop continues with the next one.
                    ResourceLocation blockId = ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]);
                    double radiation = Double.parseDouble(parts[2]);
                    // The id is recorded even when its block is not registered, so
                    // getRadioactiveBlockEmission can still resolve it later; a repeated id
                    // overwrites the earlier value in both maps.
                    radioactiveBlocks.put(blockId, radiation);
                    // containsKey is checked first, so only ids actually present in the registry
                    // are resolved to block instances here.
                    if (ForgeRegistries.BLOCKS.containsKey(blockId)) {
                        Block block = ForgeRegistries.BLOCKS.getValue(blockId);
                        if (block != null) {
                            radioactiveBlockEmissions.put(block, radiation);
                        }
                    }
                }
            } catch (Exception ignored) {
                // Invalid entry - skip.
            }
        }

        // The remaining values are straight copies with no cross-checks; their only bounds are the
        // ranges declared in the spec.
        doseMax = DOSE_MAX.get();
        doseDecayPerSecond = DOSE_DECAY_PER_SECOND.get();

        hazmatMaxAbsorptionPercent = HAZMAT_MAX_ABSORPTION.get();

        enableMobRadiation = ENABLE_MOB_RADIATION.get();
        mobRadiationSearchRadius = MOB_RADIATION_SEARCH_RADIUS.get();
        mobRadiationChecksPerTick = MOB_RADIATION_CHECKS_PER_TICK.get();

        gasMaskReductionPerSecond = GAS_MASK_REDUCTION.get();
        filterMaxChargeTicks = FILTER_MAX_CHARGE_TICKS.get();
        filterDrainPerCheck = FILTER_DRAIN_PER_CHECK.get();
        filterRestorePercent = FILTER_RESTORE_PERCENT.get();
        filterUseThreshold = FILTER_USE_THRESHOLD.get();

        deconSuppressionRadius = DECON_SUPPRESSION_RADIUS.get();
        deconSuppressionPerBlock = DECON_SUPPRESSION_PER_BLOCK.get();
        deconDosePerSecond = DECON_DOSE_PER_SECOND.get();

        particlesAtCenter = PARTICLES_AT_CENTER.get();
        particleVisualRadius = PARTICLE_VISUAL_RADIUS.get();

        // Any radiation tuning can affect exact cached query results.
        RadiationWorldIndex.onRadiationConfigChanged();
    }
}
