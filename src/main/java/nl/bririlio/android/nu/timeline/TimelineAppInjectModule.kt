/*
 * Supplies this app's implementations of the live-timeline library's interfaces as a Dagger module
 * extending TimelineInjectModule. The two named BlockTypeManager providers delegate to
 * implementation methods inherited from that base class. The other providers build a new object on
 * each injection, since none is scoped. IntentManager is bound in the nested Bindings interface
 * because it has an @Inject constructor whose dependencies Dagger resolves itself.
 */
package nl.bririlio.android.nu.timeline

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface
import nl.bririlio.android.livetimeline.di.TimelineInjectModule
import nl.bririlio.android.livetimeline.di.interfaces.BuildConfigInterface
import nl.bririlio.android.livetimeline.managers.BlockTypeManager
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker
import nl.bririlio.android.nu.manager.FallbackManager
import nl.bririlio.android.nu.manager.IntentManager
import nl.bririlio.android.nu.manager.NUPermissionManager
import nl.bririlio.android.nu.timeline.viewholder.formatter.NUHeaderTextFormatUtil
import nl.bririlio.android.nu.timeline.viewholder.formatter.NUTimeFormatUtil

@Module
class TimelineAppInjectModule : TimelineInjectModule() {

    @Provides
    @Named("scoreboard")
    fun scoreboardBlockTypeManager(): BlockTypeManager {
        return scoreboardBlockTypeManagerImpl()
    }

    @Provides
    @Named("slideshow_block_type_manager")
    fun timelineSlideshowBlockTypeManager(): BlockTypeManager {
        return timelineSlideshowBlockTypeManagerImpl()
    }

    @Provides
    fun provideAnalyticsManager(articleEventTracker: ArticleEventTracker): AnalyticsManagerInterface =
        TimelineAnalyticsManager(articleEventTracker)

    @Provides
    fun fallbackManager(): FallbackManagerInterface =
        FallbackManager()

    @Provides
    fun permissionManager(): PermissionManagerInterface =
        NUPermissionManager()

    @Provides
    fun timeFormatUtil(): TimeFormatUtilInterface =
        NUTimeFormatUtil()

    @Provides
    fun headerTextFormatUtil(): HeaderTextFormatUtilInterface =
        NUHeaderTextFormatUtil()

    @Provides
    fun buildConfig(): BuildConfigInterface =
        TimelineBuildConfig()

    @Module
    interface Bindings {
        @Binds
        fun bindIntentManager(intentManager: IntentManager): IntentManagerInterface
    }
}
