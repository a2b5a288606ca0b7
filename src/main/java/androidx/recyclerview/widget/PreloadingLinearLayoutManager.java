package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical LinearLayoutManager that also lays out the given number of pixels beyond the visible
 * area, so the rows there are bound before they scroll into view.
 */
public class PreloadingLinearLayoutManager extends LinearLayoutManager {
    private int preloadPixelOffset;

    public PreloadingLinearLayoutManager(Context context) {
        super(context);
    }

    public void setPreloadPixelOffset(int preloadPixelOffset) {
        this.preloadPixelOffset = preloadPixelOffset;
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        extraLayoutSpace[0] = Math.max(extraLayoutSpace[0], preloadPixelOffset);
        extraLayoutSpace[1] = Math.max(extraLayoutSpace[1], preloadPixelOffset);
    }
}
