/*
 * Context helpers that resolve a theme colour attribute, read the app's version code, find the
 * Activity behind wrapped contexts and read a tablet flag from resources.
 */
package nl.nu.android.utility.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.TypedValue

import nl.nu.android.utility.R

import timber.log.Timber

fun Context.getColorFromAttr(
    attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    // With resolveRefs true, a reference to another resource is followed, so data holds the final
    // colour value.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getBuildVersionCode(): Int {
    try {
        // A missing package manager and an unknown package both give 0, so 0 means the version is
        // unknown.
        packageManager?.let {
            val packageInfo = it.getPackageInfo(packageName, 0)
            return packageInfo.versionCode
        }
        return 0
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.w(e)
        return 0
    }
}

fun Context.asActivityOrNull(): Activity? {
    var context = this
    // Unwraps the baseContext chain, such as themed wrappers, until an Activity appears; a context
    // that is not a wrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

val Context.isTablet: Boolean get() = resources.getBoolean(R.bool.isTablet)
