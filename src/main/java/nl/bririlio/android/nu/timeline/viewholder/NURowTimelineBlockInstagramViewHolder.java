/*
 * Handles taps on an Instagram post row. setDataBinding registers the holder as the click handler
 * on the matching generated binding. Each tap then becomes a command posted on the default
 * EventBus: a LinkCommand for the post itself, or a VideoSourceCommand for its media when the
 * block has a video. A null block is ignored by both click handlers.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuInstagramBinding;

import org.greenrobot.eventbus.EventBus;

public class NURowTimelineBlockInstagramViewHolder extends RowTimelineBlockBaseViewHolder {
    public NURowTimelineBlockInstagramViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        // The instanceof check keeps a binding of another layout from causing a
        // ClassCastException. Such a binding is only set up by the base class and gets no handler
        // from here.
        if (binding instanceof TimelineRowBlockNuInstagramBinding) {
            ((TimelineRowBlockNuInstagramBinding) binding).setHandler(this);
        }
    }

    public void onClickInstagram(BlockInstagram blockInstagram) {
        if (blockInstagram == null) {
            return;
        }

        // The block itself is the link payload, so whoever handles LinkCommand decides which URL
        // to open.
        EventBus.getDefault().post(new LinkCommand<>(blockInstagram));
    }

    /**
     * Plays the video of the post if it has one, otherwise opens the post as a link.
     */
    public void onClickInstagramMedia(BlockInstagram blockInstagram) {
        if (blockInstagram == null) {
            return;
        }

        Video video = blockInstagram.getVideo();
        // The VideoSourceCommand carries both the block and its video, so the receiver does not
        // have to look the video up again.
        if (video != null) {
            EventBus.getDefault().post(new VideoSourceCommand(blockInstagram, video));
        } else {
            // A media tap on a post without a video behaves exactly like a tap on the post.
            onClickInstagram(blockInstagram);
        }
    }

}
