package com.lorrovia.sdk.ubform.sdk.form

/**
 * How a form was closed: the rating given and whether the feedback was sent.
 */
data class FeedbackResult(val rating: Int, val isSent: Boolean)

/**
 * Emitted on [com.lorrovia.sdk.ubform.Lorrovia.sharedFlowClosingForm] when a form closes.
 */
data class LorroviaFormCloseData(val formId: String, val feedbackResult: FeedbackResult)
