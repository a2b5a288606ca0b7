/*
 * Row holder for text blocks that adds nothing to RowTimelineBlockBaseViewHolder.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

public class RowTimelineBlockTextViewHolder extends RowTimelineBlockBaseViewHolder {

	public RowTimelineBlockTextViewHolder(View itemView) {
		super(itemView);
	}
}
