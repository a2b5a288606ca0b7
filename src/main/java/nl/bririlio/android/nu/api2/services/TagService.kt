/*
 * Retrofit interface for tag endpoints: it loads the items under a tag and posts a tag migration
 * request, both as RxJava Singles.
 */
package nl.bririlio.android.nu.api2.services

import io.reactivex.Single

import nl.bririlio.android.core.block.api2.model.item.ItemResponse
import nl.bririlio.android.nu.api2.model.tag.TagRequestBody
import nl.bririlio.android.nu.api2.model.tag.TagsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TagService {

    /**
     * Retrofit sends each sideload entry as its own include[] query parameter, and limit goes as a
     * plain query value.
     */
    @GET(value = "tags/{slug}/items")
    fun getItemsByTag(@Path("slug") slug: String, @Query("include[]") sideload: List<String>, @Query("limit") limit: Int): Single<ItemResponse>

    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @POST(value = "migration/v1.0/tags")
    fun migrateTags(@Body body: TagRequestBody): Single<TagsResponse>

}
