package nl.nu.android.tracking.userprofilesdk

import be.pellatix.advertising.userprofile.config.InitConfigHandler

import javax.inject.Inject

import nl.nu.android.network.modifiers.UserProfileDMOIHeaderModifier

/**
 * Provides the user profile SDK's user id value
 * with the 'dmoi' key as a header.
 * It can be added to any Network call that needs this header.
 */
class UserProfileDMOIHeaderModifierImpl @Inject constructor(
    private val initConfigHandler: InitConfigHandler,
) : UserProfileDMOIHeaderModifier {

    override val parameter = "x-dmoi"
    /**
     * Looked up on every read. It is an empty string when no 'dmoi' id exists yet.
     */
    override val value: String
        get() = initConfigHandler.userProfileSDK.idManager.getUserIds()["dmoi"] ?: ""
}
