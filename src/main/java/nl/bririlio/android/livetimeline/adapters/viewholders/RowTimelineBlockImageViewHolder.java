/*
 * Row holder for image blocks, serving two layout variants. Either binding gets this holder as its
 * click handler. The image view is clipped to its outline whichever layout is used. A tap posts a
 * LinkCommand only when the block carries a valid link.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageBinding;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageV2Binding;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockImageViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockImageViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // Both layout variants share the same handler method, so either binding can be used with
        // this holder.
        if (aDataBinding instanceof TimelineRowBlockImageBinding) {
            final TimelineRowBlockImageBinding binding = (TimelineRowBlockImageBinding) aDataBinding;
            binding.setHandler(this);
        } else if (aDataBinding instanceof TimelineRowBlockImageV2Binding) {
            final TimelineRowBlockImageV2Binding binding = (TimelineRowBlockImageV2Binding) aDataBinding;
            binding.setHandler(this);
        }

        // This runs for every binding, so each layout used with this holder must contain
        // row_timeline_block_image or the next line throws.
        ImageView timelineRowBlockImage = itemView.findViewById(R.id.row_timeline_block_image);
        // Clips the image's drawing to the view's outline, so any outline shape set on the view
        // also bounds the picture.
        timelineRowBlockImage.setClipToOutline(true);
    }

    public void onClickImage(final BlockImage blockImage) {
        // A missing link or one that is not valid makes the tap do nothing.
        if (blockImage.getLink() != null &&
                blockImage.getLink().isValid()) {
            EventBus.getDefault().post(new LinkCommand<>(blockImage));
        }
    }
}
