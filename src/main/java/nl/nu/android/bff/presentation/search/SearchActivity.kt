/*
 * Hosts the search screen, which has a toolbar with a SearchView, a styled placeholder message and
 * a container holding SearchFragment. Every query change, whether from the launch intent or from
 * typing, first switches between the placeholder and the results container and then reaches
 * SearchViewModel.onSearchQueryChanged. A blank query shows the placeholder and drops the search
 * view's focus, and any other query shows the results container. A new ACTION_SEARCH intent only
 * refills the query text and clears focus, leaving the text listener to react. The audio player
 * view in the layout is bound again on every resume.
 */
package nl.nu.android.bff.presentation.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.ActivitySearchBffBinding
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.adapter.StyledTextBindingAdapter
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.widget.background.applyBackgroundStyle
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.enums.TextAlignment
import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.Font
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.StyledText
import nl.bririlio.android.player.manager.AudioPlayerManager

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    lateinit var binding: ActivitySearchBffBinding

    internal val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before the layout is inflated, so the views
        // pick up its attributes.
        setTheme(nl.nu.android.theme.R.style.Theme_NUnl)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_bff)
        setSupportActionBar(binding.searchBffToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        styleSearchView()
        initDefaultMessage()
        binding.searchBffSearchView.apply {
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // Connects the view to the searchable configuration declared for this activity's
            // component; getSearchableInfo gives null when none is declared.
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        // Any query from the launch intent sets which view is visible and is passed to the view
        // model directly, because the listener is attached later.
        intent.getStringExtra(SearchManager.QUERY)
            ?.let {
                // Passing false fills the field without triggering a submit.
                binding.searchBffSearchView.setQuery(it, false)
                updateContentVisibility(it)
                viewModel.onSearchQueryChanged(it)
            }

        binding.searchBffSearchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false lets SearchView carry out its default submit action instead
                    // of consuming the event.
                    return false
                }

                // Called on every edit, including clearing the field, so an empty string switches
                // the screen back to the placeholder.
                override fun onQueryTextChange(searchText: String): Boolean {
                    updateContentVisibility(searchText)
                    viewModel.onSearchQueryChanged(searchText)
                    return false
                }
            },
        )
        // commitAllowingStateLoss lets the transaction go ahead even if the activity state has
        // already been saved.
        initSearchFragment()
    }

    override fun onResume() {
        super.onResume()
        // Nested Audio Player
        AudioPlayerManager.bindAudioPlayerToView(binding.contentAudioPlayer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves the same as the back action.
            onBackPressed()
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == Intent.ACTION_SEARCH) {
            intent.getStringExtra(SearchManager.QUERY)?.let {
                // A blank query is not written into the view, so the current text stays as it is.
                if (it.isNotBlank()) {
                    binding.searchBffSearchView.setQuery(it, false)
                }
            }
            // Focus is cleared even when the query extra was null or blank.
            clearSearchViewFocus()
        }
    }

    private fun initSearchFragment() {
        val searchFragment = SearchFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.search_bff_fragment_container, searchFragment)
            .commitAllowingStateLoss()
    }

    private fun clearSearchViewFocus() {
        if (binding.searchBffSearchView.hasFocus()) binding.searchBffSearchView.clearFocus()
    }

    private fun updateContentVisibility(searchText: String) {
        // Example: "  " is blank, so focus is dropped, the placeholder shows and the results
        // container hides, while "news" does the opposite and leaves focus alone.
        val isSearchTextEmpty = searchText.isBlank()
        if (isSearchTextEmpty) clearSearchViewFocus()
        binding.searchBffDefaultMessage.isVisible = isSearchTextEmpty
        binding.searchBffFragmentContainer.isVisible = !isSearchTextEmpty
    }

    private fun styleSearchView() {
        // The background color comes from ThemeHelper's dark mode check each time this runs, which
        // happens once per onCreate.
        binding.searchBffSearchView.applyBackgroundStyle(
            backgroundStyleData(
                ContextCompat.getColor(
                    this,
                    if (ThemeHelper.isDarkModeEnabled(this)) {
                        nl.nu.android.theme.R.color.border_color_darkmode
                    } else {
                        nl.nu.android.theme.R.color.white_two
                    },
                ),
                CornersSpecification(5),
                true,
            ),
        )
    }

    private fun initDefaultMessage() {
        // Most StyledText fields are left null; only the text, centered alignment, plain type, a
        // light and dark color pair and one font size per screen breakpoint are set.
        val styledText = StyledText(
            null,
            BffColorConverter.createBffColorTheme(
                this,
                nl.bririlio.android.core.block.R.color.general_text_color,
                nl.bririlio.android.core.block.R.color.dark_mode_general_text_color,
            ),
            Font(
                "",
                listOf(
                    FontSize(28, ScreenBreakPoint.S, 16),
                    FontSize(28, ScreenBreakPoint.M, 18),
                    FontSize(28, ScreenBreakPoint.L, 20),
                ),
            ),
            null,
            null,
            null,
            null,
            null,
            getString(R.string.search_default_message),
            TextAlignment.CENTERED,
            TextType.PLAIN,
        )

        StyledTextBindingAdapter.applyStyledText(binding.searchBffDefaultMessage, styledText)
    }
}
