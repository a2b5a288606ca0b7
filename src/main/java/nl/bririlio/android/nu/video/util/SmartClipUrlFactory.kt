/*
 * Builds a SmartClip request URL by concatenating strings taken from a JSON configuration with
 * values known only at play time. createUrl parses the JSON into a SmartClip, then hands it to
 * generateUrl together with the injected consent provider and user-agent repository. generateUrl
 * interleaves each SmartClip field with a runtime value, such as the consent string, video id,
 * duration, advertising id, timestamp, test flag, stream type, ads flag and user agent.
 */
package nl.bririlio.android.nu.video.util

import android.content.Context
import com.squareup.moshi.Moshi
import javax.inject.Inject
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.bririlio.android.nu.video.UserAgentRepository

class SmartClipUrlFactory @Inject constructor(
  val userAgentRepository: UserAgentRepository,
  val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) {
  fun createUrl(
    context: Context,
    json: String,
    consent: String? = null,
    id: String? = null,
    duration: Long? = null,
    isAdsDisabled: Boolean,
    isLiveStream: Boolean,
    videoSupplierCntp: String,
    videoSupplierS: String?
  ): String {
    val videoDataJson = convertJsonToSmartClip(json)
    // If the JSON parses to null, for instance the literal "null", an empty string is returned
    // instead of a URL.
    return videoDataJson?.let {
      generateUrl(it, context, consent, id, duration,
      consentDataPrivacyGateProvider = consentDataPrivacyGateProvider,
      isAdsDisabled = isAdsDisabled,
          isLiveStream = isLiveStream,
          userAgentRepository = userAgentRepository,
          videoSupplierCntp = videoSupplierCntp,
          videoSupplierS = videoSupplierS
      )
    } ?: ""
  }
  fun convertJsonToSmartClip(json: String) : SmartClip?{
    // A fresh Moshi instance is built on each call. Malformed JSON makes fromJson throw rather
    // than return null.
    val moshi = Moshi
        .Builder()
        .build()
    val jsonAdapter = moshi.adapter(SmartClip::class.java)
    return jsonAdapter.fromJson(json)
  }

  /**
   * The default arguments are evaluated on each call that omits them. createUrl passes neither
   * timestamp nor test, so every URL gets the current time in milliseconds and a test value read
   * from a new EnvironmentController.
   */
  fun generateUrl(data: SmartClip,
                       context: Context,
                       consent: String? = null,
                       id: String? = null,
                       duration: Long? = null,
                       timestamp: Long = System.currentTimeMillis(),
                       versionName: String = "11.6.0",
                       test: String = getTestParam(EnvironmentController(context)),
                       consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
                       isAdsDisabled: Boolean,
                       isLiveStream: Boolean,
                       userAgentRepository: UserAgentRepository,
                       videoSupplierCntp: String,
                       videoSupplierS: String? = null
  ): String {
    // The advertising id is only included when ad tracking is enabled; otherwise an empty string
    // takes its place.
    val idfa = if (consentDataPrivacyGateProvider.isAdTrackingEnabled) {
      consentDataPrivacyGateProvider.advertisingId
    } else {
      ""
    }
    val sourceType = if (isLiveStream) "livestream" else "vod"
    val ads = if (!isAdsDisabled) "1" else "0"
    // A trailing "DPG" is removed from angCntp before the supplier value is appended. For example,
    // "abcDPG" with supplier "xy" gives "abcxy", and "abc" with "xy" gives the same result.
    val ang_cntp = data.angCntp?.removeSuffix("DPG") + videoSupplierCntp
    // For example, "clips" becomes "/clips", while null or empty becomes "".
    val s = if(!videoSupplierS.isNullOrEmpty()) "/" + videoSupplierS else ""
    // No separators are added here, so every delimiter in the result must come from the JSON
    // fields or the arguments. The consent, id, duration and fwd fields marked with ?: fall back
    // to empty strings when they are null.
    return data.url +
        data.plc +
        data.sz +
        data.type +
        data.angDevset +
        data.angPlrw +
        data.angPlrh +
        ang_cntp +
        data.fwdDomein +
        data.angRef +
        data.consent +
        (consent ?: "") +
        (data.fwdUi ?: "") +
        (id ?: "") +
        (data.fwdPlayername ?: "") +
        (data.angConlen ?: "") +
        (duration ?: "") +
        data.mc18 +
        data.angIfa +
        idfa +
        data.fwdAppname +
        data.angStoreurl +
        data.angBundle +
        data.rnd +
        timestamp +
        data.fwdAppversion +
        versionName +
        data.fwdTest +
        test +
        data.fwdContentType +
        sourceType +
        data.fwdAdsenabled +
        ads +
        data.angUa +
        userAgentRepository.getUserAgentString() +
        data.s +
        s
  }

  private fun getTestParam(environment: EnvironmentController): String {
    return environment.smartClipTestParam
  }
}
