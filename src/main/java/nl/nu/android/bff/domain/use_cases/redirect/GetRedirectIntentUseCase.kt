/*
 * Turns a Redirect into a navigation action on the injected IO dispatcher, looking up articles by
 * id and URLs through the intent repository. If a URL fails validation or its lookup throws, an
 * external-URL action for that URL is used instead. Only a NavigationAction becomes
 * Result.Redirect. Any other action type, and any exception except cancellation, becomes
 * Result.Failure.
 */
package nl.nu.android.bff.domain.use_cases.redirect

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.models.Redirect
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.repositories.IntentRepository
import nl.nu.android.utility.url.UrlValidator

class GetRedirectIntentUseCase @Inject constructor(
    private val urlValidator: UrlValidator,
    private val intentRepository: IntentRepository,
    @Named("io")
    private val backgroundDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(redirect: Redirect): Result {
        return withContext(backgroundDispatcher) {
            // Cancellation is rethrown so it is never reported as a failure
            val result = try {
                kotlin.Result.success(getIntentOrThrow(redirect))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                kotlin.Result.failure<Action>(e)
            }
            // The lookup can succeed with an action that does not navigate, so the type is checked
            // here rather than assumed.
            result.fold(
                onSuccess = { action ->
                    when (action) {
                        is NavigationAction -> Result.Redirect(action)
                        else -> Result.Failure(IllegalArgumentException("BFF returned a Target that is not related to navigation"))
                    }
                },
                onFailure = { error ->
                    Result.Failure(error)
                }
            )
        }
    }

    private suspend fun getIntentOrThrow(redirect: Redirect): Action {
        return when (redirect) {
            is Redirect.ToArticle -> {
                // A null id throws here, and invoke catches it and returns it as a Failure.
                val articleId = redirect.articleId ?: throw NullPointerException("error no articleId provided")
                intentRepository.getIntentByArticleId(articleId)
            }
            is Redirect.ByUrl -> {
                val url = redirect.url ?: throw NullPointerException("Url is null")
                // The fallback is built before the lookup, so a ByUrl redirect with a non-null url
                // never fails: an invalid URL still yields OpenExternalUrl with that url.
                getIntentByUrl(url, createExternalURLIntent(url))
            }
        }
    }

    private suspend fun getIntentByUrl(url: String, fallbackAction: Action? = null): Action {
        val result = try {
            // require throws IllegalArgumentException, which the catch below turns into a failure,
            // so invalid URLs never reach the repository.
            require(urlValidator.isValidUrl(url)) { "Invalid url $url" }

            kotlin.Result.success(intentRepository.getIntentByUrl(url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            kotlin.Result.failure<Action>(e)
        }
        return result.getOrElse {
            // With no fallback, the original exception is rethrown to invoke, which wraps it in a
            // Failure.
            fallbackAction ?: throw it
        }
    }

    private fun createExternalURLIntent(url: String): NavigationAction.ExternalNavigationAction.OpenExternalUrl =
        NavigationAction.ExternalNavigationAction.OpenExternalUrl(
            url,
            null,
            null,
            emptyList()
        )

    /**
     * Outcome returned by invoke.
     */
    sealed interface Result {
        data class Redirect(
            val navigationIntent: NavigationAction,
        ) : Result

        data class Failure(
            val error: Throwable,
        ) : Result
    }
}
