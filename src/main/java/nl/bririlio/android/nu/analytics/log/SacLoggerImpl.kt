/*
 * Implements SacLogger by keeping the latest alibi in a field and copying it to Crashlytics, and
 * reports its logger type as Sac.
 */
package nl.bririlio.android.nu.analytics.log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import nl.bririlio.android.nu.analytics.constant.AnalyticsConst
import nl.bririlio.android.nu.analytics.skit.events.Event

class SacLoggerImpl @Inject constructor() : SacLogger {

    private var alibi: String = ""

    override fun getLoggerType(): EventLogger.LoggerType = EventLogger.LoggerType.Sac

    override fun setAlibi(alibi: String) {
        this.alibi = alibi
        // Setting the same custom key again replaces its value, so crash reports carry only the
        // newest alibi.
        FirebaseCrashlytics.getInstance().setCustomKey(AnalyticsConst.KEY_ALIBI, this.alibi)
    }

    override fun send(event: Event) {
    }
}
