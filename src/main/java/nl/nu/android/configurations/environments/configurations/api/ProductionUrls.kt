package nl.nu.android.configurations.environments.configurations.api

/**
 * Production endpoints. The BFF host and the api2 base URL can be set with the system properties
 * [BFF_URL_PROPERTY] and [API2_URL_PROPERTY], e.g. to a server on this machine.
 */
class ProductionUrls(
    override val performanceApiBaseUrl: String = System.getProperty(BFF_URL_PROPERTY) ?: "https://graph.newsportal.example",
) : ApiUrls {
    override val api2BaseUrl = System.getProperty(API2_URL_PROPERTY) ?: "https://api.newsportal.example/v2.0/"
    override val weatherMapBaseUrl = "https://www.newsportal.example/"
    override val footballUrl = "https://widgets.newsportal.example/scoreboard?theme=light"
    override val trafficUrl = "https://www.newsportal.example/components/traffic"
    override val stocksUrl = "https://www.newsportal.example/components/stock"
    override val tvguideUrl = "https://www.newsportal.example/components/tvguide"
    override val f1BlockUrl = "https://www.newsportal.example/blocks"
    override val newsQuestionUrl = "https://www.newsportal.example/components/news-questions"

    companion object {
        const val BFF_URL_PROPERTY = "bff.url"
        const val API2_URL_PROPERTY = "api2.url"
    }
}
