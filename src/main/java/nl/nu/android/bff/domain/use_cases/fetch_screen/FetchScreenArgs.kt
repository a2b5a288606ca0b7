/*
 * Describes a request to fetch a screen, either as a first load or as a refresh carrying a token.
 * Both variants hold the loading type and an attempt count starting at 1, and are Parcelable so
 * they can be kept in Android bundles.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.enums.ScreenEntryPoint

sealed interface FetchScreenArgs : Parcelable {
    val screenLoadingType: ScreenLoadingType
    val attemptCount: Int

    /**
     * Returns a copy of the same variant in which only attemptCount changes, so a refresh keeps
     * its token.
     */
    fun copyWithWithAttemptCount(attemptCount: Int): FetchScreenArgs

    @Parcelize
    data class LoadScreenArgs(
        override val screenLoadingType: ScreenLoadingType,
        override val attemptCount: Int = 1
    ) : FetchScreenArgs {
        override fun copyWithWithAttemptCount(attemptCount: Int): LoadScreenArgs {
            return copy(attemptCount = attemptCount)
        }
    }

    @Parcelize
    data class RefreshScreenArgs(
        val refreshToken: String,
        override val screenLoadingType: ScreenLoadingType,
        override val attemptCount: Int = 1
    ) : FetchScreenArgs {
        override fun copyWithWithAttemptCount(attemptCount: Int): RefreshScreenArgs {
            return copy(attemptCount = attemptCount)
        }
    }

    fun isFirstPage(): Boolean {
        // Copied to a local so the smart cast below works, since an interface property can't be
        // smart-cast.
        val type = screenLoadingType
        return type is ScreenLoadingType.ByEntryPoint &&
                type.value == ScreenEntryPoint.FRONTPAGE
    }

}
