/*
 * Registers the license key in the companion object with the JW Player SDK during parallel
 * application startup, passing the application context that Hilt injects.
 */
package nl.bririlio.android.nu.initializer

import android.content.Context

import com.jwplayer.pub.api.license.LicenseUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.initializer.Initializer

class JWPlayerInitializer @Inject constructor(
    @ApplicationContext private val context: Context
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        LicenseUtil().setLicenseKey(context, LICENSE_KEY)
    }

    companion object {
        private const val LICENSE_KEY = "YOUR_JWPLAYER_LICENSE_KEY"
    }
}
