/*
 * Suspending load of a screen's next Page, starting from a cursor.
 */
package nl.nu.android.bff.domain.repositories

import nl.nu.android.bff.domain.models.Page

interface NextPageRepository {
    suspend fun loadNextPage(screenId: String, cursor: String): Page
}
