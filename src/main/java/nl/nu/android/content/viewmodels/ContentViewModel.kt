/*
 * Holds a repository's page of content blocks as LiveData for the UI to observe.
 */
package nl.nu.android.content.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import nl.nu.android.content.repositories.ContentRepository
import nl.nu.performance.api.client.interfaces.Block

class ContentViewModel(
    private val repository: ContentRepository
) : ViewModel() {
    var content: LiveData<List<Block>> = repository.page
        private set

    /**
     * Reassigns content to whatever the repository's page now returns; observers attached to the
     * previous LiveData stay on that old object.
     */
    fun update() {
        this.content = repository.page
    }
}
