/*
 * Follow-tag row view holder. On each data bind it asks the tags manager whether the user is
 * subscribed to the block's tag and pushes the answer into the binding's following flag. A tap
 * posts a FollowTagCommand carrying the block and the tapped view.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.nu.databinding.TimelineRowBlockFollowTagBinding;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockFollowTagViewHolder extends RowTimelineBlockBaseViewHolder {
    public RowTimelineBlockFollowTagViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        super.setData(block);

        // The binding is looked up from the item view rather than passed in. Both casts require
        // that the row uses the follow-tag layout and that the block is a BlockFollowTag;
        // otherwise a ClassCastException is thrown.
        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        ((TimelineRowBlockFollowTagBinding) binding).setFollowing(LegacyNunlDependencyProvider.INSTANCE.getDependencies().getTagsManager().get().isSubscribedTo(((BlockFollowTag) block).getTagId()));
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        if (binding instanceof TimelineRowBlockFollowTagBinding) {
            ((TimelineRowBlockFollowTagBinding) binding).setHandler(this);
        }
    }

    /**
     * Null blocks are ignored.
     */
    public void onTagClicked(View view, BlockFollowTag block) {
        if (block == null) {
            return;
        }

        // The tapped view travels with the command, so the receiver can act on the view that was
        // clicked.
        EventBus.getDefault().post(new FollowTagCommand(block, view));
    }
}
