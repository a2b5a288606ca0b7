/*
 * Row holder for corrupt blocks; it relies entirely on the base binding and setData.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

public class RowTimelineBlockCorruptViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockCorruptViewHolder(final View itemView) {
        super(itemView);
    }
}
