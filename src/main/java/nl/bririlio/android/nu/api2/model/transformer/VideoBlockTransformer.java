/*
 * Turns a video-list zone into blocks: a header, one item block per supported video up to the
 * list's limit, then a small spacing block and a divider. apply only acts on a BlockResponse whose
 * block is a VideoList with at least one item; otherwise it returns an empty list. parseList trims
 * the list to the limit before filtering out unsupported video types. The count left after
 * filtering decides whether the first video is shown large. Each item's thumbnail address is
 * derived from its video type and media id.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.VideoList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.VideoListContext;
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.SpacingBlock;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.analytics.model.ItemTrackingFactory;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;
import nl.bririlio.android.nu.util.NUStyle;
import nl.bririlio.android.nu.util.NUTheme;

public class VideoBlockTransformer implements BlockTransformer {

    private final Context context;
    private final Section section;

    public VideoBlockTransformer(Context context, Section section) {
        this.context = context;
        this.section = section;
    }

    @Override
    public Iterable<Block> apply(SideloadResponseBase sideloadResponseBase) throws Exception {

        List<Block> result = new ArrayList<>();

        if (sideloadResponseBase instanceof BlockResponse) {
            BlockResponse blockResponse = (BlockResponse) sideloadResponseBase;

            ZoneBlock zoneBlock = blockResponse.block();

            if (zoneBlock instanceof VideoList) {
                VideoList videoList = (VideoList) zoneBlock;
                List<VideoModel> videos = videoList.items();

                // A missing or empty item list yields no blocks at all, not even the header.
                if (videos == null || videos.isEmpty()) {
                    return result;
                }

                parseList(videoList, result, videos);
            }
        }

        return result;
    }

    private void parseList(VideoList zoneBlock, List<Block> result, List<VideoModel> videos) {

        // The header is added before trimming and filtering, so if every video is unsupported the
        // result is header, spacing and divider with no items.
        result.add(getVideoTitleBlock(zoneBlock.context()));

        // This local variable shadows the context field, which is why the class reaches the
        // Android context as this.context elsewhere.
        VideoListContext context = zoneBlock.context();
        // Example: limit 5 with 7 videos keeps indices 0 to 4; limit 5 with 3 videos keeps all 3.
        int maxIndex = videos.size() > context.limit() ? context.limit() : videos.size();
        // Filtering runs on the trimmed sublist, so unsupported videos still take up places within
        // the limit instead of being replaced by later ones.
        videos = filterNonSupportedElements(videos.subList(0, maxIndex));

        // An odd count shows the first video large and the rest medium, leaving an even number of
        // medium items. For example, 5 videos give one LARGE and four MEDIUM, while 4 videos give
        // four MEDIUM.
        boolean isFeaturedVideo = videos.size() % 2 == 1;

        for (int i = 0; i < videos.size(); i++) {
            ContentItemViewModel.ViewType viewType = i == 0 && isFeaturedVideo ? ContentItemViewModel.ViewType.LARGE : ContentItemViewModel.ViewType.MEDIUM;

            // The list title is passed on as the tracking slug for each item.
            result.add(toVideo(videos.get(i), viewType, context.title()));
        }
        result.add(
                SpacingBlock.builder()
                        .height(R.dimen.spacing_height_small)
                        .trackingInfo(null)
                        .build()
        );
        result.add(
                DividerBlock.builder().build()
        );
    }

    private List<VideoModel> filterNonSupportedElements(List<VideoModel> subList) {
        // Runs synchronously over an in-memory list. blockingGet returns a new list holding only
        // supported types, in their original order.
        return Flowable.fromIterable(subList)
                .filter(videoModel -> videoModel.videoType().isSupported())
                .toList().blockingGet();
    }

    /**
     * The thumbnail id is used as the media id when a thumbnail exists; otherwise the media id is
     * null.
     */
    private Block toVideo(VideoModel videoModel, ContentItemViewModel.ViewType viewType, String slug) {
        return SimpleContentItemViewModel.builder()
                .activeSection(section)
                .modelId(videoModel.id())
                .asVideo(true)
                .asAudio(false)
                .needsDurationLabel(videoModel.needsDurationLabel())
                .durationAsLabel(videoModel.durationAsLabel())
                .publishedAt(videoModel.createdAt())
                .viewType(viewType)
                .mediaId(videoModel.thumbnail() != null ? videoModel.thumbnail().getId() : null)
                .updatedAt(videoModel.updatedAt())
                .title(videoModel.title())
                .modelType(ItemType.VIDEO)
                .imageUrl(imageUrl(videoModel))
                .trackingInfo(ItemTrackingFactory.createClickItemTrackingInfo(videoModel, section, slug, viewType))
                .isRecommended(false)
                .build();
    }

    /**
     * Builds the thumbnail address from the media id using a fixed pattern per video type. YouTube
     * livestreams use the live image variant, Source and Embed share one pattern, and any other
     * type leaves the result null.
     */
    private String imageUrl(VideoModel videoModel) {
        String url = null;
        switch (videoModel.videoType()) {
            case JW:
                url = "https://assets-jpcust.jwpsrv.com/thumbs/" + videoModel.mediaId() + "-640.jpg";
                break;
            case Youtube:
                final String imageUrl = "http://img.youtube.com/vi/%s/hqdefault.jpg";
                final String imageUrlLive = "http://img.youtube.com/vi/%s/hqdefault_live.jpg";

                url = videoModel.livestream()
                        ? String.format(Locale.ROOT, imageUrlLive, videoModel.mediaId())
                        : String.format(Locale.ROOT, imageUrl, videoModel.mediaId());
                break;
            case Source:
            case Embed:
                url = "http://media.publisher.example/m/" + videoModel.mediaId() + "_@tp.jpg";
                break;
        }
        return url;
    }

    /**
     * The parameter shadows the context field, so the Android context is reached as this.context.
     */
    private Block getVideoTitleBlock(VideoListContext context) {
        String theme = context.style().theme();
        int resource;
        // A non-empty style theme picks that style's color resource; otherwise the main NU theme
        // color is used.
        if (!TextUtils.isEmpty(theme)) {
            resource = NUStyle.getStyle(theme).getColorId(this.context);
        } else {
            resource = NUTheme.NU.getMainColorId(this.context);
        }

        TrackingViewTrackingInfo trackingViewTrackingInfo = TrackingViewBlockFactory.createVideoListTrackingViewBlock(context);

        // Without a title, a small spacing block still carries the list's view-tracking info, so
        // tracking is attached whether or not a title is shown.
        if (!TextUtils.isEmpty(context.title())) {
            return TitleBlock.builder()
                    .title(context.title())
                    .color(ContextCompat.getColor(this.context, resource))
                    .trackingInfo(trackingViewTrackingInfo)
                    .build();
        }

        return SpacingBlock.builder()
                .height(R.dimen.spacing_height_small)
                .trackingInfo(trackingViewTrackingInfo)
                .build();
    }
}
