package nl.bririlio.android.core;

import nl.bririlio.android.core.config.CoreConfiguration;

/**
 * The entry point for the Core module.
 */
public class Core {
    private static Core sharedInstance;
    private CoreConfiguration configuration = null;

    private Core() { }

    /**
     * Synchronized lazy creation, so concurrent first calls still end up with one shared instance.
     */
    public static synchronized Core getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new Core();
        }
        return sharedInstance;
    }

    /**
     * Sets the configuration for the Core module.
     *
     * @param configuration Configuration parameters
     * @return The instance that the configuration was set on
     */
    public Core setConfig(CoreConfiguration configuration) {
        // A later call replaces the configuration for every user of the singleton. Returns this so
        // calls can chain.
        this.configuration = configuration;
        return this;
    }

    /**
     * Returns null until setConfig has been called.
     */
    public CoreConfiguration getConfig() {
        return configuration;
    }
}
