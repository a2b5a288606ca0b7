/*
 * Converts a timeline BlockVideo into the core VideoModel. The creation time is parsed with the
 * base TimeFormatUtil. If parsing throws, the current time is used instead and the exception is
 * logged through Timber. Values that are fixed or null fill the constructor slots the block has no
 * data for, in the order the listed parameter names give.
 */
package nl.bririlio.android.nu.util;

import java.util.Date;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.TimeFormatUtil;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

import timber.log.Timber;

public class LegacyModelTransformer {

    public static VideoModel videoModel(BlockVideo videoModel, VideoType type) {
        // Values are taken from the block itself (text, protection flag and creation time) and
        // from its nested Video (id, media id, live flag, URL, duration and ads flag). The numeric
        // id is passed on as a String.
        Video video = videoModel.getVideo();

        Date date;
        try {
            // This uses the base TimeFormatUtil, not NUTimeFormatUtil.
            date = new TimeFormatUtil().parseServerTimestamp(videoModel.getCreatedAt()).getTime();
        } catch (Exception e) {
            date = new Date(System.currentTimeMillis());
            Timber.e(e);
        }
        // id, title, mediaId, thumbnail, viewType, shouldDirectLink, objectInHeader, videoType,
        // livestream, jwUrlJson, createdAt, updatedAt, requiresAuthenticatedUser, shareUrl, url,
        // embedCode, embedUrl, caption, duration, relatedPlaylistSlug, flags, sections,
        // adSectionName, isAdsDisabled, comments, isBffVideo, sacAlibi, type
        return new VideoModel(String.valueOf(video.getId()), videoModel.getText(), video.getMediaId(), null,
                "video-block-medium", true, false, type, video.isLive(), null, date, null,
                videoModel.isProtected(), null, video.getVideoUrl(), null, null, null, video.getDuration(),
                null, null, null, null, video.isAdsDisabled(), null, false, null, type.getTypeName());
    }
}
