/*
 * Pairs a button label string resource with its click listener, which by default does nothing.
 */
package nl.bririlio.android.nu.ui

import android.content.DialogInterface
import androidx.annotation.StringRes

class DialogButton(@StringRes val textResId: Int, val btnClick: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> })
