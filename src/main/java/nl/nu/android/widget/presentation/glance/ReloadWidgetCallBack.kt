/*
 * Glance action callback that sends an explicit broadcast to NetBinnenWidgetReceiver with action
 * "reload_widget_key"; it ignores glanceId and parameters, so every widget that triggers it sends
 * the same reload broadcast.
 */
package nl.nu.android.widget.presentation.glance

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import nl.nu.android.widget.NetBinnenWidgetReceiver

class ReloadWidgetCallBack : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val intent = Intent(context, NetBinnenWidgetReceiver::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "reload_widget_key"
        context.sendBroadcast(intent)
    }
}
