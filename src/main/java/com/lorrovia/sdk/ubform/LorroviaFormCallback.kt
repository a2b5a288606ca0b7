/*
 * Callbacks for loading a form; on success, Lorrovia calls mainButtonTextUpdated just before
 * formLoadSuccess.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.FormClient

/**
 * Told the outcome of [Lorrovia.loadFeedbackForm].
 */
interface LorroviaFormCallback {
    fun formLoadSuccess(form: FormClient)

    fun formLoadFail()

    fun mainButtonTextUpdated(text: String)
}
