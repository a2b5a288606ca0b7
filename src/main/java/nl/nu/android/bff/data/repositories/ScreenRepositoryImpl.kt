/*
 * Loads a screen from the performance API by entry point, id, search query, slug or refresh token
 * and maps it to a ScreenEntity. Slug loading first resolves the slug through ScreenIdRepository
 * and then loads by id. Every path passes the PacResponse through getScreen, which unwraps the
 * body or throws, before the mapper runs.
 */
package nl.nu.android.bff.data.repositories

import java.net.CookieStore
import java.net.URI
import javax.inject.Inject

import nl.nu.android.bff.data.mappers.ScreenMapper
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.repositories.ScreenRepository
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.performance.api.client.PacResponse
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.objects.Screen

import timber.log.Timber

class ScreenRepositoryImpl @Inject constructor(
    private val pac: PerformanceApiClient,
    private val screenIdRepository: ScreenIdRepository,
    private val screenMapper: ScreenMapper,
    private val cookieStore: CookieStore,
    environmentController: EnvironmentController,
) : ScreenRepository {

    /**
     * Parsed once at construction and used only as the key for reading the API's cookies when
     * logging a failed response.
     */
    private val performanceApiUri = URI.create(environmentController.apiUrls.performanceApiBaseUrl)

    override suspend fun loadScreen(screenLoadingType: ScreenLoadingType): ScreenEntity = when (screenLoadingType) {
        is ScreenLoadingType.ByEntryPoint -> pac.screenByEntryPoint(screenLoadingType.value)
        is ScreenLoadingType.ById -> pac.screenById(screenLoadingType.id)
        is ScreenLoadingType.Search -> pac.screenBySearchQuery(screenLoadingType.query)
        is ScreenLoadingType.BySlug -> pac.screenById(
            screenIdRepository.getScreenId(screenLoadingType.slug)
                .takeUnless { it.isNullOrBlank() }
                ?: throw NullPointerException("No valid screenId found for slug: ${screenLoadingType.slug}"),
        )
    }.mapToEntity()

    override suspend fun refresh(token: String): ScreenEntity = pac.screenByRefreshToken(token).mapToEntity()

    private fun PacResponse<Screen>.mapToEntity() = screenMapper.map(getScreen())

    private fun PacResponse<Screen>.getScreen() = if (isSuccessful) {
        response ?: throw NullPointerException("Successful PacResponse but Screen is null")
    } else {
        // Logs the error together with each stored cookie's name and maxAge for the API URI,
        // comma-separated, before throwing the response's error or a NullPointerException when
        // none was set.
        Timber.e(
            error,
            cookieStore.get(performanceApiUri)
                .joinToString { cookie -> "${cookie.name} maxAge=${cookie.maxAge}" },
        )
        throw error ?: NullPointerException("Non-successful PacResponse but the error is null")
    }
}
