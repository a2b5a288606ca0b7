package nl.bririlio.android.core.block.adapters;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that skips move animations when change animations are not supported,
 * but keeps the other behavior.
 */
public class NoChangeItemAnimatior extends DefaultItemAnimator {

    /**
     * When change animations are off, moves finish at once instead of animating.
     */
    @Override
    public boolean animateMove(final RecyclerView.ViewHolder holder, final int fromX, final int fromY, final int toX,
                               final int toY) {
        if (getSupportsChangeAnimations()) {
            return super.animateMove(holder, fromX, fromY, toX, toY);
        }
        // Reports the move as finished so RecyclerView does not wait on this holder.
        dispatchMoveFinished(holder);
        // False tells RecyclerView there is nothing to run in runPendingAnimations.
        return false; // no move animation
    }

}
