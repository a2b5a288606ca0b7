/*
 * Runs the Xandr SDK pre-initialisation under a timeout, stores whether it succeeded and reports
 * that result to listeners. Listeners added before init stores a result are queued. After the
 * result is stored, they are invoked on the main dispatcher and the queue is cleared. Listeners
 * added later get the stored result at once. The stored result and the listener list are shared,
 * and both are handled under synchronized(this).
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.xandr.XandrSDKPreInitialisation
import java.util.Collections
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class SDKsInitializer {

    companion object {
        /**
         * In seconds; the timeout is multiplied by 1000 to get milliseconds.
         */
        private const val DEFAULT_TECHNOLOGY_INIT_TIMEOUT = 5
    }

    /**
     * Null until init has finished; while null, new listeners are queued instead of called.
     */
    private var areTechnologiesInitialized: Boolean? = null
    private val listeners = Collections.synchronizedList(mutableListOf<(Boolean) -> Unit>())

    suspend fun init(context: Context, initConfig: InitConfig, coroutineScope: CoroutineScope) {
        val areTechnologiesInitialized =
            withTimeoutOrNull(timeMillis = (initConfig.technologyInitTimeout ?: DEFAULT_TECHNOLOGY_INIT_TIMEOUT) * 1000L) {
                initializeXandr(context, initConfig.xandr)
            } ?: false

        // Uses the same lock as listener registration, so a listener is either queued before
        // delivery is scheduled or sees the stored value.
        synchronized(this) {
            this.areTechnologiesInitialized = areTechnologiesInitialized
            coroutineScope.launch(Dispatchers.Main) {
                listeners.forEach { it.invoke(areTechnologiesInitialized) }
                listeners.clear()
            }
        }
    }


    /**
     * Initializes the Xandr SDK with the provided configuration.
     *
     * @param context The context of the application being initialized.
     * @param initConfigXandr The Xandr init config.
     */
    private suspend fun initializeXandr(context: Context, initConfigXandr: InitConfig.Xandr?): Boolean {
        if (initConfigXandr == null) return false

        return suspendCancellableCoroutine { continuation ->
            XandrSDKPreInitialisation(
                memberId = initConfigXandr.memberId,
                context = context,
                onInitialised = { continuation.resume(it) },
            )
        }
    }

    fun addTechnologyIsInitialisedListener(
        lifecycleOwner: LifecycleOwner,
        success: (Boolean) -> Unit,
    ) {
        synchronized(lock = this) {
            areTechnologiesInitialized?.let {
                success.invoke(it)
            } ?: run {
                listeners.add(success)

                // Drops the queued listener when its owner is destroyed, so it is not called
                // afterwards.
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        listeners.remove(success)
                    }
                })
            }
        }
    }

}
