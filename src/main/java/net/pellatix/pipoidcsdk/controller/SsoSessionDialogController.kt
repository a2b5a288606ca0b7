/*
 * A common entry point that lets callers show either the single-session or the multiple-session
 * SSO dialog from an activity.
 */
package net.pellatix.pipoidcsdk.controller

import androidx.fragment.app.FragmentActivity

interface SsoSessionDialogController {
    fun showDialog(activity: FragmentActivity)
}
