/*
 * Contract for launching the timeline login screen from an activity; the success and failure
 * callbacks default to doing nothing.
 */
package nl.bririlio.android.livetimeline.managers.interfaces

import android.app.Activity

interface LoginManagerInterface {
    fun startTimelineLoginActivity(
        activity: Activity,
        originator: String,
        sectionName: String,
        onLoginSuccessful: () -> Unit = {},
        onLoginFailed: () -> Unit = {}
    )
}
