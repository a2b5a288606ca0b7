/*
 * Defines the base contract for every SDK call outcome: a Success marker and a Failure carrying an
 * optional error code, message and exception. CustomFailure is the open implementation that the
 * common failures below and the per-call sealed results extend, each fixing its own error code and
 * default message.
 */
package net.pellatix.pipoidcsdk.result

import java.util.Date
import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode

interface SdkCallResult {

    interface Success : SdkCallResult

    interface Failure : SdkCallResult {
        val errorCode: OidcErrorCode?
        val message: String?
        val exception: Exception?
    }

    open class CustomFailure(
        override val errorCode: OidcErrorCode?,
        override val message: String?,
        override val exception: Exception? = null,
    ) : Failure

    open class DiscoveryDocumentLoadFailure(
        exception: Exception?,
    ) : CustomFailure(OidcErrorCode.DISCOVERY_DOCUMENT_LOAD_FAILED, "Unable to load or parse discovery document", exception)

    open class NetworkFailure(
        exception: Exception?,
    ) : CustomFailure(OidcErrorCode.NO_NETWORK, "Network connection failure", exception)

    /**
     * backoffUntil is interpolated through Date.toString, so the message shows that instant in the
     * JVM's default time zone.
     */
    open class RateLimitExceeded(open val backoffUntil: Date) : CustomFailure(
        errorCode = OidcErrorCode.RATE_LIMIT_EXCEEDED,
        message = "Failed token call due to rateLimitExceeded. wait until $backoffUntil and try again.",
        exception = null,
    )

    open class UnknownFailure(
        message: String?,
        exception: Exception?,
    ) : CustomFailure(
        OidcErrorCode.UNKNOWN_ERROR,
        message = message,
        exception = exception,
    )
}
