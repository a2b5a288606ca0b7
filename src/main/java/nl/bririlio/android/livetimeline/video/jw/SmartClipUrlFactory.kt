/*
 * Turns a SmartClip JSON description into one URL string. It appends each stored field's text, in
 * a fixed order, alongside values computed at call time: consent, an advertising ID, a timestamp,
 * a version, an environment test value, the program type, an ads flag and the user agent.
 * createUrl parses the JSON with convertJsonToSmartClip and passes the result to generateUrl,
 * which does all the joining.
 */
package nl.bririlio.android.livetimeline.video.jw

import android.content.Context
import com.squareup.moshi.Moshi
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.tracking.consent.provider.ConsentDataProvider
import nl.bririlio.android.bannerads.tracking.GoogleAdvertisingIdProvider
import nl.bririlio.android.livetimeline.useragent.data.UserAgentRepository

object SmartClipUrlFactory {
    /**
     * Returns an empty string when conversion yields null, while malformed JSON lets Moshi's
     * exception reach the caller. timestamp, versionName and test are not passed, so generateUrl's
     * defaults apply.
     */
    @Suppress("LongParameterList")
    @JvmStatic
    fun createUrl(
        context: Context,
        json: String,
        consent: String? = null,
        id: String? = null,
        duration: Int? = null,
        consentDataProvider: ConsentDataProvider,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        userAgentRepository: UserAgentRepository,
        videoSupplierCntp: String,
        videoSupplierS: String?,
    ) = convertJsonToSmartClip(json)?.let { smartClip ->
        generateUrl(
            data = smartClip,
            context = context,
            consent = consent,
            id = id,
            duration = duration,
            consentDataProvider = consentDataProvider,
            isAdsDisabled = isAdsDisabled,
            isLiveStream = isLiveStream,
            userAgentRepository = userAgentRepository,
            videoSupplierCntp = videoSupplierCntp,
            videoSupplierS = videoSupplierS,
        )
    } ?: ""

    /**
     * A new Moshi instance and adapter are built on every call.
     */
    fun convertJsonToSmartClip(json: String): SmartClip? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(SmartClip::class.java)

        return adapter.fromJson(json)
    }

    /**
     * Generation of vast url from the smart clip parameters.
     */
    @Suppress("LongParameterList")
    fun generateUrl(
        data: SmartClip,
        context: Context,
        consent: String? = null,
        id: String? = null,
        duration: Int? = null,
        timestamp: Long = System.currentTimeMillis(),
        versionName: String = "10.27.1",
        test: String = getTestParam(EnvironmentController(context)),
        consentDataProvider: ConsentDataProvider,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        userAgentRepository: UserAgentRepository,
        videoSupplierCntp: String,
        videoSupplierS: String? = null,
    ): String {
        // The advertising ID is requested only when ad tracking is enabled; otherwise an empty
        // string takes its place in the URL.
        val adId =
            if (consentDataProvider.isAdTrackingEnabled()) {
                GoogleAdvertisingIdProvider.getId()
            } else {
                ""
            }

        val typeProgram = if (isLiveStream) "livestream" else "vod"
        // adEnabled is the inverse of isAdsDisabled: it is 1 when ads are allowed and 0 when they
        // are disabled.
        val adEnabled = if (isAdsDisabled.not()) "1" else "0"
        // One trailing DPG is removed before videoSupplierCntp is appended, so angCntp "xDPG" or
        // "x" with videoSupplierCntp "y" both give "xy". A null angCntp is rendered as the text
        // null, and so is any data field below that lacks a ?: "" fallback.
        val cntp = "${data.angCntp?.removeSuffix("DPG")}$videoSupplierCntp"
        // A null or empty videoSupplierS gives an empty string, and any other value gets a leading
        // slash, so "abc" becomes "/abc" at the end of the URL.
        val videoSupplierSParam = videoSupplierS.takeIf { it.isNullOrEmpty().not() }?.let { "/$it" }.orEmpty()

        // The pieces are joined with no separators, so each data field must carry its own prefix.
        // The order of this list is the order in the URL. A null consent, id or duration, or a
        // null data field between them, adds nothing.
        return data.url +
            data.plc +
            data.sz +
            data.type +
            data.angDevset +
            data.angPlrw +
            data.angPlrh +
            cntp +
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
            adId +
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
            typeProgram +
            data.fwdAdsenabled +
            adEnabled +
            data.angUa +
            userAgentRepository.getUserAgentString() +
            data.s +
            videoSupplierSParam
    }

    /**
     * This is evaluated through generateUrl's default test argument, so a new
     * EnvironmentController is built on each call that omits test.
     */
    private fun getTestParam(environmentController: EnvironmentController): String {
        return environmentController.smartClipTestParam
    }
}
