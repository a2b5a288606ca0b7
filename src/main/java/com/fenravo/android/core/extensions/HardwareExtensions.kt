/*
 * Screen width in dp: 1080 px at density 2.625 gives about 411.
 */
package com.fenravo.android.core.extensions

import android.content.res.Resources

val Resources.deviceWidth: Float
    get() {
        val metrics = displayMetrics
        return metrics.widthPixels / metrics.density
    }
