package net.pellatix.pipoidcsdk.result

import java.util.Date
import net.pellatix.pipoidcsdk.model.Userinfo

/**
 * LoggedIn, NotLoggedIn and Expired are successes; the other two are failures. NotLoggedIn has no
 * properties and is not a data class, so two instances are never equal: test it with is.
 */
interface CheckSessionResult : SdkCallResult {

    /**
     * Indicates a successful Session Check.
     *
     * @property lastKnowUserinfo SSO Userinfo belonging to the session
     */
    data class LoggedIn(val lastKnowUserinfo: Userinfo) : SdkCallResult.Success, CheckSessionResult

    /**
     * Indicates the user is not logged in anymore.
     */
    class NotLoggedIn : SdkCallResult.Success, CheckSessionResult

    /**
     * Indicates the user has been logged out because the SSO tokens expired.
     *
     * @property expiredSince When the tokens expired
     * @property lastKnowUserinfo SSO Userinfo belonging to the session
     */
    data class Expired(
        val expiredSince: Date,
        val lastKnowUserinfo: Userinfo
    ) : SdkCallResult.Success, CheckSessionResult

    /**
     * Indicates a failure trying to retrieve OIDC metadata
     */
    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception), CheckSessionResult

    /**
     * Indicates a failure that is not captured by the DpgID error codes.
     *
     * @property exception catched exception
     */
    class UnknownFailure(exception: Exception) :
        SdkCallResult.UnknownFailure(exception.message, exception), CheckSessionResult
}
