// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

// Stand-in for the Forge mod loader: finds the mod classes next to META-INF/mods.toml and loads them.
public final class ModLoader {
    private static final List<String> NOT_MOD_CODE = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/",
            "top/theillusivec4/", "org/teltaria/");
    private static final IEventBus MOD_BUS = new EventBus();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static final Map<ModConfig, Long> MODIFIED = new HashMap<>();
    private static Path configDir;
    public static IEventBus modBus() { return MOD_BUS; }
    public static synchronized void load(Dist dist, Path gameDir, boolean setup) {
        if (configDir != null) return;
        configDir = gameDir.resolve("config");
        Blocks.f_50016_.m_49966_();
        Items.f_41852_.m_41459_();
        MobEffects.f_19604_.toString();
        EntityType.f_20532_.toString();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            Language.load(mod.value());
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(MOD_BUS, mod.value());
            try {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + mod.value(), e);
            }
            CONFIGS.addAll(context.getConfigs());
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's modid is not checked, while Forge registers a subscriber only for
            // the mod it belongs to.
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        // Only these registries get a RegisterEvent, in this order, while Forge posts one for
        // every registry.
        for (ResourceKey<?> key : List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.FLUID_TYPES,
                ForgeRegistries.Keys.FLUIDS, ForgeRegistries.Keys.MOB_EFFECTS, ForgeRegistries.Keys.FEATURES, Registries.f_279569_)) {
            MOD_BUS.post(new RegisterEvent(key));
        }
        loadConfigs(false);
        if (!setup) return;
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        MOD_BUS.post(common);
        common.runEnqueuedWork();
        for (var entry : RegistryManager.ACTIVE.getRegistry(Registries.f_279569_).getEntries()) {
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(entry.getKey()));
        }
        if (dist == Dist.CLIENT) net.minecraft.client.Minecraft.start(MOD_BUS);
    }
    // Reads each config file, writes defaults for what is missing, corrects what is invalid and tells the mod.
    public static void loadConfigs(boolean reload) {
        for (ModConfig config : CONFIGS) {
            try {
                Files.createDirectories(configDir);
            } catch (IOException e) { throw new IllegalStateException(e); }
            CommentedFileConfig file = CommentedFileConfig.builder(configDir.resolve(config.getFileName()))
                    .sync().preserveInsertionOrder().writingMode(WritingMode.REPLACE).build();
            file.load();
            if (config.getSpec().correct(file) > 0) file.save();
            config.getSpec().acceptConfig(file);
            file.close();
            MODIFIED.put(config, file.getFile().lastModified());
            MOD_BUS.post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
        }
    }
    // Forge reads a config file again when it changes while the game runs.
    public static void reloadChangedConfigs() {
        if (CONFIGS.stream().anyMatch(c -> MODIFIED.get(c) != configDir.resolve(c.getFileName()).toFile().lastModified())) loadConfigs(true);
    }
    // The compiled mod classes beside META-INF/mods.toml in the class folder.
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.sorted().toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    if (!name.endsWith(".class") || NOT_MOD_CODE.stream().anyMatch(name::startsWith)) continue;
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) { throw new IllegalStateException(e); }
        return classes;
    }
}
