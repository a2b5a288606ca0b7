/*
 * Describes one screen fetch, either by loading type or by refresh token; both variants also carry
 * whether it is the first page and whether the user started it.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.screen.ScreenLoadingType

sealed interface ScreenFetchRequest {
    val isFirstPage: Boolean
    val isInitiatedByUser: Boolean

    data class ByType(
        val screenLoadingType: ScreenLoadingType,
        override  val isInitiatedByUser: Boolean,
        override val isFirstPage: Boolean
    ) : ScreenFetchRequest

    /**
     * Built by RefreshScreenUseCase from the refresh args' token.
     */
    data class ByRefreshToken(
        val token: String,
        override  val isInitiatedByUser: Boolean,
        override val isFirstPage: Boolean
    ) : ScreenFetchRequest
}
