/*
 * Maps layout zone blocks, keyed by a string type, to view types for a tablet section page, and
 * builds and binds their view holders. getItemViewType chooses the type, looking at the block's
 * position and the display style for article and video lists. onCreateViewHolder creates the
 * holder through the block factory and hands it the outer click listener, this adapter as removal
 * listener, the page type and the helper. onBindViewHolder resolves the zone's section, then fills
 * view type 18 here from the helper's articles for the zone slug plus an optional app item. Every
 * other view type is bound by the parent adapter.
 */
package nl.bririlio.android.nu.adapter.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter;
import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.adapter.factory.NUBlockViewHolderFactory;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.models.NUAppModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NULayoutContextModel;
import nl.bririlio.android.nu.models.NULayoutZoneModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public class NUTabletSectionLayoutRecyclerAdapter extends NUSectionLayoutRecyclerAdapter {

    public NUTabletSectionLayoutRecyclerAdapter(final Context context, final NUBaseAdapter.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        final NULayoutZoneModel block = get(position);
        // Block types not named in the switch keep -1.
        int type = -1;

        switch (block.getType()) {
            case "banner":
                type = 5;
                break;
            case "mobile_articlelist":
                // Only the first card of an article list gets 18, which onBindViewHolder fills
                // itself; the others get 4.
                if (isFirstCardItem(position, block)) {
                    type = 18;
                }
                else {
                    type = 4;
                }
                break;
            case "amberalert":
                type = 11;
                break;
            case "widget":
                type = 19;
                break;
            case "videolist":
                // display_as is used only when it holds a String; a missing, empty or non-String
                // value falls back to "grid".
                final HashMap<String, Object> blockContext = block.getContext().getContextMap();

                String styleVideo = null;
                if (blockContext.containsKey("display_as") && blockContext.get("display_as") instanceof String) {
                    styleVideo = (String)blockContext.get("display_as");
                    styleVideo = styleVideo.toLowerCase();
                }
                if (TextUtils.isEmpty(styleVideo)) {
                    styleVideo = "grid";
                }
                // an override of "grid" or "list" takes priority over the block's own style
                final String summaryInTheBackgroundHasPriority = getVideoDisplayStyleOverride();
                // Example: the block says "list" and the override is "GRID", so styleVideo becomes
                // "grid" and the type is 29. Any other override value, null included, leaves the
                // block's own style in place.
                if ("grid".equalsIgnoreCase(summaryInTheBackgroundHasPriority) || "list".equalsIgnoreCase(summaryInTheBackgroundHasPriority)) {
                    styleVideo = summaryInTheBackgroundHasPriority.toLowerCase();
                }

                if ("list".equals(styleVideo)) {
                    // A list-style video block uses 32 as the first card and 20 elsewhere.
                    type = isFirstCardItem(position, block) ? 32 : 20;
                }
                else if ("grid".equals(styleVideo)) {
                    type = 29;
                }
                else {
                    // A block style other than list or grid, such as an unknown display_as value,
                    // takes the default video type.
                    type = getDefaultVideoBlockStyle();
                }
                break;
            case "link":
                type = 14;
                break;
            case "toast":
                type = 15;
                break;
        }

        return type;
    }

    @Override
    public NURecyclerViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Unlike the card adapters, every holder here gets the outer click listener, the removal
        // listener and the helper, whether or not the entry is clickable.
        final NUBlockViewHolderFactory type = NUBlockViewHolderFactory.getByViewType(viewType);

        final NURecyclerViewHolderBase viewHolder;
        if (type == null) {
            viewHolder = null;
        }
        else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(type.layoutId, parent, false);

            viewHolder = NURecyclerViewHolderBase.newInstance(type.viewHolderClass, view);
            viewHolder.setOnClickListener(clickListener);
            viewHolder.setRemovalListener(this);

            if (type.clickable) {
                viewHolder.setClickListener(this);
            }

            viewHolder.setPageType(getPageType());
            viewHolder.setHelper(getHelper());
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NURecyclerViewHolderBase holder, final int position) {
        // A new list is built on each bind, so content from an earlier bind of the same holder is
        // not carried over.
        final ArrayList<NUContentModel> contentModels = new ArrayList<>();
        final NULayoutZoneModel zone = get(position);
        final NULayoutContextModel layoutContext = zone.getContext();

        // A zone without a context is not bound at all, not even by the parent adapter.
        if (layoutContext != null) {
            NUSectionModel section = null;
            // The section is taken first from the embedded section_details map. Failing that, a
            // slug is looked up in the section manager, falling back to a model built from the
            // slug alone. With neither key, the section stays null.
            if (layoutContext.getContextMap().containsKey("section_details")) {
                section = new NUSectionModel((HashMap<String, Object>) layoutContext.getContextMap().get("section_details"));
            }
            else if (layoutContext.getContextMap().containsKey("section")) {
                final String sectionSlug = (String)layoutContext.getContextMap().get("section");
                section = NUSectionManager.getInstance().findSectionBySlug(sectionSlug);

                if (section == null) {
                    section = new NUSectionModel(null, sectionSlug);
                }
            }

            // The view type is worked out again from the position, so only zones that map to 18
            // are filled here.
            final int viewType = getItemViewType(position);
            switch (viewType) {
                case 18:
                    final TreeMap<String, ArrayList<NUContentModel>> theArticles = getHelper().getArticles();
                    // When the helper has no article map, the holder is neither tracked nor filled
                    // on this bind.
                    if (theArticles != null) {
                        if (zone.getSlug() != null) {
                            final List<NUContentModel> listArticles = theArticles.get(zone.getSlug());

                            if (listArticles != null) {
                                contentModels.addAll(listArticles);
                            }
                        }

                        // Possibility to show an appLink in the top block
                        if (layoutContext.hasAppLinkBlock()) {
                            // The app item is wrapped as content type 450 and added after the
                            // articles, so it always ends up last in the list.
                            final NUAppModel app = layoutContext.createAppModel();
                            if (app != null) {
                                contentModels.add(new NUContentModel(450, app));
                            }
                        }

                        // Tracking runs on the final list, app item included, before the holder is
                        // filled.
                        trackBlock(section, contentModels);

                        trackAccessibility(holder, 4, section);
                        holder.fillData(contentModels);
                    }
                    break;

                default:
                    // All other view types, including the -1 of unknown blocks, are bound by the
                    // parent adapter.
                    super.onBindViewHolder(holder, position);
                    break;
            }
        }
    }
}
