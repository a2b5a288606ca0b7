package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

/**
 * A loaded form: the host shows [fragment], which holds the form.
 */
class FormClient internal constructor(val formModel: FormModel, val fragment: Fragment)
