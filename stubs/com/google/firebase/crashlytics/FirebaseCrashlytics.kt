// Stand-in for Firebase Crashlytics, which the registry does not serve: there is no crash report server here, so logs, keys and recorded exceptions go to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recorded exception", throwable)
    }

    fun setCustomKey(key: String, value: String) = log("$key = $value")

    fun setCustomKey(key: String, value: Boolean) = log("$key = $value")

    fun setCustomKey(key: String, value: Int) = log("$key = $value")

    fun setCustomKey(key: String, value: Long) = log("$key = $value")

    fun setCustomKey(key: String, value: Float) = log("$key = $value")

    fun setCustomKey(key: String, value: Double) = log("$key = $value")

    companion object {
        private const val TAG = "Crashlytics"
        private val instance by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
