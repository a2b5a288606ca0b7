/*
 * Supplies the service and web component addresses of one test environment through the ApiUrls
 * contract, so any code that reads ApiUrls gets these values when this implementation is the one
 * in use.
 */
package nl.nu.android.configurations.environments.configurations.api

class Cms2TestUrls : ApiUrls {
    override val performanceApiBaseUrl = "https://graph-cms2test.test.newsapp.example"
    /**
     * Like the weather map base, this value ends in a slash, while the component addresses below
     * do not.
     */
    override val api2BaseUrl = "https://api-cms2test.test.newsapp.example/v2.0/"

    override val weatherMapBaseUrl = "https://www.static-cms2test.newsapp.example/"
    override val footballUrl = "https://widgets.static-cms2test.newsapp.example/scoreboard?theme=light"
    override val trafficUrl: String = "https://www.static-cms2test.newsapp.example/components/traffic"
    override val stocksUrl: String = "https://www.static-cms2test.newsapp.example/components/stock"
    override val tvguideUrl: String = "https://www.static-cms2test.newsapp.example/components/tvguide"
    override val f1BlockUrl: String = "https://www.static-cms2test.newsapp.example/blocks"
    override val newsQuestionUrl = "https://www.static-cms2test.newsapp.example/components/news-questions"
}
