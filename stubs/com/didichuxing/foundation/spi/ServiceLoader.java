// Stand-in for the service loader com.didichuxing.foundation.spi.ServiceLoader: finds providers through java.util.ServiceLoader.
package com.didichuxing.foundation.spi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceLoader<T> implements Iterable<T> {

    /** One provider list per service, so every load hands out the same instances. */
    private static final Map<Class<?>, List<?>> PROVIDERS = new ConcurrentHashMap<>();

    private final List<T> providers;

    @SuppressWarnings("unchecked")
    public ServiceLoader(Class<T> service, ClassLoader loader) {
        List<?> known = PROVIDERS.get(service);
        if (known == null) {
            // Providers may load other services while they are built, so the list is made outside the map.
            List<T> found = new ArrayList<>();
            for (T provider : java.util.ServiceLoader.load(service, loader != null ? loader : service.getClassLoader())) {
                found.add(provider);
            }
            known = PROVIDERS.putIfAbsent(service, Collections.unmodifiableList(found));
            if (known == null) {
                known = PROVIDERS.get(service);
            }
        }
        providers = (List<T>) known;
    }

    public static <T> ServiceLoader<T> load(Class<T> service) {
        return new ServiceLoader<>(service, null);
    }

    /** The first provider, or null when none is registered. */
    public T get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<T> iterator() {
        return providers.iterator();
    }
}
