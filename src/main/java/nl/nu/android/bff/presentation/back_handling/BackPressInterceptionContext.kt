/*
 * Describes where back presses are intercepted by an activity and a lifecycle owner, either of
 * which may be null; the extension functions build the fragment or activity variant.
 */
package nl.nu.android.bff.presentation.back_handling

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface BackPressInterceptionContext {

    /**
     * requireActivity casts this value and throws when it is null or not a ComponentActivity.
     */
    val activity: Activity?

    val lifecycleOwner: LifecycleOwner?

    fun requireActivity(): ComponentActivity =
        activity as ComponentActivity
}

fun Fragment.interceptionContext(): BackPressInterceptionContext {
    return FragmentInterceptionContext(this)
}

fun ComponentActivity.interceptionContext(): BackPressInterceptionContext {
    return ActivityInterceptionContext(this)
}
