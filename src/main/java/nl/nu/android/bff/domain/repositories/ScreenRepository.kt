/*
 * Suspending contract that loads a ScreenEntity by loading type, or refreshes one from a token.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType

interface ScreenRepository {
    suspend fun loadScreen(screenLoadingType: ScreenLoadingType): ScreenEntity
    suspend fun refresh(token: String): ScreenEntity
}
