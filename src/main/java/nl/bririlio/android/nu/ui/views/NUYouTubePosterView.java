/*
 * Shows a YouTube video thumbnail under a title. init() inflates the poster, binds the title and
 * starts asynchronous setup of the thumbnail view with the configured API key. A thumbnail is
 * requested only once both the loader from onInitializationSuccess and the video from setVideo
 * exist, so whichever arrives last triggers loadThumbnail. The loader is released after a load or
 * an error, or on detach if no load had started. On re-attach after such a release, setup starts
 * again.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUVideoModel;

public class NUYouTubePosterView extends RelativeLayout implements YouTubeThumbnailView.OnInitializedListener {
    private NUVideoModel video;
    private YouTubeThumbnailLoader youTubeThumbnailLoader;
    /**
     * Set once a video id has been handed to the loader and never reset here, so later setVideo
     * calls change only the title.
     */
    private boolean thumbnailLoaded = false;
    /**
     * Tells onAttachedToWindow that the loader was released unused and setup must run again.
     */
    private boolean loaderReleased = false;

    @BindView(R.id.row_video_title)
    NUFallbackTextView txtTitle;

    public NUYouTubePosterView(Context context) {
        super(context);
        init();
    }

    public NUYouTubePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUYouTubePosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NUYouTubePosterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (getContext() == null) {
            return;
        }

        // Inflated without attaching so the title can be bound inside the poster before the poster
        // is added.
        RelativeLayout poster = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.youtube_player_poster, this, false);
        if (poster != null) {

            ButterKnife.bind(this, poster);

            poster.setBackgroundColor(Color.LTGRAY);
            addView(poster);

            YouTubeThumbnailView view = (YouTubeThumbnailView) poster.findViewById(R.id.poster_image);

            final NUApplicationConfigurationModel configuration = NUApplicationConfigurationModel.getInstance();
            // The result arrives later through onInitializationSuccess or onInitializationFailure
            // on this view.
            view.initialize(configuration.getYouTubeApiKey(), this);
        }
    }

    public void setVideo(NUVideoModel video) {
        this.video = video;

        // If setup has not finished yet, this returns early and onInitializationSuccess requests
        // the thumbnail later.
        loadThumbnail(youTubeThumbnailLoader);

        // An empty title hides the label entirely. Otherwise the same title is used as both the
        // text and the fallback text.
        if (video.getVideoTitle().length() > 0) {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(video.getVideoTitle());
            txtTitle.setFallbackText(video.getVideoTitle());
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
        this.youTubeThumbnailLoader = youTubeThumbnailLoader;
        // Both outcomes release the loader, which is the same instance stored in the field.
        this.youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String videoId) {
                youTubeThumbnailLoader.release();
            }

            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                youTubeThumbnailLoader.release();
            }
        });

        loadThumbnail(this.youTubeThumbnailLoader);
    }

    private void loadThumbnail(YouTubeThumbnailLoader youTubeThumbnailLoader) {
        // Loads at most once, and only when the loader and the video are both present.
        if (thumbnailLoaded || youTubeThumbnailLoader == null || video == null) {
            return;
        }

        youTubeThumbnailLoader.setVideo(video.getVideoId());

        thumbnailLoaded = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A loader that has already started a load is left alone, because its loaded or error
        // callback releases it.
        if (youTubeThumbnailLoader != null && !thumbnailLoaded) {
            youTubeThumbnailLoader.release();
            youTubeThumbnailLoader = null;
            loaderReleased = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaderReleased) {
            loaderReleased = false;
            YouTubeThumbnailView view = (YouTubeThumbnailView) findViewById(R.id.poster_image);
            view.initialize(NUApplicationConfigurationModel.getInstance().getYouTubeApiKey(), this);
        }
    }

    @Override
    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

    }
}
