package net.pellatix.pipoidcsdk.chrometabs

import android.app.Activity
import android.os.Bundle
import net.pellatix.pipoidcsdk.PipOidcSdk

/**
 * Receives the login page's redirect to the callback URI and hands it to the SDK.
 */
class CustomTabCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.data?.let { PipOidcSdk.onCustomTabCallbackDeeplink(it) }
        finish()
    }
}
