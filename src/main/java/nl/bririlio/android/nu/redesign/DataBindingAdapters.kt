/*
 * Data binding adapters usable as XML attributes: one sets a switch's checked state, and the other
 * enables or disables a view together with all its descendants.
 */
package nl.bririlio.android.nu.redesign

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("checkedState")
fun setCheckedState(switchView: SwitchCompat, checked: Boolean) {
    // Saved so that the original visibility, whatever it was, comes back afterwards.
    val visibility = switchView.visibility
    switchView.visibility = View.INVISIBLE // hidden while the checked state changes, then restored
    switchView.isChecked = checked
    switchView.visibility = visibility
}

@BindingAdapter("viewEnabled")
fun setViewEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            setViewEnabled(child, enabled)
        }
    }
}
