package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.actions.Action

/**
 * Either lookup throws when no Action resolves for the given key.
 */
interface IntentRepository {
    suspend fun getIntentByUrl(url: String): Action
    suspend fun getIntentByArticleId(articleId: String): Action
}
