/*
 * Extensions that store State values in LiveData, keeping the last successful data visible while a
 * reload runs.
 */
package nl.nu.android.utility.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// GETTERS
fun <T : Any, E : Any> LiveData<State<T, E>>.currentData(): T? {
    val value = value
    // Only a Success yields data, so a Loading after a Failure carries null.
    return (if (value is State.Success) value else null)?.data
}

// SETTERS
// Main thread only
fun <T : Any, E : Any> MutableLiveData<State<T, E>>.setLoading() {
    value = State.Loading(currentData())
}

// Any thread
fun <T : Any, E : Any> MutableLiveData<State<T, E>>.postLoading() {
    // currentData() is read now, but postValue delivers the new value later on the main thread.
    postValue(State.Loading(currentData()))
}

// Any thread
fun <T : Any, E : Any> MutableLiveData<State<T, E>>.postSuccess(data: T) {
    postValue(State.Success(data))
}

// Main thread only
fun <T : Any, E : Any> MutableLiveData<State<T, E>>.setSuccess(data: T) {
    value = State.Success(data)
}

// Any thread
fun <T : Any, E : Any> MutableLiveData<State<T, E>>.postError(error: E) {
    postValue(State.Failure(error))
}
