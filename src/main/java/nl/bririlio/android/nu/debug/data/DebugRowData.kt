/*
 * Describes debug-list rows as a sealed hierarchy, so a when over a row can cover the plain and
 * toggle cases without an else branch.
 */
package nl.bririlio.android.nu.debug.data

import nl.bririlio.android.nu.R

sealed class DebugRowData(
    open val image: Int = R.drawable.ic_settings_debug_feature_original,
    open val title: String = "",
    open val description: String? = null,
    open val onClick: (() -> Unit)? = null
) {
    data class Default(
        override val image: Int = R.drawable.ic_settings_debug_feature_original,
        override val title: String = "",
        override val description: String? = null,
        override val onClick: (() -> Unit)? = null
    ) : DebugRowData(image, title, description, onClick)

    /**
     * isChecked has no default and is read-only, so each change of state needs a new row, for
     * example through copy.
     */
    data class Toggle(
        override val image: Int = R.drawable.ic_settings_debug_feature_original,
        override val title: String = "",
        override val description: String? = null,
        val isChecked: Boolean,
        override val onClick: (() -> Unit)? = null
    ) : DebugRowData(image, title, description, onClick)
}
