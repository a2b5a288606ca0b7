/*
 * Global-layout listener that, after layout runs, sizes the given view to a percentage of its
 * parent's width through resizeProgressBar, then removes itself from the parent's view tree
 * observer.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;
import android.view.ViewTreeObserver;

class ProgressBarResizeOnGlobalLayout implements ViewTreeObserver.OnGlobalLayoutListener {

	final View view;
	final int percentage;

	ProgressBarResizeOnGlobalLayout(View view, int percentage) {
		this.view = view;
		this.percentage = percentage;
	}

	@Override
	public void onGlobalLayout() {
		View parent = (View) view.getParent();
		RowTimelineBlockPollViewHolder.resizeProgressBar(parent, percentage, view);
		parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
