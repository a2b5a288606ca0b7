/*
 * Keeps the full history of ad responses it receives in a state flow and forwards each response,
 * after recording it, to every listener added through addListener.
 */
package be.pellatix.advertising.banner

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdDispatcherResponseListener : AdResponseListener {

    companion object Factory {
        fun create() = AdDispatcherResponseListener()
    }

    val listeners = mutableListOf<AdResponseListener>()

    private val _response = MutableStateFlow(ArrayDeque<AdResponse>())
    val response: StateFlow<ArrayDeque<AdResponse>> = _response.asStateFlow()


    override fun destroy() {
        super.destroy()
    }

    override fun onAdResponse(adResponse: AdResponse) {
        // The response is added to a new copy of the deque rather than to the current one, so the
        // flow's value changes and collectors are told of it.
        _response.update { stack ->
            ArrayDeque(stack).apply {
                add(adResponse)
            }
        }
        notifyListeners(adResponse)
    }

    private fun notifyListeners(adResponse: AdResponse) {
        listeners.forEach {
            it.onAdResponse(adResponse)
        }
    }

    fun addListener(listener: AdResponseListener) {
        listeners.add(listener)
    }

}
