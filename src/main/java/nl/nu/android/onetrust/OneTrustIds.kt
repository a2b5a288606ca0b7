/*
 * Holds OneTrust identifiers and constants. getDomainId picks a domain id from the active
 * environment configuration. The additional-consent key and value are what
 * OneTrustDataProvider.setAddtlConsent writes to shared preferences.
 */
package nl.nu.android.onetrust

import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurations

object OneTrustIds {
    private const val domainIdProduction = "e2c3616f-1aa5-4199-ae1a-91ef57aafae9"

    /**
     * This is the production id with a -test suffix.
     */
    private const val domainIdTest = "e2c3616f-1aa5-4199-ae1a-91ef57aafae9-test"

    /**
     * Only the test environments use the test domain id. Because the when has no else, adding a
     * configuration will not compile until it is handled here.
     */
    fun getDomainId(environment: EnvironmentController): String {
        return when (environment.getActiveConfiguration()) {
            EnvironmentConfigurations.TEST, EnvironmentConfigurations.TEST_WITH_LOCAL_BFF, EnvironmentConfigurations.FEATURE,
            EnvironmentConfigurations.TEST_B, EnvironmentConfigurations.FEATURE_B -> {
                domainIdTest
            }
            // Staging configurations return the same id as production.
            EnvironmentConfigurations.STAGING, EnvironmentConfigurations.STAGING_B -> {
                domainIdProduction
            }
            EnvironmentConfigurations.PRODUCTION -> {
                domainIdProduction
            }
        }
    }

    const val javascriptTemplate = "https://cdn.cookielaw.org/scripttemplates/otSDKStub.js"

    const val addtlConsentKey = "IABTCF_AddtlConsent"
    /**
     * Written to shared preferences unchanged by setAddtlConsent; it is never built or parsed
     * here.
     */
    const val addtlConsentString =
        "1~89.2072.1097.1126.1765.2923.574.66.70.2357.1301.93.864.2526.571.2663.108.122.1878.440.2253.161.167.317.311.2012.184.1276.817.2575.196.1365.1201.241.149.338.253.588.1211.1095.2568.1449.1570.1205.1051.162.1415.415.1127.1870.448.1753.486.540.495.494.482.2677.2776.981.1889.323.510"
}
