/*
 * Shows an embedded HTML block as a preview image and opens the block's HTML in a web view
 * activity on tap. setData parses the aspect ratio, picks an image size from the screen width and
 * loads the image. onLayout then sizes the image to the padded container width at that same ratio.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.NUMediaToolAspectRatio;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockHtmlModel;

public class NUHTMLBlock extends LinearLayout {
    /**
     * Set by setData and read by onLayout. setData must therefore run before any layout pass that
     * reports a change and a positive width.
     */
    private NUMediaToolAspectRatio aspectRatio;

    @BindView(R.id.html_image)
    ImageView imgPreview;

    public NUHTMLBlock(Context context) {
        super(context);
        init();
    }

    public NUHTMLBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NUHTMLBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public NUHTMLBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View containerView = View.inflate(getContext(), R.layout.view_html_block, this);
        ButterKnife.bind(this, containerView);
    }

    public void setData(final NUBlockHtmlModel data) {
        // Parsed again on every setData call, replacing any earlier ratio.
        this.aspectRatio = NUMediaToolAspectRatio.parseString(data.getAspectratio());

        // The full screen width picks the size of the downloaded image; the displayed size comes
        // from the container width in onLayout.
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final String mediaToolFormat = aspectRatio.getMediaToolFormat( screenWidth );

        // The media id must be non-null. An empty id skips the image load, but the tap listener is
        // still set.
        if (data.getMediaId().length() > 0) {
            // RGB_565 stores two bytes per pixel, and IN_SAMPLE_INT subsamples by an integer
            // factor. resetViewBeforeLoading clears any image left from an earlier load.
            DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .delayBeforeLoading(100)
                    .displayer(new FadeInBitmapDisplayer(500, true, true, false)) // fade-in
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .resetViewBeforeLoading(true) // reset to the initial state
                    .build();

            String mediaUrl = String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(),
                    data.getMediaId(),
                    mediaToolFormat);

            ImageLoader.getInstance().displayImage(mediaUrl, imgPreview,
                    displayImageOptions);
        }

        imgPreview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String src = data.getHtml().replace("src=\"//", "src=\"https://");

                Intent intent = new Intent(getContext(), ClassesHelper.getWebViewActivityClass());
                intent.putExtra("extra_webview_source", src);
                getContext().startActivity(intent);

                // Reported after the web view activity has been started.
                NUAnalyticsManager.getInstance().getEventTracker().openHtmlBlockFullScreen(getContext());
            }
        });

    }

    /**
     * Acts only when the bounds changed and the padded width is positive. For a 1080-pixel view
     * with 32 pixels of padding per side, the image becomes 1016 wide and
     * aspectRatio.getImageHeight(1016) high.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            final int canvasWidth = getWidth() - getPaddingLeft() - getPaddingRight(); // container width

            if (canvasWidth > 0) {
                final int imageHeight = aspectRatio.getImageHeight(canvasWidth);

                ViewGroup.LayoutParams layoutParams = imgPreview.getLayoutParams();
                layoutParams.width = canvasWidth;
                layoutParams.height = imageHeight;
                imgPreview.setLayoutParams(layoutParams);
            }
        }
    }
}
