/*
 * Weakly references a fragment and reports its current host activity, with the fragment itself as
 * lifecycle owner. Both are null once the fragment is collected, and activity is also null while
 * the fragment is detached.
 */
package nl.nu.android.bff.presentation.back_handling

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

internal class FragmentInterceptionContext(fragment: Fragment) : BackPressInterceptionContext {
    private val reference = WeakReference(fragment)

    override val activity: Activity?
        get() = reference.get()?.activity

    override val lifecycleOwner: LifecycleOwner?
        get() = reference.get()
}
