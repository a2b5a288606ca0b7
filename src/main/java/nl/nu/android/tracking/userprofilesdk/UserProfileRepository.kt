/*
 * Wraps the user profile SDK's handler so the app can send page views, read the SDK's user ids and
 * register an external account id. The single instance registers a privacy gate callback at
 * construction. Each callback launches a coroutine on the injected io dispatcher that fetches the
 * account id and hands it to the SDK as the gigya_id external id.
 */
package nl.nu.android.tracking.userprofilesdk

import android.content.Context

import be.pellatix.advertising.userprofile.base.model.UserProfileEvent
import be.pellatix.advertising.userprofile.config.InitConfigHandler

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager
import nl.nu.android.tracking.engine.data.AccountIdFetcher

/**
 * The repository for the [be.pellatix.advertising.userprofile.config.InitConfigHandler].
 * Provides methods for sending events, uploading IDs and getting IDs.
 */
@Singleton
class UserProfileRepository @Inject constructor(
    @ApplicationContext
    internal val context: Context,
    privacyGateManager: PrivacyGateManager,
    private val accountIdFetcher: AccountIdFetcher,
    @Named("io") private val dispatcher: CoroutineDispatcher,
    private val initConfigHandler: InitConfigHandler
) {
    init {
        privacyGateManager.addPrivacyGateCallBack {
            CoroutineScope(dispatcher).launch {
                updateUserIds(context, this)
            }
        }
    }

    fun sendPageViewParameters(
        parameters: HashMap<String, String>
    ) {
        initConfigHandler.userProfileSDK.eventsManager.handleEvent(
            UserProfileEvent.PageView(parameters)
        )
    }

    /**
     * The passed scope is given to the account id fetcher, and the map always holds exactly one
     * entry, under gigya_id.
     */
    internal suspend fun updateUserIds(context: Context, coroutineScope: CoroutineScope) {
        val externalIds = mutableMapOf<String, String>().apply {
            put(GIGYA_ID_KEY, accountIdFetcher.getId(coroutineScope))
        }
        initConfigHandler.userProfileSDK.idManager.setExternalUserIds(externalIds, context)
    }

    /**
     * Returns the SDK's map directly, keyed by id names such as dmoi.
     */
    fun getUserIds(): Map<String, String> = initConfigHandler.userProfileSDK.idManager.getUserIds()

    companion object {
        private const val GIGYA_ID_KEY = "gigya_id"
    }
}
