package nl.nu.android.bff.domain.use_cases.paging

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.use_cases.fetch_page.LoadNextPageUseCase
import nl.nu.android.utility.thread.executeThreadSafe

/**
 * Tracks the pagination state of the currently displayed screen.
 *
 * The [Pager] is responsible for loading the next page of content based on the currently
 * visible block and a configurable [PagerConfig.prefetchDistance].
 */
class Pager @Inject constructor(
  private val config: PagerConfig,
  private val loadNextPageUseCase: LoadNextPageUseCase,
  private val currentScreenDataStore: CurrentScreenDataStore,
  @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {
  private val stateSemaphore = Semaphore(1)
  /**
   * Guarded by stateSemaphore; while LOADING, reload and onBlockBecameVisible return without doing
   * anything.
   */
  private var state = State.IDLE

  suspend fun reload(presenter: ScreenPresenter) =
    withContext(backgroundDispatcher) {
      // Runs only when idle, so a reload requested during a load is dropped, not queued.
      runWhenIdle {
        loadNextPage(presenter)
      }
    }

  /**
   * Notifies the manager that a specific [blockData] has become the currently visible root.
   *
   * If the block is within the pagination threshold of the end of the screen,
   * it triggers the loading of the next page.
   *
   * @param blockData The top-most block that is currently visible on the screen.
   * @param presenter The presenter managing the current screen.
   */
  suspend fun onBlockBecameVisible(
    blockData: BlockData<*>,
    presenter: ScreenPresenter,
  ) = withContext(backgroundDispatcher) {
    runWhenIdle {
      if (isWithinPaginationThreshold(blockData)) {
        loadNextPage(presenter)
      }
    }
  }

  private suspend fun loadNextPage(presenter: ScreenPresenter) {
    val started =
      executeThreadSafe(stateSemaphore) {
        (state == State.IDLE).also { if (it) state = State.LOADING }
      }
    if (!started) return
    // The semaphore is released during the load, so visibility callbacks return at once instead of
    // waiting for it.
    try {
      loadNextPageUseCase(presenter)
    } finally {
      withContext(NonCancellable) {
        executeThreadSafe(stateSemaphore) {
          state = State.IDLE
        }
      }
    }
  }

  private suspend fun isWithinPaginationThreshold(blockData: BlockData<*>): Boolean {
    val screenData = currentScreenDataStore.getScreen()
    val blockCount = screenData.blocks.size
    // Example: 20 blocks with prefetchDistance 5 give triggerIndex 15, so blocks 15 to 19 trigger
    // loading. The clamp to 0 makes every block of a short screen trigger.
    val triggerIndex = (blockCount - config.prefetchDistance).coerceAtLeast(0)
    // A block not on the screen gives -1, which is below any triggerIndex, so it never triggers.
    val blockIndex = screenData.blocks.indexOf(blockData)

    return blockIndex >= triggerIndex
  }

  private suspend fun runWhenIdle(executionBlock: suspend () -> Unit) {
    val isIdle =
      executeThreadSafe(stateSemaphore) {
        state == State.IDLE
      }
    // Calls that arrive while loading are dropped, not deferred.
    if (!isIdle) return
    executionBlock()
  }

  private enum class State {
    IDLE,
    LOADING,
  }
}
