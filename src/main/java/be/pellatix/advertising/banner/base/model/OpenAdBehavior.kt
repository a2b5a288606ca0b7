/*
 * Enumerates three ways of opening an ad, with lowercase constant names.
 */
package be.pellatix.advertising.banner.base.model

enum class OpenAdBehavior {
    openExternalBrowser,
    openPlatformBrowser,
    openSDKBrowser,
}
