package nl.bririlio.android.nu.adapter.decoratoins;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the top padding above the first item and the bottom padding below the last one.
 */
public class PaddingDecoration extends RecyclerView.ItemDecoration {

    private final int topPadding;
    private final int bottomPadding;

    public PaddingDecoration(float topPadding, float bottomPadding) {
        this.topPadding = (int) topPadding;
        this.bottomPadding = (int) bottomPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = topPadding;
        }
        if (position == state.getItemCount() - 1) {
            outRect.bottom = bottomPadding;
        }
    }
}
