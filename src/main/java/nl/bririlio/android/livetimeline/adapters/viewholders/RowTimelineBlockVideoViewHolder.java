/*
 * Row holder for video blocks that registers itself as click handler for both video layouts.
 * onClickVideo picks a command by the video's type id and posts it on the default EventBus, so
 * playback is handled by that command's subscribers.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.JWCommand;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand;
import nl.bririlio.android.livetimeline.commands.VideoYouTubeCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoBinding;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoV2Binding;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockVideoViewHolder extends RowTimelineBlockBaseViewHolder {

	public RowTimelineBlockVideoViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setDataBinding(final ViewDataBinding dataBinding) {
		super.setDataBinding(dataBinding);
		// Other binding types are left without a handler, so their clicks never reach
		// onClickVideo.
		if (dataBinding instanceof TimelineRowBlockVideoBinding) {
			TimelineRowBlockVideoBinding binding = (TimelineRowBlockVideoBinding) dataBinding;
			binding.setHandler(this);
		} else if (dataBinding instanceof TimelineRowBlockVideoV2Binding) {
			TimelineRowBlockVideoV2Binding binding = (TimelineRowBlockVideoV2Binding) dataBinding;
			binding.setHandler(this);
		}
	}

	public void onClickVideo(BlockVideo blockVideo) {
		// A block with no video is ignored before its type id is read.
		if (blockVideo == null || blockVideo.getVideo() == null)
			return;

		// 3: YouTube, 4: video source, 5: JW Player
		switch (blockVideo.getVideo().getTypeId()) {
			case 3:
				EventBus.getDefault().post(new VideoYouTubeCommand(blockVideo));
				break;
			case 4:
				EventBus.getDefault().post(new VideoSourceCommand(blockVideo));
				break;
			case 5:
				EventBus.getDefault().post(new JWCommand(blockVideo));
				break;
		}
	}
}
