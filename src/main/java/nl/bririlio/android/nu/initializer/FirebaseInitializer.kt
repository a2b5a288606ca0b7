/*
 * Runs in the suspending parallel startup hook. It tags Crashlytics reports with the app version
 * under the key "version", then asks RemoteConfig to fetch its configuration.
 */
package nl.bririlio.android.nu.initializer

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import nl.nu.android.configurations.firebase.RemoteConfig
import nl.nu.android.initializer.Initializer
import nl.bririlio.android.nu.util.NUUtil

class FirebaseInitializer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig
) : Initializer {

    override suspend fun onApplicationCreateParallel(coroutineScope: CoroutineScope) {
        // This runs before the fetch, so any crash report raised during the fetch already carries
        // the version key.
        FirebaseCrashlytics.getInstance().setCustomKey("version", NUUtil.getAppVersion(context))
        remoteConfig.fetchConfig()
    }
}
