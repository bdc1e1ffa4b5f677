// Stand-in for Forge 47 (the host's launcher): loads the mod the way the game does, then runs it.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** Registries in the order they are filled: each one's suppliers may use the ones before it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final List<ResourceKey> REGISTRY_ORDER = List.of(
            ForgeRegistries.Keys.FLUID_TYPES, Registries.BLOCK, Registries.FLUID, Registries.ITEM,
            Registries.MOB_EFFECT, Registries.POTION, Registries.ENTITY_TYPE, Registries.PAINTING_VARIANT,
            Registries.f_279569_);

    private static Object mod;
    public static String modId;
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();

    /** Loads the mod once: constructs it, registers its subscribers, fills the registries, runs setup. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static synchronized Object load() {
        if (mod != null) {
            return mod;
        }
        try {
            URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
            if (toml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the classpath");
            }
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            if (!id.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            modId = id.group(1);
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = scan(root);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            Class<?> modClass = classes.stream()
                    .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                    .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
            mod = modClass.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) {
                    continue;
                }
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                SUBSCRIBERS.add(c);
            }
            for (ResourceKey<?> key : REGISTRY_ORDER) {
                modBus.post(new RegisterEvent(ForgeRegistry.of((ResourceKey) key)));
            }
            post(modBus, new FMLCommonSetupEvent());
            post(modBus, new FMLClientSetupEvent());
            return mod;
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private static void post(IEventBus bus, Event event) {
        bus.post(event);
    }

    private static List<Class<?>> scan(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (!name.endsWith(".class") || name.contains("-")) {
                    continue;
                }
                name = name.substring(0, name.length() - 6).replace(java.io.File.separatorChar, '.');
                try {
                    classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    // not loadable on its own: not a subscriber
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) {
        load();
        System.out.println("Loaded " + modId + ": " + mod.getClass().getName());
        System.out.println("Subscribers: " + SUBSCRIBERS.size());
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys().size());
        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys().size());
        System.out.println("Entity types: " + ForgeRegistries.ENTITY_TYPES.getKeys().size());
        System.out.println("Effects: " + ForgeRegistries.MOB_EFFECTS.getKeys().size());
        System.out.println("Potions: " + ForgeRegistries.POTIONS.getKeys().size());
    }
}
