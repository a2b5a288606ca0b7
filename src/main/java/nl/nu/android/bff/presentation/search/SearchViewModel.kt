/*
 * Debounces search text: each change restarts a 300 ms timer, and searchQuery is only set when the
 * timer finishes and the text is not blank.
 */
package nl.nu.android.bff.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private var searchJob: Job? = null

    private val _searchQuery: MutableLiveData<String> = MutableLiveData()
    val searchQuery: LiveData<String> get() = _searchQuery

    fun onSearchQueryChanged(searchText: String) {
        // Cancelling the earlier job means only the last text of a burst is published; with keys
        // 100 ms apart, nothing is sent until a 300 ms pause.
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch {
                delay(SEARCH_INPUT_DEBOUNCE_TIME_MS)
                // Blank text still cancels the pending job, so clearing the field leaves the last
                // published query in place.
                if (searchText.isNotBlank()) {
                    _searchQuery.value = searchText
                }
            }
    }

    private companion object {
        const val SEARCH_INPUT_DEBOUNCE_TIME_MS = 300L
    }
}
