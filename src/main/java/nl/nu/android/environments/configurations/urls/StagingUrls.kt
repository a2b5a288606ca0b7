/*
 * Supplies the staging endpoints for ApiUrls as fixed strings on staging subdomains, matching the
 * production paths one for one.
 */
package nl.nu.android.environments.configurations.urls

class StagingUrls : ApiUrls {
    override val performanceApiUrl = "https://graph.staging.newsportal.example/graphql/"
    /**
     * Metrics is the only endpoint here without a staging subdomain; it points at the same host as
     * production.
     */
    override val metricsUrl = "https://metrics.newsportal.example/"
    override val api2BaseUrl = "https://api.staging.newsportal.example/v2.0/"
    override val weatherMapBaseUrl = "https://www.staging.newsportal.example/"
    override val weatherUrl = "https://www.staging.newsportal.example/components/weather"
    override val footballUrl = "https://widgets.staging.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.staging.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.staging.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.staging.newsportal.example/components/tvguide"
    /**
     * Login and profile follow the same components path layout as the weather, traffic, stock and
     * TV guide pages.
     */
    override val loginUrl = "https://www.staging.newsportal.example/components/auth/start"
    override val profileUrl = "https://www.staging.newsportal.example/components/profile"
}
