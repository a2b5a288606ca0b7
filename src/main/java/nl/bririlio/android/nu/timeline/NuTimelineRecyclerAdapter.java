/*
 * Extends the timeline adapter to start a loading view holder's animation when its row is attached
 * to the window and to stop it when the row is detached. All other holders get only the base
 * behaviour.
 */
package nl.bririlio.android.nu.timeline;

import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLoadingViewHolder;

public class NuTimelineRecyclerAdapter extends TimelineRecyclerAdapter {
    public NuTimelineRecyclerAdapter(BlockTypeManager blockTypeManager, boolean isScreenVisibleToUser) {
        super(blockTypeManager, isScreenVisibleToUser);
    }

    @Override
    public void onViewAttachedToWindow(RowTimelineBlockBaseViewHolder holder) {
        // The base call runs first, so the parent's attach handling finishes before the animation
        // starts.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof NUTimelineBlockLoadingViewHolder) {
            ((NUTimelineBlockLoadingViewHolder) holder).startAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RowTimelineBlockBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping the animation on detach keeps off-screen loading rows from animating.
        if (holder instanceof NUTimelineBlockLoadingViewHolder) {
            ((NUTimelineBlockLoadingViewHolder) holder).stopAnimation();
        }
    }
}
