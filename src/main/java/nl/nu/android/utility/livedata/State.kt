/*
 * Result holder for data, loading with optional earlier data, or error; the private constructor
 * keeps the subclasses to these three.
 */
package nl.nu.android.utility.livedata

sealed class State<T : Any, E : Any> private constructor() {
    class Success<T : Any, E : Any>(val data: T) : State<T, E>()
    class Loading<T : Any, E : Any>(val currentData: T?) : State<T, E>()
    class Failure<T : Any, E : Any>(val error: E) : State<T, E>()
}
