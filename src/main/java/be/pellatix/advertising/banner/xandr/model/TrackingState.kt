/*
 * Holds a Compose-observable map from carousel page index to a boolean flag.
 */
package be.pellatix.advertising.banner.xandr.model

import androidx.compose.runtime.mutableStateMapOf

class TrackingState {
    val carouselPages = mutableStateMapOf<Int, Boolean>()
}
