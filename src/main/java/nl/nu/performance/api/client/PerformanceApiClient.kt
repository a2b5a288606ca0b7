/*
 * Each suspend call builds one data fetcher and awaits its fetch. The fetcher gets the shared api,
 * the matching query and operation constants, and a map of GraphQL variables named after the
 * call's parameters. All calls share apiService, which init sets. screen adapts screenById to
 * callbacks on a GlobalScope coroutine.
 */
package nl.nu.performance.api.client

import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor
import nl.nu.performance.api.client.objects.ActionData
import nl.nu.performance.api.client.objects.FormDataKeyValue
import nl.nu.performance.api.client.objects.Screen

import okhttp3.CookieJar
import okhttp3.Interceptor

/**
 * The app's client of the Performance API. init points it at a base URL; each call then sends one
 * GraphQL operation through its DataFetcher, which answers failures inside the PacResponse.
 */
object PerformanceApiClient {

    /**
     * Null until init; the calls below throw NullPointerException before it.
     */
    var apiService: PerformanceApiService? = null
        /**
         * Only init assigns it, so callers can read the service but not swap it.
         */
        private set

    private val api: PerformanceApi
        get() = apiService!!.api

    fun init(
        baseUrl: String,
        userAgentInterceptor: UserAgentInterceptor,
        additionalInterceptors: List<Interceptor>,
        cookieJar: CookieJar
    ) {
        // Calling init again replaces the service for later calls; a fetcher that is already built
        // keeps the api it was given.
        apiService = PerformanceApiService(baseUrl, userAgentInterceptor, additionalInterceptors, cookieJar)
    }

    suspend fun screenByEntryPoint(entryPoint: ScreenEntryPoint) = ScreenByEntryPointDataFetcher(
        api, queryScreenByEntryPoint, mapOf("entryPoint" to entryPoint), operationScreenByEntryPoint
    ).fetch()

    suspend fun screenById(screenId: String) = ScreenByIdDataFetcher(
        api, queryScreenById, mapOf("screenId" to screenId), operationScreenById
    ).fetch()

    suspend fun screenBySearchQuery(query: String) = ScreenBySearchQueryDataFetcher(
        api, queryScreenBySearchQuery, mapOf("query" to query), operationScreenBySearchQuery
    ).fetch()

    suspend fun screenByRefreshToken(refreshToken: String) = ScreenByRefreshTokenDataFetcher(
        api, queryScreenByRefreshToken, mapOf("refreshToken" to refreshToken), operationScreenByRefreshToken
    ).fetch()

    suspend fun blockPageByCursor(cursor: String) = BlockPageByCursorDataFetcher(
        api, queryBlockPageByCursor, mapOf("cursor" to cursor), operationBlockPageByCursor
    ).fetch()

    suspend fun slideshowById(slideshowId: String) = SlideshowByIdDataFetcher(
        api, querySlideshowById, mapOf("slideshowId" to slideshowId), operationSlideshowById
    ).fetch()

    suspend fun targetBySlug(slug: String) = TargetBySlugDataFetcher(
        api, queryTargetBySlug, mapOf("slug" to slug), operationTargetBySlug
    ).fetch()

    suspend fun targetByUrl(url: String) = TargetByUrlDataFetcher(
        api, queryTargetByUrl, mapOf("url" to url), operationTargetByUrl
    ).fetch()

    suspend fun targetByItemId(itemId: String) = TargetByItemIdDataFetcher(
        api, queryTargetByItemId, mapOf("itemId" to itemId), operationTargetByItemId
    ).fetch()

    suspend fun actionMenuById(menuId: String) = ActionMenuByIdDataFetcher(
        api, queryActionMenuById, mapOf("menuId" to menuId), operationActionMenuById
    ).fetch()

    /**
     * A null actionData still goes into the map under its key.
     */
    suspend fun handleAction(actionData: ActionData?, action: String) = HandleActionDataFetcher(
        api, queryHandleAction, mapOf("action" to action, "actionData" to actionData), operationHandleAction
    ).fetch()

    suspend fun handleEventFromWebview(eventJson: String) = HandleEventFromWebviewDataFetcher(
        api, queryHandleEventFromWebview, mapOf("eventJson" to eventJson), operationHandleEventFromWebview
    ).fetch()

    /**
     * The map holds the lists themselves, and tagIds may be null.
     */
    suspend fun handleQuestionFormData(
        formContent: List<FormDataKeyValue>,
        formId: String,
        sectionId: String,
        tagIds: List<Int>?
    ) = HandleQuestionFormDataDataFetcher(
        api,
        queryHandleQuestionFormData,
        mapOf("formContent" to formContent, "formId" to formId, "sectionId" to sectionId, "tagIds" to tagIds),
        operationHandleQuestionFormData
    ).fetch()

    suspend fun handleEvent(data: String, eventType: String) = HandleEventDataFetcher(
        api, queryHandleEvent, mapOf("data" to data, "eventType" to eventType), operationHandleEvent
    ).fetch()

    /**
     * The older callback form of screenById that the content module's repositories call; with mock,
     * the screen is read from PerformanceApiMockSettings.screenResponse instead of the API.
     */
    fun screen(id: String, context: Context, onSuccess: (Screen) -> Unit, onFailure: (Throwable?) -> Unit, mock: Boolean = false) {
        // GlobalScope's default dispatcher runs onSuccess and onFailure off the main thread, and
        // nothing tied to context cancels them.
        GlobalScope.launch {
            val result = if (mock) {
                // runCatching catches failures of both the !! operators and parse and turns them
                // into the PacResponse error. A null screenResponse, for example, reaches
                // onFailure as a NullPointerException.
                runCatching { PerformanceRepository.parse<ScreenData>(PerformanceApiMockSettings.screenResponse!!)!!.data.content }
                    .let { PacResponse(it.getOrNull(), it.exceptionOrNull()) }
            } else screenById(id)
            // onFailure runs whenever response is null, even when error is null too, which is why
            // its parameter is nullable.
            result.response?.let(onSuccess) ?: onFailure(result.error)
        }
    }
}
