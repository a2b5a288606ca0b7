/*
 * Turns one SnackbarData into a Material Snackbar and shows it. build creates it on the parent
 * view, registers the dismiss callback, applies theme colors and the line limit, sets the optional
 * anchor and action, then calls show. The data is only read here, and every color comes from theme
 * attributes resolved on the parent view's context.
 */
package nl.nu.android.ui.widget.snackbar

import android.view.View
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr

class SnackbarImpl(
    val snackbarData: SnackbarData,
) {
    fun build() {
        Snackbar.make(
            snackbarData.parentView,
            snackbarData.descriptionText,
            snackbarData.duration,
        )
            .addCallback(
                object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // Passes Material's dismiss event code, such as DISMISS_EVENT_ACTION after
                        // an action click; with no listener set, nothing runs.
                        snackbarData.dismissListener?.invoke(event)
                    }
                },
            )
            .also { snackbar ->
                prepareSnackbarLayout(snackbar)
                // With an anchor the snackbar sits above that view instead of at the bottom of the
                // parent.
                snackbarData.anchorView?.let { snackbar.setAnchorView(it) }
                snackbarData.actionButton?.let {
                    // Material's setAction dismisses the snackbar after running the listener, so
                    // the dismiss callback also fires on a click.
                    snackbar.setAction(it.text, ClickListener(it.action))
                }
            }
            .show()
    }

    private fun prepareSnackbarLayout(snackbar: Snackbar) {
        snackbar.apply {
            setTextColor(snackbarData.parentView.context.resolveColorAttr(R.attr.snackbackTextColor))
            // The action text uses the same attribute as the body text.
            setActionTextColor(snackbarData.parentView.context.resolveColorAttr(R.attr.snackbackTextColor))
            setBackgroundTint(snackbarData.parentView.context.resolveColorAttr(R.attr.snackbackBackgroundColor))
            // Caps the message at two lines; the safe call leaves the layout as is if the text
            // view is not found.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 2
        }
    }

    /**
     * Adapts the plain lambda to View.OnClickListener and ignores the clicked view.
     */
    private inner class ClickListener(val action: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            action()
        }
    }
}
