/*
 * Wraps android.util.Log under one fixed tag, writing each message only when Log.isLoggable
 * reports that level as enabled for the tag. Any throwable is passed on to the platform call.
 */
package be.pellatix.advertising.userprofile.base

import android.util.Log

object Logger {

    /**
     * By default isLoggable enables INFO and above, so v and d stay silent unless this tag's level
     * is lowered.
     */
    private const val TAG = "DPGUserProfileSDK"

    fun v(message: String, throwable: Throwable? = null) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message, throwable)
        }
    }
    fun d(message: String, throwable: Throwable? = null) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, throwable)
        }
    }
    fun i(message: String, throwable: Throwable? = null) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message, throwable)
        }
    }
    fun w(message: String, throwable: Throwable? = null) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, message, throwable)
        }
    }
    fun e(message: String, throwable: Throwable? = null) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message, throwable)
        }
    }
}
