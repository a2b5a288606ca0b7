/*
 * Implements ConsentDataPrivacyGateProvider. It builds an SDK instance at construction and builds
 * a new one whenever PrivacyGateManager fires the registered callback. Consent strings come from
 * PrivacyGateService. Category values come from the Purposes flags that the service maps,
 * recomputed on every read by walking the entries in their declared order. Ad tracking combines
 * purpose consent with the advertising id held by the user profile SDK. clearData drops the stored
 * auth id and consent and resets the SDK.
 */
package nl.nu.android.consent.provider

import android.content.Context

import androidx.preference.PreferenceManager

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import be.pellatix.advertising.userprofile.config.InitConfigHandler

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.pellatix.privacy.privacygate.consentprovider.ConsentProvider

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.consent.ConsentPreferences
import nl.nu.android.consent.privacygate.PrivacyGateInterfaceImpl
import nl.nu.android.consent.privacygate.PrivacyGateService
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.tracking.consent.privacygate.PrivacyGateConstants
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager

@Singleton
class ConsentDataPrivacyGateProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    privacyGateManager: PrivacyGateManager,
    val privacyGateService: PrivacyGateService,
    val environmentController: EnvironmentController,
    private val privacyGateInterface: PrivacyGateInterfaceImpl
) : ConsentDataPrivacyGateProvider {

    /**
     * Property initialisers run in declaration order, before the init block registers the callback
     * that replaces this instance.
     */
    private var privacyGateLib: PrivacyGateSdk = createPrivacyGateLib()
    /**
     * Filled once in init with every default preference whose key starts with "IABTCF_". Each
     * value is stored as its toString form, so an Int 1 becomes "1". Later preference changes are
     * not picked up.
     */
    private var tcfPreferences = hashMapOf<String, String>()

    private fun createPrivacyGateLib() =
        PrivacyGateSdk(
            environmentController.privacyGateIntegratorId,
            null,
            context,
            "NL",
            privacyGateInterface
        )

    init {
        // Each callback invocation builds a new SDK instance with the same arguments as the first
        // one.
        privacyGateManager.addPrivacyGateCallBack {
            synchronized(privacyGateLib) {
                privacyGateLib = createPrivacyGateLib()
            }
        }

        PreferenceManager.getDefaultSharedPreferences(context).all.forEach { (key, value) ->
            if (key.startsWith("IABTCF_")) {
                tcfPreferences[key] = value.toString()
            }
        }
    }

    /**
     * This clears the auth id, resets the SDK, builds an instance with the original arguments, and
     * nulls the service's consent so the string getters return "". The Purposes flags are not
     * touched here, so the category properties keep their last values until mapPurposes runs
     * again.
     */
    override fun clearData() {
        ConsentPreferences(context).putSourcePointAuthId(null)
        PrivacyGateSdk.resetSdkForTesting(context = context)
        PrivacyGateSdk(
            environmentController.privacyGateIntegratorId,
            null,
            context,
            "NL",
            privacyGateInterface
        )
        privacyGateService.consent = null
    }

    override val tcString: String get() = privacyGateService.getTcString()

    override val dpgConsentString: String get() = privacyGateService.getDpgConsentString()

    /**
     * Each accepted purpose becomes "id:1", joined with commas. For example, accepted ids a and b
     * give "a:1,b:1", and nothing accepted gives "".
     */
    override val acceptedCategories: String get() {
        val acceptedCategories = ArrayList<String>()
        PrivacyGateConstants.Purposes.entries.forEach { purpose ->
            if (purpose.accepted) acceptedCategories.add("${purpose.id}:1")
        }
        return acceptedCategories.joinToString(",")
    }

    /**
     * Uses each accepted purpose's lowercased enum name, joined with ", ".
     */
    override val acceptedCategoriesForDebugView: String get() {
        val acceptedCategories = ArrayList<String>()
        PrivacyGateConstants.Purposes.entries.forEach { purpose ->
            if (purpose.accepted) acceptedCategories.add(purpose.toString().lowercase())
        }
        return acceptedCategories.joinToString(", ")
    }

    /**
     * True only when both IAB_PURPOSE_3 and IAB_PURPOSE_4 are accepted.
     */
    override val isPurposeConsentGiven get() =
        isCategoryAccepted(
            listOf(
                PrivacyGateConstants.Purposes.IAB_PURPOSE_3.id,
                PrivacyGateConstants.Purposes.IAB_PURPOSE_4.id
            )
        )

    override val acceptedCategoriesList get() = createAcceptedCategoriesList()

    /**
     * Accepted purpose ids joined with "|", in entry order.
     */
    override val acceptedCategoriesSeparated get() = createAcceptedCategoriesList().joinToString("|")

    override fun getPrivacyGateAuthId(): String = privacyGateService.getConsentId()

    /**
     * Requires both purposes 3 and 4 and a non-empty advertising id.
     */
    override val isAdTrackingEnabled: Boolean get() =
        isPurposeConsentGiven && advertisingId.isNotEmpty()

    override val consentProvider: ConsentProvider get() = privacyGateService.getConsentProvider()

    override val isDeviceLocationEnabled: Boolean get() =
        PrivacyGateConstants.Purposes.DEVICE_LOCATION.accepted

    /**
     * Looks the id up in the user profile SDK's id map, keyed by the ADVERTISING_ID enum's
     * toString, and returns "" when it is absent.
     */
    override val advertisingId: String get() {
        val userIds = InitConfigHandler.INSTANCE.userProfileSDK.idManager.getUserIds()
        return userIds[UserProfileIdType.ADVERTISING_ID.toString()] ?: ""
    }

    override val customPersmission get() = privacyGateService.getCustomPermission()

    private fun createAcceptedCategoriesList(): ArrayList<String> {
        val acceptedCategories = ArrayList<String>()
        PrivacyGateConstants.Purposes.entries.forEach { purpose ->
            if (purpose.accepted) acceptedCategories.add(purpose.id)
        }
        return acceptedCategories
    }

    /**
     * Returns true only when every listed id is among the accepted ids, so an empty list returns
     * true.
     */
    private fun isCategoryAccepted(categories: List<String>) =
        createAcceptedCategoriesList().containsAll(categories)
}
