/*
 * Named activity targets, each giving the fully qualified class name an explicit intent opens.
 */
package com.fenravo.android.core

object Activities {
    object Podcast : AddressableActivity {
        override val className = "nl.bririlio.android.nu.activity.PodcastActivity"
    }

    object Weather : AddressableActivity {
        override val className = "nl.bririlio.android.nu.weather.WeatherActivity"
    }
}
