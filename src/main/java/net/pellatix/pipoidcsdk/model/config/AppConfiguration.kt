/*
 * Holds the host app's name, country, light and dark logo drawables and optional version.
 */
package net.pellatix.pipoidcsdk.model.config

import androidx.annotation.DrawableRes

data class AppConfiguration(
    val name: String,
    val country: Country,
    @DrawableRes val logo: Int,
    @DrawableRes val darkLogo: Int,
    val version: String?
)
