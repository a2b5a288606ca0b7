/*
 * Opens the search screen through the app's navigation intent factory, using an open-search action
 * with no query, and builds that activity directly with Robolectric instead of clicking through
 * the front page. The test passes when the default search message shows and the activity reports a
 * support action bar.
 */
package nl.bririlio.android.nu

import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory
import nl.nu.android.bff.presentation.search.SearchActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens with an AppCompat toolbar open from the app: their toolbar's colour state lists inflate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class ToolbarScreenTest {
    @Test
    fun searchOpensWithItsToolbar() {
        val home = AppRun.launch()
        val intent = BFFNavigationIntentFactory().createAndroidIntent(home, NavigationAction.BFFNavigationAction.OpenSearch(null, null, emptyList()))
        // setup() drives the activity through create, start and resume, so its views exist before
        // their texts are read.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val message = search.getString(R.string.search_default_message)
        val texts = AppRun.texts(search) { message in it }
        assertTrue(texts.toString(), message in texts && search.supportActionBar != null)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
