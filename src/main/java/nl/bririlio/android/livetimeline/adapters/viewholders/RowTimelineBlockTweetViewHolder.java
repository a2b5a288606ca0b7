/*
 * Row holder for tweet blocks that registers itself as the click handler for both tweet layouts.
 * Clicks on the tweet post a LinkCommand on the default EventBus. Clicks on its media post a
 * VideoSourceCommand when the first media item is a video, and otherwise fall back to the tweet
 * link.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.commands.VideoSourceCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetBinding;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetV2Binding;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.livetimeline.models.blocks.components.SocialVideoMedia;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockTweetViewHolder extends RowTimelineBlockBaseViewHolder {

	public RowTimelineBlockTweetViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setDataBinding(ViewDataBinding dataBinding) {
		super.setDataBinding(dataBinding);
		// Both layout versions share this holder as handler, and other binding types get no
		// handler.
		if (dataBinding instanceof TimelineRowBlockTweetBinding) {
			TimelineRowBlockTweetBinding binding = (TimelineRowBlockTweetBinding) dataBinding;
			binding.setHandler(this);
		} else if (dataBinding instanceof TimelineRowBlockTweetV2Binding) {
			TimelineRowBlockTweetV2Binding binding = (TimelineRowBlockTweetV2Binding) dataBinding;
			binding.setHandler(this);
		}
	}

	/**
	 * A null tweet is ignored; otherwise the tweet itself travels in the LinkCommand.
	 */
	public void onClickTweet(BlockTweet blockTweet) {
		if (blockTweet == null)
			return;
		EventBus.getDefault().post(new LinkCommand<>(blockTweet));
	}

	public void onClickTweetMedia(View view, BlockTweet tweet) {
		if (tweet == null)
			return;

		// Only the first media item is checked, and hasMedia is tested before get(0) is called. A
		// tweet whose first item is an image opens as a link.
		if (tweet.hasMedia() && tweet.getSocialMediaList().get(0) instanceof SocialVideoMedia) {
			// play video
			SocialVideoMedia socialVideoMedia = (SocialVideoMedia) tweet.getSocialMediaList().get(0);
			EventBus.getDefault().post(new VideoSourceCommand(tweet, socialVideoMedia.getVideo()));
		} else {
			// just open Tweet
			onClickTweet(tweet);
		}
	}
}
