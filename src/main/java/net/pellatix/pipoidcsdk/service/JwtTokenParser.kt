package net.pellatix.pipoidcsdk.service

import com.auth0.jwt.JWT
import com.auth0.jwt.exceptions.JWTDecodeException
import com.auth0.jwt.interfaces.DecodedJWT
import java.util.Date
import net.pellatix.pipoidcsdk.model.Userinfo

/**
 * Reads the claims of the SDK's JWTs. The signature is not verified here; an unsigned token
 * (alg "none"), one without expiry or one that does not decode is INVALID.
 */
class JwtTokenParser {

    internal fun getSignedTokenState(token: String): TokenState = try {
        val jwt = JWT.decode(token)
        val expiresAt = jwt.expiresAt
        when {
            jwt.algorithm.equals("none", ignoreCase = true) || expiresAt == null -> TokenState.INVALID
            expiresAt.before(Date()) -> TokenState.EXPIRED
            else -> TokenState.VALID
        }
    } catch (e: JWTDecodeException) {
        TokenState.INVALID
    }

    /** Throws when the token does not decode or has no subject or e-mail claim. */
    fun parseUserinfoToken(userinfoToken: String): Userinfo = toUserinfo(JWT.decode(userinfoToken))

    fun parseIdToken(idToken: String): Userinfo = toUserinfo(JWT.decode(idToken))

    private fun toUserinfo(jwt: DecodedJWT): Userinfo = Userinfo(
        accountId = jwt.getClaim("uid").asString() ?: jwt.subject ?: throw JWTDecodeException("No subject in token"),
        email = jwt.getClaim("email").asString() ?: throw JWTDecodeException("No email in token"),
        emailVerified = jwt.getClaim("email_verified").asBoolean() ?: false,
        firstName = jwt.getClaim("given_name").asString(),
        lastName = jwt.getClaim("family_name").asString(),
        gender = jwt.getClaim("gender").asString(),
        birthdate = jwt.getClaim("birthdate").asString(),
        country = jwt.getClaim("country").asString(),
        postalCode = jwt.getClaim("zip").asString(),
        phoneNumber = jwt.getClaim("phone_number").asString(),
    )

    /** Throws when the token has no expiry. */
    fun getExpirationTimeFromToken(token: String): Date =
        JWT.decode(token).expiresAt ?: throw JWTDecodeException("No expiry in token")

    fun getAccountIdFromToken(token: String): String? = JWT.decode(token).subject

    fun getSessionIdFromToken(token: String): String =
        JWT.decode(token).getClaim("sid").asString() ?: throw JWTDecodeException("No session id in token")

    fun getEmailFromToken(token: String): String =
        JWT.decode(token).getClaim("email").asString() ?: throw JWTDecodeException("No email in token")

    fun getIssuerFromToken(token: String): String? = JWT.decode(token).issuer

    /** Null for a null token or a missing claim; arrays come back as lists. */
    fun getNonStringClaimFromToken(token: String?, claim: String): Any? =
        token?.let { JWT.decode(it).getClaim(claim).`as`(Any::class.java) }
}
