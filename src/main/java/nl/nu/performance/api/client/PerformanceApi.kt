package nl.nu.performance.api.client

import nl.nu.performance.api.client.queries.QueryExtension
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Each call POSTs a QueryExtension body to the given url, which Retrofit resolves against the base
 * URL. The reply is parsed by the Moshi converter into a data wrapper.
 */
interface PerformanceApi {
    /**
     * These suspend functions throw on transport, HTTP status or parse failure instead of
     * returning null.
     */
    @POST
    suspend fun actionMenuById(@Url url: String, @Body body: QueryExtension): ActionMenuByIdData

    @POST
    suspend fun blockPageByCursor(@Url url: String, @Body body: QueryExtension): BlockPageByCursorData

    @POST
    suspend fun handleAction(@Url url: String, @Body body: QueryExtension): HandleActionData

    @POST
    suspend fun handleEvent(@Url url: String, @Body body: QueryExtension): HandleEventData

    @POST
    suspend fun handleEventFromWebview(@Url url: String, @Body body: QueryExtension): HandleEventFromWebviewData

    @POST
    suspend fun handleQuestionFormData(@Url url: String, @Body body: QueryExtension): HandleQuestionFormDataData

    /**
     * Called with "./", which resolves to the base URL's own directory.
     */
    @POST
    suspend fun initialShell(@Url url: String, @Body body: QueryExtension): InitialShellData

    @POST
    suspend fun recommendationsByArticleID(@Url url: String, @Body body: QueryExtension): RecommendationsByArticleIDData

    @POST
    suspend fun recommendedArticles(@Url url: String, @Body body: QueryExtension): RecommendedArticlesData

    @POST
    suspend fun screenByEntryPoint(@Url url: String, @Body body: QueryExtension): ScreenByEntryPointData

    @POST
    suspend fun screenBySlug(@Url url: String, @Body body: QueryExtension): ScreenBySlugData

    @POST
    suspend fun screenById(@Url url: String, @Body body: QueryExtension): ScreenByIdData

    @POST
    suspend fun screenByRefreshToken(@Url url: String, @Body body: QueryExtension): ScreenByRefreshTokenData

    @POST
    suspend fun screenBySearchQuery(@Url url: String, @Body body: QueryExtension): ScreenBySearchQueryData

    @POST
    suspend fun screenByUrl(@Url url: String, @Body body: QueryExtension): ScreenByUrlData

    @POST
    suspend fun slideshowById(@Url url: String, @Body body: QueryExtension): SlideshowByIdData

    @POST
    suspend fun targetByArticleId(@Url url: String, @Body body: QueryExtension): TargetByArticleIdData

    @POST
    suspend fun targetByItemId(@Url url: String, @Body body: QueryExtension): TargetByItemIdData

    @POST
    suspend fun targetBySlug(@Url url: String, @Body body: QueryExtension): TargetBySlugData

    @POST
    suspend fun targetByUrl(@Url url: String, @Body body: QueryExtension): TargetByUrlData
}
