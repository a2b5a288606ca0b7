/*
 * Turns a ContentList block from the layout API into view blocks: a header or spacing block, one
 * content item per list entry, and optional read-more and more-link footers. getPreferredStyle
 * gives per-position sizes, and parseBlocks maps each position and the list's source to a style
 * string. parseContentBlock then builds each item through createItemBuilder, where getViewType
 * turns the style into a view type. Video and audio details are looked up by id in the sideloaded
 * lists, and colors come from the parent section and the list theme through
 * ContentListTransformerBase helpers.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.fenravo.android.core.util.BaseUtil;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentAudioBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentVideoBlock;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListContext;
import nl.bririlio.android.core.block.api2.model.layout.context.Size;
import nl.bririlio.android.core.block.api2.model.layout.context.Source;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListItemStyles;
import nl.bririlio.android.core.block.api2.model.layout.context.ContentListStyle;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.MoreBlock;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.analytics.model.ItemTrackingFactory;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;
import nl.bririlio.android.nu.util.ContentItemUtil;

import timber.log.Timber;

public class ContentListTransformer extends ContentListTransformerBase {

    @Inject
    ItemRepository itemDao;
    @Inject
    FeatureStateManager featureStateManager;

    public ContentListTransformer(Context context, Section parent) {
        super(context, parent);

        // Dagger fills the @Inject fields here, after the base constructor has returned.
        NuInjectHelper.getInjectComponent().inject(this);
    }

    /**
     * Linear search returning the first video whose id equals the given id, or null when the list
     * is null or nothing matches.
     */
    protected static VideoModel findVideo(List<VideoModel> videos, String id) {
        VideoModel video = null;
        if (videos != null) {
            for (VideoModel v : videos) {
                if (v.id().equals(id)) {
                    video = v;
                    break;
                }
            }
        }
        return video;
    }

    /**
     * Same first-match search as findVideo, over audio items by getId.
     */
    protected static AudioItem findAudio(List<AudioItem> audios, String id) {
        AudioItem audio = null;
        if (audios != null) {
            for (AudioItem a : audios) {
                if (a.getId().equals(id)) {
                    audio = a;
                    break;
                }
            }
        }
        return audio;
    }

    @Override
    protected SparseArray<Size> getPreferredStyle(ContentList contentList) {
        // Each style covers positions from start inclusive to end exclusive, and a later style
        // overwrites earlier entries where ranges overlap. Example: ranges 0–2 LARGE and 2–5
        // NORMAL make positions 0 and 1 LARGE and positions 2, 3 and 4 NORMAL.
        List<ContentListItemStyles> styles = contentList.context().style().itemStyles();
        SparseArray<Size> sizeArray = new SparseArray<>();
        // Without item styles the array stays empty, so every position reads as null and later as
        // the normal style.
        if (styles != null) {
            for (ContentListItemStyles style : styles) {
                for (int i = style.start(); i < style.end(); i++) {
                    sizeArray.put(i, style.size());
                }
            }
        }
        return sizeArray;
    }

    @Override
    protected void parseBlocks(List<Block> blocks, ContentList contentList, Section parent, SparseArray<Size> styles, List<Section> sections, List<VideoModel> videos, List<AudioItem> audios) {
        List<ContentBlock> contentBlocks = contentList.items();
        // A list without items throws NullPointerException here instead of producing an empty
        // list.
        Objects.requireNonNull(contentBlocks);
        // idx advances for every entry, null ones included, so it matches the entry's position in
        // items and the ranges read by getPreferredStyle.
        int idx = 0;
        for (ContentBlock cb : contentBlocks) {
            // Positions with no size, or any size other than LARGE, get the normal style. The
            // list's title is passed on to every item as parentLayout.
            Size contentListStyle = styles.get(idx);
            String style = (contentListStyle == Size.LARGE) ? "large" : "normal";
            // A most recent or most viewed source forces the posted-since style, and a most
            // discussed source the most-discussed style, overriding the size. Other sources keep
            // the size-based style.
            if (contentList.context().source() != null) {
                switch (contentList.context().source()) {
                    case MOST_RECENT:
                    case MOST_VIEWED:
                        style = "posted-since";
                        break;
                    case MOST_DISCUSSED:
                        style = "most-discussed";
                        break;
                }
            }
            // As in addHeader, a list without meta counts as not personalized.
            parseContentBlock(blocks, cb, parent, style, sections, videos, audios, contentList.context().title(), contentList.meta() != null && contentList.meta().personalized(), contentList.context().source());
            idx++;
        }
    }

    /**
     * Variant for a plain block list: every entry gets the same given style, and the source is
     * passed as null, so no item is marked recommended.
     */
    protected void parseBlocks(List<Block> blocks,
                               List<ContentBlock> contentBlocks,
                               Section parent,
                               String style,
                               List<Section> sections,
                               List<VideoModel> videos,
                               List<AudioItem> audios,
                               String parentLayout,
                               boolean isPernalized) {
        // Null entries inside the list are skipped by parseContentBlock.
        for (ContentBlock cb : contentBlocks) {
            parseContentBlock(blocks,
                              cb,
                              parent,
                              style,
                              sections,
                              videos,
                              audios,
                              parentLayout,
                              isPernalized,
                              null);
        }
    }

    protected void parseContentBlock(List<Block> blocks,
                                     ContentBlock cb,
                                     Section parent,
                                     String style,
                                     List<Section> sections,
                                     List<VideoModel> videos,
                                     List<AudioItem> audios,
                                     String parentLayout,
                                     boolean isPersonalized,
                                     Source source) {
        // Null entries are skipped without adding a block.
        if (cb != null) {
            VideoModel video = getVideoItem(cb, videos);
            // A null video covers both non-video blocks and video blocks whose id is missing from
            // videos. Either way the item is added, the latter without the video flag.
            if (video == null) {
                SimpleContentItemViewModel.Builder builder = createItemBuilder(
                        cb,
                        parent,
                        style,
                        sections,
                        videos,
                        audios,
                        parentLayout,
                        isPersonalized,
                        source
                                                                 );
                blocks.add(builder.build());
            } else {
                // Videos of an unsupported type are logged and left out, so the output then has
                // one item fewer than the input list.
                if (video.videoType().isSupported()) {
                    SimpleContentItemViewModel.Builder builder = createItemBuilder(
                            cb,
                            parent,
                            style,
                            sections,
                            videos,
                            audios,
                            parentLayout,
                            isPersonalized,
                            source
                                                                     );
                    blocks.add(builder.build());
                } else {
                    Timber.e("found unsupported video (id: %s, title: %s)!", video.id(), video.title());
                }
            }
        }
    }

    protected SimpleContentItemViewModel.Builder createItemBuilder(ContentBlock cb,
                                                                   Section parent,
                                                                   String style,
                                                                   List<Section> sections,
                                                                   List<VideoModel> videos,
                                                                   List<AudioItem> audios,
                                                                   String parentLayout,
                                                                   boolean isPersonalized,
                                                                   Source source) {
        // Falls back to the parent section when the block's canonical section is not among the
        // given sections.
        Section activeSection = findSection(sections, cb.canonicalSection());
        if (activeSection == null) activeSection = parent;

        VideoModel video = getVideoItem(cb, videos);
        AudioItem audio = getAudioItem(cb, audios);
        // Video data wins over audio. With neither, the label is empty and no duration label is
        // needed.
        String durationAsLabel = video != null ? video.durationAsLabel() :
                                 (audio != null ? audio.durationAsLabel() : "");
        boolean needsDurationLabel = video != null ? video.needsDurationLabel() :
                                     (audio != null ? audio.needsDurationLabel() : false);
        // Only the RECOMMENDED source marks the item as recommended, so the overload that passes
        // null never does.
        boolean isRecommended = source == Source.RECOMMENDED;

        // The comment count is used only when both the comments and their total are present,
        // otherwise it is 0.
        boolean hasComment = cb.comments() != null && cb.comments().totalCount() != null;
        // isSmarticle only matters for styles that getViewType does not map by name, normal being
        // the one this class produces.
        ContentItemViewModel.ViewType viewType = getViewType(style, ContentItemUtil.isSmarticle(cb));
        TrackingObject trackingObject = cb.trackingObject();
        // A block without a tracking object gets an empty tracking id.
        String trackingId = trackingObject != null ? trackingObject.name() : "";
        // An empty parentLayout falls back to the parent section's id, otherwise the layout name
        // is passed through BaseUtil.normalize.
        SimpleContentItemViewModel.Builder builder = SimpleContentItemViewModel.builder()
                                                                               .activeSection(activeSection)
                                                                               .modelId(cb.modelId())
                                                                               .asVideo(video != null)
                                                                               .asAudio(audio != null)
                                                                               .label(cb.label())
                                                                               .publishedAt(cb.publishedAt())
                                                                               .viewType(viewType)
                                                                               .mediaId(cb.media() != null ? cb.media().getId() : null)
                                                                               .updatedAt(cb.updatedAt())
                                                                               .title(cb.title())
                                                                               .trackingId(trackingId)
                                                                               .durationAsLabel(durationAsLabel)
                                                                               .needsDurationLabel(needsDurationLabel)
                                                                               .modelType(cb.modelType())
                                                                               .parentLayout((TextUtils.isEmpty(parentLayout) ?
                                                                                              parent.id() :
                                                                                              BaseUtil.normalize(parentLayout)))
                                                                               .isRecommended(isRecommended)
                                                                               .commentCount(hasComment ? cb.comments()
                                                                                                            .totalCount()
                                                                                                            .intValue()
                                                                                                        : 0);
        // getHighlightColor takes the color from the parent section, not from the active one.
        builder.highlightColor(getHighlightColor(activeSection, parent));
        // Click tracking gets the raw parentLayout, not the normalized value stored in the
        // builder.
        builder.trackingInfo(ItemTrackingFactory.createClickItemTrackingInfo(cb,
                parent,
                parentLayout,
                                                                             isPersonalized));
        return builder;
    }

    public static VideoModel getVideoItem(ContentBlock cb, List<VideoModel> videos) {
        VideoModel item = null;
        // Only ContentVideoBlock entries can resolve to a video, and other block types return null
        // without a lookup.
        if (cb instanceof ContentVideoBlock) {
            item = findVideo(videos, ((ContentVideoBlock) cb).video());
        }
        return item;
    }

    public static AudioItem getAudioItem(ContentBlock cb, List<AudioItem> audios) {
        AudioItem item = null;
        // Same rule for audio: only ContentAudioBlock entries are looked up, by audioId.
        if (cb instanceof ContentAudioBlock) {
            item = findAudio(audios, ((ContentAudioBlock) cb).audioId());
        }
        return item;
    }

    @Override
    protected void addFooter(List<Block> blocks, ContentList contentList, Section parent) {
        String footer = contentList.context().style().footer();
        // The footer text only gates the block. The read-more block takes its name and slug from
        // the parent section and its color from the list theme and the parent.
        if (parent != null && !TextUtils.isEmpty(footer)) {
            blocks.add(ReadMoreBlock.builder()
                                    .name(parent.name())
                                    .slug(parent.id())
                                    .color(getSectionColorWithWhiteDarkMode(getColorId(contentList.context().style().theme(), parent)))
                                    .build());
        }
    }

    @Override
    protected void addFooterNUfolder(List<Block> blocks, ContentList contentList, Section parent) {
        ContentListStyle contentListStyle = contentList.context().style();
        // The more link is added only when both a footer label and a footer URL are set, and only
        // for a non-null parent.
        if (parent != null && !TextUtils.isEmpty(contentListStyle.footerLabel()) && !TextUtils.isEmpty(contentListStyle.footerUrl())) {
            blocks.add(MoreBlock.builder()
                                .title(contentListStyle.footerLabel())
                                .url(contentListStyle.footerUrl())
                                .color(getSectionColorWithWhiteDarkMode(getColorId(contentListStyle.theme(), parent)))
                                .build());
        }
    }

    /**
     * @param style     style name of the item
     * @param smarticle whether the item is a smarticle
     * @return the view type matching the style; otherwise the smarticle view for smarticles,
     * else the normal view.
     */
    protected ContentItemViewModel.ViewType getViewType(String style, boolean smarticle) {
        ContentItemViewModel.ViewType viewType;
        switch (style) {
            case "large":
                viewType = ContentItemViewModel.ViewType.LARGE;
                break;
            case "posted-since":
                viewType = ContentItemViewModel.ViewType.TIMESTAMP;
                break;
            case "dotted_posted-since":
                viewType = ContentItemViewModel.ViewType.DOTTED;
                break;
            case "most-discussed":
                viewType = ContentItemViewModel.ViewType.COMMENTS;
                break;
            // The plain normal style lands here, so a normal smarticle gets the smarticle view,
            // while a large one stays LARGE.
            default:
                viewType = smarticle ? ContentItemViewModel.ViewType.SMARTICLE : ContentItemViewModel.ViewType.NORMAL;
        }
        return viewType;
    }

    @Override
    protected void addHeader(List<Block> blocks, ContentList contentList, Section parent) {
        ContentListContext context = contentList.context();
        String theme = context.style().theme();
        boolean isPersonalized = (contentList.meta() != null) && contentList.meta()
                                                                            .personalized();
        // Tracking info is created before the branch, so both the title block and the spacing
        // block carry it.
        TrackingViewTrackingInfo trackingInfo = TrackingViewBlockFactory.createTrackingViewBlock(context.title(),
                contentList.id(),
                parent,
                isPersonalized);
        // A title block needs a parent section and either a non-empty title or a personalized
        // list.
        if (parent != null && (!TextUtils.isEmpty(context.title()) || isPersonalized)) {
            int color = getColorId(theme, parent);
            String title = getHeaderText(parent, context, isPersonalized);
            TitleBlock.Builder builder = TitleBlock.builder()
                                                   .title(title)
                                                   .subtitle(parent.label())
                                                   .color(color)
                                                   .slug(parent.id())
                                                   .trackingInfo(trackingInfo)
                                                   .source(contentList.context().source());
            // The partner's media id becomes the header icon only when both partner and media are
            // present.
            if (parent.partner() != null && parent.partner().media() != null) {
                builder.icon(parent.partner().media().getId());
            }
            blocks.add(builder.build());
        } else {
            //Without a title header only a spacing block carrying the tracking info is added
            blocks.add(getSpacingBlock(trackingInfo));
        }
    }

    protected int getHighlightColor(Section s, Section parent) {
        return getSectionColorWithWhiteDarkMode(getColorFromSection(parent));
    }

    protected String getHeaderText(Section parent, ContentListContext context, boolean isPersonalized) {
        // A personalized list without its own title is headed with the parent's name. A non-empty
        // title is always used as is.
        return (isPersonalized && TextUtils.isEmpty(context.title())) ? parent.name() : context.title();
    }
}
