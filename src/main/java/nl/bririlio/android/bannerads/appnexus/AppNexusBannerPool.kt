/*
 * Declares one private top-level string constant, visible only within this file.
 */
package nl.bririlio.android.bannerads.appnexus

private const val PLACEHOLDER_SLUG = "(###SLUG###)"
