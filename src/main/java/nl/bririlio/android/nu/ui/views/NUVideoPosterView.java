/*
 * Shows a video poster as a 16:9 image on a light grey background with the title over it. init
 * inflates the poster layout, binds the title, attaches the layout and sets the image aspect
 * ratio. setVideo stores the model's fields, builds the poster URL from the thumbnail id and the
 * view width, and passes it to setPosterURL. setPosterURL starts an image load only when the URL
 * changes.
 */
package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.NUMediaToolAspectRatio;
import nl.bririlio.android.nu.models.NUVideoModel;

public class NUVideoPosterView extends RelativeLayout {
    @BindView(R.id.row_video_title)
    NUFallbackTextView txtTitle;

    private int width = 0;
    private int height = 0;

    private RelativeLayout posterView = null;
    private NUAspectImageView posterImageView = null;

    private NUVideoModel video;
    private String mediaId = null;
    private String posterURL = null;
    private String embedUrl = null;
    private String videoUrl = null;
    private boolean livestream = false;
    private String videoTitle = null;

    public NUVideoPosterView(Context context) {
        super(context);
        init();
    }

    public NUVideoPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NUVideoPosterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (getContext() != null) {
            // Inflating with attachToRoot false parses the root's layout params against this view
            // without attaching it. addView attaches it further down, after the bind has run.
            posterView = (RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.video_player_poster, this, false);
            if (posterView != null) {
                // The bind searches posterView, which is where the title view lives.
                ButterKnife.bind(this, posterView);
                posterView.setBackgroundColor(Color.LTGRAY);
                addView(posterView);
                posterImageView = (NUAspectImageView)posterView.findViewById(R.id.poster_image);
                // The aspect ratio is set as a string ratio, width to height.
                posterImageView.setAspectRatio("16:9");
            }
        }
    }

    private void setPosterURL(String url) {
        // Repeating the same URL does not restart the load. The first call always loads, because
        // posterURL starts as null.
        if (posterURL == null || !posterURL.equals(url)) {
            posterURL = url;
            ImageLoader.getInstance().displayImage(url, posterImageView);
        }
    }

    /**
     * Set the video information to this view.
     *
     * @param video the video to show
     */
    public void setVideo(NUVideoModel video) {
        this.video = video;
        // Video model fields
        this.mediaId = video.getVideoId();
        this.embedUrl = video.getEmbedUrl();
        this.videoUrl = video.getVideoUrl();
        this.livestream = video.isLivestream();
        this.videoTitle = video.getVideoTitle();

        // Construct the poster URL using the thumbnail id
        String thumbnailId = video.getThumbnailId();
        // An empty thumbnail id leaves the previous poster in place.
        if(!TextUtils.isEmpty(thumbnailId)) {
            // getWidth() is 0 until the view has been laid out, so the size passed to the media
            // format falls back to 1024. The format string takes the thumbnail id first and the
            // size format second.
            String posterUrl = String.format(getContext().getString(R.string.app_media_image_url_format), thumbnailId, NUMediaToolAspectRatio.WD.getMediaToolFormat(getWidth() > 0 ? getWidth() : 1024));
            setPosterURL(posterUrl);
        }

        // The title must be non-null. The same text is also set as the fallback text, and an empty
        // title hides the view.
        if (video.getVideoTitle().length() > 0) {
            txtTitle.setVisibility(VISIBLE);
            txtTitle.setText(video.getVideoTitle());
            txtTitle.setFallbackText(video.getVideoTitle());
        } else {
            txtTitle.setVisibility(GONE);
        }

    }
}
