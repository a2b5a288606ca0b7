/*
 * Builds image URLs by filling a string resource with a media id and a format token. The enum
 * overload just unwraps the token and calls the String overload.
 */
package nl.nu.android.utility.images

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import nl.nu.android.utility.R

class MediaToolHelper @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Read once at construction from application resources. It receives the media id as the first
     * format argument and the format token as the second.
     */
    private val mediaToolUrl = context.resources.getString(R.string.app_media_image_url_format)

    fun getUrlForMediaId(mediaId: String, mediaToolFormat: MediaToolFormat): String =
        getUrlForMediaId(mediaId, mediaToolFormat.format)

    fun getUrlForMediaId(mediaId: String, format: String): String =
        String.format(Locale.ROOT, mediaToolUrl, mediaId, format)

    /**
     * Each constant carries the token that goes into the URL.
     */
    enum class MediaToolFormat(val format: String) {
        MEDIA_TOOL_FORMAT_SQR512("sqr512"),
        MEDIA_TOOL_FORMAT_STD160("std160"),
        MEDIA_TOOL_FORMAT_STD320("std320"),
        MEDIA_TOOL_FORMAT_STD640("std640"),
        MEDIA_TOOL_FORMAT_STD1024("std1024"),
        MEDIA_TOOL_FORMAT_WD320("wd320"),
        MEDIA_TOOL_FORMAT_WD640("wd640"),
        MEDIA_TOOL_FORMAT_WD854("wd854"),
        MEDIA_TOOL_FORMAT_WD1280("wd1280"),
        MEDIA_TOOL_FORMAT_SQR64("sqr64");
    }
}
