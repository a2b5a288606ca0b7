/*
 * Video row view holder that routes a video tap by the video's type id, posting one command per
 * supported type on the default EventBus.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.nu.timeline.command.NUVideoSourceCommand;
import nl.bririlio.android.nu.timeline.command.NUVideoYoutubeCommand;
import nl.bririlio.android.nu.timeline.command.VideoEmbedCommand;
import nl.bririlio.android.nu.timeline.command.VideoJWCommand;

import org.greenrobot.eventbus.EventBus;

public class NUTimelineBlockVideoViewHolder extends RowTimelineBlockVideoViewHolder {
    public NUTimelineBlockVideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClickVideo(final BlockVideo blockVideo) {
        // A block without a video is ignored, which also keeps getTypeId from being called on a
        // null video.
        if (blockVideo == null || blockVideo.getVideo() == null) {
            return;
        }

        int typeId = blockVideo.getVideo().getTypeId();

        // Type 4 posts NUVideoSourceCommand, 6 posts VideoEmbedCommand, 3 posts
        // NUVideoYoutubeCommand together with the row view, and 5 posts VideoJWCommand. Any other
        // id matches no case, and the tap does nothing.
        switch (typeId) {
            case 4:
                EventBus.getDefault().post(new NUVideoSourceCommand(blockVideo));
                break;

            case 6:
                EventBus.getDefault().post(new VideoEmbedCommand(blockVideo));
                break;
            case 3:
                EventBus.getDefault().post(new NUVideoYoutubeCommand(itemView, blockVideo));
                break;
            case 5:
                EventBus.getDefault().post(new VideoJWCommand(blockVideo));
                break;
        }
    }
}
