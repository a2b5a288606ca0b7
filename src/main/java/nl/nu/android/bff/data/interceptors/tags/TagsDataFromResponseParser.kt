/*
 * Contract for turning an HTTP response into a TagsData outcome.
 */
package nl.nu.android.bff.data.interceptors.tags

import okhttp3.Response

interface TagsDataFromResponseParser {

    fun parse(response: Response): TagsData
}
