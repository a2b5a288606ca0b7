/*
 * Builds the tracking info attached to scrollable blocks, which is an action string plus a
 * formatted label. Article lists get an action from the region, pinned and media-partner flags,
 * and a label from the block id and either the title or the section id. Video lists, slideshows
 * and banner ads use fixed actions with their own label formats, and labels are normalized through
 * AnalyticsUtil.
 */
package nl.bririlio.android.nu.analytics.factory;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.core.block.api2.model.layout.context.VideoListContext;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;
import nl.bririlio.android.nu.tracking.TrackingViewTrackingInfo;
import nl.bririlio.android.nu.util.ContentItemUtil;

public class TrackingViewBlockFactory {

    /**
     * Each %s placeholder takes one format argument, so the callers must pass exactly that many
     * values.
     */
    private static final String TRACKING_VIEW_BLOCK_VIDEO_LIST = "video-list_%s_%s";
    private static final String TRACKING_VIEW_BLOCK_ARTICLE_LIST = "article-list_%s_%s";
    private static final String TRACKING_VIEW_BLOCK_ARTICLE_LIST_SIMPLE = "article-list_%s";
    private static final String TRACKING_VIEW_BLOCK_DISPLAY_AD = "advertising-block";
    private static final String TRACKING_VIEW_BLOCK_SLIDESHOW = "slideshow_%d";

    public static TrackingViewTrackingInfo createVideoListTrackingViewBlock(VideoListContext videoListContext) {
        final String trackingName = AnalyticsUtil.normalizeLabel(videoListContext.title());
        // Example: playlist "p1" and a normalized title "news" give "video-list_p1_news".
        final String label = String.format(TRACKING_VIEW_BLOCK_VIDEO_LIST, videoListContext.playlist(), trackingName);

        return TrackingViewTrackingInfo.builder()
                .action("scroll-block")
                .label(label)
                .build();
    }


    public static TrackingViewTrackingInfo createTrackingViewBlock(String elementTitle,
                                                                   String blockID,
                                                                   Section section,
                                                                   boolean pinned) {

        final boolean region = ContentItemUtil.isRegion(section);
        // sponsored is true only when a section is present and is a media partner, so a null
        // section is never treated as sponsored.
        final String trackingAction = generateActionString(region, pinned, section != null && section.isMediaPartner());
        final String trackingName = getTrackingName(elementTitle, section);
        // Example: block id "12" and the name "sport" give "article-list_12_sport".
        final String trackingLabel = String.format(Locale.ROOT, TRACKING_VIEW_BLOCK_ARTICLE_LIST, blockID, trackingName);

        return TrackingViewTrackingInfo.builder()
                .action(trackingAction)
                .label(trackingLabel)
                .build();
    }

    private static String getTrackingName(String elementTitle, Section section) {
        final String trackingName;
        // The section id is used only when the title is empty and a section exists; with a null
        // section, even an empty title is passed on.
        if(!TextUtils.isEmpty(elementTitle) || section == null) {
            trackingName = elementTitle;
        } else {
            trackingName = section.id();
        }
        return AnalyticsUtil.normalizeLabel(trackingName);
    }

    public static TrackingViewTrackingInfo createSimpleTrackingViewBlock(String elementTitle) {
        // With all flags false, the action is always "scroll-block".
        final String trackingAction = generateActionString(false, false, false);
        final String trackingLabel = String.format(Locale.ROOT, TRACKING_VIEW_BLOCK_ARTICLE_LIST_SIMPLE, AnalyticsUtil.normalizeLabel(elementTitle));

        return TrackingViewTrackingInfo.builder()
                .action(trackingAction)
                .label(trackingLabel)
                .build();
    }


    public static TrackingViewTrackingInfo createDisplayBannerTrackingViewBlock(String singleAdSlotName, int slotNumber) {

        /* keep the label short: only the part of the ad slot name after its last "_" is used */

        final String unitName = TextUtils.split(singleAdSlotName, "_")[TextUtils.split(singleAdSlotName, "_").length - 1];

        // Adding 1 turns the slot number passed in into one greater, so slot 0 is labelled with 1.
        final String elementLabel = AnalyticsUtil.appendLabelWithNormalization(unitName, slotNumber+1);
        final String blockType = TRACKING_VIEW_BLOCK_DISPLAY_AD;

        return TrackingViewTrackingInfo.builder()
                .action(blockType)
                .label(elementLabel)
                .build();
    }

    public static TrackingViewTrackingInfo createSlideshowTrackingViewBlock(long slideshowId) {
        // Example: slideshow id 42 gives the label "slideshow_42".
        final String label = String.format(Locale.ROOT, TRACKING_VIEW_BLOCK_SLIDESHOW, slideshowId);

        return TrackingViewTrackingInfo.builder()
                .action("scroll-block")
                .label(label)
                .build();
    }

    private static final String SEPARATOR = "-";

    private static final String generateActionString(boolean region, boolean pinned, boolean sponsored) {
        // The early return avoids joining an empty list, which would produce "scroll--block".
        if (!region && !pinned && !sponsored) {
            return "scroll-block";
        }

        final List<String> eventNameList = new ArrayList<>();
        // The parts are added as mediapartner, then region, then pinned, so the order is fixed:
        // region and pinned give "scroll-region-pinned-block", and all three give
        // "scroll-mediapartner-region-pinned-block".
        if (sponsored) {
            eventNameList.add("mediapartner");
        }
        if (region) {
            eventNameList.add("region");
        }

        if (pinned) {
            eventNameList.add("pinned");
        }

        return String.format(Locale.ROOT, "scroll-%s-block", TextUtils.join(SEPARATOR, eventNameList));
    }
}
