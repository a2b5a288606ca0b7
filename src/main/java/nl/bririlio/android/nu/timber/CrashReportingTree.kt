/*
 * Sends only warning and error logs that carry a throwable to Firebase Crashlytics. It attaches
 * the priority, and the tag when there is one, as custom keys, and adds the message as a log line
 * before recording the exception.
 */
package nl.bririlio.android.nu.timber

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

private const val Priority = "priority"
private const val Tag = "tag"

class CrashReportingTree : Timber.Tree() {
    private val loggablePriorities = listOf(Log.ERROR, Log.WARN)

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return loggablePriorities.contains(priority)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Logs without a throwable are dropped, even at ERROR priority.
        t ?: return

        FirebaseCrashlytics.getInstance().apply {
            setCustomKey(Priority, priority)
            if (tag != null) setCustomKey(Tag, tag)
            log(message)
            recordException(t)
        }
    }
}
