/*
 * Extends the screen held in the shared store with its next page, doing the work on the injected
 * io dispatcher. The cursor is read from the store and the repository call is wrapped in a Result.
 * On success, pagination blocks are stripped, the page is appended and the merged screen is
 * presented. On failure, pagination blocks are also stripped and the screen is presented before
 * the error, so the view never keeps a stale pagination block.
 */
package nl.nu.android.bff.domain.use_cases.fetch_page

import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.Page
import nl.nu.android.bff.domain.models.PaginationBlock
import nl.nu.android.bff.domain.models.ScreenError
import nl.nu.android.bff.domain.repositories.NextPageRepository

class LoadNextPageUseCase @Inject constructor(
        private val currentScreenDataStore: CurrentScreenDataStore,
        private val nextPageRepository: NextPageRepository,
        @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {
    /**
     * Loads the page following the current screen's cursor, if there is one, appends it to the
     * current screen and presents the result. On failure the screen is presented without pagination
     * blocks, followed by a [ScreenError.LoadNextPageError].
     */
    suspend operator fun invoke(presenter: ScreenPresenter) {
        withContext(backgroundDispatcher) {

            val currentScreen = currentScreenDataStore.getScreen()
            val nextPageCursor = currentScreen.nextPageCursor
            // With no usable cursor nothing is loaded or presented, so a null or blank cursor ends
            // the pagination chain.
            if (nextPageCursor.isNullOrBlank()) {
                return@withContext
            }

            loadAndDisplayNextPageForCursor(
                    screenId = currentScreen.id,
                    cursor = nextPageCursor,
                    presenter = presenter,
            )
        }
    }

    private suspend fun loadAndDisplayNextPageForCursor(screenId: String, cursor: String, presenter: ScreenPresenter) {
        getNextPageResult(screenId = screenId, cursor = cursor)
                .onSuccess { page ->
                    removePaginationBlocks()
                    updateScreenWithPage(page)
                    presenter.presentScreen(screen = currentScreenDataStore.getScreen())
                }
                .onFailure { exception ->
                    removePaginationBlocks()
                    presenter.presentScreen(screen = currentScreenDataStore.getScreen())
                    // The error goes out after the screen so the last presented screen has no
                    // pagination block.
                    presenter.presentError(screenError = ScreenError.LoadNextPageError(error = exception))
                }
    }

    private suspend fun getNextPageResult(screenId: String, cursor: String): kotlin.Result<Page> {
        return try {
            kotlin.Result.success(
                    nextPageRepository.loadNextPage(screenId = screenId, cursor = cursor)
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            kotlin.Result.failure(exception = exception)
        }
    }

    private suspend fun updateScreenWithPage(page: Page) {
        // For a screen [A, B, P] and a page [C, D] with cursor "x", the result is [A, B, C, D, P].
        // With a null cursor it is [A, B, C, D]. The cursor and refresh token are replaced by the
        // page's values even when these are null, while a null swipelane list adds nothing.
        currentScreenDataStore.modify {
            it.copy(
                    blocks = it.blocks +
                            withPaginationBlockIfNeeded(blocks = page.blocks, nextPageCursor = page.nextPageCursor),
                    nextPageCursor = page.nextPageCursor,
                    refreshToken = page.refreshToken,
                    swipelaneIds = it.swipelaneIds + (page.swipelaneIds ?: emptyList()),
            )
        }
    }

    private fun withPaginationBlockIfNeeded(blocks: List<BlockData<*>>, nextPageCursor: String?): List<BlockData<*>> {
        // Only null omits the block; a blank cursor still gets one appended.
        return if (nextPageCursor != null) {
            blocks + createPaginationBlockData()
        } else {
            blocks
        }
    }

    private fun createPaginationBlockData(): BlockData.Default<PaginationBlock> =
            BlockData.Default(PaginationBlock(), null, false)

    private suspend fun removePaginationBlocks() {
        currentScreenDataStore.modify {
            it.copy(
                    blocks = it.blocks.withoutPaginationBlocks(),
            )
        }
    }

    private fun List<BlockData<*>>.withoutPaginationBlocks(): List<BlockData<*>> {
        // Matches by block type, so every pagination block is dropped wherever it sits, not just
        // the last one.
        return this.filter { it.block !is PaginationBlock }
    }
}
