/*
 * Shows a slideshow teaser that stays hidden until its data arrives. The constructor that takes an
 * id inflates the frame, hides the block and stores the id. startRequest asks SlideshowHelper for
 * the slideshow, and this block receives the result as its listener. onReceivedSlideshow then
 * shows the block, fills up to three cover images from the first three slides in key order, sets
 * the photo count, and makes the container open the slideshow activity, which subclasses can
 * change through getSlideshowActivityClass.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.TreeMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.api.v2.helper.SlideshowHelper;
import nl.bririlio.android.nu.models.NUSlideModel;
import nl.bririlio.android.nu.models.NUSlideshowModel;
import nl.bririlio.android.nu.ui.views.NUAspectImageView;

public class NUSlideShowBlock extends FrameLayout implements SlideshowHelper.SlideshowListener {

    /**
     * Sent to SlideshowHelper and passed to the opened activity under "slideshow_id". It stays 0
     * when any constructor other than the id one is used.
     */
    protected long slideshowId;

    public NUSlideShowBlock(final Context context) {
        super(context);
    }

    public NUSlideShowBlock(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NUSlideShowBlock(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public NUSlideShowBlock(final Context context, final long slideshowId) {
        super(context);
        init();
        this.slideshowId = slideshowId;
    }

    /**
     * Removes existing children from the last index down, so indexes stay valid while views are
     * removed. It then inflates the frame without a parent and adds it.
     */
    private void init() {
        setVisibility(View.GONE);
        if (getContext() != null) {
            if (this.getChildCount() > 0) {
                for (int i = this.getChildCount() - 1; i >= 0; i--) {
                    this.removeViewAt(i);
                }
            }
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_slideshow_frame, null);
            if (view != null) {
                this.addView(view);
            }
        }
    }

    public void startRequest() {
        requestSlideShowData();
    }

    private void requestSlideShowData() {
        SlideshowHelper.getInstance(this, null).getSlideShow(null, slideshowId);
    }

    /**
     * A null model counts as having no slides: the block still becomes visible, the images are
     * left unset and the count shows 0.
     */
    @Override
    public void onReceivedSlideshow(final Uri uri, final NUSlideshowModel slideshowModel, final boolean isCachedResponse) {

        setVisibility(View.VISIBLE);

        TreeMap<Integer, NUSlideModel> slides;

        if (slideshowModel != null) {
            slides = slideshowModel.getSlides();
        } else {
            slides = new TreeMap<Integer, NUSlideModel>();
        }

        if (slides != null && slides.size() > 0) {

            final NUAspectImageView bgImage = (NUAspectImageView) findViewById(R.id.slideshow_cover_image);
            if (bgImage != null && slideshowModel != null) {
                Crashlytics.getInstance().core.log("Slideshow ID " + slideshowModel.getId() + " -- Title: " + slideshowModel.getTitle());
                bgImage.setAspectRatio("16:9");
                // TreeMap orders its entries by key, so firstKey gives the lowest-numbered slide
                // for the background image.
                bgImage.setMediaId(slides.get(slides.firstKey()).getMediaId());
            }

            final NUAspectImageView topImage = (NUAspectImageView) findViewById(R.id.slideshow_top_image);
            if (topImage != null && slideshowModel != null && slides.size() > 1) {
                topImage.setAspectRatio("16:9");
                // The key set is in ascending order, and the size check guarantees that index 1
                // exists. Example: keys 3, 7 and 9 give slide 7 for the top image and slide 9 for
                // the bottom one.
                final Object topKey = slides.keySet().toArray()[1];
                topImage.setMediaId(slides.get(topKey).getMediaId());
            }

            final NUAspectImageView bottomImage = (NUAspectImageView) findViewById(R.id.slideshow_bottom_image);
            if (bottomImage != null && slideshowModel != null && slides.size() > 2) {
                bottomImage.setAspectRatio("16:9");
                final Object bottomKey = slides.keySet().toArray()[2];
                bottomImage.setMediaId(slides.get(bottomKey).getMediaId());
            }
        }

        final TextView photoCount = (TextView) findViewById(R.id.slideshow_cover_photo_count);
        if (photoCount != null && getResources() != null) {
            // Shows "0" only when the model returned a null slide map; otherwise it shows the
            // number of slides.
            photoCount.setText(slides == null ? "0" : "" + slides.size());
        }

        final View container = findViewById(R.id.slideshow_container);
        if (container != null) {
            // slideshowId is read at click time, so a later change to the field changes which
            // slideshow opens.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (getContext() != null) {
                        final Intent intent = new Intent(getContext(), getSlideshowActivityClass());
                        intent.putExtra("slideshow_id", slideshowId);
                        getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The returned class is started with the "slideshow_id" long extra when the container is
     * tapped.
     */
    protected Class getSlideshowActivityClass() {
        return SlideShowActivity.class;
    }

}
