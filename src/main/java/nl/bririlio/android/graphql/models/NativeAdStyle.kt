/*
 * Lists the visual styles a native ad can take, read from its "style" key.
 */
package nl.bririlio.android.graphql.models

enum class NativeAdStyle {
    DEFAULT,
    PLISTA
}
