/*
 * Tweet row view holder that registers itself on either of the two tweet layouts and changes what
 * a media tap does. If the tweet's first media item is not a video and has a non-empty URL, the
 * tap opens a one-image slideshow with shared views for the transition. Any other case falls back
 * to the inherited onClickTweet.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuTweetBinding;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuTweetV2Binding;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;

public class NURowTimelineBlockTweetViewHolder extends RowTimelineBlockTweetViewHolder {

    public NURowTimelineBlockTweetViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        // Only these two binding types receive this holder as handler. Any other binding keeps
        // whatever the superclass set up.
        if (binding instanceof TimelineRowBlockNuTweetBinding) {
            ((TimelineRowBlockNuTweetBinding) binding).setHandler(this);
        } else if (binding instanceof TimelineRowBlockNuTweetV2Binding) {
            ((TimelineRowBlockNuTweetV2Binding) binding).setHandler(this);
        }
    }

    /**
     * Called when the images of a Tweet are clicked
     */
    @Override
    public void onClickTweetMedia(View sender, BlockTweet block) {
        if (block == null) {
            return;
        }

        // canOpenImage both checks and launches. A false result means nothing was started, for
        // example for a video or a tweet without media, and the tap is then handled as a tap on
        // the whole tweet.
        if (!canOpenImage(sender, block)) {
            onClickTweet(block);
        }
    }

    private boolean canOpenImage (View sender, BlockTweet block){

        // All three conditions must hold. A video, a null media item, or a null or empty URL each
        // make the method return false.
        if (block.firstMedia() != null && !block.firstMedia().isVideo() && !TextUtils.isEmpty(block.firstMedia().getUrl())) {

            // Only the URL is carried into the new Media. The other three arguments are an empty
            // string and two nulls.
            Media media = new Media(block.firstMedia().getUrl(), "",null, null);

            View imageView = sender.findViewById(R.id.imageView);
            // Index 0 opens the single item. The inner image view and the tapped view are handed
            // over as the views for the activity transition.
            SlideShowActivity.startActivity(sender.getContext(), media, 0, new View[]{imageView, sender});

            return true;

        }

        return false;
    }
}
