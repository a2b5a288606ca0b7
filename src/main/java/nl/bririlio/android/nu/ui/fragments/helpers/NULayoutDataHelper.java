/*
 * Loads a page layout and its article lists through two separate requests, buffers whichever
 * answer comes first, and commits both once the layout and any needed articles are present. After
 * the commit it reads the layout's body zones to build amber alert, toast, video grid and link
 * models, and it notifies a one-shot listener. fillItemsForAdapter then turns the body zones into
 * recycler items, keeping only zones that have data. The click handlers route each item type to an
 * activity, a dialog or an unpin request, and the static video helpers can also be called without
 * an instance. refresh must come before the two callbacks, because it resets the flags and buffer
 * they share and sets the weak listener and activity references that completion reads and then
 * clears.
 */
package nl.bririlio.android.nu.ui.fragments.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.gigya.socialize.GSObject;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import fi.fenravo.kit.sanomakit_gigya.GigyaLoginManager;
import fi.fenravo.kit.sanomakit_gigya.model.AccountsLoginResponse;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.activity.NUInternalWebViewActivity;
import nl.bririlio.android.nu.activity.NUVideoActivity;
import nl.bririlio.android.nu.activity.abstracts.NUMenuActivity;
import nl.bririlio.android.nu.activity.NUMyTagsDetailsActivity;
import nl.bririlio.android.nu.activity.NUSectionActivity;
import nl.bririlio.android.nu.activity.NUSubItemsActivity;
import nl.bririlio.android.nu.activity.NUVideoActivity;
import nl.bririlio.android.nu.activity.NUYouTubeActivity;
import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.api.v2.helper.ArticlesByLayoutHelper;
import nl.bririlio.android.nu.api.v2.helper.LayoutHelper;
import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.PinnedSectionListener;
import kotlin.Unit;

