package net.pellatix.pipoidcsdk.util

import net.pellatix.pipoidcsdk.service.JwtTokenParser

class TokensValidator(private val jwtTokenParser: JwtTokenParser = JwtTokenParser()) {

    /**
     * Validation works by throwing from the parser. A null userInfoToken skips only the userinfo
     * check.
     */
    fun validateTokens(accessToken: String, userInfoToken: String?) {
        // throws exception when token does not have relevant fields
        if (userInfoToken != null) {
            jwtTokenParser.parseUserinfoToken(userInfoToken)
        }
        jwtTokenParser.getExpirationTimeFromToken(accessToken)
    }
}
