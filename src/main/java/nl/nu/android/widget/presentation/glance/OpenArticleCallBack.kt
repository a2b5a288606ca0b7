/*
 * Handles a tap on a widget article row by reading the article stored under actionWidgetArticle
 * and broadcasting it to NetBinnenWidgetReceiver with the article_clicked_key action and the
 * article as a parcel extra.
 */
package nl.nu.android.widget.presentation.glance

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import nl.nu.android.widget.NetBinnenWidgetReceiver

class OpenArticleCallBack : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val article = parameters[actionWidgetArticle]
        // If the parameter is absent, no broadcast is sent.
        if (article != null) {
            Intent(context, NetBinnenWidgetReceiver::class.java).apply {
                action = "article_clicked_key"
                putExtra("widget_intent_parcelkey", article)
            }.also(context::sendBroadcast)
        }
    }
}
