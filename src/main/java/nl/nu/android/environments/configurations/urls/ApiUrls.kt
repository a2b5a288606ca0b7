/*
 * Declares the endpoint addresses each environment supplies, letting callers swap dev-test,
 * staging or production URL sets behind one type.
 */
package nl.nu.android.environments.configurations.urls

interface ApiUrls {
    val performanceApiUrl: String
    val metricsUrl: String
    val api2BaseUrl: String
    val weatherMapBaseUrl: String
    val weatherUrl: String
    val footballUrl: String
    val trafficUrl: String
    val stocksUrl: String
    val tvguideUrl: String
    val loginUrl: String
    val profileUrl: String
}
