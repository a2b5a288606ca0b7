/*
 * Caches advertising ID info fetched off the main thread and exposes it through static getters.
 * fetchAdInfo must be called first: until its coroutine stores the info, or if the fetch fails,
 * getId falls back to an empty ID and isAdTrackingEnabled returns false.
 */
package nl.bririlio.android.bannerads.tracking

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

object GoogleAdvertisingIdProvider {
  /**
   * Volatile so a value written on the IO thread is seen by readers on other threads.
   */
  @Volatile
  private var adInfo: AdvertisingIdClient.Info? = null

  @JvmStatic
  fun getId(): String =
      adInfo?.id
            ?: run {
              Timber.w("id not yet initialized; did you call GoogleAdvertisingIdProvider.fetchAdInfo()?");
              ""
            }

  @JvmStatic
  fun isAdTrackingEnabled(): Boolean =
      adInfo?.let { !it.isLimitAdTrackingEnabled && getId().isNotEmpty() } ?: false

  @JvmStatic
  fun fetchAdInfo(context: Context) {
    // The lookup runs on the IO dispatcher because getAdvertisingIdInfo blocks and must not run on
    // the main thread.
    GlobalScope.launch(Dispatchers.IO) {
      try {
        // On any of the three caught exceptions, adInfo keeps its earlier value and the error is
        // logged and reported to Crashlytics.
        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
      } catch (exception: IOException) {
        Timber.e(exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
      } catch (vector: GooglePlayServicesRepairableException) {
        Timber.e(vector)
        FirebaseCrashlytics.getInstance().recordException(vector)
      } catch (gpsNotAvailable: GooglePlayServicesNotAvailableException) {
        Timber.e(gpsNotAvailable)
        FirebaseCrashlytics.getInstance().recordException(gpsNotAvailable)
      }
    }
  }
}
