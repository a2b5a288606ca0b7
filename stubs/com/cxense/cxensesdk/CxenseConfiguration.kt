// Stand-in for the older Cxense SDK (com.cxense.cxensesdk), which the registry does not serve: its settings.
package com.cxense.cxensesdk

class CxenseConfiguration {

    enum class NetworkStatus { GPRS }

    var minimumNetworkStatus: NetworkStatus = NetworkStatus.GPRS

    var credentialsProvider: CredentialsProvider? = null

    /** The consent options last set; replaced as a whole on each call. */
    var consentOptions: Set<ConsentOption> = emptySet()
        private set

    fun setConsentOptions(vararg options: ConsentOption) {
        consentOptions = options.toSet()
    }
}
