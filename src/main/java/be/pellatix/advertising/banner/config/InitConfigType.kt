package be.pellatix.advertising.banner.config

/**
 * Identifiers for different sources of [InitConfig].
 *
 * - [SHIPPED]: The configuration bundled with the SDK.
 * - [REMOTE]: The configuration fetched from the remote server.
 * - [CACHED]: The configuration that was previously cached.
 */
enum class InitConfigType {
    /**
     * The default configuration bundled with the SDK.
     */
    SHIPPED,

    /**
     * The configuration fetched from the remote server.
     */
    REMOTE,

    /**
     * The configuration that was previously cached.
     */
    CACHED,

}
