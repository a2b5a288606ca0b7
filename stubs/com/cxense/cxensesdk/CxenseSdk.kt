// Stand-in for the older Cxense SDK (com.cxense.cxensesdk, before it became Piano's io.piano.android.cxense),
// which the registry does not serve: a tracking SDK, so nothing is sent; pushed events are kept in memory.
// Only the members that the app's CXense wrapper calls.
package com.cxense.cxensesdk

import com.cxense.cxensesdk.model.PageViewEvent

class CxenseSdk private constructor() {

    val configuration = CxenseConfiguration()

    /** Events pushed and not sent (this stand-in has no server to send them to). */
    val pendingEvents = mutableListOf<PageViewEvent>()

    fun pushEvents(vararg events: PageViewEvent) {
        synchronized(pendingEvents) { pendingEvents.addAll(events) }
    }

    companion object {
        private val sdk: CxenseSdk by lazy { CxenseSdk() }

        @JvmStatic
        fun getInstance(): CxenseSdk = sdk
    }
}
