/*
 * Creates AppNexusBannerController instances for one activity, all sharing a single
 * GoogleAdIdWrapper.
 */
package nl.nu.android.banners.appnexus

import android.app.Activity
import nl.nu.android.banners.google.GoogleAdIdWrapper

class AppNexusBannerControllerFactory(private val activity: Activity) {

    private val googleAdIdWrapper = GoogleAdIdWrapper(activity)

    fun create(): AppNexusBannerController {
        return AppNexusBannerController(activity, googleAdIdWrapper)
    }
}
