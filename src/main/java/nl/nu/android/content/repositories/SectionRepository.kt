/*
 * Loads one section screen by id through PerformanceApiClient and posts the blocks of its first
 * block page to a LiveData reused across getPage calls. Errors are only logged.
 */
package nl.nu.android.content.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interfaces.Block
import timber.log.Timber

class SectionRepository(
        private val id: String,
        context: Context
) : ContentRepository(context) {

    private val data = MutableLiveData<List<Block>>()

    override fun getPage(): LiveData<List<Block>> {
        PerformanceApiClient.screen(id, context,
                {
                    Timber.v("Retrieved section:\n${it.firstBlockPage?.blocks}")
                    // A null firstBlockPage or null blocks yields an empty list, not null.
                    data.postValue(it.firstBlockPage?.blocks.orEmpty())
                },
                {
                    // Leaves data unchanged, so observers receive nothing when the request fails.
                    Timber.e("error retrieving section $id:\n$it")
                }
        )

        return data
    }
}
