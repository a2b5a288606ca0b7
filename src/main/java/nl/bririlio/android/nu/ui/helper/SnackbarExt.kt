package nl.bririlio.android.nu.ui.helper

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/** Colors a snack bar fully. */
fun Snackbar.colorize(
    textColorRes: Int,
    backgroundColorRes: Int
) {
    val color = ContextCompat.getColor(context, textColorRes)

    setTextColor(color)
    setActionTextColor(color)

    view.run {
        // The label selects the Snackbar's context; a bare context here would resolve to the
        // view's.
        setBackgroundColor(ContextCompat.getColor(this@colorize.context, backgroundColorRes))
    }
}

/**
 *  Sets the amount of lines that can be displayed.
 */
fun Snackbar.maxLines(
    newMaxLines: Int
) {
    // If the message view is absent, this does nothing.
    val textView = view.findViewById(R.id.snackbar_text) as TextView?
    textView?.maxLines = newMaxLines
}
