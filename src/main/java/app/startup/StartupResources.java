package app.startup;

/**
 * Read by AppInitializer.loadFromMetadata through Context.getString.
 */
public abstract class StartupResources {

    // String resource id of the metadata value that marks startup components.
    public static final int androidx_startup = 2131820730;
}
