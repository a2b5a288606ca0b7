/*
 * Either a result holding a screen entity or an Ignored marker with no data.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.screen.ScreenEntity

sealed class ScreenServiceResponse {
    object Ignored : ScreenServiceResponse()

    data class Result(
        val screen: ScreenEntity
    ) : ScreenServiceResponse()
}
