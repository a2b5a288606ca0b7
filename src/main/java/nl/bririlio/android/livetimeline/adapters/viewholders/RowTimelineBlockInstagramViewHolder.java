/*
 * Row holder for Instagram blocks. A tap on the row posts a LinkCommand. A tap on the media posts
 * a VideoSourceCommand when the block has a video and otherwise acts like a tap on the row. Both
 * go through the default EventBus.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockInstagramBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockInstagramViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockInstagramViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // Only the Instagram binding gets this holder as its click handler.
        if (aDataBinding instanceof TimelineRowBlockInstagramBinding) {
            final TimelineRowBlockInstagramBinding binding = (TimelineRowBlockInstagramBinding) aDataBinding;
            binding.setHandler(this);
        }
    }

    public void onClickInstagram(final BlockInstagram blockInstagram) {
        // A null block makes the tap a no-op.
        if(blockInstagram == null) { return; }

        EventBus.getDefault().post(new LinkCommand<>(blockInstagram));
    }

    public void onClickInstagramMedia(final BlockInstagram blockInstagram) {
        if(blockInstagram == null) { return; }

        final Video video = blockInstagram.getVideo();
        // The block and its video are sent together, so subscribers know which post the video came
        // from.
        if(video != null) {
            EventBus.getDefault().post(new VideoSourceCommand(blockInstagram, video));
        } else {
            // Without a video, a media tap is treated the same as a tap on the row.
            onClickInstagram(blockInstagram);
        }
    }
}
