package nl.bririlio.android.nu.ui.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates the bullets of an article summary: the given space between two bullets, none after the
 * last one.
 */
public class NUSummarySpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public NUSummarySpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
