/*
 * Supplies the production endpoints for ApiUrls as fixed strings on the bare domain, with no
 * environment subdomain.
 */
package nl.nu.android.environments.configurations.urls

class ProductionUrls : ApiUrls {
    override val performanceApiUrl = "https://graph.newsportal.example/graphql/"
    override val metricsUrl = "https://metrics.newsportal.example/"
    /**
     * Base URLs end in a slash, so under standard URL resolution a relative path such as
     * "articles" is appended after v2.0/ instead of replacing the v2.0 segment.
     */
    override val api2BaseUrl = "https://api.newsportal.example/v2.0/"
    override val weatherMapBaseUrl = "https://www.newsportal.example/"
    override val weatherUrl = "https://www.newsportal.example/components/weather"
    override val footballUrl = "https://widgets.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.newsportal.example/components/tvguide"
    override val loginUrl = "https://www.newsportal.example/components/auth/start"
    override val profileUrl = "https://www.newsportal.example/components/profile"
}
