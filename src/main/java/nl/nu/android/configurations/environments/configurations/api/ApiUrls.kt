package nl.nu.android.configurations.environments.configurations.api

/**
 * The endpoints of one environment. performanceApiBaseUrl is the BFF host without a trailing slash.
 */
interface ApiUrls {
    val performanceApiBaseUrl: String
    /**
     * The GraphQL endpoint that the API client posts to, with its trailing slash.
     */
    val performanceApiUrl: String
        get() = "$performanceApiBaseUrl/graphql/"
    val api2BaseUrl: String
    val weatherMapBaseUrl: String
    /**
     * The weather widget's page, beside the weather maps in every environment.
     */
    val weatherUrl: String
        get() = "${weatherMapBaseUrl}components/weather"
    val footballUrl: String
    val trafficUrl: String
    val stocksUrl: String
    val tvguideUrl: String
    val f1BlockUrl: String
    val newsQuestionUrl: String
    /**
     * The metrics host is the same in every environment.
     */
    val metricsUrl: String
        get() = "https://metrics.newsportal.example/"
}
