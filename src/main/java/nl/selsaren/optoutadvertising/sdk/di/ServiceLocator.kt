/*
 * Builds the SDK's shared objects on demand, caches them and hands them to callers. Each getter
 * creates its object on the first call and returns the same instance afterward. Use-case objects
 * are built fresh on each call around the cached repository, consent manager and location
 * collector. The cached fields are plain vars, checked and set without locking.
 */
package nl.selsaren.optoutadvertising.sdk.di

import android.content.Context
import android.content.SharedPreferences

import nl.selsaren.optoutadvertising.sdk.consent.ConsentManager
import nl.selsaren.optoutadvertising.sdk.data.AdsCache
import nl.selsaren.optoutadvertising.sdk.data.RejectionsDao
import nl.selsaren.optoutadvertising.sdk.data.RejectionsDaoImpl
import nl.selsaren.optoutadvertising.sdk.datacollection.DataCollector
import nl.selsaren.optoutadvertising.sdk.datacollection.LocationDataCollector
import nl.selsaren.optoutadvertising.sdk.datacollection.LocationDataCollectorImpl
import nl.selsaren.optoutadvertising.sdk.network.AdsApi
import nl.selsaren.optoutadvertising.sdk.network.AdsApiImpl
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepositoryImpl
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.usecase.LoadJsFunctionsUseCase
import nl.selsaren.optoutadvertising.sdk.utils.getAppName

internal object ServiceLocator {

    /**
     * Name of the private preferences file that backs the rejections store.
     */
    private const val SHARED_PREFERENCE_FILE_KEY = "nl.selsaren.optoutadvertising.sdk"

    private var adsRepository: AdsRepository? = null
    private var sharedPreferences: SharedPreferences? = null
    private var rejectionsDao: RejectionsDao? = null
    private var locationDataCollector: LocationDataCollector? = null
    private val adsApi: AdsApi by lazy { AdsApiImpl() }
    val consentManager: ConsentManager by lazy { ConsentManager() }
    val adsCache: AdsCache by lazy { AdsCache() }

    internal var jsFunctions: String? = null

    /**
     * The repository, and through it the rejections store, is built from the first caller's
     * context only; contexts passed on later calls are ignored.
     */
    fun getAdsRepository(context: Context): AdsRepository {
        if (adsRepository == null) adsRepository = AdsRepositoryImpl(
            adsCache = adsCache,
            adsApi = adsApi,
            rejectionsDao = getRejectionDao(context)
        )

        return adsRepository!!
    }

    /**
     * Each call builds a new DataCollector, which starts another advertising id lookup; all share
     * one location collector.
     */
    fun getLoadAdUseCase(context: Context, gamblingScript: String): LoadAdUseCase = LoadAdUseCase(
        dataCollector = DataCollector(context, locationDataCollector = getLocationDataCollector(context)),
        consentManager = consentManager,
        adsRepository = getAdsRepository(context),
        gamblingScript = gamblingScript,
    )

    /**
     * Returns the cached JS functions at once; otherwise it loads them and caches the result. A
     * failed load stores null, so the next call tries again. Calls made before a load has stored
     * its result each start their own load.
     */
    fun getJsFunctions(context: Context, callback: (String?) -> Unit) {
        if (jsFunctions != null) callback(jsFunctions)
        else LoadJsFunctionsUseCase(context.getAppName()).invoke {
            // A failure and a null success both leave the cache empty.
            jsFunctions = if (it.isFailure) null else it.getOrNull()
            callback(jsFunctions)
        }
    }

    private fun getLocationDataCollector(context: Context): LocationDataCollector {
        // Built once, on the application context: it registers for every activity's resume itself.
        if (locationDataCollector == null) locationDataCollector = LocationDataCollectorImpl(context.applicationContext)

        return locationDataCollector!!
    }

    private fun getRejectionDao(context: Context): RejectionsDao {
        if (rejectionsDao == null) rejectionsDao = RejectionsDaoImpl(sharedPreferences = getSharedPreferences(context))

        return rejectionsDao!!
    }

    private fun getSharedPreferences(context: Context): SharedPreferences {
        // Opened on the application context, so the cached instance does not hold on to any
        // activity.
        if (sharedPreferences == null) sharedPreferences = context
            .applicationContext
            .getSharedPreferences(
                SHARED_PREFERENCE_FILE_KEY,
                Context.MODE_PRIVATE,
            )

        return sharedPreferences!!
    }
}
