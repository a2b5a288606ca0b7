/*
 * Contract for prompting an app update in an activity when needed.
 */
package nl.nu.android.bff.presentation.update

import androidx.appcompat.app.AppCompatActivity

interface AppUpdateDisplayer {
    fun displayAppUpdateIfNeeded(activity: AppCompatActivity)
}
