// Stand-in for Forge's net.minecraftforge.fml.ModLoader: finds the mods on the class path and loads them in Forge's order.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientModLoader;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<String> MODS = new ArrayList<>();
    private static boolean commonLoaded;
    private static boolean clientLoaded;
    private static List<Path> roots;

    private ModLoader() {
    }

    /** Loads the mods as a client and prints, per loaded mod and registry, how many entries the mod added. */
    public static void main(String[] args) {
        load(true);
        System.out.println("Loaded mods: " + String.join(", ", MODS));
        for (String mod : MODS) {
            System.out.println("Registry entries of " + mod + ":");
            for (Registry<?> registry : BuiltInRegistries.f_257047_) {
                long count = registry.getKeys().stream().filter(id -> id.m_135827_().equals(mod)).count();
                if (count > 0) {
                    System.out.println("  " + registry.getRegistryKey().m_135782_() + ": " + count);
                }
            }
        }
    }

    /** Loads the mods once (construction, registries, subscribers, common setup); the client part once more when asked. */
    public static synchronized void load(boolean client) {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        if (!commonLoaded) {
            commonLoaded = true;
            Objects.requireNonNull(Potions.f_43599_);
            List<Class<?>> mods = new ArrayList<>(annotatedClasses(Mod.class));
            // Mods are constructed in rank order by package prefix, then by class name: a class
            // under vectorwing. ranks 0, one under umpaz. ranks 1 and any other ranks 2. Forge
            // instead orders mods by the dependencies declared in their metadata.
            mods.sort(Comparator.comparingInt(ModLoader::loadRank).thenComparing(Class::getName));
            for (Class<?> mod : mods) {
                MODS.add(mod.getAnnotation(Mod.class).value());
                construct(mod);
            }
            registerSubscribers(false);
            Objects.requireNonNull(ForgeRegistries.FLUID_TYPES);
            List<ResourceLocation> first = Stream.of(Registries.f_256747_, ForgeRegistries.Keys.FLUID_TYPES, Registries.f_256808_,
                    Registries.f_256913_).map(ResourceKey::m_135782_).toList();
            List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.f_257047_.getValues());
            registries.sort(Comparator.comparingInt(registry -> {
                int at = first.indexOf(registry.getRegistryKey().m_135782_());
                return at < 0 ? first.size() : at;
            }));
            for (Registry<?> registry : registries) {
                modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
            }
            CreativeModeTabRegistry.sortTabs();
            // Common setup is posted once, on the single shared bus and on the calling thread.
            // Forge dispatches it to each mod's own bus in parallel.
            modBus.post(new FMLCommonSetupEvent());
        }
        if (client && !clientLoaded) {
            clientLoaded = true;
            registerSubscribers(true);
            ClientModLoader.begin();
        }
    }

    /** Stand-in helper: posts an event on the mod event bus (one bus, shared by all mods). */
    public static void postToModBuses(Event event) {
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
    }

    private static int loadRank(Class<?> mod) {
        return mod.getName().startsWith("vectorwing.") ? 0 : mod.getName().startsWith("umpaz.") ? 1 : 2;
    }

    private static void construct(Class<?> mod) {
        try {
            Constructor<?> constructor = mod.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mod " + mod.getName(), e instanceof InvocationTargetException i ? i.getCause() : e);
        }
    }

    /** The common pass takes the subscribers that load on a server too; the client pass the client-only ones. */
    private static void registerSubscribers(boolean clientOnly) {
        for (Class<?> type : annotatedClasses(Mod.EventBusSubscriber.class)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid attribute is not read here, and the side test splits the two passes rather
            // than matching one running side. So a subscriber marked for DEDICATED_SERVER alone is
            // registered on a client too. Forge registers a subscriber only for its own mod, and
            // only when its sides include the running dist.
            if (Arrays.asList(subscriber.value()).contains(Dist.DEDICATED_SERVER) != clientOnly) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus()
                        : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    /** Classes on the class path that carry the annotation, loaded without being initialised. */
    public static List<Class<?>> annotatedClasses(Class<? extends Annotation> annotation) {
        String descriptor = "L" + annotation.getName().replace('.', '/') + ";";
        List<Class<?>> found = new ArrayList<>();
        forEachResource("", ".class", (name, bytes) -> {
            // A class is loaded only when its raw bytes contain the annotation's descriptor, and
            // every class-path root is searched. Forge reads annotations from its own scan of the
            // mod files instead.
            if (name.startsWith("META-INF/") || !new String(bytes, StandardCharsets.ISO_8859_1).contains(descriptor)) {
                return;
            }
            try {
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
                if (type.isAnnotationPresent(annotation) && !found.contains(type)) {
                    found.add(type);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("Skipping " + name + ": " + e);
            }
        });
        return found;
    }

    /** Stand-in helper: every class-path file under the prefix with the suffix, by name, in class-path order. */
    public static void forEachResource(String prefix, String suffix, BiConsumer<String, byte[]> action) {
        for (Path root : roots()) {
            try {
                if (Files.isDirectory(root)) {
                    Path start = root.resolve(prefix);
                    if (!Files.isDirectory(start)) {
                        continue;
                    }
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(start)) {
                        files = walk.filter(Files::isRegularFile).sorted().toList();
                    }
                    for (Path file : files) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                        if (name.endsWith(suffix)) {
                            action.accept(name, Files.readAllBytes(file));
                        }
                    }
                } else {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (!entry.isDirectory() && entry.getName().startsWith(prefix) && entry.getName().endsWith(suffix)) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    action.accept(entry.getName(), in.readAllBytes());
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Stand-in helper: every copy of a JSON resource on the class path, in class-path order. */
    public static List<JsonElement> readJson(String name) {
        List<JsonElement> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(name))) {
                try (InputStream in = url.openStream()) {
                    out.add(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    private static synchronized List<Path> roots() {
        if (roots == null) {
            Set<Path> found = new LinkedHashSet<>();
            if (ModLoader.class.getClassLoader() instanceof URLClassLoader loader) {
                for (URL url : loader.getURLs()) {
                    addRoot(found, null, url.toString());
                }
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                if (!entry.isEmpty()) {
                    addRoot(found, null, Paths.get(entry).toUri().toString());
                }
            }
            roots = new ArrayList<>(found);
        }
        return roots;
    }

    /** Adds a directory or jar, and the jars a jar's manifest Class-Path names (as Surefire's booter jar does). */
    private static void addRoot(Set<Path> found, @Nullable Path base, String uri) {
        try {
            Path path = Paths.get(base == null ? new URL(uri).toURI() : base.toUri().resolve(uri)).toAbsolutePath().normalize();
            if (!Files.exists(path) || !found.add(path) || Files.isDirectory(path)) {
                return;
            }
            try (JarFile jar = new JarFile(path.toFile())) {
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (classPath != null) {
                    for (String entry : classPath.trim().split("\\s+")) {
                        addRoot(found, path.getParent(), entry);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("Skipping class-path entry " + uri + ": " + e);
        }
    }
}
