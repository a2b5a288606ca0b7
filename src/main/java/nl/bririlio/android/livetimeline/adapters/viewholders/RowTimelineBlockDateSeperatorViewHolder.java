/*
 * Row holder for date separator blocks; it relies entirely on the base binding and setData.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

public class RowTimelineBlockDateSeperatorViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockDateSeperatorViewHolder(final View itemView) {
        super(itemView);
    }
}
