/*
 * Turns a list of layout zones into RecyclerView rows. Zones pass a support filter in addItem and
 * addAll. getItemViewType maps each zone's type string, plus its video display style, the page
 * type and whether it is the first card zone, to an integer view type. onCreateViewHolder builds
 * the holder for that type through NUBlockViewHolderFactory. onBindViewHolder gathers the row's
 * content from the helper (articles, video collections, toast, amber alert, link) and hands it to
 * the holder. Banner and amber alert clicks go to a weakly held listener, and front-page blocks
 * are reported to block analytics.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.core.CrashlyticsCore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import nl.bririlio.android.nu.activity.NUSubItemsActivity;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUBlockViewHolderFactory;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.manager.NUBlockAnalyticsManager;
import nl.bririlio.android.nu.manager.NUFirebaseRemoteConfigManager;
import nl.bririlio.android.nu.manager.NULoginManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NUAppModel;
import nl.bririlio.android.nu.models.NUBannerZone;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NULayoutContextModel;
import nl.bririlio.android.nu.models.NULayoutZoneModel;
import nl.bririlio.android.nu.models.NULinkModel;
import nl.bririlio.android.nu.models.NUMediaPartnerTitleModel;
import nl.bririlio.android.nu.models.NUModel;
import nl.bririlio.android.nu.models.NUPinnedMediaPartnerTitleModel;
import nl.bririlio.android.nu.models.NUPinnedTitleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.models.NUTitleModel;
import nl.bririlio.android.nu.models.NUToastModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;
import nl.bririlio.android.nu.util.NUContentListUtil;
import nl.bririlio.android.nu.util.NUTheme;

import timber.log.Timber;

public class NUSectionLayoutRecyclerAdapter extends NUBaseAdapter<NULayoutZoneModel, NURecyclerViewHolderBase>
        implements NURecyclerViewHolderBase.OnClickListener, NURecyclerViewHolderBase.OnRemovalListener
{

    /**
     * Held weakly so the adapter does not keep the listener alive. It stays null when the
     * constructor gets a null listener, so every use checks both the reference and its get().
     */
    protected WeakReference<NUBaseAdapter.OnClickListener> clickListener =
            null;
    /**
     * Weak, so it can resolve to null at bind time. addTitle then adds no title row for sections
     * that are not media partners, because their colour needs the context's resources.
     */
    protected WeakReference<Context> contextReference = null;
    /**
     * Cached adapter position of the first card zone found by isFirstCardItem. -1 means not yet
     * worked out and -2 means worked out with no such zone. addAll and onViewHolderRemoved reset
     * it to -1 because positions shift.
     */
    protected int firstArticlelistPosition = -1;
    /**
     * Read once, at construction, from remote config. Only "grid" or "list", in any case, have an
     * effect. Any other value, null included, fails the equalsIgnoreCase checks and is ignored.
     */
    private final String videoDisplayStyleOverride;
    /**
     * Returned by getDefaultVideoBlockStyle; it equals the non-first list video view type 20.
     */
    private static final int DEFAULT_VIDEO_BLOCK_STYLE = 20;
    /** The zone types getItemViewType maps to a view holder; any other type would get -1 and no holder. */
    private static final List<String> SUPPORTED_TYPES =
            Arrays.asList("mobile_articlelist", "videolist", "widget", "link", "toast", "banner", "amberalert");

    public NUSectionLayoutRecyclerAdapter(final Context context,
            final NUBaseAdapter.OnClickListener clickListener)
    {
        contextReference = new WeakReference<Context>(context);
        if (clickListener != null)
        {
            this.clickListener = new WeakReference<NUBaseAdapter.OnClickListener>(clickListener);
        }

        //get the config from firebase
        videoDisplayStyleOverride =
                NUFirebaseRemoteConfigManager.getInstance().readStringConfigValue("videolist_render_style_2");

        Timber.d("FIRECONFIG " + videoDisplayStyleOverride);

    }

    /**
     * Derives the view type from the zone itself, so it can run many times per position. It is
     * called again from onBindViewHolder and onViewHolderClicked. Through isFirstCardItem it may
     * also fill the firstArticlelistPosition cache.
     */
    @Override public int getItemViewType(final int position)
    {
        final NULayoutZoneModel zone = get(position);

        int type;
        switch (zone.getType())
        {
            case "mobile_articlelist":
                // On the front page every article list gets 4. Elsewhere only the first card zone
                // gets 17 and the rest get 4.
                if (getPageType() == NURecyclerViewHolderBase.PageType.FRONT_PAGE
                        || !isFirstCardItem(position, zone))
                {
                    type = 4;
                }
                else
                {
                    type = 17;
                }
                break;
            case "videolist":

                final String displayType;
                final HashMap<String, Object> contextMap = zone.getContext().getContextMap();

                // display_as counts only when present and a String. A missing key or a non-string
                // value falls back to "grid".
                if (contextMap.containsKey("display_as") && contextMap.get(
                        "display_as") instanceof String)
                {
                    displayType = (String) contextMap.get("display_as");
                }
                else
                {
                    displayType = "grid";
                }

                // Lower-casing lets "LIST" match "list". An empty value falls back to "grid"
                // below, and an unknown one such as "carousel" falls to the default style.
                String newDisplayType = displayType.toLowerCase();

                if (TextUtils.isEmpty(newDisplayType))
                {
                    newDisplayType = "grid";
                }

                // The remote override beats the zone's own setting. Example: display_as "grid"
                // with override "List" becomes "list", giving type 20, or 34 for the first card
                // off the front page.
                final String overrideDisplay = getVideoDisplayStyleOverride();
                if ("grid".equalsIgnoreCase(overrideDisplay)
                        || "list".equalsIgnoreCase(overrideDisplay))
                {
                    newDisplayType = overrideDisplay.toLowerCase();
                }

                if ("list".equals(newDisplayType))
                {
                    // Same first-card rule as article lists: the first card zone on a non-front
                    // page gets 34 and all others get 20.
                    if (getPageType() == NURecyclerViewHolderBase.PageType.FRONT_PAGE
                            || !isFirstCardItem(position, zone))
                    {
                        type = 20;
                    }
                    else
                    {
                        type = 34;
                    }
                }
                else if ("grid".equals(newDisplayType))
                {
                    type = 29;
                }
                else
                {
                    // Reached only for display values other than list or grid. It gives 20 unless
                    // a subclass overrides getDefaultVideoBlockStyle.
                    type = getDefaultVideoBlockStyle();
                }
                break;
            case "widget":
                type = 19;
                break;
            case "link":
                type = 14;
                break;
            case "toast":
                type = 15;
                break;
            case "banner":
                type = 5;
                break;
            case "amberalert":
                type = 11;
                break;
            default:
                // Logged to Crashlytics as a non-fatal exception instead of being thrown, so the
                // list keeps rendering. The log repeats on every call for that position.
                final String msg = "Content not supported: " + zone + " => Type: " + zone.getType();

                CrashlyticsCore.getInstance().logException(new IllegalStateException(msg));

                type = -1;
                break;
        }

        return type;
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        // Looked up by view type. A null factory, as for -1, makes this method return null with no
        // holder built.
        final NUBlockViewHolderFactory vhFactory = NUBlockViewHolderFactory.getByViewType(viewType);
        if (vhFactory == null)
        {
            return null;
        }

        // attachToRoot is false because RecyclerView attaches the item view itself.
        final View itemView =
                LayoutInflater.from(parent.getContext()).inflate(vhFactory.layoutId, parent, false);

        // newInstance may return null. Then no listeners or helper are set and the null is
        // returned.
        final NURecyclerViewHolderBase viewHolder =
                NURecyclerViewHolderBase.newInstance(vhFactory.viewHolderClass, itemView);

        if (viewHolder != null)
        {
            // The outer listener's weak reference goes straight to the holder. The removal
            // listener routes holder removals back to onViewHolderRemoved.
            viewHolder.setOnClickListener(clickListener);
            viewHolder.setRemovalListener(this);
            // Only factories marked clickable send clicks through onViewHolderClicked, which acts
            // on the banner and amber alert types alone.
            if (vhFactory.clickable)
            {
                vhFactory.ordinal();
                viewHolder.setClickListener(this);
            }
            // Page type and helper are copied onto the holder when it is created.
            viewHolder.setPageType(getPageType());
            viewHolder.setHelper(getHelper());
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NURecyclerViewHolderBase holder, final int position)
    {
        // Starts empty. Each case below builds its own list, and some replace it outright.
        ArrayList<NUContentModel> viewData = new ArrayList<NUContentModel>();
        final NULayoutZoneModel zone = get(position);
        final NULayoutContextModel zoneContext = zone.getContext();

        // A zone without a context gets no fillData call.
        if (zoneContext != null)
        {
            Context context = null;
            if (contextReference != null)
            {
                context = contextReference.get();
            }

            NUSectionModel section;
            // The type is worked out again from the zone rather than read from the holder, so it
            // follows the same first-card and override rules.
            switch (getItemViewType(position))
            {
                case 4:
                    // Articles are keyed by zone slug. When the helper has no article map, this
                    // row is not filled or tracked.
                    final TreeMap<String, ArrayList<NUContentModel>> articles = getHelper().getArticles();
                    if (articles != null)
                    {
                        // The unchecked cast expects section_details to be a map. The section it
                        // builds feeds the title, the more button and tracking.
                        section = new NUSectionModel((HashMap<String, Object>) zone.getContext()
                                .getContextMap().get("section_details"));

                        String sectionTitle;
                        // A non-empty zone title wins over the section's own name.
                        if (!TextUtils.isEmpty(zoneContext.getTitle()))
                        {
                            sectionTitle = zoneContext.getTitle();
                        }
                        else
                        {
                            sectionTitle = section.getName();
                        }

                        // A title row is added only outside NUSubItemsActivity and only on front
                        // or section pages.
                        if (!(context instanceof NUSubItemsActivity)
                                && (holder.getPageType() == NURecyclerViewHolderBase.PageType.FRONT_PAGE
                                || holder.getPageType() == NURecyclerViewHolderBase.PageType.SECTION))
                        {
                            addTitle(context, viewData, section, sectionTitle);
                        }

                        // Row order is the title, then the articles for the slug, then an app link
                        // (450), then a more button (30). A slug with no entry adds no articles.
                        if (zone.getSlug() != null)
                        {
                            if (articles.get(zone.getSlug()) != null)
                            {
                                viewData.addAll(articles.get(zone.getSlug()));
                            }
                        }

                        // add app link block if block contains app link
                        if (zoneContext.hasAppLinkBlock())
                        {
                            final NUAppModel appModel = zoneContext.createAppModel();
                            if (appModel != null)
                            {
                                viewData.add(new NUContentModel(450, appModel));
                            }
                        }

                        // add more button if block contains more button
                        if (zone.getContext().getContextMap().containsKey("more"))
                        {
                            final Object value = zone.getContext().getContextMap().get("more");
                            // Only an Integer equal to 1 adds the button. A String "1" or the
                            // value 2 adds nothing.
                            if (value instanceof Integer && ((Integer) value) == 1)
                            {
                                viewData.add(new NUContentModel(30, section));
                            }
                        }

                        // Runs on each bind of this position. trackBlock itself acts only on the
                        // front page.
                        trackBlock(section, viewData);
                        trackAccessibility(holder, 4, section);
                        holder.fillData(viewData);
                    }
                    break;
                case 17:
                    // The first card article block has no title, app link or more button.
                    section = new NUSectionModel((HashMap<String, Object>) zone.getContext()
                            .getContextMap().get("section_details"));
                    final TreeMap<String, ArrayList<NUContentModel>> headerArticles = getHelper().getArticles();
                    if (headerArticles != null)
                    {
                        // Replaces the empty list with the helper's list for this slug. It may be
                        // null when the slug has no entry and is passed on as is.
                        viewData = headerArticles.get(zone.getSlug());
                        trackBlock(section, viewData);
                        trackAccessibility(holder, 4, section);
                        holder.fillData(viewData);
                    }
                    break;
                case 5:
                    // The banner model carries only the adapter position.
                    final NUContentModel banner = convertZoneToBanner(position);
                    holder.fillData(banner);
                    trackAccessibility(holder, 5, null);
                    break;

                case 20:
                case 32:
                case 34:

                    // Shared by view types 20, 32 and 34.
                    final ArrayList<NUContentModel> videoModels = getHelper().getVideoCollection(zone.getSlug());

                    // 72 is written as the content type of every video in the collection. A null
                    // result, meaning no collection, leaves the row unfilled.
                    viewData = createVideoItemList(holder, viewData, videoModels, zoneContext, 72);

                    if (viewData != null)
                    {
                        final HashMap<String, Object> contextMap = zoneContext.getContextMap();
                        String sectionSlug = zoneContext.getSection();

                        // Section slug and playlist are set again after createVideoItemList, which
                        // sets the slug only. On the front page the slug is always "frontpage",
                        // whatever the zone's section.
                        if (NURecyclerViewHolderBase.PageType.FRONT_PAGE == holder.getPageType())
                        {
                            sectionSlug = "frontpage";
                        }

                        // The cast expects playlist to be a String; a missing key gives null.
                        final String playlist = (String) contextMap.get("playlist");

                        for (final NUContentModel model : viewData)
                        {
                            if (model.getContent() instanceof NUVideoModel)
                            {
                                ((NUVideoModel) model.getContent()).setSectionSlug(sectionSlug);
                                ((NUVideoModel) model.getContent()).setPlaylistName(playlist);
                            }
                        }

                        holder.fillData(viewData);
                        // This section is built after fillData and is used only for
                        // trackAccessibility.
                        section = new NUSectionModel((String) zone.getContext()
                                .getContextMap()
                                .get("title"), "videos");
                        trackAccessibility(holder, 20, section);
                    }
                    break;

                case 29:
                    section = new NUSectionModel(
                            (String) zone.getContext().getContextMap().get("title"),
                            "videos");
                    // Null keeps each video's content type, unlike the list styles. Nothing is
                    // bound when there is no collection.
                    final ArrayList<NUContentModel> items = createVideoItemList(holder, viewData,
                            getHelper().getVideoCollection(zone.getSlug()), zoneContext, null);

                    if (items != null)
                    {
                        holder.fillData(items);
                        trackAccessibility(holder, 29, section);
                    }

                    break;

                case 15:
                    // The toast and amber alert come from the helper, not from the zone. They are
                    // wrapped with content types 300 and 130, and nothing is bound while the
                    // helper has none.
                    final NUToastModel toastModel = getHelper().getToastModel();
                    if (toastModel != null)
                    {
                        holder.fillData(new NUContentModel(300, toastModel));
                        trackAccessibility(holder, 15, null);
                    }
                    break;

                case 11:
                    final NUAmberAlertModel amberAlertModel = getHelper().getAmberAlertModel();
                    if (amberAlertModel != null)
                    {
                        holder.fillData(new NUContentModel(130, amberAlertModel));
                        trackAccessibility(holder, 11, null);
                    }
                    break;

                case 19:
                    // Widget holders get no data from the adapter.
                    trackAccessibility(holder, 19, null);
                    break;

                case 14:

                    // The link section is built from the context's section and slug keys. The link
                    // itself comes from the helper by zone slug, and a null link leaves the row
                    // unfilled.
                    section = new NUSectionModel(
                            (String) zone.getContext().getContextMap().get("section"),
                            (String) zone.getContext().getContextMap().get("slug"));
                    final NUContentModel link = getHelper().getLinkModel(zone.getSlug());
                    if (link != null)
                    {
                        viewData.add(link);
                        holder.fillData(viewData);
                        trackAccessibility(holder, 14, section);
                    }
                    break;
            }
        }
    }

    /**
     * Adds one of four title models, chosen by whether the user pinned the section and whether it
     * is a media partner. The theme colour comes from the parent slug when set, otherwise from the
     * section's slug. Example: a pinned ordinary section adds 407 with the resolved colour, and an
     * unpinned partner section adds 408.
     */
    private void addTitle(final Context context, final ArrayList<NUContentModel> viewData,
            final NUSectionModel section, final String sectionTitle)
    {
        final int themeResId;
        if (section.getParentSlug() != null)
        {
            themeResId = NUTheme.getTheme(section.getParentSlug()).getMainColorId(context);
        }
        else
        {
            themeResId = NUTheme.getTheme(section.getSlug()).getMainColorId(context);
        }

        boolean isPinned = false;
        // Pinned is possible only when the user is logged in and a user record exists for the
        // stored account name.
        if (NULoginManager.getInstance(context).isUserLoggedIn())
        {
            final String userName = NUSettingsManager.getNuAccountUserName(context);
            final User loggedUser = NUUserManager.getInstance().getUser(userName);
            if (loggedUser != null)
            {
                isPinned = NUUserManager.getInstance().isPinnedSection(loggedUser, section.getSlug());
            }
        }

        if (isPinned)
        {
            // Media-partner titles need no context. The other two kinds need it to resolve the
            // colour and are skipped when it is null.
            if (section.isMediaPartner())
            {
                viewData.add(new NUContentModel(409,
                        new NUPinnedMediaPartnerTitleModel(section.getSlug(), sectionTitle, section.getLabel(),
                                section.getArticleHeadColor(), section.getLogoMediaId(), section.isHideLogo())));
            }
            else if (context != null)
            {
                viewData.add(new NUContentModel(407,
                        new NUPinnedTitleModel(sectionTitle, section.getSlug(),
                                context.getResources().getColor(themeResId))));
            }
        }
        else
        {
            if (section.isMediaPartner())
            {
                viewData.add(
                        new NUContentModel(408, new NUMediaPartnerTitleModel(sectionTitle,
                                section.getLabel(), section.getArticleHeadColor(), section.getLogoMediaId(),
                                section.isHideLogo())));
            }
            else if (context != null)
            {
                viewData.add(new NUContentModel(400,
                        new NUTitleModel(sectionTitle, context.getResources().getColor(themeResId))));
            }
        }

    }

    /**
     * Is called when user clicks on view holder.
     *
     * @param v        View user clicked on.
     * @param position Position of the data in the adapter.
     */
    @Override
    public void onViewHolderClicked(final View v, final int position)
    {
        if (clickListener != null)
        {
            final NUBaseAdapter.OnClickListener listener = clickListener.get();
            if (listener != null)
            {
                // Only banner (5) and amber alert (11) rows are forwarded; clicks on any other
                // type are ignored here.
                switch (getItemViewType(position))
                {
                    case 5:
                        final NUContentModel bannerModel = convertZoneToBanner(position);
                        if (bannerModel != null)
                        {
                            listener.onItemClicked(v, bannerModel);
                        }
                        break;

                    case 11:
                        // Null when there is no amber alert or it has been ignored. The click is
                        // then dropped.
                        final NUContentModel model = convertZoneToAmberAlert();
                        if (model != null)
                        {
                            listener.onItemClicked(v, model);
                        }
                        break;
                }
            }
        }
    }

    private NUContentModel convertZoneToBanner(final int position)
    {
        // Banner content type 110, wrapping the adapter position.
        return new NUContentModel(110, new NUBannerZone(position));
    }

    private NUContentModel convertZoneToAmberAlert()
    {
        // An alert whose guid matches the stored ignored guid, compared case-insensitively, gives
        // no model.
        if (getHelper().getAmberAlertModel() != null && !getHelper().getAmberAlertModel()
                .getGuid()
                .equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid()))
        {
            return new NUContentModel(130, getHelper().getAmberAlertModel());
        }
        return null;
    }

    /**
     * Is called when view holder is removed. Do here the clean up.
     *
     * @param position Position in the adapter from which view holder was removed.
     */
    @Override
    public void onViewHolderRemoved(final int position)
    {
        // The zone is removed before notifying. The first-card cache is cleared because later
        // positions shift down by one.
        removeItem(get(position));
        firstArticlelistPosition = -1;
        // A removal at the top triggers a full refresh, so rows whose view type depends on being
        // the first card are rebound. Other removals use a single-item notification.
        if (position == 0)
        {
            notifyDataSetChanged();
        }
        else
        {
            notifyItemRemoved(position);
        }
    }

    /**
     * Zones of a type outside SUPPORTED_TYPES, videogrid among them, are always rejected; link
     * zones are kept only when their context map yields a supported NULinkModel.
     */
    private boolean isSupported(final NULayoutZoneModel zoneModel)
    {
        if (!SUPPORTED_TYPES.contains(zoneModel.getType()))
        {
            return false;
        }
        else if (zoneModel.getContext() != null && "link".equals(zoneModel.getType()))
        {
            // For link zones the NULinkModel built from the context map decides support.
            final NULinkModel linkModel = new NULinkModel(zoneModel.getContext().getContextMap());
            return linkModel.isSupported();
        }

        return true;
    }

    @Override
    public void addItem(final NULayoutZoneModel item)
    {
        // Unsupported zones are dropped without notice.
        if (isSupported(item))
        {
            super.addItem(item);
        }
    }

    @Override
    public void addItem(final int position, final NULayoutZoneModel item)
    {
        if (isSupported(item))
        {
            super.addItem(position, item);
        }
    }

    @Override
    public void addAll(final ArrayList<NULayoutZoneModel> data)
    {
        // Filters the caller's list in place, dropping zones with a null context or failing
        // isSupported. Example: [article list, videogrid, link with null context] keeps only the
        // article list. The link passes isSupported but fails the context check here.
        final Iterator<NULayoutZoneModel> iterator = data.iterator();
        while (iterator.hasNext())
        {
            final NULayoutZoneModel zoneModel = iterator.next();
            if (zoneModel.getContext() != null && isSupported(zoneModel))
            {
                continue;
            }
            iterator.remove();
        }

        // Positions are about to change, so the first-card cache is cleared.
        firstArticlelistPosition = -1;
        super.addAll(data);
    }

    /**
     * True only for the first zone in the data that validCardItem accepts, matched by equals. A
     * hit caches the position. When no zone qualifies, -2 stops later scans. When a qualifying
     * zone exists but is not this one, the cache stays -1 and the scan repeats on the next call.
     */
    protected boolean isFirstCardItem(final int position, final NULayoutZoneModel zoneModel)
    {
        if (zoneModel != null)
        {
            if ("mobile_articlelist".equals(zoneModel.getType()) || "videolist".equals(
                    zoneModel.getType()))
            {
                // A cached hit answers without scanning the data.
                if (position == firstArticlelistPosition)
                {
                    return true;
                }

                if (firstArticlelistPosition == -1)
                {
                    NULayoutZoneModel comparisonItem = null;
                    for (final NULayoutZoneModel item : getData())
                    {
                        comparisonItem = validCardItem(item);
                        if (comparisonItem != null)
                        {
                            break;
                        }
                    }

                    if (comparisonItem == null)
                    {
                        firstArticlelistPosition = -2; // ensure this loop is only run once
                        return false;
                    }

                    // Match by NULayoutZoneModel equality, so the position is cached only when it
                    // belongs to the zone being asked about.
                    if (comparisonItem.equals(zoneModel))
                    {
                        firstArticlelistPosition = position;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the zone when it can be a first card: every article list, and a video list whose
     * resolved display is "list". Grid video lists and other types return null. The display rule
     * repeats getItemViewType's but reads the field directly, not getVideoDisplayStyleOverride.
     */
    private NULayoutZoneModel validCardItem(final NULayoutZoneModel zoneModel)
    {
        NULayoutZoneModel item = null;
        switch (zoneModel.getType())
        {
            case "mobile_articlelist":
                item = zoneModel;
                break;

            case "videolist":
                final String displayType;
                final HashMap<String, Object> contextMap = zoneModel.getContext().getContextMap();

                if (contextMap.containsKey("display_as") && contextMap.get(
                        "display_as") instanceof String)
                {
                    displayType = (String) contextMap.get("display_as");
                }
                else
                {
                    displayType = "grid";
                }

                String newDisplayType = displayType.toLowerCase();

                if (TextUtils.isEmpty(newDisplayType))
                {
                    newDisplayType = "grid";
                }

                final String overrideDisplay = videoDisplayStyleOverride;
                if ("grid".equalsIgnoreCase(overrideDisplay)
                        || "list".equalsIgnoreCase(overrideDisplay))
                {
                    newDisplayType = overrideDisplay.toLowerCase();
                }
                if ("list".equals(newDisplayType))
                {
                    item = zoneModel;
                }

                break;
        }

        return item;
    }

    /**
     * Sets the section slug on the videos of the collection, optionally converts their content type, and appends
     * them to the given list.
     *
     * @param holder               The view holder the list is created for.
     * @param viewModels           The list the videos are added to.
     * @param videoCollection      The video collection of the zone.
     * @param zoneContext          The context of the zone.
     * @param contentToContentType The content type to convert the videos to, or null to keep their type.
     * @return The list with the videos added, or null when there is no video collection.
     */
    private ArrayList<NUContentModel> createVideoItemList(
            final NURecyclerViewHolderBase holder,
            ArrayList<NUContentModel> viewModels,
            final ArrayList<NUContentModel> videoCollection,
            final NULayoutContextModel zoneContext,
            Integer contentToContentType)
    {
        // Defaults to the zone's section; replaced by "frontpage" on the front page.
        String sectionSlug = zoneContext.getSection();
        if (videoCollection == null)
        {
            // A null return tells callers there is nothing to bind.
            viewModels = null;
        }
        else
        {
            if (NURecyclerViewHolderBase.PageType.FRONT_PAGE == holder.getPageType())
            {
                sectionSlug = "frontpage";
            }

            // Changes the collection's own models in place. Example: with type 72 and three
            // videos, all three have their content type set to 72, while non-video items keep
            // theirs but are still appended.
            for (final NUContentModel model : videoCollection)
            {
                if (model.getContent() instanceof NUVideoModel)
                {
                    ((NUVideoModel) model.getContent()).setSectionSlug(sectionSlug);

                    if (contentToContentType != null)
                    {
                        model.setType(contentToContentType);
                    }
                }
            }
            // Appended after the loop, so the list holds the very models just changed.
            viewModels.addAll(videoCollection);
        }
        return viewModels;
    }

    /**
     * Acts only on the front page. Regional sections are tracked first, then media-partner lists,
     * then plain blocks, each with whether the logged-in user pinned the section.
     */
    public void trackBlock(final NUSectionModel section, final ArrayList<NUContentModel> viewData)
    {
        if (getPageType() == NURecyclerViewHolderBase.PageType.FRONT_PAGE)
        {
            Context context = null;
            if (contextReference != null)
            {
                context = contextReference.get();
            }
            final boolean isMediaPartner = NUContentListUtil.isMediaPartnerArticleList(viewData);
            // With no user found, isSectionPinned below is false.
            final User loggedUser =
                    NUUserManager.getInstance().getUser(NUSettingsManager.getNuAccountUserName(context));

            if (section != null)
            {
                final boolean isSectionPinned = loggedUser != null && NUUserManager.getInstance()
                        .isPinnedSection(loggedUser, section.getSlug());
                if (section.isRegional())
                {
                    NUBlockAnalyticsManager.getInstance().trackRegionBlock(section);
                }
                else if (isMediaPartner)
                {
                    String mediaPartnerTitle = null;
                    // A title is passed only when the first row is an NUMediaPartnerTitleModel,
                    // which addTitle adds first for unpinned partner sections; otherwise null is
                    // passed.
                    if (viewData != null && viewData.size() > 0)
                    {
                        final NUModel model = viewData.get(0).getContent();
                        if (model instanceof NUMediaPartnerTitleModel)
                        {
                            mediaPartnerTitle = ((NUMediaPartnerTitleModel) model).getTitle();
                        }
                    }
                    NUBlockAnalyticsManager.getInstance()
                            .trackMediaPartnerBlock(section, mediaPartnerTitle, isSectionPinned);
                }
                else
                {
                    NUBlockAnalyticsManager.getInstance().trackBlock(section, isSectionPinned);
                }
            }
        }
    }

    /**
     * Hook called from the bind cases with the view type and section, null where there is none.
     */
    public void trackAccessibility(final NURecyclerViewHolderBase holder, final int viewType,
            final NUSectionModel section)
    {
        // Intentionally empty; subclasses may override.
    }

    /**
     * Overridable, and used by getItemViewType; validCardItem reads the field instead.
     */
    public String getVideoDisplayStyleOverride()
    {
        return videoDisplayStyleOverride;
    }

    /**
     * Used for video lists whose display value is neither list nor grid.
     */
    public int getDefaultVideoBlockStyle()
    {
        return DEFAULT_VIDEO_BLOCK_STYLE;
    }
}
