/*
 * Contract for choosing a config from a raw static config string, using the Android context and
 * client targeting values.
 */
package be.pellatix.advertising.banner.builder.util

import android.content.Context

interface ClientSideConfigSelector<Config> {
    fun selectConfig(
        context: Context,
        staticConfig: String,
        clientTargeting: Map<String, String?>
    ): Config
}
