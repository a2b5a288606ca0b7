/*
 * Declares an empty internal class with no members or behaviour.
 */
package be.pellatix.advertising.banner.config

internal class SDKsInitializerKt
