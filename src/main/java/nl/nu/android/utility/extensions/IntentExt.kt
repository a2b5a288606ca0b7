/*
 * Checks for the launcher category, and adds the new-task flag to the same Intent.
 */
package nl.nu.android.utility.extensions

import android.content.Intent

fun Intent.isLauncherIntent(): Boolean = hasCategory(Intent.CATEGORY_LAUNCHER)

fun Intent.withFlagsForBackgroundContext(): Intent = this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
