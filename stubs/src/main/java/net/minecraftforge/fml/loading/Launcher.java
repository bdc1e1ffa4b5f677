// Stand-in for Forge 47 (the host's launcher): loads the mod the way the game does, then runs it.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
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
    /** The side this host runs as: the client (with its own server), or a dedicated server (see runDedicatedServer). */
    public static Dist dist = Dist.CLIENT;
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();

    /** Loads the mod once: constructs it, registers its subscribers, fills the registries, runs setup. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static synchronized Object load() {
        if (mod != null) {
            return dataRun || setUp ? mod : setUp(); // a load after a data run finishes the setup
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
            // Takes the first modId only; Forge loads every mod a mods.toml lists.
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
                if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !Arrays.asList(sub.value()).contains(dist)) {
                    continue;
                }
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                SUBSCRIBERS.add(c);
            }
            for (ResourceKey<?> key : REGISTRY_ORDER) {
                modBus.post(new RegisterEvent(ForgeRegistry.of((ResourceKey) key)));
            }
            if (dataRun) {
                return mod; // a data run stops here: no setup, no server
            }
            return setUp();
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private static boolean setUp;

    /** Setup once: common and client setup, layers, attributes, spawn placements, creative tabs; then the server. */
    private static Object setUp() {
        setUp = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) { // a dedicated server has no client setup and no models
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        }
        net.minecraftforge.event.entity.EntityAttributeCreationEvent.fire(modBus);
        net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.fire(modBus);
        CreativeModeTab.ItemDisplayParameters tabParameters = new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244280_.m_247355_(), true);
        for (CreativeModeTab tab : ForgeRegistry.of(Registries.f_279569_).getValues()) {
            tab.m_269498_(tabParameters); // each tab's display items, then BuildCreativeModeTabContentsEvent
        }
        startServer();
        return mod;
    }

    /** The server: the overworld and one level per data/<namespace>/dimension/<name>.json on the classpath. */
    public static MinecraftServer server;

    /** Builds a new server with its levels, then fires ServerStartingEvent. */
    public static void startServer() {
        List<ResourceKey<Level>> dimensions = new ArrayList<>();
        try {
            for (ResourceLocation id : dimensionFiles()) {
                dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, id));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("The dimension files could not be read", e);
        }
        net.minecraft.util.RandomSource.SEEDS.set(0);
        server = new MinecraftServer(dimensions);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
    }

    /** Runs n server ticks: each level's tick in turn. */
    public static void tickServer(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
        }
    }

    /** The ids of the dimension files (data/<namespace>/dimension/<name>.json) in the class folders, sorted. */
    private static java.util.SortedSet<ResourceLocation> dimensionFiles() throws IOException, URISyntaxException {
        java.util.SortedSet<ResourceLocation> ids = new java.util.TreeSet<>(java.util.Comparator.comparing(ResourceLocation::toString));
        java.util.Enumeration<URL> roots = Launcher.class.getClassLoader().getResources("data");
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue; // class folders only, as the mod itself is loaded (see scan)
            }
            try (Stream<Path> namespaces = Files.list(Paths.get(url.toURI()))) {
                for (Path namespace : (Iterable<Path>) namespaces::iterator) {
                    Path dir = namespace.resolve("dimension");
                    if (!Files.isDirectory(dir)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            String name = file.getFileName().toString();
                            if (name.endsWith(".json")) {
                                ids.add(new ResourceLocation(namespace.getFileName().toString(), name.substring(0, name.length() - 5)));
                            }
                        }
                    }
                }
            }
        }
        return ids;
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

    /**
     * A dedicated server: this host and the mod loaded anew in a class loader that has none of Minecraft's client
     * classes (a dedicated server ships none), run as Dist.DEDICATED_SERVER; loads the mod, then runs n server ticks.
     */
    public static void runDedicatedServer(int ticks) throws Throwable {
        URL classes = Launcher.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, Launcher.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("net.minecraft.client.") || name.startsWith("com.mojang.blaze3d.")) {
                    throw new ClassNotFoundException(name + " is client-only");
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name); // the host and the mod: this loader's own
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve); // the JDK and the libraries
                    }
                }
            }
        }) {
            Class<?> launcher = loader.loadClass(Launcher.class.getName());
            launcher.getField("dist").set(null, launcher.getField("dist").getType().getEnumConstants()[Dist.DEDICATED_SERVER.ordinal()]);
            launcher.getMethod("load").invoke(null);
            launcher.getMethod("tickServer", int.class).invoke(null, ticks);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Set by a data run: load() then fills the registries only. */
    private static boolean dataRun;

    /**
     * The data run: loads the mod and its registries, fires GatherDataEvent on the mod bus, then runs
     * the providers the mod added into the output folder.
     */
    public static DataGenerator runData(Path outputFolder) {
        dataRun = true;
        load();
        dataRun = false; // setup is only skipped while the data run loads
        DataGenerator generator = new DataGenerator(outputFolder);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new RegistrySetBuilder().build());
        FMLJavaModLoadingContext.get().getModEventBus().post(
                new GatherDataEvent(generator, new ExistingFileHelper(false), lookup, true, true));
        generator.m_123917_();
        return generator;
    }

    /** Starts the mod, or with the arguments {@code data <outputFolder>} runs the data generators. */
    public static void main(String[] args) {
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = runData(Paths.get(args[1]));
            System.out.println("Data run into " + Paths.get(args[1]).toAbsolutePath() + ": " + generator.getProviders());
            return;
        }
        load();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        tickServer(ticks);
        System.out.println("Loaded " + modId + ": " + mod.getClass().getName());
        System.out.println("Subscribers: " + SUBSCRIBERS.size());
        System.out.println("Blocks: " + count(ForgeRegistries.BLOCKS.getKeys()));
        System.out.println("Items: " + count(ForgeRegistries.ITEMS.getKeys()));
        System.out.println("Entity types: " + count(ForgeRegistries.ENTITY_TYPES.getKeys()));
        System.out.println("Effects: " + count(ForgeRegistries.MOB_EFFECTS.getKeys()));
        System.out.println("Potions: " + count(ForgeRegistries.POTIONS.getKeys()));
        System.out.println("Renderers: " + net.minecraft.client.renderer.entity.EntityRenderers.f_174031_.size());
        System.out.println("Layer definitions: " + EntityRenderersEvent.RegisterLayerDefinitions.DEFINITIONS.size());
        System.out.println("Brewing recipes: " + net.minecraftforge.common.brewing.BrewingRecipeRegistry.getRecipes().size());
        for (ServerLevel level : server.m_129785_()) {
            System.out.println("Level: " + level.m_46472_().m_135782_());
        }
        System.out.println("Ticks run: " + ticks + " (game time " + server.m_129783_().m_46467_() + ")");
    }

    /** How many of the ids are the mod's own. */
    private static long count(java.util.Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.m_135827_().equals(modId)).count();
    }
}
