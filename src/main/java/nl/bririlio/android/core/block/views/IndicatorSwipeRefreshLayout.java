package nl.bririlio.android.core.block.views;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh container of the section lists. It holds an indicator view, e.g. the time of
 * the last update, that is shown beside the spinner when the indicator has something to show.
 */
public class IndicatorSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface Indicator {
        boolean shouldShow();
    }

    private View indicatorView;

    public IndicatorSwipeRefreshLayout(Context context) {
        super(context);
    }

    public IndicatorSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIndicatorView() {
        return indicatorView;
    }

    public void setIndicatorView(View indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (indicatorView != null) {
            boolean show = refreshing
                    && (!(indicatorView instanceof Indicator) || ((Indicator) indicatorView).shouldShow());
            indicatorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
