/*
 * Exposes an activity both as the back-press activity and as the lifecycle owner through a weak
 * reference. Both getters return null once the activity has been collected.
 */
package nl.nu.android.bff.presentation.back_handling

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

internal class ActivityInterceptionContext(componentActivity: ComponentActivity) :
    BackPressInterceptionContext {
    private val reference = WeakReference(componentActivity)

    override val activity: Activity?
        get() = reference.get()

    override val lifecycleOwner: LifecycleOwner?
        get() = reference.get()
}
