/*
 * Global debug and warning logging, gated by isLogEnabled, which starts as false. When the call
 * stack looks like a unit test, messages go to standard output instead of Android's Log.
 */
package be.pellatix.advertising.banner.base

import android.util.Log
import be.pellatix.advertising.banner.base.annotation.InDocumentation

@InDocumentation
private const val TARGET_TAG = "TAR.GET()"

var isLogEnabled = false

/**
 * Treats any stack frame from Kotest, or from a class whose name ends in Test, as a test run.
 */
private fun isJUnitTest(): Boolean {
    val stack = Thread.currentThread().stackTrace
    return stack.any { it.className.startsWith("io.kotest.") || it.className.endsWith("Test") }
}

@JvmName("logThis")
fun Any.log() = log(this)

fun log(message: Any) {
    if (isLogEnabled) {
        if (isJUnitTest()) {
            testLog("debug", message)
        } else {
            Log.d(TARGET_TAG, message.toString())
        }
    }
}

fun warn(message: Any, exception: Throwable? = null) {
    if (isLogEnabled) {
        if (isJUnitTest()) {
            testLog("warn", message)
        } else {
            Log.w(TARGET_TAG, message.toString(), exception)
        }
    }
}

private fun testLog(level: String, message: Any) = println("$level: $message")
