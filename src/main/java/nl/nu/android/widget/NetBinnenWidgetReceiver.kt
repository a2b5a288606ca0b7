/*
 * Receives the widget's broadcasts, turns them into calls on a WidgetInteractor, and pushes the
 * resulting articles into the Glance widget. onReceive and onUpdate first store the Context and
 * hand the injected bitmapLoader to the widget. The interactor is given a WidgetPresenterImpl
 * wrapping this receiver, which serves as its WidgetView. presentState then writes a per-instance
 * timestamp and redraws every placed widget. Context must be set before presentState runs, since
 * that method reads it.
 */
package nl.nu.android.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import nl.nu.android.widget.domain.WidgetInteractor
import nl.nu.android.widget.presentation.BitmapLoader
import nl.nu.android.widget.presentation.WidgetNavigator
import nl.nu.android.widget.presentation.WidgetPresenterImpl
import nl.nu.android.widget.presentation.WidgetView
import nl.nu.android.widget.presentation.models.ArticlePresentationModel
import nl.nu.android.widget.presentation.models.WidgetPresentationModel
import javax.inject.Inject

@AndroidEntryPoint
class NetBinnenWidgetReceiver: Hilt_NetBinnenWidgetReceiver(), WidgetView {

    override val glanceAppWidget: NetBinnenWidget = NetBinnenWidget()

    /**
     * Preference key for the timestamp written in presentState; its value is never read back, it
     * only needs to change.
     */
    private val WIDGET_ARTICLE_STATE_KEY = "widget_article_state_key"

    @Inject
    internal lateinit var bitmapLoader: BitmapLoader

    @Inject
    internal lateinit var interactorFactory: WidgetInteractor.WidgetInteractorFactory

    /**
     * Built on first use, which comes after Hilt injection, so interactorFactory is already set;
     * the scope runs on the main dispatcher.
     */
    private val interactor: WidgetInteractor by lazy {
        interactorFactory.create(
            scope = MainScope(),
            presenter = WidgetPresenterImpl(this)
        )
    }

    @Inject
    internal lateinit var navigator: WidgetNavigator

    override suspend fun presentState(state: WidgetPresentationModel) {
        // Set before any update so the recomposition triggered below reads the new list.
        glanceAppWidget.articles = state.articles
        val glanceManager: GlanceAppWidgetManager = GlanceAppWidgetManager(context)
        // Only instances of NetBinnenWidget are returned; with none placed, the loop does nothing.
        val glanceIds = glanceManager.getGlanceIds(NetBinnenWidget::class.java)
        glanceIds.forEach {
            // A fresh timestamp changes the stored state so each widget instance recomposes
            updateAppWidgetState(context, it) { preferences ->
                preferences[stringPreferencesKey(
                    WIDGET_ARTICLE_STATE_KEY
                )] = System.currentTimeMillis().toString()
            }
        }

        // Redraws every placed instance, after all stored states have changed.
        glanceAppWidget.updateAll(context)
    }

    /**
     * Assigned in onReceive and onUpdate; presentState throws if it runs before either.
     */
    lateinit var context: Context

    companion object {
        const val ARTICLE_CLICKED_KEY = "article_clicked_key"
        const val RELOAD_WIDGET_KEY = "reload_widget_key"
        const val WIDGET_ARTICLE_PARCEL_KEY = "widget_intent_parcelkey"
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        super.onReceive(context, intent)
        // Comes after super.onReceive, where the Hilt base class injects bitmapLoader.
        glanceAppWidget.apply {
            this.bitmapLoader = this@NetBinnenWidgetReceiver.bitmapLoader
        }
        // Actions not listed here, such as the standard widget updates already handled by
        // super.onReceive, fall through to the empty branch.
        when (intent.action) {
            RELOAD_WIDGET_KEY -> {
                interactor.onReloadClicked()
            }
            ARTICLE_CLICKED_KEY -> {
                // API 33 adds a typed overload; older versions use the untyped call. A missing
                // extra yields null and the click is ignored.
                val article: ArticlePresentationModel? =
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(
                            WIDGET_ARTICLE_PARCEL_KEY,
                            ArticlePresentationModel::class.java
                        )
                    } else {
                        intent.getParcelableExtra(WIDGET_ARTICLE_PARCEL_KEY)
                    }
                article?.let { onArticleClick(article) }
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                interactor.onBootCompleted()
            }
            else -> {
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The same setup as onReceive is repeated so this path has context and loader before the
        // interactor asks for fresh data.
        this.context = context
        glanceAppWidget.apply {
            this.bitmapLoader = this@NetBinnenWidgetReceiver.bitmapLoader
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        interactor.onWidgetUpdated()
    }

    private fun onArticleClick(article: ArticlePresentationModel) {
        // Navigation happens only when the article carries a click intent.
        article.clickIntent?.let { clickIntent ->
            navigator.navigate(clickIntent, null) { }
        }
    }
}
