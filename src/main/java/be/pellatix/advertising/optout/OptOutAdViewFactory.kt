package be.pellatix.advertising.optout

import android.content.Context
import nl.selsaren.optoutadvertising.sdk.OptOutAdView

fun interface OptOutAdViewFactory {
    fun create(context: Context): OptOutAdView
}
