package be.pellatix.advertising.banner.dfp.model

import be.pellatix.advertising.banner.base.Size

import com.google.android.gms.ads.AdSize

/**
 * The [AdSize] for the current [Size].
 */
val Size.toAdSize: AdSize
    get() = AdSize(width, height)
