/*
 * Test-environment endpoints: fixed test hosts for everything except the BFF base, which comes
 * from the constructor. performanceApiUrl therefore becomes that host followed by the GraphQL
 * path.
 */
package nl.nu.android.configurations.environments.configurations.api

/**
 * Test endpoints; the BFF host is handed in by the environment.
 */
class DevTestUrls(bffUrl: String) : ApiUrls {
    /**
     * Must have no trailing slash, because performanceApiUrl appends one.
     */
    override val performanceApiBaseUrl = bffUrl
    override val api2BaseUrl = "https://api.test.newsportal.example/v2.0/"
    /**
     * Needs its trailing slash: weatherUrl appends its path directly.
     */
    override val weatherMapBaseUrl = "https://www.test.newsportal.example/"
    override val footballUrl = "https://widgets.test.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.test.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.test.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.test.newsportal.example/components/tvguide"
    override val f1BlockUrl = "https://www.test.newsportal.example/blocks"
    override val newsQuestionUrl = "https://www.test.newsportal.example/components/news-questions"
}
