// Stand-in for Piano Cxense SDK 2.x (io.piano.android:cxense), which the registry does not serve: the members the advertising SDK calls.
package io.piano.android.cxense

interface LoadCallback<T> {
    fun onSuccess(data: T)
    fun onError(throwable: Throwable)
}
