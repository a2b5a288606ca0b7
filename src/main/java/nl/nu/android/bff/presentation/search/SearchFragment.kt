/*
 * Shows a search screen whose query comes from a view model shared with the host activity. Each
 * query that view model publishes is passed to contentViewModel as a search-input screen event.
 * newInstance sets the first query through the fragment arguments.
 */
package nl.nu.android.bff.presentation.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops query delivery once this fragment's view
        // is destroyed.
        searchViewModel.searchQuery.observe(viewLifecycleOwner) { searchQuery ->
            contentViewModel.onScreenEvent(
                ScreenEvent.OnSearchInputChange(searchQuery = searchQuery),
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(initialSearchQuery: String? = null) =
            SearchFragment().apply {
                // A null initial query becomes an empty string, so the Search loading type always
                // gets a non-null query.
                arguments =
                    bundleOf("SCREEN_LOADING_TYPE" to ScreenLoadingType.Search(searchQuery = initialSearchQuery.orEmpty()))
            }
    }
}
