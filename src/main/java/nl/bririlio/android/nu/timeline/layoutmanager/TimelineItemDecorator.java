/*
 * Draws a vertical dashed timeline with dots behind the rows of a RecyclerView and adds spacing
 * under each row. getItemOffsets reserves a gap below every item, with a taller gap after the last
 * one. onDraw runs a line segment through each visible child and its gap and places the dots,
 * while onDrawOver draws the first item's starting segment and dot above the content. Dimensions,
 * the dot and the dash paint are loaded once in the constructor.
 */
package nl.bririlio.android.nu.timeline.layoutmanager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.nu.R;

public class TimelineItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable dot;
    private Paint mDashedLinePaint;
    private Path mDashedLinePath;
    private int paddingX = 0;
    private int lineOffsetX = 0;
    private int dotOffsetY = 0;
    private int lineStartHeight = 0;
    private int lineSpacingHeight = 0;
    private int lineEndHeight = 0;

    /**
     * When true, the last item's line runs halfway into its bottom gap and ends at a second dot.
     * When false, the line stops at the dot near the item's top.
     */
    private boolean shouldOverdraw = true;

    public TimelineItemDecorator(Context context, boolean shouldOverdraw) {
        Resources resources = context.getResources();
        this.shouldOverdraw = shouldOverdraw;

        dot = ContextCompat.getDrawable(context, R.drawable.timeline_dot);

        dotOffsetY = resources.getDimensionPixelOffset(R.dimen.timeline_dashed_line_dot_offset_y);

        paddingX = resources.getDimensionPixelSize(R.dimen.timeline_dashed_line_paddingLeft);
        // This places the line at the dot's horizontal centre: with paddingX 16 and a dot 10 wide,
        // the line sits at x = 21.
        lineOffsetX = paddingX + dot.getIntrinsicWidth() / 2;

        lineStartHeight = resources.getDimensionPixelSize(R.dimen.timeline_dashed_line_start_height);
        lineSpacingHeight = resources.getDimensionPixelOffset(R.dimen.timeline_dashed_line_spacing_height);
        lineEndHeight = resources.getDimensionPixelOffset(R.dimen.timeline_dashed_line_end_extra_height);

        mDashedLinePaint = new Paint();
        mDashedLinePaint.setStyle(Paint.Style.STROKE);
        mDashedLinePaint.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.timeline_dashed_line_width));
        mDashedLinePaint.setPathEffect(new DashPathEffect(new float[]{resources.getDimension(R.dimen.timeline_dashed_line_length), resources.getDimension(R.dimen.timeline_dashed_line_spacing)}, 0));
        mDashedLinePaint.setColor(ContextCompat.getColor(context, R.color.timeline_dashed_line_color));

        mDashedLinePath = new Path();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // spacing between every item
        if (position != 0 && position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = lineEndHeight;
        } else {
            outRect.bottom = lineSpacingHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        boolean shouldDrawDot = true;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Only a TimelineRecyclerAdapter can hide dots by position; with any other adapter
            // shouldDrawDot stays true. The flag affects only the middle items.
            if (parent.getAdapter() instanceof TimelineRecyclerAdapter) {
                shouldDrawDot = ((TimelineRecyclerAdapter) parent.getAdapter()).showDotForPosition(parent.getChildAdapterPosition(child));
            }

            // item == 0
            if (parent.getChildAdapterPosition(child) == 0) {
                drawLine(c, child, 0, child.getHeight(), lineSpacingHeight);
            } else {
                if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {

                    // For the last item the line starts at the child's top. With overdraw it ends
                    // half of lineEndHeight below the item. Otherwise the extra offset is
                    // dotOffsetY minus the height, so the line ends at top plus dotOffsetY.
                    if (shouldOverdraw) {
                        // draw in between items
                        drawLine(c, child, 0, 0, lineEndHeight / 2);
                    } else {
                        // draw until dot
                        drawLine(c, child, 0, 0, dotOffsetY - child.getHeight());
                    }

                    // draw in top of current item
                    drawDot(c, child, 0, dotOffsetY, true);

                    // This centres the bottom dot in the end gap: a height of 200, lineEndHeight
                    // 40 and a dot 10 high give 200 + 20 - 5 = 215. The dot is not limited to the
                    // top half, so it is drawn below the item.
                    if (shouldOverdraw) {
                        // draw in bottom
                        drawDot(c, child, 0, child.getHeight() + lineEndHeight / 2 - dot.getIntrinsicHeight() / 2, false);
                    }
                } else {
                    // draw in between items
                    drawLine(c, child, 0, 0, lineSpacingHeight);

                    // draw in top of current item
                    if(shouldDrawDot) {
                        drawDot(c, child, 0, dotOffsetY, true);
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The first segment and dot are drawn over the items, so they sit above the first row's
        // content. This happens only when the first visible child is adapter position 0.
        if (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);

            // check if it is First position
            if (parent.getChildAdapterPosition(child) != 0) {
                // skip
                return;
            }

            // render dot for first element
            drawLine(c, child, 0, child.getHeight() - lineStartHeight);
            drawDot(c, child, 0, child.getHeight() - lineStartHeight, true);
        }

    }

    private void drawDot(Canvas c, View child, int offsetX, int offsetY, boolean topHalfVisibleOnly) {
        // With topHalfVisibleOnly, a dot whose offset lies below the child's height is skipped
        // instead of being drawn in the gap.
        if (topHalfVisibleOnly && offsetY > child.getHeight()) {
            return;
        }

        dot.setBounds(paddingX + offsetX, child.getTop() + offsetY, offsetX + paddingX + dot.getIntrinsicWidth(), offsetY + child.getTop() + dot.getIntrinsicHeight());
        dot.draw(c);
    }

    private void drawLine(Canvas c, View child, int offsetX, int offsetY) {
        drawLine(c, child, offsetX, offsetY, 0);
    }

    private void drawLine(Canvas c, View child, int offsetX, int offsetY, int extraOffsetY) {
        mDashedLinePath.reset();
        mDashedLinePath.moveTo(lineOffsetX + offsetX, child.getTop() + offsetY);
        // The end y reduces to child top plus height plus extraOffsetY, so offsetY moves only the
        // start. For example, top 100, height 200 and offsetY 150 give a segment from 250 to 300.
        mDashedLinePath.lineTo(offsetX + lineOffsetX, child.getTop() + offsetY + (child.getHeight() - offsetY) + extraOffsetY);
        c.drawPath(mDashedLinePath, mDashedLinePaint);
    }
}
