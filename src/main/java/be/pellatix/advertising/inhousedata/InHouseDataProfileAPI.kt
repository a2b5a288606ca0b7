/*
 * Requests a DMOI identifier from the environment's /dmoi endpoint, caches it together with a
 * rotating ID derived from it, and clears both when consent is withdrawn. fetchDMOI collects
 * caller and device user IDs, posts them as a JSON object with the API key header, decodes the
 * reply and stores both values through CacheManager. cachedDMOI and cachedRDMOI only read that
 * shared cache. Clearing on withdrawal happens only after the instance is registered as a consent
 * listener, which the initializer does.
 */
package be.pellatix.advertising.inhousedata

import be.pellatix.advertising.inhousedata.model.DmoiResponseModel
import be.pellatix.advertising.inhousedata.model.InHouseDataEnvironment
import be.pellatix.advertising.userprofile.base.ConsentChangeListener
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.RemoteIdManager
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.coroutine.Dispatchers
import be.pellatix.advertising.userprofile.base.http.HttpClient
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Requests are launched in scope on dispatchers.io, so fetchDMOI returns before the network call
 * completes.
 */
class InHouseDataProfileAPI(
    val environment: InHouseDataEnvironment,
    val apiKey: String,
    private val cacheManager: CacheManager,
    private val inHouseRotatingIdManager: InHouseRotatingIdManager,
    private val httpClient: HttpClient,
    private val jsonInstance: Json,
    val consentReader: ConsentReader,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val scope: CoroutineScope = MainScope(),
    private val dispatchers : Dispatchers = Dispatchers,
) : ConsentChangeListener {
    companion object {

        class Factory {
            fun create(
                environment: InHouseDataEnvironment,
                apiKey: String,
                cacheManager: CacheManager,
                inHouseRotatingIdManager: InHouseRotatingIdManager,
                consentReader: ConsentReader,
                httpClient: HttpClient = HttpClient(),
                jsonInstance: Json = Json {
                    // The decoder skips unknown response fields, accepts relaxed JSON and replaces
                    // unusable values with model defaults, so extra fields in the reply do not
                    // fail decoding.
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                    useAlternativeNames = false
                    isLenient = true
                    coerceInputValues = true
                },
                deviceInfoProvider: DeviceInfoProvider,
            ): InHouseDataProfileAPI {
                return InHouseDataProfileAPI(
                    environment,
                    apiKey,
                    cacheManager,
                    inHouseRotatingIdManager,
                    httpClient,
                    jsonInstance,
                    consentReader,
                    deviceInfoProvider,
                )
            }
        }

        /**
         * These strings are the cache keys and are also stripped from caller-supplied IDs before
         * sending.
         */
        private const val DMOI_KEY = "dmoi"
        private const val RDMOI_KEY = "rdmoi"
    }

    fun cachedDMOI(
        externalUserIds: Map<String, String> = emptyMap(),
    ): String? {
        // The refresh is asynchronous, so this call returns whatever is cached now, which can be
        // stale or null until the request finishes.
        if (!cacheManager.isFreshCache()) {
            fetchDMOI(externalUserIds)
        }
        return cacheManager.value(DMOI_KEY)
    }

    fun cachedRDMOI(): String? {
        return cacheManager.value(RDMOI_KEY)
    }

    /**
     * Updates the cached DMOI and rotating DMOI.
     *
     * Local user identifiers are added to [externalUserIds] when the
     * device class is allowed.
     *
     * The resulting DMOI will be available through [cachedDMOI] and
     * [cachedRDMOI].
     *
     * @param externalUserIds Identifiers sent with the request; DMOI entries are ignored.
     *
     * @param callback Result of the refresh operation.
     */
    fun fetchDMOI(
        externalUserIds: Map<String, String>,
        callback: (RemoteIdManager.Result) -> Unit = {},
    ) {
        // This check answers synchronously on the caller's thread; every other outcome reaches
        // callback from the IO coroutine.
        if (!consentReader.hasConsent || cacheManager.isFreshCache()) {
            return callback(
                RemoteIdManager.Result.Failure(Throwable("No consents given or cache is fresh"))
            )
        }
        scope.launch(dispatchers.io) {
            try {
                // Entries keyed dmoi or rdmoi are dropped, so the request never carries the IDs it
                // asks for. Device IDs are added afterwards and overwrite caller entries with the
                // same key.
                val userIds = externalUserIds
                    .filterNot { (type, _) -> type == DMOI_KEY || type == RDMOI_KEY }
                    .toMutableMap()

                if (consentReader.isDeviceClassAllowed()) {
                    userIds.putAll(deviceInfoProvider.provideAllUserProfileIds())
                }

                val requestBody = convertUserIdMapToRequestBody(userIds)

                val headers = mapOf("x-api-key" to apiKey)
                // A null response leaves both cached values unchanged. A reply that cannot be
                // decoded throws and is reported as Failure below.
                httpClient.post("${environment.host()}/dmoi", headers, requestBody, "application/json")
                    ?.let { responseJson ->
                        val result = convertToDmoiResponseModel(responseJson)
                        cacheManager.store(DMOI_KEY, result.dmoi)
                        // The rotating ID is recomputed from each new DMOI and is null when no
                        // positive rotation frequency is configured.
                        cacheManager.store(RDMOI_KEY, inHouseRotatingIdManager.calculateRotatingUserId(result.dmoi))
                    }

                callback(RemoteIdManager.Result.Success)
            } catch (exception: Exception) {
                Logger.e("${exception::class.simpleName}: $exception", exception)
                callback(RemoteIdManager.Result.Failure(exception))
            }
        }
    }

    override fun onConsentChanged() {
        // Only withdrawal acts here; regained consent fetches nothing until the next fetchDMOI.
        if (!consentReader.hasConsent) {
            cacheManager.remove(DMOI_KEY)
            cacheManager.remove(RDMOI_KEY)
        }
    }

    private fun convertToDmoiResponseModel(response: String): DmoiResponseModel {
        return jsonInstance.decodeFromString<DmoiResponseModel>(response)
    }

    private fun convertUserIdMapToRequestBody(userIds: Map<String, String>): String {
        val userIdsMap = userIds
            .toMutableMap<String, String?>()
            .apply {
                // The advertising ID's value is moved under the ANDROID_IDFA key. For example,
                // value a1 stored under ADVERTISING_ID's string is sent under ANDROID_IDFA's
                // string as a1. Without that entry the map is sent unchanged.
                val advertisingIdKey = UserProfileIdType.ADVERTISING_ID.toString()
                remove(advertisingIdKey)?.let {
                    this[UserProfileIdType.ANDROID_IDFA.toString()] = it
                }
            }
        return jsonInstance.encodeToString(userIdsMap)
    }
}
