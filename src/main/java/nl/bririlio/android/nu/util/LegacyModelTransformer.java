package nl.bririlio.android.nu.util;

import java.util.Date;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.TimeFormatUtil;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

import timber.log.Timber;

public class LegacyModelTransformer {

    /**
     * getVideo() must not return null, since its fields are read unchecked below.
     */
    public static VideoModel videoModel(BlockVideo videoModel, VideoType type) {
        Video video = videoModel.getVideo();

        Date date;
        // Any parsing exception is logged and falls back to the current time, so createdAt is
        // always set.
        try {
            date = new TimeFormatUtil().parseServerTimestamp(videoModel.getCreatedAt()).getTime();
        } catch (Exception e) {
            date = new Date(System.currentTimeMillis());
            Timber.e(e);
        }
        return VideoModel.builder()
                .id(String.valueOf(video.getId()))
                .livestream(video.isLive())
                .mediaId(video.getMediaId())
                .objectInHeader(false)
                .requiresAuthenticatedUser(videoModel.isProtected())
                .shouldDirectLink(true)
                .title(videoModel.getText())
                .videoType(type)
                .url(video.getVideoUrl())
                .duration(video.getDuration())
                .createdAt(date)
                .isAdsDisabled(video.isAdsDisabled())
                .type(type.getName())
                .viewType("video-block-medium")
                .build();
    }
}
