/*
 * Shows one video's thumbnail and title, and tints the optional container with the video's style
 * colour. The constructor records the title's default colours and the container's default
 * background right after binding. fillData restores them for videos with no style colour, so a
 * recycled holder does not keep an earlier video's tint. Clicks on the whole item view are routed
 * to this holder.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.annotation.Nullable;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUVideoModel;
import nl.bririlio.android.nu.util.NUUtil;

public class NUVideoViewHolder extends NURecyclerViewHolderBase {

    @BindView(R.id.row_video_thumb) ImageView videoThumb;
    @BindView(R.id.row_video_title) TextView videoTitle;
    @Nullable @BindView(R.id.row_video_item_container) ViewGroup container;

    /**
     * Captured once at construction so the title can be reset after a styled video used white
     * text.
     */
    private final ColorStateList defaultTitleColors;
    /**
     * Kept as constant state rather than a drawable, so each reset gets a new drawable instance;
     * null when there is no container or it has no background.
     */
    private final Drawable.ConstantState defaultBackgroundState;

    public NUVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must run after ButterKnife.bind, since videoTitle is null before it.
        defaultTitleColors = videoTitle.getTextColors();
        Drawable background = container != null ? container.getBackground() : null;
        defaultBackgroundState = background != null ? background.getConstantState() : null;
        itemView.setOnClickListener(this);
    }

    @Override
    public void fillData(NUContentModel contentModel) {
        // Content that is null or not a video leaves the views unchanged.
        if (contentModel != null && contentModel.getContent() instanceof NUVideoModel) {
            NUVideoModel videoModel = (NUVideoModel) contentModel.getContent();
            // Image URL is picked for the closest standard media format to the view's context.
            String imageUrl = videoModel.getImageUrl(NUUtil.getClosestMediaFormatStd(itemView.getContext()));
            ImageLoader.getInstance().displayImage(imageUrl, videoThumb);
            videoTitle.setText(videoModel.getVideoTitle());

            int styleColor = videoModel.getStyleColor();
            // -1 means no style colour. Without a container or colour, the background and title
            // colour are restored to their defaults.
            if (container != null && styleColor != -1) {
                // Styled videos get a solid background with white title text.
                container.setBackgroundColor(styleColor);
                videoTitle.setTextColor(itemView.getContext().getResources().getColor(android.R.color.white));
            } else {
                videoTitle.setTextColor(defaultTitleColors);
                if (container != null) {
                    // With no saved background the container's background is cleared to null.
                    container.setBackgroundDrawable(defaultBackgroundState != null
                            ? defaultBackgroundState.newDrawable(container.getResources()) : null);
                }
            }
        }
    }

    /**
     * Does nothing; this holder is filled from a single content model.
     */
    @Override
    public void fillData(ArrayList<NUContentModel> contentModels) {
        // not implemented
    }
}
