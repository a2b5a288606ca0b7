package be.pellatix.advertising.userprofile.config

/**
 * An enum class representing the type of configuration.
 */
enum class InitConfigType {
    /**
     * Declaration order fixes each entry's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    SHIPPED,
    REMOTE,
    CACHED
}
