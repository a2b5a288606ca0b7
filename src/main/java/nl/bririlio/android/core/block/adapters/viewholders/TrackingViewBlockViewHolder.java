package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import nl.bririlio.android.core.block.models.Block;

/**
 * ViewHolder to render a tracking (tracking code) block.
 * It doesn't render anything by default.
 * Override this ViewHolder to render custom objects.
 */
public class TrackingViewBlockViewHolder extends BlockViewHolder {

    public TrackingViewBlockViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Intentionally empty; subclasses override it to render custom objects.
     */
    @Override
    public void setData(Block block) {
        // no need to do something
    }

}
