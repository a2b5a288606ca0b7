package nl.nu.android.bff.domain.use_cases.action_menu

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.models.ActionMenuItemData
import nl.nu.android.bff.domain.repositories.ActionMenuRepository

import timber.log.Timber

/**
 * Use case for fetching action menu items from the repository.
 */
class GetActionMenuItemsUseCase
  @Inject
  constructor(
    private val repository: ActionMenuRepository,
    @Named("main") private val mainDispatcher: CoroutineDispatcher,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
  ) {
    /**
     * Fetches action menu items from the repository.
     *
     * On success the fetched items are passed to the presenter on the main
     * dispatcher; on failure an empty list is passed and the error is logged.
     *
     * @param menuId The identifier of the menu to fetch items for
     * @param itemsPresenter Receives the items to show
     * @return The result of the fetch operation containing either menu items or an error
     */
    suspend operator fun invoke(
      menuId: String,
      itemsPresenter: (List<ActionMenuItemData>) -> Unit,
    ): Result<List<ActionMenuItemData>> {
      // The fetch runs on the io dispatcher; results are handed back through present.
      return withContext(backgroundDispatcher) {
        fetchItemsResult(menuId).also { result ->
          if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked.
            present(itemsPresenter, result.getOrThrow())
          }

          // On failure the presenter still receives an empty list, and the failure is also
          // returned to the caller.
          result.exceptionOrNull()?.let { error ->
            present(itemsPresenter, emptyList())
            Timber.e(error)
          }
        }
      }
    }

    private suspend fun present(
      presenter: (List<ActionMenuItemData>) -> Unit,
      items: List<ActionMenuItemData>,
    ) {
      // The presenter is always invoked on the main dispatcher, whichever dispatcher invoke was
      // called from.
      withContext(mainDispatcher) {
        presenter(items)
      }
    }

    private suspend fun fetchItemsResult(menuId: String): Result<List<ActionMenuItemData>> {
      return try {
        Result.success(repository.getMenuItems(menuId))
      } catch (exception: CancellationException) {
        // Rethrown so that cancelling the caller's coroutine stops it, instead of becoming a
        // failure Result and an empty menu.
        throw exception
      } catch (exception: Exception) {
        Result.failure(exception)
      }
    }
  }
