/*
 * Declares the entry points of the timeline's dependency graph, typed so callers depend only on
 * interfaces. The void inject methods take an object that already exists, such as a fragment,
 * command, parser or view holder, so its dependencies can be supplied after construction. The
 * provide methods hand out shared services by interface type.
 */
package nl.bririlio.android.livetimeline.dagger;

import javax.inject.Named;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockPollViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineSlideshowSectionImageViewHolder;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.HeaderTextFormatUtil;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.dagger.interfaces.BuildConfigInterface;
import nl.bririlio.android.livetimeline.data.BlockParser;
import nl.bririlio.android.livetimeline.data.BlockRemoteDataSource;
import nl.bririlio.android.livetimeline.data.parsers.FirebasePollParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseScoreboardWidgetParser;
import nl.bririlio.android.livetimeline.data.parsers.FirebaseSlideshowParser;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.HeaderTextFormatUtilInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IconManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.LoginManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

public interface TimelineInjectComponent {
    void inject(FirebaseCommandTimelineFragment object);
    void inject(CommandHandler object);

    void inject(HeaderTextFormatUtil object);

    void inject(BlockParser object);
    void inject(BlockRemoteDataSource object);

    /**
     * FirebaseScoreboardWidgetParser and FirebaseSlideshowParser each have a MembersInjector in
     * their package that sets the parser's BlockTypeManager through setBlockTypeManager.
     */
    void inject(FirebasePollParser object);
    void inject(FirebaseScoreboardWidgetParser object);
    void inject(FirebaseSlideshowParser object);

    /**
     * Java picks this overload for any AbstractCommand subclass passed in, so one method covers
     * every command type.
     */
    void inject(AbstractCommand object);

    void inject(RowTimelineBlockFallbackViewHolder object);
    void inject(RowTimelineBlockPollViewHolder object);
    void inject(RowTimelineBlockScoreboardViewHolder object);
    void inject(RowTimelineSlideshowSectionImageViewHolder object);


    /**
     * The scoreboard_widget qualifier selects which BlockTypeManager binding the parameter refers
     * to, since TimelineInjectModule configures separate managers for scoreboard widgets and
     * slideshows.
     */
    BlockTypeManager provideBlockTypeManager(@Named("scoreboard_widget") BlockTypeManager blockTypeManager);

    /**
     * Each returns an interface type, so a different implementation can be bound without changing
     * the classes that ask for it.
     */
    BuildConfigInterface provideBuildConfig();
    TimeFormatUtilInterface provideTimeFormatUtil();
    HeaderTextFormatUtilInterface provideHeaderTextFormatUtil();
    IconManagerInterface provideIconManager();
    IntentManagerInterface provideIntentManager();
    PermissionManagerInterface providePermissionManager();
    LoginManagerInterface provideLoginManager();
    AnalyticsManagerInterface provideAnalyticsManager();
    FallbackManagerInterface provideFallbackManager();
}
