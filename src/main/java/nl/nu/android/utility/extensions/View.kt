/*
 * Data binding adapters that hide a view for null values, or that turn an "m:ss" duration into a
 * spoken content description.
 */
package nl.nu.android.utility.extensions

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("app:hideIfNull")
fun View.hideIfNull(value: Any?) {
    this.visibility = if (value != null) View.VISIBLE else View.GONE
}

@BindingAdapter("app:contentDescriptionTimer")
fun View.contentDescriptionTimer(estimatedDuration: String?) {
    val timerParts = estimatedDuration?.split(":")
    val minutes = timerParts?.getOrNull(0)?.toIntOrNull()
    val seconds = timerParts?.getOrNull(1)?.toIntOrNull()
    // "5:30" gives the minutes-and-seconds text, and "0:45" only seconds. A lone "90" has no
    // seconds part, so it is read as 90 seconds. Unparsable input clears the description.
    contentDescription = when {
        minutes != null && minutes != 0 && seconds != null -> {
            "Video $minutes minuten en $seconds seconden"
        }
        minutes == 0 && seconds != null -> {
            "Video $seconds seconden"
        }

        minutes != null -> {
            "Video $minutes seconden"
        }

        else -> null
    }
}
