/*
 * Turns widget events into article loads on a caller-supplied coroutine scope, with results sent
 * to a caller-supplied presenter. Widget updates just load, while boot and reload clicks first
 * show an empty list. Dagger builds it through the assisted factory and injects the use case
 * itself.
 */
package nl.nu.android.widget.domain

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase

class WidgetInteractor @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted private val presenter: WidgetPresenter,
    private val loadArticlesUseCase: LoadArticlesUseCase,
) {
    fun onWidgetUpdated() {
        loadArticles()
    }

    fun onBootCompleted() {
        reloadArticles()
    }

    fun onReloadClicked() {
        reloadArticles()
    }

    // Clears the shown articles before loading them again
    private fun reloadArticles(): Job =
        scope.launch {
            presenter.presentArticles(emptyList())

            loadArticles()
        }

    /**
     * This starts its own job, so a reload's clearing step runs before the load is launched but
     * does not wait for it to finish.
     */
    private fun loadArticles(): Job = scope.launch { loadArticlesUseCase(presenter) }

    @AssistedFactory
    interface WidgetInteractorFactory {
        fun create(
            scope: CoroutineScope,
            presenter: WidgetPresenter,
        ): WidgetInteractor
    }
}
