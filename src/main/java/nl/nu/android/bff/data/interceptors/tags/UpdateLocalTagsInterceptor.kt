/*
 * OkHttp interceptor that lets each request complete and then reads tag data from the response
 * through the injected parser. New tags are handed to the push notification service, and failures
 * or an absent header are only logged. The response is returned unchanged either way.
 */
package nl.nu.android.bff.data.interceptors.tags

import javax.inject.Inject

import nl.nu.android.push.PushNotificationService

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class UpdateLocalTagsInterceptor @Inject constructor(
    private val pushNotificationService: PushNotificationService,
    private val tagsDataFromResponseParser: TagsDataFromResponseParser
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Parsing runs after proceed, so an exception from proceed propagates without touching the
        // tags. Only headers are read, and the body stays unconsumed for the caller.
        when (val tagsData = tagsDataFromResponseParser.parse(response)) {
            is TagsData.UpdateLocalTags -> pushNotificationService.setCachedTags(tagsData.tags)

            is TagsData.TagsParsingFailure ->
                Timber.e(tagsData.error, "Failed to obtain the tags from the Response")

            TagsData.NoTagDataInHeader -> Timber.i("No tag data in the header")
        }

        return response
    }
}
