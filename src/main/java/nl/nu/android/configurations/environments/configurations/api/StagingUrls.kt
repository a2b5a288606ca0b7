/*
 * Staging endpoints: fixed staging hosts for every URL except the BFF base, which the caller
 * passes in. The interface derives the GraphQL, weather and metrics URLs from these values.
 */
package nl.nu.android.configurations.environments.configurations.api

/**
 * Staging endpoints; the BFF host is handed in by the environment.
 */
class StagingUrls(bffUrl: String) : ApiUrls {
    /**
     * Should have no trailing slash, since performanceApiUrl adds one.
     */
    override val performanceApiBaseUrl = bffUrl
    override val api2BaseUrl = "https://api.staging.newsportal.example/v2.0/"
    /**
     * Ends in a slash because weatherUrl appends its path with none.
     */
    override val weatherMapBaseUrl = "https://www.staging.newsportal.example/"
    override val footballUrl = "https://widgets.staging.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.staging.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.staging.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.staging.newsportal.example/components/tvguide"
    override val f1BlockUrl = "https://www.staging.newsportal.example/blocks"
    override val newsQuestionUrl = "https://www.staging.newsportal.example/components/news-questions"
}
