/*
 * Shows an infographic as a titled preview image that opens the infographic's URL in a web
 * activity on tap. setData parses the aspect ratio, loads an image sized from the screen width and
 * sets the title. onLayout then resizes the image to the padded container width at that ratio.
 */
package nl.bririlio.android.nu.ui.views.block;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.model.NUMediaToolAspectRatio;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockInfographicModel;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.nu.android.utility.url.UrlHandler;

public class NUInfoGraphicBlock extends LinearLayout {

    /**
     * Written by setData and read by onLayout, so setData must come before any layout pass that
     * reports a change with a positive width.
     */
    private NUMediaToolAspectRatio aspectRatio;

    @BindView(R.id.infographic_image)
    ImageView imgPreview;

    @BindView(R.id.infographic_title)
    TextView txtTitle;

    public NUInfoGraphicBlock(Context context) {
        super(context);
        init();
    }

    public NUInfoGraphicBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public NUInfoGraphicBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public NUInfoGraphicBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor, so imgPreview and txtTitle are bound before setData.
     */
    public void init() {
        View containerView = View.inflate(getContext(), R.layout.view_infographic_block, this);
        ButterKnife.bind(this, containerView);
    }

    public void setData(final NUBlockInfographicModel data) {
        this.aspectRatio = NUMediaToolAspectRatio.parseString(data.getAspectratio());

        // The screen width picks the size of the downloaded image; the shown size is set in
        // onLayout from the container width.
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final String mediaToolFormat = aspectRatio.getMediaToolFormat(screenWidth);

        // The media id must be non-null. When it is empty no image loads, but the title and the
        // tap listener are still set.
        if (data.getMediaId().length() > 0) {
            // Enables memory and disk caching, two-byte RGB_565 pixels, a 100 ms delay and a 500
            // ms fade-in, and empties the view before each load.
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

            ImageLoader.getInstance().displayImage(mediaUrl, imgPreview, displayImageOptions);
        }

        txtTitle.setText(data.getTitle());

        imgPreview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false as the third argument, where NULinkBlock passes the link's
                // isNew_window flag.
                UrlHandler.startWebActivity(getContext(), data.getUrl(), false, new HTML5GigyaWebViewActivity.IntentWrapper());
            }
        });
    }

    /**
     * A 720-pixel view with 16 pixels of padding per side gives a 688-pixel-wide image,
     * aspectRatio.getImageHeight(688) high. Zero or negative widths are skipped.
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
