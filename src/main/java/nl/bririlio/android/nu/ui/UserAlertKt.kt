/*
 * Builds and shows an AlertDialog on the context it is called on, from an optional title, message
 * and up to three buttons.
 */
@file:JvmName("UserAlertKt")

package nl.bririlio.android.nu.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog

@UiThread
fun <T : Context> T.showDialog(
    @StringRes titleResId: Int? = null,
    description: String? = null,
    positiveBtn: DialogButton? = null,
    negativeBtn: DialogButton? = null,
    neutralBtn: DialogButton? = null,
    cancelable: Boolean = false,
    doOnShow: () -> Unit = {},
    doOnDismiss: () -> Unit = {},
    apply: AlertDialog.Builder.() -> AlertDialog.Builder? = { null }
) {
    AlertDialog.Builder(this).apply {
        titleResId?.apply { setTitle(this) }
        description?.apply { setMessage(this) }
        positiveBtn?.apply { setPositiveButton(this.textResId, this.btnClick) }
        negativeBtn?.apply { setNegativeButton(this.textResId, this.btnClick) }
        neutralBtn?.apply { setNeutralButton(this.textResId, this.btnClick) }
        setCancelable(cancelable)
        setOnDismissListener { doOnDismiss() }
        // Runs the caller's builder lambda after the standard setters, so it can override them;
        // the builder it returns is ignored.
        apply()
        create()
        show()
        // doOnShow runs right after show() returns, not from a show listener.
        doOnShow()
    }
}
