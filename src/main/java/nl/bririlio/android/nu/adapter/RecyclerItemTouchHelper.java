/*
 * Swipe callback for a RecyclerView ItemTouchHelper that lets only bookmarked posted-since article
 * rows be swiped, and no row be dragged. While a row is swiped, it paints a theme-coloured strip
 * with a centred delete icon in the space the row leaves behind, then lets the base class move the
 * row. The listener hears when a swipe can start, when it is cancelled, and when it completes,
 * along with the row's adapter position.
 */
package nl.bririlio.android.nu.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.section.adapters.viewholders.ArticleItemPostedSinceBlockViewHolder;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.theme.ThemeHelper;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;
    private ColorDrawable background;
    private Paint clearPaint;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.background = new ColorDrawable();
        this.listener = listener;
        clearPaint = new Paint();
        // The CLEAR transfer mode makes drawRect erase pixels to transparent instead of painting a
        // colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning 0 flags blocks all movement for every other row; allowed rows use the swipe
        // directions given to the constructor.
        if (viewHolder instanceof ArticleItemPostedSinceBlockViewHolder && ((ArticleItemPostedSinceBlockViewHolder) viewHolder).isBookmarked()) {
            listener.swipeStarted();
            return super.getMovementFlags(recyclerView, viewHolder);
        }

        return 0;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeThreshold(viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int height = itemView.getBottom() - itemView.getTop();
        // A row back at offset 0 with no finger down means the swipe was released without
        // completing.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;

        if (isCanceled) {
            listener.swipeCancelled();
            // Erases the strip from the row's offset edge to its right edge, then lets the base
            // class draw the row before returning early.
            clearCanvas(c, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        boolean isDarkTheme = ThemeHelper.isDarkMode(itemView.getContext());

        // The strip runs from the row's shifted right edge to its resting right edge. With right
        // 1080 and dX -120 it covers 960 to 1080, which fits a leftward swipe with negative dX.
        background.setBounds((int) (itemView.getRight() + dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.setColor(itemView.getContext().getResources().getColor(isDarkTheme ? R.color.dark_grey : R.color.grey));
        background.draw(c);

        Drawable deleteDrawable = ContextCompat.getDrawable(itemView.getContext(), isDarkTheme ? R.drawable.ic_delete_dark : R.drawable.ic_delete);
        // The vertical gap around the icon is reused as its right margin, so the icon sits equally
        // far from the top, bottom and right edges. Example: a height of 200 and a 48-pixel icon
        // give a gap of 76, so the icon spans 76 to 124 from the top and ends 76 pixels from the
        // right.
        int deleteDrawableTop = itemView.getTop() + (height - deleteDrawable.getIntrinsicHeight()) / 2;
        int deleteDrawableMargin = (height - deleteDrawable.getIntrinsicHeight()) / 2;

        deleteDrawable.setBounds(itemView.getRight() - deleteDrawableMargin - deleteDrawable.getIntrinsicWidth(),
                deleteDrawableTop,
                itemView.getRight() - deleteDrawableMargin,
                deleteDrawableTop + deleteDrawable.getIntrinsicHeight());

        deleteDrawable.draw(c);

        // Called after the background and icon are drawn, so the base class shifts the row over
        // them.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private void clearCanvas(Canvas c, float left, float top, float right, float bottom) {
        c.drawRect(left, top, right, bottom, clearPaint);
    }

    public interface RecyclerItemTouchHelperListener {
        void swipeStarted();

        void swipeCancelled();

        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
