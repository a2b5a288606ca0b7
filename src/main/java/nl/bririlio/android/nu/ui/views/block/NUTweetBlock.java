/*
 * Shows one embedded tweet as a block: its text, author name, optional timestamp, optional media
 * preview with a video marker, and avatar. Tapping it opens the tweet's link. Each constructor
 * inflates the layout and binds the fields through init. setData then fills the views from a model
 * and stores the link, and onClick reads that stored link, so taps before setData do nothing.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.articleblock.NUBlockTweetModel;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.nu.android.utility.url.UrlHandler;

public class NUTweetBlock extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.row_timeline_block_tweet_text)
    TextView tweetTextView;

    @BindView(R.id.row_timeline_block_tweet_media)
    ImageView tweetMediaView;

    @BindView(R.id.row_timeline_block_tweet_media_video_overlay)
    View tweetMediaVideoOverlay;

    @BindView(R.id.row_timeline_block_tweet_user_icon)
    ImageView userIconView;

    @BindView(R.id.row_timeline_block_tweet_user_name)
    TextView tweetUsername;

    @BindView(R.id.row_timeline_block_tweet_timestamp)
    TextView tweetTimestamp;

    @BindView(R.id.row_timeline_block_tweet_image_frame)
    View imageFrame;


    /**
     * Set by setData and read by onClick; when it is null or empty, a tap is ignored.
     */
    private String linkUrl = null;

    /**
     * Passed to the URL handler together with linkUrl.
     */
    private boolean linkExternal = false;

    public NUTweetBlock(Context context) {
        super(context);
        init();
    }

    public NUTweetBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NUTweetBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        // Inflating with this block as root adds the layout as children and returns the block
        // itself, so the click listener below covers the whole block.
        final View containerView = View.inflate(getContext(), R.layout.view_tweet_block, this);
        ButterKnife.bind(this, containerView);

        containerView.setOnClickListener(this);
    }

    public void setData(@NonNull NUBlockTweetModel tweetModel) {
        linkUrl = tweetModel.getLinkUrl();
        linkExternal = tweetModel.getLinkExternal();

        tweetTextView.setText(tweetModel.getText());
        tweetUsername.setText(tweetModel.getUsername());

        // An empty or null creation time hides the timestamp instead of showing blank text; the
        // else branch makes it visible again because an earlier call may have hidden it.
        if (TextUtils.isEmpty(tweetModel.getCreatedAt())) {
            tweetTimestamp.setVisibility(GONE);
        } else {
            tweetTimestamp.setText(tweetModel.getCreatedAt());
            tweetTimestamp.setVisibility(VISIBLE);
        }

        // Without a media URL the frame, image and overlay are all hidden. With one, the overlay
        // shows only for a media type equal to "video" ignoring case, e.g. "VIDEO" shows it and
        // "photo" hides it.
        if (TextUtils.isEmpty(tweetModel.getMediaUrl())) {
            imageFrame.setVisibility(GONE);
            tweetMediaView.setVisibility(GONE);
            tweetMediaVideoOverlay.setVisibility(GONE);
        } else {
            ImageLoader.getInstance().displayImage(tweetModel.getMediaUrl(), tweetMediaView);
            tweetMediaView.setVisibility(VISIBLE);
            tweetMediaVideoOverlay.setVisibility("video".equalsIgnoreCase(tweetModel.getMediaType())
                    ? VISIBLE
                    : GONE);
            imageFrame.setVisibility(VISIBLE);

        }
        // The avatar is loaded on every call, requested at a 32 by 32 target size.
        ImageLoader.getInstance().displayImage(tweetModel.getAvatar(), userIconView, new ImageSize(32, 32));
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(this.linkUrl)) {
            UrlHandler.startWebActivity(view.getContext(), linkUrl, linkExternal, new HTML5GigyaWebViewActivity.IntentWrapper());
        }
    }
}
