/*
 * Builds a new Bundle through the lambda, then merges it into this intent's extras.
 */
package nl.bririlio.android.nu.util

import android.content.Intent
import android.os.Bundle

internal inline fun <T : Intent> T.withExtras(extrasBuilder: Bundle.() -> Unit): T =
    this.apply {
        val bundle = Bundle()
        extrasBuilder(bundle)
        this.putExtras(bundle)
    }
