/*
 * Collects the app's analytics calls and fans them out to several backends: the static Engine
 * dispatcher, a Krux and a SAC backend built from default config, a Google Analytics backend
 * fetched on demand, and two ComScore instances configured from string resources. A single shared
 * instance owns two inner trackers, so both can use its backend fields and getODC. PageNameTracker
 * reports screens: it pushes device parameters, sends a SectionView through the Engine, and for
 * some screens also sends a separate SAC view and a ComScore-labelled copy. EventTracker reports
 * clicks as category, action, label and an optional value. Most sends carry an ODC status flag,
 * and getInstance must not run before the application context is available.
 */
package nl.bririlio.android.nu.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import nl.bririlio.android.nu.analytics.skit.models.ActionRef;
import nl.bririlio.android.nu.analytics.skit.Engine;
import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.views.ArticleView;
import nl.bririlio.android.nu.analytics.skit.views.ContentView;
import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.views.OtherContentView;
import nl.bririlio.android.nu.analytics.skit.views.SectionView;
import fi.fenravo.kit.sanomakit_analytics_comscore.ComScore;
import fi.fenravo.kit.sanomakit_analytics_comscore.ComScoreIdentifier;
import fi.fenravo.kit.sanomakit_analytics_comscore.events.ActivityEvent;
import nl.bririlio.android.nu.analytics.skit.GoogleAnalytics;
import nl.bririlio.android.nu.analytics.skit.events.SetParametersEvent;
import fi.fenravo.kit.sanomakit_analytics_krux.Krux;
import fi.fenravo.kit.sanomakit_analytics_sac.SAC;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.TimeFormatUtil;
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Section;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockSectionInterface;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnit;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.util.NUHashUtil;
import nl.bririlio.android.nu.util.NUUtil;

/**
 * Implements the shared analytics interface, so the timeline and scoreboard callbacks here are the
 * entry points used by the live timeline module, and the screen and click helpers are reached
 * through getPageNameTracker and getEventTracker.
 */
public class NUAnalyticsManager implements AnalyticsManagerInterface {
    /**
     * Log tag for every verbose page-view and event line, and for the scroll-depth debug line sent
     * to SAC.
     */
    public final static String GA_SIMPLE_TAG = "SMAnalyticsEventTracker";
    /**
     * Read once when the class loads. A configuration change made after that does not turn logging
     * on or off. It only gates logPageView and logEvent.
     */
    private static final boolean DEBUG = NUApplicationConfigurationModel.getInstance().isGADebugEnabled();
    private final EventTracker eventTracker;
    private final PageNameTracker pageNameTracker;
    /**
     * Custom parameter key under which the SAC backend receives the "true"/"false" string from
     * getODC. It is public so other classes can use the same key.
     */
    public static final String ODC_STATUS = "odc_status";
    /**
     * Receives only the events passed to trackComscoreForVideos.
     */
    private final ComScore comScoreVideos;
    /**
     * Receives only the page views that sendComscoreLabelsToSecondInstance has decorated with its
     * labels.
     */
    private final ComScore comScoreNOBO;
    /**
     * Lazily created by getInstance and never reset, so the backends built in the constructor live
     * for the whole process.
     */
    private static NUAnalyticsManager analyticsManager;
    /**
     * Stays null if its initialization throws. getSegmentArray guards against that, and the other
     * users pass the field straight to Engine.sendEventToBackend.
     */
    private Krux krux;
    /**
     * Stays null if its initialization throws, like krux. Every SAC-only view in this class is
     * sent by passing this field to Engine.sendEventToBackend.
     */
    private SAC sac;

