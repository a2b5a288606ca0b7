/*
 * Copies the views of a tweet block's inflated layout into the block's fields, and clears those
 * fields again. bind looks up each of the seven ids under source through the finder, and casts the
 * view to the field's type for the typed fields. unbind sets the same seven fields to null, so the
 * block must not touch them between unbinding and binding again.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUTweetBlock$$ViewBinder<T extends NUTweetBlock> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so the layout must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_text, "field 'tweetTextView'");
        target.tweetTextView = finder.castView(view, R.id.row_timeline_block_tweet_text, "field 'tweetTextView'");
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_media, "field 'tweetMediaView'");
        target.tweetMediaView = finder.castView(view, R.id.row_timeline_block_tweet_media, "field 'tweetMediaView'");
        // The overlay, and the image frame further down, are plain View fields, so they are stored
        // without a cast.
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_media_video_overlay, "field 'tweetMediaVideoOverlay'");
        target.tweetMediaVideoOverlay = view;
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_user_icon, "field 'userIconView'");
        target.userIconView = finder.castView(view, R.id.row_timeline_block_tweet_user_icon, "field 'userIconView'");
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_user_name, "field 'tweetUsername'");
        target.tweetUsername = finder.castView(view, R.id.row_timeline_block_tweet_user_name, "field 'tweetUsername'");
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_timestamp, "field 'tweetTimestamp'");
        target.tweetTimestamp = finder.castView(view, R.id.row_timeline_block_tweet_timestamp, "field 'tweetTimestamp'");
        view = finder.findRequiredView(source, R.id.row_timeline_block_tweet_image_frame, "field 'imageFrame'");
        target.imageFrame = view;
    }

    @Override public void unbind(T target) {
        target.tweetTextView = null;
        target.tweetMediaView = null;
        target.tweetMediaVideoOverlay = null;
        target.userIconView = null;
        target.tweetUsername = null;
        target.tweetTimestamp = null;
        target.imageFrame = null;
    }
}
