/*
 * Builds the privacy gate page URL. The base comes from the system property privacygate.base.url
 * with trailing slashes trimmed, or from the built-in host. The query parameters are appended in a
 * fixed order.
 */
package be.garnolin.privacy.privacygatesdk.ui

import be.garnolin.privacy.privacygatesdk.observability.deviceInfo

internal object WebViewUrlFactory {
    fun createPrivacyGateMobilePageUrl(
        integratorId: String,
        consentId: String,
        isResurface: Boolean,
        purposeToHighlight: String?,
        language: String?,
        darkModeEnabled: Boolean?
    ): String {
        val purposeParamString = purposeToHighlightParameterString(purposeToHighlight)
        // Values are inserted without URL encoding, and nulls print literally. For example, a null
        // language gives "&language=null&".
        val url = (System.getProperty("privacygate.base.url")?.trimEnd('/') ?: "https://static.portal.example") +
            "/mobile-web-page.html?" +
            "consentId=$consentId&" +
            "integratorId=$integratorId&" +
            "isResurface=$isResurface" +
            purposeParamString +
            "&language=$language&" +
            "sdkVersion=2.9.1&" +
            "androidApiLevel=${deviceInfo.androidApiLevel}&" +
            "darkModeEnabled=$darkModeEnabled"
        return url
    }

    /**
     * A null purpose omits the parameter entirely. For example, "x" yields
     * "&purposeToHighlight=x".
     */
    private fun purposeToHighlightParameterString(purposeToHighlight: String?): String =
        if (purposeToHighlight != null) "&purposeToHighlight=$purposeToHighlight" else ""
}