    private NUAnalyticsManager() {
        // The trackers are created through the factory methods before any backend is built. Their
        // methods read krux and sac only when called, not at creation, so this order is fine.
        eventTracker = createEventTracker();
        pageNameTracker = createPageNameTracker();

        // The video instance gets a site name, one identifier made of a customer code and a
        // publisher secret, and an app name, all read from string resources.
        ComScore.Builder builderVideos = new ComScore.Builder(NUApplication.getAppContext());
        builderVideos.setSiteName(NUApplication.getAppContext().getString(R.string.comscore_videos_site_name));
        builderVideos.setComScoreIdentifiers(Collections.singletonList(new ComScoreIdentifier(NUApplication.getAppContext().getString(R.string.comscore_videos_customer_c2),
                NUApplication.getAppContext().getString(R.string.comscore_videos_publisher_secret))));
        builderVideos.setAppName(NUApplication.getAppContext().getString(R.string.comscore_videos_app_name));
        comScoreVideos = builderVideos.build();

        // The second instance is built the same way but without an app name, and it uses the
        // general site and customer resources instead of the video ones.
        ComScore.Builder builderNobo = new ComScore.Builder(NUApplication.getAppContext());
        builderNobo.setSiteName(NUApplication.getAppContext().getString(R.string.comscore_sitename));
        builderNobo.setComScoreIdentifiers(Collections.singletonList(new ComScoreIdentifier(NUApplication.getAppContext().getString(R.string.comscore_customer_c2),
                NUApplication.getAppContext().getString(R.string.comscore_publisher_secret))));
        comScoreNOBO = builderNobo.build();

        // Each backend has its own try block, so a Krux failure does not stop SAC from being
        // initialized. A failure only prints the stack trace and leaves the field null, so
        // construction still succeeds.
        try {
            krux = (Krux) Engine.initBackendFromDefaultConfig(NUApplication.getAppContext(), BackendType.KRUX);
        } catch (Backend.BackEndInitializationException e) {
            e.printStackTrace();
        }
        try {
            sac = (SAC) Engine.initBackendFromDefaultConfig(NUApplication.getAppContext(), BackendType.SAC);
        } catch (Backend.BackEndInitializationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty array rather than null when Krux failed to initialize, so callers can
     * iterate the result without a null check. Otherwise it returns whatever Krux reports.
     */
    public String[] getSegmentArray() {
        if (krux == null) {
            return new String[0];
        }
        return krux.getSegmentArray();
    }

    /**
     * Synchronized so that threads racing on the first call still build only one instance. The
     * constructor reads NUApplication.getAppContext() and string resources, so the application
     * context must be set before the first call.
     */
    public synchronized static NUAnalyticsManager getInstance() {
        if (analyticsManager == null) {
            analyticsManager = new NUAnalyticsManager();
        }
        return analyticsManager;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public PageNameTracker getPageNameTracker() {
        return pageNameTracker;
    }

    /**
     * Factory hook for the page tracker. The constructor calls it once and stores the result in
     * the final field.
     */
    protected PageNameTracker createPageNameTracker() {
        return new PageNameTracker();
    }

    /**
     * Factory hook for the event tracker, called once from the constructor like
     * createPageNameTracker.
     */
    protected EventTracker createEventTracker() {
        return new EventTracker();
    }

    /**
     * Turns a screen start into a Resume ActivityEvent handed to Engine.send. stopActivity is the
     * matching Pause, so the two should be called in pairs from the lifecycle.
     */
    public static void startActivity(Activity activity) {
        Engine.send(new ActivityEvent(ActivityEvent.ActivityEventType.Resume));
    }

    /**
     * Sends the Pause counterpart of startActivity through Engine.send.
     */
    public static void stopActivity(Activity activity) {
        Engine.send(new ActivityEvent(ActivityEvent.ActivityEventType.Pause));
    }

    @Override
    public void trackTimelineClick(Block block) {
        String label;
        // Defaults to empty so the label keeps all four fields when the block has no section or
        // the section is null. That case gives "Article |  | T | K".
        String section = "";
        if (block instanceof BlockSectionInterface) {
            Section blockSection = ((BlockSectionInterface) block).getSection();
            if (blockSection != null) {
                section = blockSection.getSlug();
            }
        }
        label = block.getTypeText() +
                " | " +
                section +
                " | " +
                block.getCreatedAt() + " | " + block.getKey();
        this.eventTracker.sendEvent("timeline", "button-click", label);
    }

    @Override
    public void trackScoreboardWidgetMatchClick(ScoreboardItemFootball item) {
        this.eventTracker.sendEvent("scoreboard-widget", "button-click", formatScoreboardWidgetMatchClick(item));
    }

    /**
     * Produces "type | home - away | timestamp". Example: type "Football", teams "Team A" and
     * "Team B", and date D give "Football | Team A - Team B | " followed by D formatted by
     * TimeFormatUtil.formatAnalyticsTimestamp.
     */
    public String formatScoreboardWidgetMatchClick(@NonNull ScoreboardItemFootball itemFootball) {
        String label;
        label = itemFootball.getTypeText() +
                " | " +
                itemFootball.getTeamHome() +
                " - " +
                itemFootball.getTeamAway() +
                " | " +
                new TimeFormatUtil().formatAnalyticsTimestamp(itemFootball.getDate());
        return label;
    }

    @Override
    public void trackScoreboardWidgetButton() {
        // Sends a null label, which sendEvent stores as-is in both its log map and its custom
        // parameters.
        this.eventTracker.sendEvent("scoreboard-widget", "button-click", null);
    }

    @Override
    public void trackNewsArticleOpen(String articleId) {
        // The article id itself is the label, under category "news".
        this.eventTracker.sendEvent("news", "button-click", articleId);
    }

    @Override
    public void trackNewsSectionOpen(String section) {
    }

    @Override
    public void trackPollVote(String pollKey) {
    }

    /**
     * Returns "true" only when three things hold: NUSettingsManager reports a login with the
     * account, NUUserManager finds the user for the stored user name, and that user has given ODC
     * permission. In every other case, including an unknown user, it returns "false".
     */
    private String getODC() {
        if (NUSettingsManager.isLoggedInWithNuAccount(NUApplication.getAppContext())) {
            User user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(NUApplication.getAppContext()));
            if (user != null) {
                return String.valueOf(user.isOdcPermissionGiven());
            }
        }
        return String.valueOf(false);
    }

    //comscore for videos only here
    public void trackComscoreForVideos(Event... events) {
        for (Event event : events) {
            comScoreVideos.sendData(event);
        }
    }

    /**
     * Adds a fixed set of COMSCORE custom parameters to a view that sendPageView has already
     * passed to the Engine, then sends that same object to the second ComScore instance. The date,
     * section, page and hashed-ID entries are derived from the arguments and device state.
     */
    private void sendComscoreLabelsToSecondInstance(ContentView contentView, Date published, Date edition, String section, String page) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe and must not
        // be shared. A date is written as eight digits: year, month, day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", new Locale("nl"));

        // The login state here comes from NULoginManager. It is a separate check from the one
        // getODC uses, so nb_24 and the ODC flag can differ.
        boolean isLoggedIn = NULoginManager.getInstance(NUApplication.getAppContext()).isUserLoggedIn();
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_01", "Fenravo|SBS");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_02", "Fenravo");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_11", "app");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_12", NUApplication.getAppContext().getString(R.string.app_name));
        // The nb_21 and nb_30 keys are left out entirely when their date is null. Every section
        // view passes null for both, and displayArticle passes the article's publish date for
        // both.
        if (published != null) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_21", formatter.format(published));
        }
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_22", "n");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_23", "n");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_24", isLoggedIn ? "y" : "n");
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_25", "NU.nl");

        // The nb_27 and nb_28 keys are added only for non-null, non-empty text, so a null section
        // from the String overload of displaySection just drops nb_27.
        if (!TextUtils.isEmpty(section)) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_27", section);
        }
        if (!TextUtils.isEmpty(page)) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_28", page);
        }
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_29", "general");

        if (edition != null) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_30", formatter.format(edition));
        }

        // Takes the advertising ID, hashes it with NUHashUtil.md5 and keeps at most the first 16
        // characters of the hash. A hash of 16 characters or fewer is kept whole.
        String idfa = NUAdManager.getInstance().getAccessibleAdvertisingID();
        if (idfa != null) {
            idfa = NUHashUtil.md5(idfa);
            if(idfa.length()>16) {
                idfa = idfa.substring(0,16);
            }
        }
        // Added even when no advertising ID is available, in which case the value passed is null.
        contentView.addCustomParameter(BackendType.COMSCORE, "nb_idfa", idfa);
        // Only the second instance receives the decorated view. The Engine already received the
        // undecorated send earlier, from inside sendPageView.
        comScoreNOBO.sendData(contentView);
    }

    public void sendScreenDepthPercentageToSAC(NUSectionModel section, NUArticleModel articleModel, int percentage,
                                               int pixelDepth, int visitingCount) {
        // Sends nothing unless both the article and its section are non-null. The view goes only
        // to the SAC backend, as a ScrollDepth event for the article's current main section.
        if (articleModel != null && section != null) {
            // An article counts as sponsored when it has the "advertorial" flag or its section is
            // a media partner. Only then is adv_name filled with the section slug. Otherwise
            // adv_name is an empty string.
            boolean isSmarticle = articleModel.hasFlags("advertorial") ||
                    section.isMediaPartner();
            ContentView contentView = new ArticleView(articleModel.getTitle(),
                    articleModel.getId() + "",
                    null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Notif), 0L, ContentView.ViewEventType.ScrollDepth,
                    articleModel.getCurrentMainSection());
            contentView.addCustomParameter(BackendType.SAC, "adv_name", isSmarticle ? section.getSlug() : "");
            // Negative values mean "unknown" and are sent as "X". For example, -1 becomes "X", 0
            // becomes "0" and 75 becomes "75". pixeldepth follows the same rule.
            contentView.addCustomParameter(BackendType.SAC, "percentage", percentage > -1 ? percentage + "" : "X");
            contentView.addCustomParameter(BackendType.SAC, "pixeldepth", pixelDepth > -1 ? pixelDepth + "" : "X");
            contentView.addCustomParameter(BackendType.SAC, "value", "" + visitingCount);
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
            // Uses Log.d without checking DEBUG, unlike the page and event logging below.
            Log.d(GA_SIMPLE_TAG, "Event: " + articleModel.getTitle() + ", visited: " + percentage + "%, appearence count: " + visitingCount);
        }
    }

    /**
     * Inner class, so each page-view method can reach the outer backends, getODC and normalize.
     * Most methods build a path-like page name and route it through sendPageView. Section-level
     * screens also send a SAC SectionView of their own.
     */
    public class PageNameTracker {

        /**
         * Short form that always includes the Krux send.
         */
        protected ContentView sendPageView(Context context, String pageName) {
            return sendPageView(context, pageName, true);
        }

        /**
         * Three steps in a fixed order: device parameters go out as a SetParametersEvent, then a
         * SectionView named by pageName goes through Engine.send with the ODC flag, then the same
         * view optionally goes to Krux. The view is returned so callers can add ComScore labels to
         * it.
         */
        protected ContentView sendPageView(Context context, String pageName, boolean sendToKrux) {
            SetParametersEvent setParametersEvent = new SetParametersEvent();
            // Device parameters are added only when resources and configuration are available.
            // With a null context the SetParametersEvent is still sent, just with no parameters.
            if (context != null && context.getResources() != null &&
                    context.getResources().getConfiguration() != null) {
                // Each key is "prop_" plus the entry name of an integer resource, so renaming one
                // of those resources changes the key that backends receive.
                setParametersEvent.addParameter("prop_" +
                                context.getResources().getResourceEntryName(R.integer.ga_custom_dimension_orientation),
                        context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                                "landscape" : "portrait");

                // Formatted with Locale.US so the decimal separator is always a point. For
                // example, a 5.04-inch screen becomes "5.0 inch".
                setParametersEvent.addParameter("prop_" +
                                context.getResources().getResourceEntryName(R.integer.ga_custom_dimension_screen_size),
                        String.format(Locale.US, "%.1f inch", NUUtil.screenSizeInches(context)));

                final String[] fontSizesSettingTitles = context.getResources().
                        getStringArray(R.array.font_sizes_array);
                final String sizeValue;
                // The stored font-size setting is used as an index into the titles array. A value
                // past the end falls back to the last title: with 3 titles and a setting of 5,
                // index 2 is used.
                if (NUSettingsManager.getFontSizeSetting() < fontSizesSettingTitles.length) {
                    sizeValue = fontSizesSettingTitles[NUSettingsManager.getFontSizeSetting()];
                } else {
                    sizeValue = fontSizesSettingTitles[fontSizesSettingTitles.length - 1];
                }
                // The title is lower-cased and its spaces become underscores. For example, "Very
                // Large" is sent as "very_large".
                setParametersEvent.addParameter("prop_" +
                                context.getResources().getResourceEntryName(R.integer.ga_custom_dimension_text_size),
                        sizeValue.toLowerCase().replaceAll(" ", "_"));
                setParametersEvent.addParameter("prop_" +
                                context.getResources().getResourceEntryName(R.integer.ga_custom_dimension_images),
                        NUSettingsManager.areImagesEnabled() ? "aan" : "uit");
            }
            // The parameter event is sent before the SectionView for this page.
            Engine.send(setParametersEvent);

            SectionView sectionView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                    null,
                    false,
                    0l, ContentView.ViewEventType.Appear,
                    pageName
            );
            // Only the SAC backend sees the ODC status on this view. The Engine.send right below
            // delivers the view with that parameter attached.
            sectionView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.send(sectionView);

            //Krux
            if (sendToKrux) {
                // The Krux send reuses the same SectionView object, so any parameter sendToKrux
                // adds also ends up on the view that is returned.
                sendToKrux(context, sectionView);
            }

            //DEBUG
            logPageView(pageName);

            // Returned so section, article and filter screens can decorate this view and pass it
            // to the second ComScore instance.
            return sectionView;
        }

        /**
         * The Krux user parameter is attached only when the account user has given ODC permission.
         * The event is sent to the krux field either way.
         */
        private void sendToKrux(Context context, Event event) {
            if (NUSettingsManager.isLoggedInWithNuAccount(context)) {
                User user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(context));
                if (user != null && user.isOdcPermissionGiven()) {
                    event.addCustomParameter(BackendType.KRUX, "_kua_gigyaid",
                            NUSettingsManager.getNuAccountUID(context));
                }
            }
            Engine.sendEventToBackend(event, krux);
        }

        /**
         * Verbose log of the page name, only when DEBUG was set at class load.
         */
        private void logPageView(String pageName) {
            if (DEBUG) {
                Log.v(GA_SIMPLE_TAG, "PageView: " + pageName);
            }
        }

        /**
         * A null section sends nothing at all. Otherwise three sends happen: the page view "/" +
         * slug (including Krux), a separate SAC SectionView with the Sectionpage action ref, and
         * the ComScore-labelled copy with page "index". The front-page flag is true only for the
         * slug "voorpagina".
         */
        public void displaySection(Context context, NUSectionModel section) {
            if (section != null) {
                ContentView view = sendPageView(context, "/" + section.getSlug());

                ContentView contentView = new SectionView(null,
                        ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                        section.getSlug(),
                        "voorpagina".equals(section.getSlug()),
                        0l, ContentView.ViewEventType.Appear,
                        section.getSlug()
                );
                contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
                Engine.sendEventToBackend(contentView, sac);

                sendComscoreLabelsToSecondInstance(view, null, null, section.getSlug(), "index");
            }
        }

        /**
         * Unlike the model overload, there is no null guard here. The raw string is used as the
         * page name, and a copy with every "/" removed feeds the SAC view and the ComScore
         * section. For example, "/sport" gives page name "/sport" and section "sport".
         */
        public void displaySection(Context context, String section) {
            ContentView view = sendPageView(context, section);

            // Removes every slash, not just a leading one, so "/a/b" becomes "ab".
            section = section != null ? section.replace("/", "") : null;

            ContentView contentView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                    section, //if it is sectionView, then the section = slug
                    "voorpagina".equals(section),
                    0l, ContentView.ViewEventType.Appear,
                    section
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);

            sendComscoreLabelsToSecondInstance(view, null, null, section, "index");
        }

        /**
         * Does nothing unless both the article and the section are non-null. Krux gets an
         * ArticleView instead of the generic SectionView, SAC gets its own ArticleView, and the
         * page view goes to ComScore with page "article".
         */
        public void displayArticle(Context context, NUSectionModel section, NUArticleModel article) {
            if (article != null && section != null) {
                String title = normalize(article.getTitle());

                // Example: id 123, slug "sport" and title "Big News" give normalize output
                // "big_news", so the page name is "/artikel/123/sport/big_news".
                String pageName = "/artikel/" + article.getId() + "/" + section.getSlug() + "/" + title.toLowerCase();
                // Krux is skipped here because it receives the more specific ArticleView two steps
                // below, instead of the generic SectionView.
                ContentView view = sendPageView(context, pageName, false);

                // The Krux view uses the Sectionpage action ref. The SAC view below is otherwise
                // identical but uses Notif and carries the ODC flag.
                ContentView contentViewKRUX = new ArticleView(article.getTitle(),
                        Long.toString(article.getId()),
                        null,
                        ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                        0l, ContentView.ViewEventType.Appear,
                        section.getSlug()
                );
                sendToKrux(context, contentViewKRUX);

                ContentView contentViewSAC = new ArticleView(article.getTitle(),
                        Long.toString(article.getId()),
                        null,
                        ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                        0l, ContentView.ViewEventType.Appear,
                        section.getSlug()
                );
                contentViewSAC.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
                Engine.sendEventToBackend(contentViewSAC, sac);

                // The publish date fills both date labels, nb_21 and nb_30.
                sendComscoreLabelsToSecondInstance(view, article.getPublishedAt(), article.getPublishedAt(),
                        section.getSlug(), "article");
            }
        }

        /**
         * Page view plus a SAC SectionView fixed to "video". No ComScore labels are sent for this
         * screen.
         */
        public void displayVideo(Context context, int id) {
            sendPageView(context, "/video/" + id);
            ContentView contentView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                    "video",
                    false,
                    0l, ContentView.ViewEventType.Appear,
                    "video"
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
        }

        public void displaySlideshow(Context context, long slideShowId, String slideshowTitle) {
            // The title is normalized. A null or empty title gives an empty last segment, so the
            // page name becomes, for example, "/slideshow/7/".
            sendPageView(context, "/slideshow/" + slideShowId + "/" + normalize(slideshowTitle));
            ContentView contentView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                    "slideshow",
                    false,
                    0l, ContentView.ViewEventType.Appear,
                    "slideshow"
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
        }

        public void displayMijnNu(Context context) {
            // This name has no leading slash and contains a space, unlike the path-style names
            // used elsewhere.
            sendPageView(context, "mijn nu");
        }

        public void filterDetail(Context context, String filterName) {
            // filterName must be non-null. "My Filter" becomes "/mijn_nu/filters/my_filter".
            // ComScore then gets section "mijn_nu" and page "index".
            ContentView view = sendPageView(context, "/mijn_nu/filters/" + filterName.toLowerCase().replaceAll(" ", "_"));
            sendComscoreLabelsToSecondInstance(view, null, null, "mijn_nu", "index");
        }

        public void filterMain(Context context) {
            sendPageView(context, "/mijn_nu/filters");
        }

        /**
         * Page view plus a SAC SectionView fixed to "settings", the same pattern as search, video
         * and slideshow.
         */
        public void displaySettings(Context context) {
            sendPageView(context, "/settings");

            ContentView contentView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                    "settings",
                    false,
                    0l, ContentView.ViewEventType.Appear,
                    "settings"
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
        }

        protected void displaySettingsCopyright(Context context) {
            sendPageView(context, "/settings/about/copyright");
        }

        protected void displaySettingsPrivacy(Context context) {
            sendPageView(context, "/settings/about/privacy");
        }

        protected void displaySettingsDisclaimer(Context context) {
            sendPageView(context, "/settings/about/disclaimer");
        }

        protected void displaySettingsLicense(Context context) {
            sendPageView(context, "/settings/about/license");
        }

        public void displaySettingsFeedback(Context context) {
            sendPageView(context, "/settings/about/feedback");
        }

        public void displayNuJijLogin(Context context) {
            sendPageView(context, "/settings/nujij");
        }

        public void displaySearch(Context context) {
            sendPageView(context, "/search");

            ContentView contentView = new SectionView(null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage),
                    "search",
                    false,
                    0l, ContentView.ViewEventType.Appear,
                    "search"
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
        }

        /**
         * Tracks a specific sub page of app settings.
         * Unknown identifiers are not tracked.
         */
        public void displaySettingsSubPage(Context context, int intentExtrasIdentifier) {
            switch (intentExtrasIdentifier) {
                case 1:
                    this.displaySettingsCopyright(context);
                    break;
                case 2:
                    this.displaySettingsPrivacy(context);
                    break;
                case 3:
                    this.displaySettingsDisclaimer(context);
                    break;
                case 4:
                    this.displaySettingsLicense(context);
                    break;
                default:
                    break;
            }
        }

        /**
         * Tracks a particular screen where no 'special case' tracking is available.
         *
         * @param context
         * @param pageName - the tracked page name
         */
        public void miscellaneousTrackPage(Context context, String pageName) {
            this.sendPageView(context, pageName);
        }

        /**
         * A null competition sends nothing. The name goes through normalize, so it is lower-cased,
         * underscored and URL-encoded.
         */
        public void footballCompetitionOverview(Context context, NUModelFootballCompetition competition) {
            if (competition != null) {
                sendPageView(context, String.format("/scorebord/voetbal/competitie/%s/stand", normalize(competition.getName())));
            }
        }

        public void footballCompetitions(Context context) {
            sendPageView(context, "/scorebord/voetbal/competities");
        }

        public void footballDayMatches(Context context) {
            sendPageView(context, "/scorebord/voetbal/dag_wedstrijden");
        }

        /**
         * day must be non-null. It is only lower-cased, not normalized, so spaces stay as they
         * are.
         */
        public void footballDayMatches(Context context, String day) {
            sendPageView(context, "/scorebord/voetbal/dag_wedstrijden/" + day.toLowerCase());
        }

        public void footballPlayer(Context context) {
            sendPageView(context, "/scorebord/voetbal/spelersinfo");
        }

        /**
         * Both names go through normalize, so a null name gives an empty segment instead of an
         * exception.
         */
        public void footballPlayer(Context context, String teamName, String playerName) {
            sendPageView(context, String.format("/scorebord/voetbal/spelersinfo/%s/%s", normalize(teamName), normalize(playerName)));
        }

        public void footballMatch(Context context) {
            sendPageView(context, "/scorebord/voetbal/wedstrijd");
        }

        /**
         * A null match sends nothing. Team names are lower-cased and underscored but not
         * URL-encoded, and both must be non-null. For example, "Team A" and "Team B" give
         * "/scorebord/voetbal/wedstrijd/team_a_vs_team_b".
         */
        public void footballMatch(Context context, NUModelFootballMatch match) {
            if (match != null) {
                sendPageView(context, String.format("/scorebord/voetbal/wedstrijd/%s_vs_%s",
                        match.getHomeTeam().toLowerCase().replaceAll(" ", "_"),
                        match.getAwayTeam().toLowerCase().replaceAll(" ", "_")
                ));
            }
        }

        /**
         * A null competition sends nothing. The name must be non-null, and it is lower-cased and
         * underscored without URL-encoding.
         */
        public void unitMatches(Context context, NUModelFootballCompetition competition) {
            if (competition != null) {
                sendPageView(context, String.format("/scorebord/voetbal/competitie/%s/unit_wedstrijden",
                        competition.getName().toLowerCase().replaceAll(" ", "_")
                ));
            }
        }

        /**
         * Needs both the competition and the unit, or nothing is sent. A unit named "Round 1"
         * gives the segment "unit_round_1".
         */
        public void unitMatches(Context context, NUModelFootballCompetition competition, NUModelFootballUnit unit) {
            if (competition != null && unit != null) {
                sendPageView(context, String.format("/scorebord/voetbal/competitie/%s/unit_wedstrijden/unit_%s",
                        competition.getName().toLowerCase().replaceAll(" ", "_"),
                        unit.getName().toLowerCase().replaceAll(" ", "_")
                ));
            }
        }


        public void showInbetweenScreen(Context context) {
            sendPageView(context, "inbetween-screen");
        }
    }

    /**
     * Inner class that turns app interactions into click-style events. Most methods call one of
     * the sendEvent overloads with fixed category and action strings. The swipe methods go only to
     * Google Analytics through sendToGA, and pushNotificationOpened adds a separate SAC send.
     */
    public class EventTracker {
        /**
         * The map is used only for debug logging. The actual event is an OtherContentView of type
         * Click that carries action, category and label as backend-independent custom parameters,
         * plus the SAC ODC flag, and it is sent with Engine.send.
         */
        protected void sendEvent(String category, String action, String label) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(GoogleAnalytics.EventLabel.ACTION.toString(), action);
            params.put(GoogleAnalytics.EventLabel.CATEGORY.toString(), category);
            params.put(GoogleAnalytics.EventLabel.LABEL.toString(), label);
            logEvent(params);

            ContentView contentView = new OtherContentView(null,
                    null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                    null,
                    0l, ContentView.ViewEventType.Click,
                    ""
            );
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.ACTION.toString(), action);
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.CATEGORY.toString(), category);
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.LABEL.toString(), label);
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.send(contentView);
        }

        /**
         * Same as the three-argument overload, plus a VALUE entry. Callers pass the value as a
         * string, for example a duration in seconds converted with Integer.toString.
         */
        protected void sendEvent(String category, String action, String label, String value) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(GoogleAnalytics.EventLabel.ACTION.toString(), action);
            params.put(GoogleAnalytics.EventLabel.CATEGORY.toString(), category);
            params.put(GoogleAnalytics.EventLabel.LABEL.toString(), label);
            params.put(GoogleAnalytics.EventLabel.VALUE.toString(), value);
            logEvent(params);

            ContentView contentView = new OtherContentView(null,
                    null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                    null,
                    0l, ContentView.ViewEventType.Click,
                    ""
            );
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.ACTION.toString(), action);
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.CATEGORY.toString(), category);
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.LABEL.toString(), label);
            contentView.addCustomParameter(GoogleAnalytics.EventLabel.VALUE.toString(), value);
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.send(contentView);
        }


        /**
         * Writes "key:value; " for each entry, in HashMap iteration order, which is not fixed, so
         * the key order can differ between log lines.
         */
        private void logEvent(Map<String, String> params) {
            if (DEBUG) {
                StringBuilder sb = new StringBuilder();
                for (String key : params.keySet()) {
                    sb.append(key);
                    sb.append(":");
                    sb.append(params.get(key));
                    sb.append("; ");
                }
                Log.v(GA_SIMPLE_TAG, "Event: " + sb.toString());
            }
        }

        public void displayMenu(Context context) {
            sendEvent("menu", "tap", "opened");
        }

        /**
         * Returns "" for a null article, which then becomes the event category. Spaces in the
         * title become underscores, the title is URL-encoded, and the whole result is lower-cased
         * last. For example, id 42, section "sport" and title "Big News" give
         * "artikel_42_sport_big_news".
         */
        private String generatePageNameForEvent(String section, NUArticleModel article) {
            if (article == null) {
                return "";
            }

            String title = article.getTitle().replace(" ", "_");
            try {
                // Encoding happens before lower-casing, so percent escapes end up in lower case:
                // "é" encodes to "%C3%A9" and is finally sent as "%c3%a9". normalize does the
                // opposite and keeps upper-case escapes.
                title = URLEncoder.encode(title, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                title = title.replaceAll("/[^a-zA-Z0-9_]/", "");
            }

            return "artikel_" + article.getId() + "_" + section + "_" + title.toLowerCase();
        }

        /**
         * tagName must be non-null. The category joins the state with an optional suffix: enabled
         * with notifications gives "on_notification", and disabled without gives "off".
         */
        public void toggleFilter(boolean enabled, String tagName, boolean hasNotifications) {
            tagName = tagName.replace(" ", "_");
            sendEvent((enabled ? "on" : "off") + (hasNotifications ? "_notification" : ""), "tap", tagName);
        }

        public void breakingToggle(boolean enabled) {
            sendEvent(enabled ? "on" : "off", "breaking_toggle", "settings");
        }

        public void breakingToggleStartupDialog(Context context, boolean enabled) {
        }

        public void widgetConfigured(String widgetType) {
            sendEvent("appwidget", "configured", widgetType);
        }

        public void widgetCreated(String widgetType) {
            sendEvent("appwidget", "created", widgetType);
        }

        public void widgetDeleted(String widgetType) {
            sendEvent("appwidget", "deleted", widgetType);
        }

        public void tapWidget(String widgetType) {
            sendEvent("appwidget", "tap", widgetType);
        }

        /**
         * The generated article page name is used as the category, so events are grouped per
         * article. shareMedia, openSlideShow, clickout and editorial all follow this pattern.
         */
        public void shareMedia(String section, NUArticleModel article) {
            sendEvent(generatePageNameForEvent(section, article), "share", "media");
        }

        public void viewVideoFromArticlePage(int id) {
            sendEvent("video", "start_video_article", id + "");
        }

        public void viewVideoFromSectionPage(int id) {
            sendEvent("video", "start_content", id + "");
        }

        public void openSlideShow(String section, NUArticleModel article) {
            sendEvent(generatePageNameForEvent(section, article), "tap", "slideshow");
        }

        public void clickout(String section, NUArticleModel article, String label) {
            sendEvent(generatePageNameForEvent(section, article), "clickout", label);
        }

        public void editorial(String section, NUArticleModel article, String label) {
            sendEvent(generatePageNameForEvent(section, article), "editorial", label);
        }

        public void clickMoreArticles(String section, NUArticleModel article, NUArticleModel clickedArticle, int articlePos, int articleCount) {
            // The label joins position, count and the clicked article's page name. For example,
            // position 2 of 5, for clicked article 7 in "tech" titled "New Phone", gives
            // "2van5_artikel_7_tech_new_phone".
            sendEvent(generatePageNameForEvent(section, article), "meerartikelen",
                    String.format("%dvan%d_%s", articlePos, articleCount, generatePageNameForEvent(getSectionForClickedArticle(section, clickedArticle), clickedArticle)));
        }

        public void clickRelatedArticles(String section, NUArticleModel article, NUArticleModel clickedArticle, int articlePos, int articleCount) {
            sendEvent(generatePageNameForEvent(section, article), "gerelateerdeartikelen",
                    String.format("%dvan%d_%s", articlePos, articleCount, generatePageNameForEvent(getSectionForClickedArticle(section, clickedArticle), clickedArticle)));
        }

        /**
         * Uses the clicked article's active section slug when it has one. Otherwise it keeps the
         * section the user is currently in.
         */
        private String getSectionForClickedArticle(String section, NUArticleModel clickedArticle) {
            String activeSection = section;
            if (clickedArticle != null) {
                if (clickedArticle.getActiveSection() != null) {
                    activeSection = clickedArticle.getActiveSection().getSlug();
                }
            }
            return activeSection;
        }

        /**
         * A null section sends nothing. The slug alone is the label.
         */
        public void refreshSection(NUSectionModel section) {
            if (section != null) {
                sendEvent("refresh", "tap", section.getSlug());
            }
        }

        public void moreSectionArticles(NUSectionModel section) {
            if (section != null) {
                // The label is prefixed with "voorpagina_", so slug "sport" gives
                // "voorpagina_sport".
                sendEvent("loadmore", "tap", "voorpagina_" + section.getSlug());
            }
        }

        /**
         * The caller's string becomes the category here, not a fixed one.
         */
        public void shareLocation(String current, boolean enabled) {
            sendEvent(current, "locatie_delen", enabled ? "on" : "off");
        }

        public void showImages(String current, boolean enabled) {
            sendEvent(current, "laad_afbeeldingen", enabled ? "on" : "off");
        }

        public void openHtmlBlockFullScreen(Context context) {
        }

        public void miscellaneousEvent(String category, String action, String label) {
            sendEvent(category, action, label);
        }

        /**
         * Front-page items are labelled "voorpagina" instead of their slug, and a null item sends
         * nothing.
         */
        public void menuSelection(NUMenuItemModel menuItem) {
            if (menuItem != null) {
                sendEvent("menu", "selectie", menuItem.isFrontpage() ? "voorpagina" : menuItem.getSlug());
            }
        }

        /**
         * Two separate events under category "cold_boot": GPS permission as "aan"/"uit" and the
         * front-page filters block as "on"/"off".
         */
        public void coldBoot() {
            sendEvent("cold_boot", "gps", NULocationManager.isGpsLocationAllowed() ? "aan" : "uit");
            sendEvent("cold_boot", "mijn_nu_block", NUSettingsManager.shouldShowFrontpageMyFiltersBlock() ? "on" : "off");
        }

        public void searchQuery(String searchTerm) {
            sendEvent("search", "query", searchTerm);
        }

        /**
         * A null article sends nothing. The label is the article id, a slash, and the raw search
         * term, for example "42/weather".
         */
        public void searchOpenedArticle(NUArticleModel article, String searchTerm) {
            if (article != null) {
                sendEvent("search", "open_article", article.getId() + "/" + searchTerm);
            }
        }

        public void mijnNuHideBlockFrontpage() {
            sendEvent("mijn_nu_block", "close", null);
        }

        public void mijnNuHideBlock(boolean enabled) {
            sendEvent("mijn_nu_block", "toggle", enabled ? "on" : "off");
        }

        public void mijnNuGotoPrevious() {
            sendEvent("mijn_nu_block", "goto", "previous");
        }

        public void mijnNuGotoMijnNu() {
            sendEvent("mijn_nu_block", "goto", "mijn_nu");
        }

        /**
         * Sends twice. First a normal event goes through the Engine. Then a separate
         * OtherContentView, which carries the type and "opened_" plus the message id, goes only to
         * the SAC backend with the ODC flag.
         */
        public void pushNotificationOpened(String messageId, String type) {
            sendEvent("push_notification_opened", "opened_" + messageId, type);
            ContentView contentView = new OtherContentView(type,
                    null,
                    ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                    "opened_" + messageId,
                    0l, ContentView.ViewEventType.Click,
                    "opened_" + messageId
            );
            contentView.addCustomParameter(BackendType.SAC, ODC_STATUS, getODC());
            Engine.sendEventToBackend(contentView, sac);
        }

        // res: scoreboard
        public void refreshScoreboard() {
            sendEvent("content", "verversen", "scorebord");
        }

        public void liveButton(String action) {
            sendEvent("live", "tap", action);
        }

        public void amberAlertShowFrontpage(String amberAlertGuid) {
            sendEvent("amberalert", "show_frontpage", amberAlertGuid);
        }

        public void amberAlertClickOut(String amberAlertGuid) {
            sendEvent("amberalert", "tap", amberAlertGuid);
        }

        /**
         * the partner popup view was shown
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerPopupShown(String sectionSlug) {
            this.sendEvent("mediapartner", "popup-view", sectionSlug);
        }

        /**
         * a user clicked yes on the partner popup
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerPopupYesClicked(String sectionSlug) {
            this.sendEvent("mediapartner", "popup-select-yes", sectionSlug);
        }

        /**
         * a user clicked no on the partner popup
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerPopupNoClicked(String sectionSlug) {
            this.sendEvent("mediapartner", "popup-select-no", sectionSlug);
        }

        /**
         * a user cancelled (closed) on the partner popup
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerPopupCancelled(String sectionSlug) {
            this.sendEvent("mediapartner", "popup-close", sectionSlug);
        }

        /**
         * the partner inline calltoaction block was shown
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerInlineBlockShown(String sectionSlug) {
            this.sendEvent("mediapartner", "article-button-view", sectionSlug);
        }

        /**
         * a user clicked on the partner inline calltoaction block
         *
         * @param sectionSlug slug of the partner section
         */
        public void mediaPartnerInlineButtonClicked(String sectionSlug) {
            this.sendEvent("mediapartner", "article-button-select-yes", sectionSlug);
        }

        public void mediaPartnerAddedSuccessfully(String sectionSlug) {
            this.sendEvent("mediapartner", "added to frontpage", sectionSlug);
        }

        public void mediaPartnerFailedToAdd(String sectionSlug) {
            this.sendEvent("mediapartner", "added to frontpage failed", sectionSlug);
        }

        public void mediaPartnerRemovedSuccessfully(String sectionSlug) {
            this.sendEvent("mediapartner", "removed from frontpage", sectionSlug);
        }

        public void mediaPartnerFailedToRemove(String sectionSlug) {
            this.sendEvent("mediapartner", "removed from frontpage failed", sectionSlug);
        }

        /**
         * section must be non-null. The label "slug - name" is lower-cased, and the action depends
         * on whether the block is pinned.
         */
        public void blockVisibleOnScreen(NUSectionModel section, boolean isPinned) {
            String sectionTitle = section.getSlug() + " - " + section.getName();
            sendEvent("view block", isPinned ? "scroll pinned block" : "scroll block", sectionTitle.toLowerCase());
        }

        /**
         * A non-empty title replaces the section name in the label. A null or empty title falls
         * back to the name, as in blockVisibleOnScreen.
         */
        public void mediapartnerBlockVisibleOnScreen(NUSectionModel section, String title, boolean isPinned) {
            String sectionTitle;
            if (!TextUtils.isEmpty(title)) {
                sectionTitle = section.getSlug() + " - " + title;
            } else {
                sectionTitle = section.getSlug() + " - " + section.getName();
            }
            sendEvent("view block", isPinned ? "scrolled mediapartner pinned block" : "scrolled mediapartner block", sectionTitle.toLowerCase());
        }

        /**
         * Same label format as blockVisibleOnScreen, with a fixed action for region blocks.
         */
        public void regionBlockVisibleOnScreen(NUSectionModel section) {
            String sectionTitle = section.getSlug() + " - " + section.getName();
            sendEvent("view block", "scroll region block", sectionTitle.toLowerCase());
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeOptionsMenuOpened(NUjijContributionBottomSheetDialogFragment.Sheet openedFrom) {
            // The sheet's getOpenedFrom value becomes the action, so each origin of the menu is
            // reported as its own action under "nujij".
            sendEvent("nujij", openedFrom.getOpenedFrom(), "open");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeOptionsMenuCancelled(NUjijContributionBottomSheetDialogFragment.Sheet openedFrom) {
            sendEvent("nujij", openedFrom.getOpenedFrom(), "cancel");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeCancelDuration(int durationInSeconds) {
            // Uses the four-argument sendEvent: the label names the measure and the value carries
            // the seconds as a string.
            sendEvent("nujij", "cancel-contribution-submit", "duration", Integer.toString(durationInSeconds));
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeCancelSize(String humanReadableSize) {
            sendEvent("nujij", "cancel-contribution-submit", "size", humanReadableSize);
        }

        /**
         * 'nu.jij'
         */
        public String nujijContributeOptionItem(int menuItemId) {
            // Ids 0 to 4 map to fixed option names. Any other id returns the empty string, which
            // nujijContributeOptionsItemClicked then sends as an empty label.
            String optionItem = "";
            switch (menuItemId) {
                case 0:
                    optionItem = "inform-editors";
                    break;
                case 1:
                    optionItem = "camera";
                    break;
                case 2:
                    optionItem = "photo-library";
                    break;
                case 3:
                    optionItem = "start-livestream";
                    break;
                case 4:
                    optionItem = "report-mistake";
                    break;
            }
            return optionItem;
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeOptionsItemClicked(NUjijContributionBottomSheetDialogFragment.Sheet openedFrom, int menuItemId) {
            sendEvent("nujij", openedFrom.getOpenedFrom(), nujijContributeOptionItem(menuItemId));
        }

        /**
         * 'nu.jij'
         */
        public void nujijTermsAndConditionsDialogShown() {
            sendEvent("nujij", "term-and-conditions-menu", "show");
        }

        /**
         * 'nu.jij'
         */
        public void nujijTermsAndConditionsAgreed() {
            sendEvent("nujij", "term-and-conditions-menu", "send");
        }

        /**
         * 'nu.jij'
         */
        public void nujijTermsAndConditionsOpened() {
            sendEvent("nujij", "term-and-conditions-menu", "open");
        }

        /**
         * 'nu.jij'
         */
        public void nujijTermsAndConditionsCancelled() {
            sendEvent("nujij", "term-and-conditions-menu", "cancel");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeScreenAppeared() {
            sendEvent("nujij", "contribution-screen", "show");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeScreenSendButtonPressed() {
            sendEvent("nujij", "contribution-screen", "send");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributeScreenCancelled() {
            sendEvent("nujij", "contribution-screen", "tap-close");
        }

        /**
         * 'nu.jij'
         */
        public void nujijPopupSelectMediaDialogShown() {
            sendEvent("nujij", "popup-select-media-dialog", "show");
        }

        /**
         * 'nu.jij'
         */
        public void nujijPopupSelectMediaDialogOption(String item) {
            sendEvent("nujij", "popup-select-media-dialog", item);
        }

        /**
         * 'nu.jij'
         */
        public void nujijPopupSelectMediaDialogCancelled() {
            sendEvent("nujij", "popup-select-media-dialog", "cancelled");
        }

        /**
         * 'nu.jij'
         */
        public void nujijLoseContentDialogShown() {
            sendEvent("nujij", "lose-content-confirmation", "show");
        }

        /**
         * 'nu.jij'
         */
        public void nujijLoseContentDialogPressedYes() {
            sendEvent("nujij", "lose-content-confirmation", "yes");
        }

        /**
         * 'nu.jij'
         */
        public void nujijLoseContentDialogPressedNo() {
            sendEvent("nujij", "lose-content-confirmation", "no");
        }

        /**
         * 'nu.jij'
         */
        public void nujijSubmitContribution(ArrayList<String> contributedBlockTypes) {
            // The list is joined with ", ", so ["text", "photo"] gives "text, photo" and an empty
            // list gives an empty label.
            sendEvent("nujij", "submit-contribution", TextUtils.join(", ", contributedBlockTypes));
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributionAddMedia() {
            sendEvent("nujij", "contribution-screen", "add-media");
        }

        /**
         * 'nu.jij'
         */
        public void nujijContributionAddLocation() {
            sendEvent("nujij", "contribution-screen", "add-location");
        }

        /**
         * 'nu.jij'
         */
        public void nujijUploadFailedContentDialogShown() {
            sendEvent("nujij", "upload-failed-popup", "show");
        }

        /**
         * 'nu.jij'
         */
        public void nujijUploadFailedRetry() {
            sendEvent("nujij", "upload-failed-popup", "tap-retry");
        }

        /**
         * 'update app' popup
         */
        public void timelineUpdateAppPopupShow() {
            sendEvent("updateapp", "unknownblockpopup", "popup-show");
        }

        /**
         * 'update app' popup
         */
        public void timelineUpdateAppPopupClose() {
            sendEvent("updateapp", "unknownblockpopup", "popup-close");
        }

        /**
         * 'update app' popup
         */
        public void timelineUpdateAppPopupAcknowledge() {
            sendEvent("updateapp", "unknownblockpopup", "popup-yes");
        }

        /**
         * 'update app' popup
         */
        public void timelineUpdateAppPopupNo() {
            sendEvent("updateapp", "unknownblockpopup", "popup-no");
        }

        /**
         * 'appLink' link
         */
        public void linkBlockApp(String appLink, boolean isPopupShown) {
            // The label gets "-app" when the popup was shown and "-appstore" otherwise. For
            // example, appLink "foo" becomes "foo-app" or "foo-appstore".
            sendEvent("link", "app", isPopupShown ? "" + appLink + "-app" : "" + appLink + "-appstore");
        }

        /**
         * 'appLink' link
         */
        public void linkArticleList(String appLink, boolean isPopupShown) {
            sendEvent("articlelist-link", "app", isPopupShown ? "" + appLink + "-app" : "" + appLink + "-appstore");
        }

        /**
         * 'externalUrl' link
         */
        public void linkBlockExternalUrl(long id, boolean sendToExternalBrowser) {
            // The action records where the link opened, and the id becomes the label as a string.
            sendEvent("link", sendToExternalBrowser ? "external-app-browser" : "in-app-webview", "" + id);
        }

        /**
         * inbetween screen install button pressed.
         */
        public void inbetweenScreenInstallPressed(String deeplinkId) {
            sendEvent("inbetween-screen", "open-store", deeplinkId);
        }

        /**
         * inbetween screen cancelled.
         */
        public void inbetweenScreenCancelled(String deeplinkId) {
            sendEvent("inbetween-screen", "cancel", deeplinkId);
        }

        /**
         * Review flow screen has been shown.
         */
        public void appReviewFlowScreenShow(ReviewFlowManager.Screen screen) {
            // The screen's getAnalyticsSlug value is the action. The four review-flow methods
            // differ only in the label.
            sendEvent("reviewflow", screen.getAnalyticsSlug(), "popup-show");
        }

        /**
         * Review flow screen was closed without pressing the positive or negative button.
         */
        public void appReviewFlowScreenClose(ReviewFlowManager.Screen screen) {
            sendEvent("reviewflow", screen.getAnalyticsSlug(), "popup-close");
        }

        /**
         * Review flow screen: positive button pressed.
         */
        public void appReviewFlowScreenPositive(ReviewFlowManager.Screen screen) {
            sendEvent("reviewflow", screen.getAnalyticsSlug(), "popup-yes");
        }

        /**
         * Review flow screen: negative button pressed.
         */
        public void appReviewFlowScreenNegative(ReviewFlowManager.Screen screen) {
            sendEvent("reviewflow", screen.getAnalyticsSlug(), "popup-no");
        }

        /**
         * Optional update popup shown.
         */
        public void appUpdateFlowPopupShow(String popupTitle) {
            sendEvent("updateflow-optional", "popup-show", popupTitle);
        }

        /**
         * Optional update popup closed without pressing the update or cancel button.
         */
        public void appUpdateFlowPopupClose(String popupTitle) {
            sendEvent("updateflow-optional", "popup-close", popupTitle);
        }

        /**
         * Optional update popup: update button pressed.
         */
        public void appUpdateFlowPopupUpdate(String popupTitle) {
            sendEvent("updateflow-optional", "popup-update", popupTitle);
        }

        /**
         * Optional update popup: cancel button pressed.
         */
        public void appUpdateFlowPopupCancel(String popupTitle) {
            sendEvent("updateflow-optional", "popup-cancel", popupTitle);
        }

        /**
         * Mandatory update screen shown.
         */
        public void appUpdateFlowScreenShow(String popupTitle) {
            sendEvent("updateflow-mandatory", "screen-show", popupTitle);
        }

        /**
         * Mandatory update screen closed.
         */
        public void appUpdateFlowScreenClose(String popupTitle) {
            sendEvent("updateflow-mandatory", "screen-close", popupTitle);
        }

        /**
         * Mandatory update screen: update button pressed.
         */
        public void appUpdateFlowScreenUpdate(String popupTitle) {
            sendEvent("updateflow-mandatory", "screen-update", popupTitle);
        }

        public void sendSectionSwipe(String sectionSlug, NURecyclerViewHolderBase.PageType dataPageType) {
            // Only front-page and section page types are reported, with action "frontpage" or
            // "sectionpage". Any other page type sends nothing.
            if (dataPageType == NURecyclerViewHolderBase.PageType.FRONT_PAGE || dataPageType == NURecyclerViewHolderBase.PageType.SECTION) {
                sendToGA("swipe", dataPageType == NURecyclerViewHolderBase.PageType.FRONT_PAGE ? "frontpage" : "sectionpage", sectionSlug);
            }
        }

        public void sendArticleSwipe(long articleId) {
            // Goes only to Google Analytics, with the article id as the label.
            sendToGA("swipe", "articlepage", "" + articleId);

        }

        /**
         * Looks up the Google Analytics backend on the Engine for each call, then sends one
         * OtherContentView to that backend alone. No ODC flag is added. If the lookup throws, the
         * stack trace is printed and the event is dropped.
         */
        private void sendToGA(String category, String action, String label) {
            GoogleAnalytics backend;
            try {
                backend = (GoogleAnalytics) Engine.getInstance().getBackend(BackendType.GOOGLE_ANALYTICS);
                ContentView contentViewGA = new OtherContentView(null,
                        null,
                        ActionRef.getInstance(ActionRef.StandardActionRef.Notif),
                        null,
                        0l, ContentView.ViewEventType.Click,
                        ""
                );
                contentViewGA.addCustomParameter(GoogleAnalytics.EventLabel.ACTION.toString(), action);
                contentViewGA.addCustomParameter(GoogleAnalytics.EventLabel.CATEGORY.toString(), category);
                contentViewGA.addCustomParameter(GoogleAnalytics.EventLabel.LABEL.toString(), label);
                Engine.sendEventToBackend(contentViewGA, backend);
            } catch (Backend.BackEndInitializationException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Analytics can be picky about the given strings. Make sure they can be passed as URL's with this method.
     *
     * @param string - passed in string that may contain all sorts of characters.
     * @return the lower-cased, URL-encoded string, or an empty string for empty input
     */
    protected String normalize(String string) {
        // Null and empty input both give "". Otherwise the text is lower-cased, spaces become
        // underscores, and then it is URL-encoded. For example, "Big News" becomes "big_news" and
        // "Café" becomes "caf%C3%A9".
        if (TextUtils.isEmpty(string)) {
            return "";
        }

        string = string.toLowerCase().replace(" ", "_");
        try {
            // Encoding turns characters such as "/" into "%2F", so a title cannot add extra
            // segments to the path-style page names built above.
            string = URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            string = string.replaceAll("/[^a-zA-Z0-9_]/", "");
        }

        return string;
    }
}
