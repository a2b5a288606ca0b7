package androidx.recyclerview.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A LinearLayoutManager that lays out views the given number of pixels beyond both edges, so items
 * are bound before they scroll into sight.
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
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        if (preloadPixelOffset > 0) {
            extraLayoutSpace[0] = preloadPixelOffset;
            extraLayoutSpace[1] = preloadPixelOffset;
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }
}
