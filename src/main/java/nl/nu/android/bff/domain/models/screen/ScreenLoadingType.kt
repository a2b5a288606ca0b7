package nl.nu.android.bff.domain.models.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.ScreenEntryPoint

/**
 * How a screen is asked of the API: by entry point, id, slug or search query.
 */
sealed interface ScreenLoadingType : Parcelable {
    @Parcelize
    data class ByEntryPoint(val value: ScreenEntryPoint) : ScreenLoadingType

    @Parcelize
    data class ById(val id: String) : ScreenLoadingType

    @Parcelize
    data class BySlug(val slug: String) : ScreenLoadingType

    @Parcelize
    data class Search(val searchQuery: String) : ScreenLoadingType {
        val query: String get() = searchQuery
    }
}
