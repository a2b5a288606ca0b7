/*
 * Extension helpers that change how a View sits in a ConstraintLayout; each checks the parent or
 * layout params type first and, when it is not ConstraintLayout, only logs and leaves the view
 * unchanged.
 */
package nl.nu.android.ui.ext

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import timber.log.Timber

fun View.setVerticalBias(bias: Float) {
    val parent = this.parent as? ConstraintLayout
    if (parent != null) {
        // Cloning the parent's current constraints first means applyTo changes only this view's
        // bias and keeps all other constraints.
        val set = ConstraintSet()
        set.clone(parent)
        set.setVerticalBias(this.id, bias)
        set.applyTo(parent)
    } else {
        Timber.w("Called setVerticalBias on View ($this) which has no parent of type ConstraintLayout")
    }
}

@Suppress("unused")
fun View.setHorizontalBias(bias: Float) {
    val parent = this.parent as? ConstraintLayout
    if (parent != null) {
        val set = ConstraintSet()
        set.clone(parent)
        set.setHorizontalBias(this.id, bias)
        set.applyTo(parent)
    } else {
        Timber.w("Called setHorizontalBias on View ($this) which has no parent of type ConstraintLayout")
    }
}

fun View.setConstraintMaxWidth(maxWidthPx: Int?) {
    val layoutParams = this.layoutParams as? ConstraintLayout.LayoutParams
    if (layoutParams != null) {
        // A null width is stored as 0, the LayoutParams default; assigning layoutParams back makes
        // the view lay out again.
        layoutParams.matchConstraintMaxWidth = maxWidthPx ?: 0
        this.layoutParams = layoutParams
    } else {
        Timber.e("Called setConstraintMaxWidth on View ($this) which has no parent of type ConstraintLayout")
    }
}
