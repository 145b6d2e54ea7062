/*
 * Process-wide registry that finds component classes listed in the metadata of androidx.startup's
 * InitializationProvider, creates each through its no-argument constructor after its dependencies,
 * and caches every created value by class. getInstance hands out one shared object;
 * discoverAndInitialize reads the metadata and passes it to loadFromMetadata, which runs
 * initialize for each discovered class. resolve and get create or fetch a single class later,
 * under the shared lock.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed object once it
     * is set.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    /**
     * Holds only classes found in metadata, not dependencies pulled in by initialize or classes
     * passed to resolve.
     */
    public final Set discovered;
    /**
     * Maps class to created value; a stored null still counts as initialized, because initialize
     * tests containsKey.
     */
    public final Map initialized;

    public AppInitializer(Context context) {
        // Stores the application context rather than the argument, and this is what each
        // Initializer.create receives.
        this.context = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance; later calls ignore their context.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object object = lock;
            synchronized (object) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public void discoverAndInitialize() {
        try {
            androidx.tracing.Trace.beginSection("Startup");

            ComponentName componentName =
                    new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo =
                    context
                            .getPackageManager()
                            .getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            loadFromMetadata(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            // A missing provider entry is rethrown as an unchecked androidx.startup.StartupException.
            throw new androidx.startup.StartupException(exception);
        } finally {
            androidx.tracing.Trace.endSection();
        }
    }

    public void loadFromMetadata(Bundle metadata) {
        // An entry counts only when its value equals this string; its key must then be a fully
        // qualified class name, or Class.forName fails and a StartupException follows.
        String startup = context.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set serves all discovered classes; each class leaves it after a
                // successful create, so it holds only the chain being built.
                Set initializing = new HashSet();
                Iterator iterator = metadata.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    String value = metadata.getString(key, (String) null);
                    if (startup.equals(value)) {
                        Class componentClass = Class.forName(key);
                        // Classes that do not implement androidx.startup.Initializer are skipped silently.
                        if (androidx.startup.Initializer.class.isAssignableFrom(componentClass)) {
                            discovered.add(componentClass);
                        }
                    }
                }

                // HashSet order, so unrelated components do not start in metadata order, though
                // dependencies still come first.
                iterator = discovered.iterator();

                while (iterator.hasNext()) {
                    Class clazz = (Class) iterator.next();
                    initialize(clazz, initializing);
                }

            } catch (ClassNotFoundException exception) {
                throw new androidx.startup.StartupException(exception);
            }
        }
    }

    public Object resolve(Class klass) {
        Object monitor = lock;
        synchronized (monitor) {
            Object available = initialized.get(klass);
            // A cached null reads as absent here, but initialize then returns that cached null
            // without creating again.
            if (available == null) {
                available = initialize(klass, new HashSet());
            }

            return available;
        }
    }

    public final Object initialize(Class component, Set initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B on A; initialize(A) adds A, reaches B with {A}, B
            // reaches A with {A, B}, and this check throws.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Any failure here, including a cycle found
                    // in a dependency, surfaces wrapped in androidx.startup.StartupException.
                    androidx.startup.Initializer initializer = (androidx.startup.Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            // Depth-first: each missing dependency is fully created and cached
                            // before this component's create runs.
                            if (!initialized.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // Removed only after create succeeds and then cached, so later requests for
                    // this class get the stored value.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new androidx.startup.StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            androidx.tracing.Trace.endSection();
        }
        return result;
    }

    public Object get(Class klass) {
        return this.resolve(klass);
    }

    public boolean isDiscovered(Class component) {
        return this.discovered.contains(component);
    }
}
