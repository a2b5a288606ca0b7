/*
 * Re-applies the active remote config values whenever the app returns from the background; going
 * to the background does nothing.
 */
package nl.bririlio.android.nu.config

import android.app.Activity

import com.fenravo.android.core.lifecycle.BackgroundAwareLifeCycleCallbackBase

import nl.bririlio.android.nu.dagger.NuInjectHelper

class AppConfigLifecycle : BackgroundAwareLifeCycleCallbackBase() {
    override fun backFromBackground(activity: Activity?) {
        // update only re-applies values that are already active; it starts no fetch.
        NuInjectHelper.getInjectComponent()?.providesAppConfig()?.update()
    }

    override fun moveToBackground(activity: Activity?) {
        // No operation necessary.
    }
}
