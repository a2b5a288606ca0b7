/*
 * Internal enum with three constants naming the kind of init config; it holds no data or behavior.
 */
package be.pellatix.advertising.banner.base

internal enum class InitConfigType {
    SHIPPED, REMOTE, CACHED
}