import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUNewsLocationManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUToasterManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUAccountModel;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterStateModel;
import nl.bririlio.android.nu.models.NULayoutContextModel;
import nl.bririlio.android.nu.models.NULayoutModel;
import nl.bririlio.android.nu.models.NULayoutZoneModel;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.NUPinnedMediaPartnerTitleModel;
import nl.bririlio.android.nu.models.NUPinnedTitleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUTitleModel;
import nl.bririlio.android.nu.models.NUToastModel;
import nl.bririlio.android.nu.api2.model.user.UserPreferences;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.models.NUVideoType;
import nl.bririlio.android.nu.ui.helper.NUBlockDirectLinkHelper;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.ui.views.block.NULinkBlock;
import nl.bririlio.android.nu.util.NULayout;
import nl.bririlio.android.nu.util.NUStyle;
import nl.bririlio.android.nu.util.NUUtil;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.util.NUPrideNex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NULayoutDataHelper implements LayoutHelper.LayoutListener, ArticlesByLayoutHelper.ArticlesByLayoutListener {

    /**
     * Static, so it is shared by every instance. loginTo sets it after the first login success it
     * handles, and nothing in this class sets it back to false, so any later success callback
     * skips the settings update and the replayed click.
     */
    public static boolean gigyaSuccessEventAlreadyHandled = false;
    private static final String TAG = "NULayoutDataHelper";
    /**
     * Replaced by onReceivedLayout and restored from the bundle. Every other step reads its body
     * zones.
     */
    private NULayoutModel layout = null;
    /**
     * Committed article lists keyed by zone slug. notifyListeners replaces the contents only once
     * all data is loaded, so the old lists stay visible while a refresh is running.
     */
    private TreeMap<String, ArrayList<NUContentModel>> articles = new TreeMap<>();
    /**
     * Flat list of all article rows in body-zone order. fillItemsForAdapter rebuilds it and
     * getAllArticles hands it out.
     */
    private final ArrayList<NUContentModel> orderedArticles = new ArrayList<>();
    private NUAmberAlertModel amberAlertModel = null;
    private NUToastModel toastModel = null;
    /**
     * Rows for each videolist zone, keyed by zone slug, built by setVideoContextModel.
     */
    private final HashMap<String, ArrayList<NUContentModel>> videoCollection = new HashMap<>();
    private final HashMap<String, NUContentModel> linkModels = new HashMap<>();
    /**
     * Decides whether completion must also wait for a non-empty article buffer. Both callbacks
     * write it, and the articles callback overrides what the layout callback set.
     */
    private boolean hasArticleLists = false;
    /**
     * Weak, so this helper does not keep the fragment or screen alive. It is cleared after
     * completion so the listener fires at most once per refresh.
     */
    private WeakReference<LayoutDataListener> layoutDataListenerReference = null;
    private WeakReference<Activity> activityReference = null;
    /**
     * Holds articles from the articles callback until the layout has also arrived. notifyListeners
     * copies it into articles and then clears it.
     */
    private TreeMap<String, ArrayList<NUContentModel>> tempArticles = new TreeMap<>();
    /**
     * Reset by refresh so a layout from an earlier load cannot count toward the new one.
     */
    private boolean layoutReceived = false;

    /**
     * With a null bundle everything starts empty. The keys read here must match the ones
     * saveInstanceState writes. amberAlertModel is not stored, so after a restore it stays null
     * until a refresh completes.
     */
    public NULayoutDataHelper(Bundle bundle) {
        super();

        if (bundle != null) {
            this.layout = bundle.getParcelable("layout");

            if (bundle.containsKey("articles")) {
                Serializable articles = bundle.getSerializable("articles");
                // The instanceof check skips a missing or differently typed entry. The cast to the
                // generic map type is unchecked, so the element types are taken on trust from what
                // saveInstanceState wrote.
                if (articles instanceof Map) {
                    this.articles.putAll((Map<String, ? extends ArrayList<NUContentModel>>) articles);
                }
            }
            if (bundle.containsKey("videoCollection")) {
                Serializable videoCollection = bundle.getSerializable("videoCollection");
                if (videoCollection instanceof Map) {
                    this.videoCollection.putAll((Map<String, ? extends ArrayList<NUContentModel>>) videoCollection);
                }
            }
            if (bundle.containsKey("linkModels")) {
                Serializable linkModels = bundle.getSerializable("linkModels");
                if (linkModels instanceof Map) {
                    this.linkModels.putAll((Map<String, ? extends NUContentModel>) linkModels);
                }
            }
            this.toastModel = bundle.getParcelable("toastModel");
        }
    }

    /**
     * Saves only committed data. tempArticles and the load flags are not saved, so a refresh still
     * running when state is saved is not resumed after a restore.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putParcelable("layout", this.layout);
        outState.putSerializable("articles", this.articles);
        outState.putSerializable("videoCollection", this.videoCollection);
        outState.putSerializable("linkModels", this.linkModels);
        outState.putParcelable("toastModel", this.toastModel);
    }

    /**
     * Replaces the weak references, resets the buffer and flags, and then starts both requests.
     * Their answers come back through onReceivedLayout and onReceivedArticlesByLayout in either
     * order. When layoutDataListener is null, the old reference is only cleared, so completion
     * notifies no one.
     */
    public void refresh(FragmentActivity activity, NUCacheControlPolicy cachePolicy, String zoneType, String zoneContext, String pinnedSlugs, NULayout nuLayout, LayoutDataListener layoutDataListener) {

        if (layoutDataListenerReference != null) {
            layoutDataListenerReference.clear();
        }

        if (layoutDataListener != null) {
            layoutDataListenerReference = new WeakReference<>(layoutDataListener);
        }

        if (activityReference != null) {
            activityReference.clear();
        }

        activityReference = new WeakReference<>(activity);

        // Clearing the buffer and both flags here keeps a half-finished earlier load from
        // completing the new one.
        tempArticles.clear();
        hasArticleLists = false;
        layoutReceived = false;

        // A null nuLayout throws here, as any switch on an enum does. Any other NULayout value
        // starts no request, so nothing completes.
        switch (nuLayout) {
            case SLUG:
                // The activity is cast to NUContentServiceBase.ErrorListener, so it must implement
                // that interface or this line throws ClassCastException. SLUG passes the pinned
                // slugs to both requests.
                LayoutHelper.getInstance(this, (NUContentServiceBase.ErrorListener) activity).getLayout(cachePolicy, zoneType, nuLayout.getLayout(), zoneContext, NUNewsLocationManager.getInstance().getSectionSlugsInRange(), pinnedSlugs);
                ArticlesByLayoutHelper.getInstance(this, (NUContentServiceBase.ErrorListener) activity).getArticlesByLayout(null ,zoneType, zoneContext, NUNewsLocationManager.getInstance().getSectionSlugsInRange(), pinnedSlugs);
                break;

            case SECTION:
                // SECTION sends an empty pinned-slug string with the layout request and asks for
                // articles by section rather than by layout.
                LayoutHelper.getInstance(this, (NUContentServiceBase.ErrorListener) activity).getLayout(cachePolicy, zoneType, nuLayout.getLayout(), zoneContext, NUNewsLocationManager.getInstance().getSectionSlugsInRange(), "");
                ArticlesByLayoutHelper.getInstance(this, (NUContentServiceBase.ErrorListener) activity).getArticlesBySection(null ,zoneType, zoneContext);
                break;
        }

    }

    /**
     * Runs after each callback and does nothing until isAllDataLoaded holds. Example: the layout
     * arrives first with a mobile_articlelist zone, so it waits; the articles arrive, and the
     * commit happens then.
     */
    private void notifyListeners() {

        if (isAllDataLoaded()) {
            // Clear then putAll keeps the same map instance, so a map obtained earlier from
            // getArticles sees the new lists. Because articles gets its own entries, clearing the
            // buffer later leaves them intact.
            this.articles.clear();
            this.articles.putAll(tempArticles);

            // Must run before the activity reference is cleared below, because processLayout reads
            // the activity for colors, toast checks and the pinned lookup.
            processLayout(this.layout);

            LayoutDataListener layoutDataListener = null;

            if (layoutDataListenerReference != null) {
                layoutDataListener = layoutDataListenerReference.get();
            }

            if (layoutDataListener != null) {
                layoutDataListener.onLayoutRefreshCompleted();
                // Clearing after the call makes completion one-shot. If a callback comes again
                // without a new refresh, the data is recommitted but no one is notified.
                layoutDataListenerReference.clear();
            }

            if (activityReference != null) {
                activityReference.clear();
            }
            tempArticles.clear();
        }
    }

    public void destroy() {
        if (layoutDataListenerReference != null) {
            layoutDataListenerReference.clear();
        }

        if (activityReference != null) {
            activityReference.clear();
        }
        tempArticles.clear();
    }

    /**
     * Without article lists, only a received non-null layout is needed. With them, the article
     * buffer must also be non-empty. Example: the articles callback delivers an empty map,
     * hasArticleLists becomes false, and the layout alone completes the load.
     */
    private boolean isAllDataLoaded() {
        boolean loaded = true;
        if (hasArticleLists) {
            if (!layoutReceived || (this.layout == null) || (this.tempArticles.isEmpty())) {
                loaded = false;
            }
        } else {
            if (!layoutReceived || (this.layout == null)) {
                loaded = false;
            }
        }
        return loaded;
    }

    public NULayoutModel getLayout() {
        return layout;
    }

    public void setLayout(NULayoutModel layout) {
        this.layout = layout;
    }

    public TreeMap<String, ArrayList<NUContentModel>> getArticles() {
        return articles;
    }

    /**
     * Replaces the map instance itself. A later commit in notifyListeners then fills whichever
     * instance is current at that time.
     */
    public void setArticles(TreeMap<String, ArrayList<NUContentModel>> articles) {
        this.articles = articles;
    }

    public NUAmberAlertModel getAmberAlertModel() {
        return amberAlertModel;
    }

    /**
     * Builds the rows for one video grid and stores them under gridSlug, replacing any earlier
     * rows. A title row is added only while the activity is still reachable. It uses type 407 with
     * the slug when the user has pinned the section, else type 400.
     */
    public void setVideoContextModel(String gridSlug, String gridTitle, String gridTemplate, List<NUVideoModel> videos) {

        ArrayList<NUContentModel> videoCollection = new ArrayList<>();

        Activity activity = null;

        if (activityReference != null) {
            activity = activityReference.get();
        }

        // Stays black when the activity is gone. The copied video items below then carry black as
        // well.
        int gridColor = Color.BLACK;

        if (activity != null) {

            gridColor = ContextCompat.getColor(activity, NUStyle.getStyle(gridTemplate).getColorId(activity));

            NUSectionModel section = NUSectionManager.getInstance().findSectionBySlug(gridSlug);
            // The pinned check needs the signed-in user looked up by account name. An unknown
            // section slug counts as not pinned.
            User user = NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(activity));
            boolean isSectionPinned = (section != null) && NUUserManager.getInstance().isPinnedSection(user, section.getSlug());

            if (isSectionPinned) {
                videoCollection.add(new NUContentModel(407, new NUPinnedTitleModel(gridTitle, gridSlug, gridColor)));
            } else {
                videoCollection.add(new NUContentModel(400, new NUTitleModel(gridTitle, gridColor)));
            }
        }

        // Removes unsupported videos from the caller's list in place, so the list must be mutable.
        // The ArrayList from getVideoList is.
        Iterator<NUVideoModel> iterator = videos.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isSupported()) {
                iterator.remove();
            }
        }

        int ctr = 0;
        // Taken after filtering, so the parity check counts only supported videos. Example: three
        // supported videos give types 71, 70, 70, and four give 70 for each.
        int numberOfVideos = videos.size();

        for (NUVideoModel videoModel : videos) {

            int type = 70;

            // With an odd number of videos the first one gets its own layout
            if ((ctr == 0) && ((numberOfVideos & 1) != 0)) {
                type = 71;
            }

            // Each video is copied into a new model that carries the grid color and a null second
            // argument, so the rows do not share the parsed models.
            NUVideoModel gridItem = new NUVideoModel(videoModel.getVideoTitle(), null, videoModel.getVideoId(), videoModel.getThumbnailId(), videoModel.getEmbedCode(), videoModel.getType(), videoModel.getVideoUrl(), videoModel.isLivestream(), videoModel.isPrivateVideo(), videoModel.getId(), gridColor);

            videoCollection.add(new NUContentModel(type, gridItem));
            ctr++;
        }

        this.videoCollection.put(gridSlug, videoCollection);
    }

    public ArrayList<NUContentModel> getVideoCollection(String contextPath) {
        return this.videoCollection.get(contextPath);
    }

    /**
     * Wraps the link as type 160, which onItemClicked routes to NULinkBlock.handleClick. A second
     * link with the same slug replaces the first.
     */
    public void setLinkModels(String slug, NULinkModel linkModel) {
        linkModels.put(slug, new NUContentModel(160, linkModel));
    }

    public HashMap<String, NUContentModel> getLinkModels() {
        return linkModels;
    }

    public NUToastModel getToastModel() {
        return this.toastModel;
    }

    /**
     * Opens the internal web view with the video's embed code and the NUPrideNex zone id for its
     * section, then records the video page view. Unlike the other launchers, it does not check for
     * a null activity.
     */
    public static void startEmbed(Activity activity, NUVideoModel videoRowModel, Bundle bundle) {
        Intent intent = new Intent(activity, NUInternalWebViewActivity.class);
        intent.putExtra("extra_webview_source", videoRowModel.getEmbedCode());
        intent.putExtra("zone_id", NUPrideNex.defaultZoneIdBySection(activity, videoRowModel.getSectionSlug()));
        ActivityCompat.startActivity(activity, intent, bundle);
        NUAnalyticsManager.getInstance().getPageNameTracker().displayVideo(activity, videoRowModel.getId());
    }

    /**
     * A null activity does nothing. Without the YouTube app installed, it shows an error dialog
     * instead of opening the player, and its OK button only dismisses it.
     */
    public static void startYoutube(Activity activity, NUVideoModel videoRowModel, Bundle bundle) {
        if (activity != null) {
            if (YouTubeIntents.isYouTubeInstalled(activity)) {
                Intent intent = new Intent(activity, NUYouTubeActivity.class);
                intent.putExtra("extra_media_id", videoRowModel.getVideoId());
                intent.putExtra("extra_id", videoRowModel.getId());
                ActivityCompat.startActivity(activity, intent, bundle);
            } else {
                new AlertDialog.Builder(activity).setTitle(R.string.video_dialog_error_title).setMessage(R.string.video_dialog_no_youtube_message).setPositiveButton(R.string.video_dialog_ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        }
    }

    /**
     * Opens NUVideoActivity with only the media id and the numeric id. A null context does
     * nothing.
     */
    public static void startKijkPlayer(Activity context, String videoId, int id, Bundle bundle) {
        if (context != null) {
            Intent intent = new Intent(context, NUVideoActivity.class);
            intent.putExtra("media_id",videoId);
            intent.putExtra("id", id);
              ActivityCompat.startActivity(context, intent, bundle);
        }
    }

    /**
     * Takes both ids from the video model and delegates to the overload above.
     */
    public static void startKijkPlayer(Activity context, NUVideoModel model, Bundle bundle){
        startKijkPlayer(context, model.getVideoId(), model.getId(), bundle);
    }

    /**
     * Marks the layout as received and sets hasArticleLists if any body zone is a
     * mobile_articlelist. It only ever sets the flag to true, and an articles callback that
     * arrives later can set it back to false.
     */
    @Override
    public void onReceivedLayout(NULayoutModel layout) {
        this.layout = layout;
        layoutReceived = true;
        ArrayList<NULayoutZoneModel> bodyZones = this.layout.getZonesByZone(NULayoutZoneModel.ZoneType.Body);

        for (NULayoutZoneModel zoneModel : bodyZones) {
            if ("mobile_articlelist".equalsIgnoreCase(zoneModel.getType())) {
                hasArticleLists = true;
                break;
            }
        }

        notifyListeners();
    }

    /**
     * Runs only from notifyListeners after all data is loaded. It reads this.layout rather than
     * its argument. Amber alert and toast models are filled only while they are still null, so
     * once set they persist across refreshes. Video and link models are rebuilt per zone slug.
     */
    private void processLayout(NULayoutModel layoutModel) {
        ArrayList<NULayoutZoneModel> bodyZones;
        Activity activity = null;

        if (activityReference != null) {
            activity = activityReference.get();
        }

        bodyZones = this.layout.getZonesByZone(NULayoutZoneModel.ZoneType.Body);

        for (NULayoutZoneModel zone : bodyZones) {

            // Amber alerts are parsed only when GPS location is allowed, and only from a string
            // under the alerts key of the zone context.
            if (NULocationManager.isGpsLocationAllowed() && "amberalert".equalsIgnoreCase(zone.getType()) && (this.amberAlertModel == null)) {

                if (zone.getContext() != null && zone.getContext().getContextMap() != null)  {
                    if (zone.getContext().getContextMap().containsKey("alerts")) {
                        this.amberAlertModel = LayoutHelper.getInstance(this,  (NUContentServiceBase.ErrorListener) activity).getAmberAlertModelFromContext((String) zone.getContext().getContextMap().get("alerts"));
                    }
                }
            } else if ((toastModel == null) && "toast".equalsIgnoreCase(zone.getType()) && (zone.getContext() != null) && (zone.getContext().getContextMap() != null)) {
                // A toast is kept only when it is valid and NUToasterManager reports it as new.
                // The continue skips the reset below, and any other case sets toastModel back to
                // null.
                toastModel = new NUToastModel(zone.getContext().getContextMap());

                if (toastModel.isValid() && NUToasterManager.isNewToastMessage(activity, toastModel)) {
                    continue;
                }

                toastModel = null;

            } else if ("videolist".equalsIgnoreCase(zone.getType())) {
                // The zone is expected to carry a context here, unlike in the toast branch. The
                // videos entry must hold a JSON array string, and a title that is not a String is
                // ignored and left null.
                HashMap<String, Object> contextMap = zone.getContext().getContextMap();

                if (contextMap.containsKey("videos")) {

                    String title = null;
                    if (contextMap.containsKey("title")) {
                        if (contextMap.get("title") instanceof String) {
                            title = (String) contextMap.get("title");
                        }
                    }

                    setVideoContextModel(zone.getSlug(), title, (String) contextMap.get("style"), this.getVideoList((String) contextMap.get("videos")));
                }
            } else if ("link".equalsIgnoreCase(zone.getType())) {
                HashMap<String, Object> contextMap = zone.getContext().getContextMap();
                setLinkModels(zone.getSlug(), new NULinkModel(contextMap));
            }

        }
    }

    /**
     * Parses each array element into an NUVideoModel. On malformed JSON it logs the stack trace
     * and returns the videos parsed before the error, which may be none.
     */
    public List<NUVideoModel> getVideoList(String videoListJsonString) {
        List<NUVideoModel> videos = new ArrayList<>();

        try {
            JSONArray videoListArray = JSONArrayInstrumentation.init(videoListJsonString);

            int length = videoListArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject video = videoListArray.getJSONObject(i);
                videos.add(new NUVideoModel(video));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return videos;
    }

    /**
     * Keeps the callback's map itself as the buffer rather than a copy. Example: an empty map sets
     * hasArticleLists to false, so completion then needs only the layout.
     */
    @Override
    public void onReceivedArticlesByLayout(TreeMap<String, ArrayList<NUContentModel>> articles) {
        tempArticles = articles;

        hasArticleLists = tempArticles.size() > 0;

        notifyListeners();
    }

    /**
     * Rebuilds the adapter list from scratch in body-zone order and adds a zone only when it has
     * data to show. It does nothing, and leaves the adapter untouched, when the layout or adapter
     * is null.
     */
    public void fillItemsForAdapter(NUSectionLayoutRecyclerAdapter adapter, NURecyclerViewHolderBase.PageType pageType) {

        if ((this.layout != null) && (adapter != null)) {
            ArrayList<NULayoutZoneModel> bodyZones;
            bodyZones = this.layout.getZonesByZone(NULayoutZoneModel.ZoneType.Body);

            adapter.clearList();

            //Add widgets
            if (pageType == NURecyclerViewHolderBase.PageType.FRONT_PAGE) {
                // On the front page a synthetic widget zone always comes first, ahead of the
                // layout's zones.
                adapter.addItem(new NULayoutZoneModel("widget"));
            }

            adapter.setHelper(this);

            orderedArticles.clear();

            for (NULayoutZoneModel zone : bodyZones) {

                NULayoutContextModel context = zone.getContext();

                // A zone without a context ends the method at once. Zones after it are not added,
                // and setPageType and notifyDataSetChanged are not called for this fill.
                if (context == null) {
                    return;
                }

                //Zone type mobile_articlelist
                if ("mobile_articlelist".equalsIgnoreCase(zone.getType()) && zone.getSlug() != null) {

                    if (getArticles() != null) {
                        ArrayList<NUContentModel> articles = getArticles().get(zone.getSlug());
                        //Add only zones that have articles
                        if (articles != null && !articles.isEmpty()) {
                            // Each article is tagged with the parent section slug when the section
                            // has one, else with its own slug, before the rows join
                            // orderedArticles.
                            if (context.getContextMap().containsKey("section_details") || context.getContextMap().get("section_details") instanceof HashMap) {
                                NUSectionModel section = new NUSectionModel((HashMap<String, Object>) context.getContextMap().get("section_details"));

                                for (NUContentModel item : articles) {
                                    if (item.getContent() instanceof NUArticleModel) {
                                        NUArticleModel article = (NUArticleModel) item.getContent();
                                        article.setCurrentMainSection(section.getParentSlug() != null ? section.getParentSlug() : section.getSlug());
                                    }
                                }

                                orderedArticles.addAll(articles);
                                adapter.addItem(zone);
                            }
                        }
                    }
                } else if ("videolist".equalsIgnoreCase(zone.getType()) && zone.getSlug() != null) {

                    String videoGridSlug = zone.getSlug();
                    ArrayList<NUContentModel> videos = getVideoCollection(videoGridSlug);
                    // Shown only when setVideoContextModel stored at least one row for this slug,
                    // and the title row counts as a row.
                    if (videos != null && !(videos.size() == 0)) {
                        adapter.addItem(zone);
                    }
                } else if ("amberalert".equalsIgnoreCase(zone.getType())) {
                    if (getAmberAlertModel() != null) {
                        // Hidden when the alert's guid matches the ignored guid in settings,
                        // compared without regard to case.
                        if (!getAmberAlertModel().getGuid().equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid())) {
                            adapter.addItem(zone);
                        }
                    }
                } else if ("link".equalsIgnoreCase(zone.getType())) {
                    // The link is parsed again from the zone context to check support, rather than
                    // read from linkModels.
                    NULinkModel model = new NULinkModel(context.getContextMap());

                    if (model.isSupported()) {
                        adapter.addItem(zone);
                    }

                } else if ("toast".equalsIgnoreCase(zone.getType())) {

                    if (getToastModel() != null) {
                        adapter.addItem(zone);
                    }

                } else if ("banner".equalsIgnoreCase(zone.getType())) {
                    // Banners need no data and are always added. Zone types not listed here are
                    // skipped.
                    adapter.addItem(zone);
                }
            }

            adapter.setPageType(pageType);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Dispatches on the item's content type code. Only the video, toast and link branches set
     * handled, so the other branches return false even when they act. A null activity or item
     * returns false.
     */
    public boolean onItemClicked(Activity activity, View view, NUContentModel clickedItem) {

        boolean handled = false;

        if ((activity != null) && (clickedItem != null)) {

            switch (clickedItem.getType()) {

                case 70:
                case 71:
                case 72:
                    handled = handleVideoItem(activity, (NUVideoModel) clickedItem.getContent(), view, false);
                    break;

                case 30:
                    NUSectionModel sectionModel = (NUSectionModel) clickedItem.getContent();
                    // Prefers scrolling within the menu activity, then opening sub items for a
                    // subsection, and otherwise starts NUSectionActivity with the section as a
                    // parcelable. The analytics event is logged in every case.
                    if ((activity instanceof NUMenuActivity) && (((NUMenuActivity) activity).canScrollToSection(sectionModel))) {
                        ((NUMenuActivity) activity).scrollToSection(sectionModel);
                    } else if ((activity instanceof NUMenuActivity) && (((NUMenuActivity) activity).canScrollToSubSection(sectionModel))) {
                        NUSubItemsActivity.start(activity, sectionModel.getSlug());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("section", sectionModel);
                        Intent intent = new Intent(activity, NUSectionActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    NUAnalyticsManager.getInstance().getEventTracker().moreSectionArticles(sectionModel);
                    break;

                case 300:
                    handled = handleToasterClicked((NUToastModel) clickedItem.getContent());
                    break;

                case 160:
                    handled = NULinkBlock.handleClick(activity, (NULinkModel) clickedItem.getContent());
                    break;

                case 404:
                    Intent intent = NUMyTagsDetailsActivity.newInstance(activity, ((NUFilterStateModel) clickedItem.getContent()).getTagName());
                    activity.startActivity(intent);
                    break;

                case 407:
                    String slug = ((NUPinnedTitleModel) clickedItem.getContent()).getSlug();

                    // Both pinned title types unpin by slug, and on success the listener shows a
                    // confirmation snackbar.
                    removePinnedSection(activity, slug, getListener(activity, slug));
                    break;

                case 409:
                    String mediaPartnerSlug = ((NUPinnedMediaPartnerTitleModel) clickedItem.getContent()).getSlug();

                    removePinnedSection(activity, mediaPartnerSlug, getListener(activity, mediaPartnerSlug));
                    break;

                case 450:
                    // Logs whether UrlHandler reports that an app was opened.
                    boolean openedApp = UrlHandler.showInbetweenScreenForNusport(activity);
                    NUAnalyticsManager.getInstance().getEventTracker().linkArticleList("nusport", openedApp);

                    break;

            }
        }

        return handled;
    }

    /**
     * The anonymous listener holds the activity strongly until the preferences call answers.
     * Failure does nothing.
     */
    private PinnedSectionListener getListener(final Activity activity, final String slug) {
        return new PinnedSectionListener() {
            @Override
            public void success(UserPreferences user) {
                showSnackBar(slug, activity);
            }

            @Override
            public void failure(UserPreferences user) {
            }
        };
    }

    /**
     * Shows nothing when the slug matches no known section or the activity has no
     * fragment_container view. The message is filled with the section's name.
     */
    private void showSnackBar(String slug, Activity activity) {
        NUSectionModel currentSection = NUSectionManager.getInstance().findSectionBySlug(slug);

        if (currentSection != null) {
            View coordinatorLayoutView = activity.findViewById(R.id.fragment_container);
            if (coordinatorLayoutView != null) {
                Snackbar snackbar = Snackbar
                        .make(coordinatorLayoutView, String.format(activity.getString(R.string.pin_section_snackbar_remove_success), currentSection.getName()), Snackbar.LENGTH_LONG);

                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(activity.getResources().getColor(R.color.general_text_color));

                snackbar.show();
            }
        }
    }

    public void removePinnedSection(Activity activity, String slug, final PinnedSectionListener pinnedSectionListener) {
        // A null or empty slug removes nothing. The preferences manager unpins it for the signed-in user.
        if (!TextUtils.isEmpty(slug)) {
            // The slug is passed as both arguments. The Kotlin callbacks must return
            // Unit.INSTANCE, and both pass null to the listener, so its UserPreferences argument
            // carries no data here.
            NuInjectHelper.getInjectComponent().providesPreferencesManager().removePinnedSection(slug, slug,
                    name -> { pinnedSectionListener.success(null); return Unit.INSTANCE; },
                    () -> { pinnedSectionListener.failure(null); return Unit.INSTANCE; });
        }
    }

    /**
     * Handles article rows of types 20, 26 and 150, and any other type returns false. shareItems
     * is passed on to the detail screen.
     */
    public boolean onItemClicked(Activity activity, View view, NUContentModel clickedItem, ArrayList<NUContentModel> shareItems) {

        boolean handled = false;

        if ((activity != null) && (clickedItem != null)) {
            switch (clickedItem.getType()) {

                case 20:
                case 26:
                case 150:
                    //First check for promoted video
                    NUVideoModel videoRowModel = ((NUArticleModel) clickedItem.getContent()).getPromotedVideoBlock();
                    // A promoted video takes the article's active section slug and opens directly,
                    // so it is logged as viewed from an article page.
                    if (videoRowModel != null) {
                        //promoted video
                        videoRowModel.setSectionSlug(((NUArticleModel) clickedItem.getContent()).getActiveSection().getSlug());
                        handled = NULayoutDataHelper.handleVideoItem(activity, videoRowModel, view, true);
                    } else if (!NUBlockDirectLinkHelper.handleBlockDirectLink((NUArticleModel) clickedItem.getContent(), activity)) {
                        //Not block direct link
                        Class<NUArticleDetailActivity> activityClass = NUArticleDetailActivity.class;
                        String prideNexZoneId = NUPrideNex.defaultZoneIdBySection(activity, ((NUArticleModel) clickedItem.getContent()).getActiveSection().getSlug());
                        NUArticleDetailActivity.startActivity(activity, activityClass, (NUArticleModel) clickedItem.getContent(), shareItems, prideNexZoneId);
                        handled = true;
                    }
                    break;
            }
        }

        return handled;
    }

    /**
     * Every toast click counts as handled, with no further action.
     */
    private boolean handleToasterClicked(NUToastModel model) {
        return true;
    }

    /**
     * Logs a Firebase view_item event before the login check, so the event is logged even when the
     * login dialog blocks playback. The view supplies the scale-up animation bounds, so it must
     * not be null.
     */
    public static boolean handleVideoItem(Activity activity, NUVideoModel videoRowModel, View view, boolean directOpen) {

        boolean handled = false;
        if (activity != null) {


            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_ID, videoRowModel.getVideoId());
            firebaseBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, videoRowModel.getVideoTitle());
            firebaseBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "video/" + videoRowModel.getType().getName().toLowerCase());
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, firebaseBundle);

            final Bundle animBundle = ActivityOptionsCompat.makeScaleUpAnimation(view, view.getLeft(), view.getTop(), view.getWidth(), view.getHeight()).toBundle();

            if (isLoggedInVideo(videoRowModel, view, activity)) {

                if (videoRowModel.getType() == NUVideoType.Zie) {
                    // On API levels from HONEYCOMB up, Zie videos use NUVideoActivity. Below that,
                    // an external ACTION_VIEW intent opens an mp4 URL formatted from a string
                    // resource with the video id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                        Intent intent = new Intent(activity, NUVideoActivity.class);
                        intent.putExtra("media_id", videoRowModel.getVideoId());
                        intent.putExtra("zone_id", NUPrideNex.defaultZoneIdBySection(activity, videoRowModel.getSectionSlug()));
                        intent.putExtra("id", videoRowModel.getId());
                        intent.putExtra("type", videoRowModel.getType());
                        ActivityCompat.startActivity(activity, intent, animBundle);
                        handled = true;

                    } else {
                        //Android player
                        String uri = String.format(activity.getString(R.string.app_media_news_video_url_format), videoRowModel.getVideoId());
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setDataAndType(Uri.parse(uri), "video/mp4");
                        ActivityCompat.startActivity(activity, intent, animBundle);
                        handled = true;
                    }
                } else if (videoRowModel.getType() == NUVideoType.Embed) {
                    startEmbed(activity, videoRowModel, animBundle);
                    handled = true;
                } else if (videoRowModel.getType() == NUVideoType.Kijk) {
                    startKijkPlayer(activity, videoRowModel, animBundle);
                    handled = true;
                } else if (videoRowModel.getType() == NUVideoType.Youtube) {
                    startYoutube(activity, videoRowModel, animBundle);
                    handled = true;

                } else if (videoRowModel.getType() == NUVideoType.Source) {

                    Intent intent = new Intent(activity, NUVideoActivity.class);
                    intent.putExtra("media_id", videoRowModel.getVideoId());
                    intent.putExtra("video_url", videoRowModel.getVideoUrl());
                    intent.putExtra("livestream", videoRowModel.isLivestream());
                    intent.putExtra("video_title", videoRowModel.getVideoTitle());
                    intent.putExtra("zone_id", NUPrideNex.defaultZoneIdBySection(activity, videoRowModel.getSectionSlug()));
                    intent.putExtra("id", videoRowModel.getId());
                    intent.putExtra("type", videoRowModel.getType());
                    ActivityCompat.startActivity(activity, intent, animBundle);
                    handled = true;
                }

                // Counted as a section-page view only outside the article detail screen and when
                // not opened directly. This runs whenever the login check passes, even if no video
                // type matched.
                if (!(activity instanceof NUArticleDetailActivity) && !directOpen) {
                    NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromSectionPage(videoRowModel.getId());
                } else {
                    NUAnalyticsManager.getInstance().getEventTracker().viewVideoFromArticlePage(videoRowModel.getId());
                }
            }
        }
        return handled;
    }

    /**
     * Returns null when no link was stored for the slug, including when the map is empty.
     */
    public NUContentModel getLinkModel(String slug) {
        NUContentModel linkModel = null;
        if (linkModels != null && !linkModels.isEmpty()) {
            linkModel = linkModels.get(slug);
        }
        return linkModel;
    }

    /**
     * Returns the live list that the most recent fillItemsForAdapter built. It is empty before any
     * fill.
     */
    public ArrayList<NUContentModel> getAllArticles() {
        return orderedArticles;
    }

    /**
     * Returns true unless the video is private and no user is signed in. In that case it shows a
     * login dialog and returns false, and the dialog's OK button starts loginTo.
     */
    public static boolean isLoggedInVideo(NUVideoModel videoModel, View view, Context context) {
        if (videoModel.isPrivateVideo() && !NULoginManager.getInstance(context).isUserLoggedIn()) {
            new AlertDialog.Builder(context).setTitle(R.string.actionbar_login).setMessage(R.string.login_description)
                    .setNegativeButton(R.string.login_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton(R.string.login_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginTo(view, context);
                    dialog.dismiss();
                }
            }).create().show();
            return false;
        }
        return true;
    }

    /**
     * On a login success it saves the account details and replays the click on the original view
     * so the video can open. The ODC permission is read only when the response is an
     * NUAccountModel. A failure only logs the message.
     */
    private static void loginTo(final View view, final Context context) {
        NULoginManager.getInstance(context).login(context, new GigyaLoginManager.LoginListener() {
            @Override
            public void onLoginSuccess(GSObject object, AccountsLoginResponse accountsLoginResponse) {
                if (!gigyaSuccessEventAlreadyHandled) {
                    boolean odcPermissionGiven = false;
                    if (accountsLoginResponse instanceof NUAccountModel) {
                        odcPermissionGiven = ((NUAccountModel)accountsLoginResponse).odcPermissionGiven();
                    }
                    NUSettingsManager.setLoggedInWithNuAccount(context, accountsLoginResponse.getProfile().getEmail(), accountsLoginResponse.getUID(), accountsLoginResponse.getUIDSignature(), accountsLoginResponse.getSignatureTimestamp(), accountsLoginResponse.getThumbnailURL(), odcPermissionGiven);
                    view.performClick();
                    Log.d(TAG, "Successfully logged in with:" + accountsLoginResponse.getProfile().getEmail());
                    gigyaSuccessEventAlreadyHandled = true;
                }
            }

            @Override
            public void failure(Throwable throwable) {
                Log.d(TAG, String.valueOf(throwable.getMessage()));
            }
        });
    }

    /**
     * Called at most once per refresh, after the articles are committed and processLayout has run.
     */
    public interface LayoutDataListener {
        void onLayoutRefreshCompleted();
    }
}
