/*
 * Drives the search screen end to end: the front page is launched, its "Zoeken" entry is clicked,
 * and the next activity is taken as the search screen. Two queries are then typed into its search
 * view, one that must list the stored article and one that must show the no-results message.
 */
package nl.bririlio.android.nu

import nl.nu.android.bff.presentation.search.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class SearchTest {
    @Test
    fun aSearchFindsAStoredArticleAndSaysWhenNothingMatches() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { "Zoeken" in it }
        AppRun.click(frontPage, "Zoeken")
        val search = AppRun.launchNext(frontPage) as SearchActivity
        search.binding.searchBffSearchView.setQuery("limburg", false)
        val found = AppRun.texts(search) { ARTICLE in it }
        assertTrue(found.toString(), ARTICLE in found)
        search.binding.searchBffSearchView.setQuery("vulkaan", false)
        val none = AppRun.texts(search) { NOTHING in it }
        // The second query must also remove the earlier article from the screen, not only add the
        // message.
        assertTrue(none.toString(), NOTHING in none && ARTICLE !in none)
    }

    companion object {
        const val ARTICLE = "Zware regenval zorgt voor wateroverlast in Limburg"
        const val NOTHING = "Geen artikelen gevonden."

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
