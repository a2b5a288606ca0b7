/*
 * At construction, posts XandrAd.init with the member id and context to the main looper, so
 * initialisation runs later on the main thread and reports success through onInitialised.
 */
package be.pellatix.advertising.banner.xandr

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.appnexus.opensdk.XandrAd

public class XandrSDKPreInitialisation(
    memberId: Int,
    context: Context,
    onInitialised: (success: Boolean) -> Unit
) {
    init {
        Handler(Looper.getMainLooper())
            .post {
                XandrAd.init(memberId, context, true, false, onInitialised)
            }
    }
}
