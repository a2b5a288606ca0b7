/*
 * Lists the JSON subtypes of live data event sources, with one type name mapped to
 * FirebaseRealTimeDataEventSource, plus an UnknownLiveDataEventSource fallback. Both getters build
 * a new object on each access.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

/**
 * A source for live data events.
 */
sealed interface LiveDataEventSource : Parcelable {

    companion object {

        val subtypes: List<JsonSubtype>
            get() =
                listOf(
                    JsonSubtype(
                        FirebaseRealTimeDataEventSource::class.java,
                        "FirebaseRealTimeDataEventSource"
                    )
                )

        val fallback: UnknownLiveDataEventSource
            get() = UnknownLiveDataEventSource()
    }
}
