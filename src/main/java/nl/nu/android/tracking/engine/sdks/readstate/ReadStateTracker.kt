/*
 * Marks the event's item as read in ReadStateRepository on an IO coroutine, off the caller's
 * thread.
 */
package nl.nu.android.tracking.engine.sdks.readstate

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.nu.performance.api.client.objects.ReadStateEvent
import timber.log.Timber

class ReadStateTracker @Inject constructor(
    private val readStateRepository: ReadStateRepository) {

    fun track(event: ReadStateEvent) {
        GlobalScope.launch(Dispatchers.IO) {
            // The ReadState is built inside the coroutine, so its timestamp is when this runs, not
            // when track was called.
            this@ReadStateTracker.readStateRepository.upsert(ReadState(event.readStateId))
            Timber.v("upsert readstate for " + event.readStateId)
        }
    }

}
