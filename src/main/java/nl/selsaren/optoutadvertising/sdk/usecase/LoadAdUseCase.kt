/*
 * Loads one ad for a slot on a background executor and delivers the outcome to a callback through
 * a Handler. execute gathers device details and consent state, asks the repository for an ad
 * inside a blocking coroutine, turns a missing response into a failure, wraps gambling ads with
 * the injected script, and posts the result. An exception thrown while fetching is posted as a
 * failure instead.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import android.os.Handler
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.consent.ConsentManager
import nl.selsaren.optoutadvertising.sdk.datacollection.DataCollector
import nl.selsaren.optoutadvertising.sdk.di.ExecutorServiceModule
import nl.selsaren.optoutadvertising.sdk.di.HandlerModule
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo
import nl.selsaren.optoutadvertising.sdk.network.AdResponse
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository

internal class LoadAdUseCase(
    private val dataCollector: DataCollector,
    private val consentManager: ConsentManager,
    private val adsRepository: AdsRepository,
    private val gamblingScript: String,
    private val executor: Executor = ExecutorServiceModule.executor,
    private val resultHandler: Handler = HandlerModule.mainThreadHandler
) {

    internal fun execute(adSlot: AdSlot, callback: (Result<AdResponse>) -> Unit) {
        executor.execute {
            try {
                // runBlocking keeps the executor thread busy until the launched coroutine and any
                // child started in the scope passed to getAd finish; an exception in that child
                // makes runBlocking throw, and the catch below turns it into a failure.
                runBlocking {
                    launch {
                        // The location is read from the collector first and then dropped to null
                        // unless the consent manager allows location use.
                        val response = adsRepository.getAd(
                            adSlot = adSlot,
                            deviceInfo = getDeviceInfo(),
                            isGdprRequired = consentManager.isGdprRequired,
                            tcfString = consentManager.tcfString,
                            location = dataCollector.location
                                .takeIf { consentManager.isLocationAllowed },
                            coroutineScope = this,
                        )
                        if (response == null) {
                            notifyResult(Result.failure(Exception("No response for adslot: ${adSlot.adSlot}")), callback)
                        } else if (response.containsGambling) {
                            // Gambling ads are wrapped and followed by the gambling script
                            notifyResult(
                                result = Result.success(value = response.copy(ad = """<div id="GamblingChoiceWrapper">${response.ad}</div><script>$gamblingScript</script>""")),
                                callback = callback
                            )
                        } else {
                            notifyResult(Result.success(value = response), callback)
                        }
                    }
                }
            } catch (exception: Exception) {
                notifyResult(Result.failure(exception), callback)
            }
        }
    }

    /**
     * The advertising ID is included only with basic consent; otherwise that field is null, while
     * OS, OS version, SDK version and device type are sent in every case.
     */
    private fun getDeviceInfo(): DeviceInfo {
        return DeviceInfo(
            os = dataCollector.os,
            osVersion = dataCollector.osVersion,
            sdkVersion = dataCollector.sdkVersion,
            deviceType = dataCollector.deviceType,
            advertisingId = if (consentManager.hasBasicConsent) dataCollector.advertisingId else null
        )
    }

    /**
     * Posting through resultHandler runs the callback on that handler's thread, not the
     * executor's, for successes and failures alike.
     */
    private fun notifyResult(result: Result<AdResponse>, callback: (Result<AdResponse>) -> Unit) {
        resultHandler.post {
            callback(result)
        }
    }
}
