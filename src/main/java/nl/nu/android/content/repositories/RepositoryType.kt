/*
 * Enumerates three repository kinds: front page, section and article.
 */
package nl.nu.android.content.repositories

enum class RepositoryType {
    FRONTPAGE,
    SECTION,
    ARTICLE
}
