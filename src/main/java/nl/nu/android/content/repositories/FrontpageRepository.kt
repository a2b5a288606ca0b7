/*
 * Loads the front page screen through PerformanceApiClient and publishes its blocks via one reused
 * LiveData, timing each load with a MetricsController. The init injects that controller from
 * ContentComponent, which must happen before getPage reads the lateinit field.
 */
package nl.nu.android.content.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import nl.nu.android.content.dagger.contentComponent
import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.nu.performance.api.client.interfaces.Block
import timber.log.Timber

class FrontpageRepository(context: Context) : ContentRepository(context) {

    @Inject
    internal lateinit var metricsController: MetricsController

    private val data = MutableLiveData<List<Block>>()

    init {
        // Needs the application context to implement ContentComponentProvider, or construction
        // fails with a ClassCastException.
        context.contentComponent.inject(this)
    }

    override fun getPage(): LiveData<List<Block>> {
        // Starts the TIME_TO_READ_FRONTPAGE metric on every call, tagged as a warm boot with the
        // label frontpage-bff.
        metricsController.startMetric(MetricType.TIME_TO_READ_FRONTPAGE, TriggerType.WARM_BOOT, "frontpage-bff")
        PerformanceApiClient.screenByEntryPoint(ScreenEntryPoint.FRONTPAGE, context, {
            Timber.v("Retrieved front page!")
            // Posts the blocks as given, without the orEmpty fallback the other repositories
            // apply.
            data.postValue(it.blocks)
        }, {
            Timber.e("error retrieving front page: $it")
        })
        return data
    }
}
