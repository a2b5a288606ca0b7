/*
 * Declares Retrofit endpoints that load a section by its slug and list the items of a section. The
 * Rx versions return Single and are deprecated. getSectionNoRx is a suspend function, so it must
 * be called from a coroutine.
 */
package nl.bririlio.android.core.block.api2.services

import io.reactivex.Single

import nl.bririlio.android.core.block.api2.model.item.ItemResponse
import nl.bririlio.android.core.block.api2.model.section.SectionResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SectionService {

    @Deprecated("use getSectionNoRx() instead")
    @GET("sections/{slug}")
    fun getSection(@Path("slug") slug: String) : Single<SectionResponse>

    @Deprecated("use getItemsBySectionNoRx() instead")
    @GET("sections/{slug}/items")
    fun getItemsBySection(
        @Path("slug") slug: String,
        @Query("include[]") sideload: List<String>,
        @Query("limit") limit: Int,
    ) : Single<ItemResponse>

    @GET("sections/{slug}")
    suspend fun getSectionNoRx(
        @Path("slug") slug: String
    ) : SectionResponse
}
