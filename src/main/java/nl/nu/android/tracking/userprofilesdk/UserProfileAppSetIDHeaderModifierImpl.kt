package nl.nu.android.tracking.userprofilesdk

import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import be.pellatix.advertising.userprofile.config.InitConfigHandler

import javax.inject.Inject

import nl.nu.android.network.modifiers.UserProfileAppSetIDModifier

/**
 * Provides the user profile SDK's AppSetID value as a header.
 * It can be added to any Network call that needs this header.
 */
class UserProfileAppSetIDHeaderModifierImpl @Inject constructor(
    private val initConfigHandler: InitConfigHandler,
) : UserProfileAppSetIDModifier {

    override val parameter = "x-appsetid"
    /**
     * Read from the SDK on every access, so the header follows id changes. It is an empty string
     * when no APP_SET_ID is stored.
     */
    override val value: String
        get() = initConfigHandler.userProfileSDK.idManager.getUserIds()[UserProfileIdType.APP_SET_ID.toString()] ?: ""
}
