/*
 * Shows a list of articles in a home-screen widget through NetBinnenComposableView, drawing images
 * with the shared bitmapLoader. It holds no data of its own: whoever owns the widget sets articles
 * and bitmapLoader before content is provided. Its stored state is a preferences store.
 */
package nl.nu.android.widget

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.PreferencesGlanceStateDefinition
import nl.nu.android.widget.presentation.BitmapLoader
import nl.nu.android.widget.presentation.glance.NetBinnenComposableView
import nl.nu.android.widget.presentation.models.ArticlePresentationModel

class NetBinnenWidget : GlanceAppWidget() {

    /**
     * Must be assigned before provideGlance runs; otherwise reading it inside the content throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bitmapLoader: BitmapLoader
    var articles: List<ArticlePresentationModel> = emptyList()

    override val stateDefinition: PreferencesGlanceStateDefinition =
            PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {


        provideContent {

            // Reading the stored state inside the composition ties the content to it, so a changed
            // preference recomposes with whatever articles are set at that moment.
            val preferences = currentState<Preferences>()

            NetBinnenComposableView(articles, bitmapLoader)
        }
    }

}
