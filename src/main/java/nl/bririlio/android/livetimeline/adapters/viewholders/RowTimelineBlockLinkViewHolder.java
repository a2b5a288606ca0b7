/*
 * Row holder for link blocks, serving two layout variants. Either binding gets this holder as its
 * click handler. A tap always posts a LinkCommand for the block on the default EventBus, with no
 * link check as in the image row.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.LinkCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkBinding;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkV2Binding;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockLinkViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockLinkViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // Both variants share one handler method, so either layout works with this holder.
        if (aDataBinding instanceof TimelineRowBlockLinkBinding) {
            final TimelineRowBlockLinkBinding binding = (TimelineRowBlockLinkBinding) aDataBinding;
            binding.setHandler(this);
        } else if (aDataBinding instanceof TimelineRowBlockLinkV2Binding) {
            final TimelineRowBlockLinkV2Binding binding = (TimelineRowBlockLinkV2Binding) aDataBinding;
            binding.setHandler(this);
        }
    }

    /**
     * The block is wrapped as is; unlike the image row, no link validity check is made before
     * posting.
     */
    public void onClickLink(final BlockLink blockLink) {
        EventBus.getDefault().post(new LinkCommand<>(blockLink));
    }

}
