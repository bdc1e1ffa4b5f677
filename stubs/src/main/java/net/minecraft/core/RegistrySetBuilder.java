// Stand-in for Minecraft 1.20.1 (RegistrySetBuilder: data registries filled by bootstrap functions).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        /** run */
        void m_254890_(BootstapContext<T> context);
    }

    private record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    /** add */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    /**
     * Stand-in for build(RegistryAccess): runs each bootstrap in order. A lookup made by a bootstrap
     * hands out references that are bound when their entry is registered, by an earlier or a later
     * bootstrap; a reference into one of these registries still unbound at the end is an error.
     */
    public Built build() {
        Built built = new Built();
        for (RegistryStub<?> stub : entries) {
            built.inSet.add(stub.key());
            built.lookup(stub.key());
        }
        for (RegistryStub<?> stub : entries) {
            run(built, stub);
        }
        for (ResourceKey<? extends Registry<?>> key : built.inSet) {
            List<ResourceKey<?>> unbound = new ArrayList<>();
            for (Holder.Reference<?> ref : built.lookups.get(key).holders.values()) {
                if (!ref.m_203633_()) {
                    unbound.add(ref.m_205785_());
                }
            }
            if (!unbound.isEmpty()) {
                throw new IllegalStateException("Unbound values in registry " + key.m_135782_() + ": " + unbound);
            }
        }
        return built;
    }

    private static <T> void run(Built built, RegistryStub<T> stub) {
        RegistryLookupImpl<T> own = built.lookup(stub.key());
        stub.bootstrap().m_254890_(new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                return own.register(key, value);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                // A registry the builder does not fill gets a fresh empty lookup here, whose
                // references nothing binds and the final unbound check skips; the game's build
                // instead takes a RegistryAccess and reads such registries from it.
                return built.lookup(registry);
            }
        });
    }

    /** The registries a builder made, in the order they were added. */
    public static class Built implements HolderLookup.Provider {
        private final List<ResourceKey<? extends Registry<?>>> inSet = new ArrayList<>();
        private final Map<ResourceKey<?>, RegistryLookupImpl<?>> lookups = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        private <T> RegistryLookupImpl<T> lookup(ResourceKey<? extends Registry<? extends T>> key) {
            return (RegistryLookupImpl<T>) lookups.computeIfAbsent(key, k -> new RegistryLookupImpl<>(key));
        }

        /** The registries the builder filled. */
        public List<ResourceKey<? extends Registry<?>>> registries() {
            return List.copyOf(inSet);
        }

        @Override
        public <T> HolderLookup.RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registry) {
            if (!inSet.contains(registry)) {
                throw new IllegalStateException("Missing registry: " + registry.m_135782_());
            }
            return lookup(registry);
        }
    }

    private static class RegistryLookupImpl<T> implements HolderLookup.RegistryLookup<T> {
        private final ResourceKey<? extends Registry<? extends T>> key;
        private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();
        private final List<Holder.Reference<T>> registered = new ArrayList<>();

        RegistryLookupImpl(ResourceKey<? extends Registry<? extends T>> key) {
            this.key = key;
        }

        Holder.Reference<T> register(ResourceKey<T> entry, T value) {
            Holder.Reference<T> ref = m_255043_(entry);
            if (ref.m_203633_()) {
                throw new IllegalStateException("Duplicate registration for " + entry);
            }
            ref.m_247654_(value);
            registered.add(ref);
            return ref;
        }

        @Override
        public ResourceKey<? extends Registry<? extends T>> m_254879_() {
            return key;
        }

        @Override
        public Holder.Reference<T> m_255043_(ResourceKey<T> entry) {
            return holders.computeIfAbsent(entry, Holder.Reference::new);
        }

        @Override
        public Stream<Holder.Reference<T>> m_214062_() {
            return registered.stream();
        }
    }
}
