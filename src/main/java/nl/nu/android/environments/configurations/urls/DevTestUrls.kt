/*
 * Supplies the test-environment endpoints for ApiUrls as fixed strings, mostly on test subdomains;
 * an instance holds no state beyond these constants.
 */
package nl.nu.android.environments.configurations.urls

class DevTestUrls : ApiUrls {
    override val performanceApiUrl = "https://graph.test.newsportal.example/graphql/"
    /**
     * The metrics host has no test subdomain and is identical in all three URL sets shown.
     */
    override val metricsUrl = "https://metrics.newsportal.example/"
    override val api2BaseUrl = "https://api.test.newsportal.example/v2.0/"
    override val weatherMapBaseUrl = "https://www.test.newsportal.example/"
    override val weatherUrl = "https://www.test.newsportal.example/components/weather"
    /**
     * The scoreboard URL already carries a query parameter, so any further parameters join with &
     * rather than ?.
     */
    override val footballUrl = "https://widgets.test.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.test.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.test.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.test.newsportal.example/components/tvguide"
    override val loginUrl = "https://www.test.newsportal.example/components/auth/start"
    override val profileUrl = "https://www.test.newsportal.example/components/profile"
}
