/*
 * Shows one video as a thumbnail with a title below it and reports clicks on the thumbnail. init
 * inflates the item layout into this view and binds both views. setData loads the image only when
 * images are enabled in the settings, then shows or hides the title and installs the click
 * handler. The handler reads the listener field when clicked, so setListener can be called before
 * or after setData. NUVideoCollectionView uses getImgThumb to size the thumbnail and setTextBold
 * to pick the title weight after setData.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUVideoModel;

public class NUVideoItemView extends RelativeLayout {
    @BindView(R.id.row_video_thumb)
    ImageView   imgThumb;
    @BindView(R.id.row_video_title)
    TextView    txtTitle;

    /**
     * Strong reference, and it may be null. Clicks are then ignored.
     */
    private OnVideoItemViewListener listener = null;

    /**
     * onVideoItemViewClicked receives the clicked thumbnail view and that item's model.
     * onVideoMoreClicked is called by NUVideoCollectionView for its "more" link.
     */
    public interface OnVideoItemViewListener {
        void    onVideoItemViewClicked(View view, NUVideoModel videoRowModel);
        void    onVideoMoreClicked();
    }

    public NUVideoItemView(Context context) {
        super(context);
        init();
    }

    public NUVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NUVideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.row_video_item, this);
        ButterKnife.bind(this, v);
    }

    public void setData(final NUVideoModel videoModel) {
        // load the thumbnail
        if (NUSettingsManager.areImagesEnabled()) {
            // When images are disabled no load starts, and the thumbnail keeps whatever it already
            // shows.
            ImageLoader.getInstance().displayImage(videoModel.getImageUrl(), imgThumb);
        }

        // set the video title
        if (videoModel.getVideoTitle().length() > 0) {
            txtTitle.setVisibility(VISIBLE);
            txtTitle.setText(videoModel.getVideoTitle());
        } else {
            txtTitle.setVisibility(GONE);
        }

        // The handler captures the model, so each click reports the video passed to the latest
        // setData.
        imgThumb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onVideoItemViewClicked(v, videoModel);
                }
            }
        });
    }

    public void setListener(OnVideoItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * The typeface is changed directly, so the choice holds until the next call.
     */
    public void setTextBold(final boolean bold) {
        if (bold) {
            txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            txtTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    public ImageView getImgThumb() {
        return imgThumb;
    }

}
