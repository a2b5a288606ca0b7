package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

/**
 * An ImageView containing an given image. It takes care of downloading and updating
 * on preset aspect ratio.
 */
public class NUAspectImageView extends ImageView {

    /** Media aspect ratio */
    private float aspectRatio = -1;

    // Constructors

    public NUAspectImageView(final Context context) {
        super(context);
        init();
    }

    public NUAspectImageView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public NUAspectImageView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public NUAspectImageView(final Context context, final String aspectRatio, final String mediaId) {
        super(context);
        init();
        setAspectRatio(aspectRatio);
        setMediaId(mediaId);
    }

    private void init() {
        // Make sure positioning works as expected
        setScaleType(ScaleType.FIT_XY);

        // Add LayoutParams, if needed
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
        }
    }

    // Public methods

    /**
     * Update the aspect ratio value
     *
     * @param aspectRatio
     */
    public void setAspectRatio(final String aspectRatio) {
        final String[] aspectPoints = aspectRatio.split(":");
        if (aspectPoints.length == 2) {
            this.aspectRatio = Float.valueOf(aspectPoints[1]) / Float.valueOf(aspectPoints[0]);
        } else {
                this.aspectRatio = 0.5625f;
        }
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Load an image and show it in this ImageView
     *
     * @param imageUrl specifying the location of the image.
     *
     */
    public void downloadImage(final String imageUrl) {
        final ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(imageUrl, this);
    }

    /**
     * Set the mediaId of the image
     * Updates the view letting UILImageLoader download the correct image
     *
     * @param mediaId
     *
     */
    public void setMediaId(final String mediaId) {
        // Get our image url
        final String imageUrl = getImageUrlByMediaId(mediaId);
        // Update the view
        downloadImage(imageUrl);
    }

    // Private methods

    /**
     * Get the image url, based of the mediaId and our aspectRatio
     *
     * @param mediaId
     * @return the download URL
     */
    private String getImageUrlByMediaId(final String mediaId) {
        String url;
        if (mediaId == null) {
            url = "";
        } else {
            String mediaToolFormat = null;

            if (this.aspectRatio > 0f) {
                if (this.aspectRatio == 0.5625f) {
                    // 16:9
                    mediaToolFormat = "wd640";
                } else if (this.aspectRatio == 1f) {
                    // 1:1
                    mediaToolFormat = "sqr512";
                }
            }

            if (mediaToolFormat == null) {
                mediaToolFormat = "std640";
            }

            url = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), mediaId, mediaToolFormat);
        }

        return url;
    }

    /**
     * Resets the ImageView width to the given width.
     * Needs the correct Drawable to be attached to the view, otherwise the view measures 0x0.
     * To determine the height it resizes the image height based on the new view width.
     *
     * @param widthMeasureSpec width
     * @param heightMeasureSpec height (not used)
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final Drawable d = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height;

        if (d != null) {
            // Set the height
            height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
        } else {
            width = 0;
            height = 0;
        }

        setMeasuredDimension(width, height);
    }

}
