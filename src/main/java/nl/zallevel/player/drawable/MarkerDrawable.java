package nl.zallevel.player.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * MarkerDrawable is a {@link GradientDrawable} that allows drawing of markers at the position where they belong.
 * The SeekBar should be the max horizontal scale in pixels.
 * <p/>
 * As we know duration time in milliseconds it is not important how wide the seekbar is.
 */
public class MarkerDrawable extends GradientDrawable {

    /**
     * Color of markers.
     */
    private int _markerColor = Color.WHITE;

    /**
     * {@link Paint} used for creating markers.
     */
    private Paint _markerPaint = new Paint();

    /**
     * List of marker positions in milliseconds.
     */
    private List<Integer> _markerPositions = new ArrayList<Integer>();

    /**
     * Video duration in milliseconds.
     */
    private Integer _durationInMilliseconds = null;

    /**
     * Width of a marker in pixels.
     */
    private final int MARKER_WIDTH_PX;

    /**
     * MarkerDrawable for SeekBar.
     *
     * @param context Context used for determining screen density.
     */
    public MarkerDrawable(Context context) {
        _markerPaint.setStyle(Paint.Style.FILL);
        _markerPaint.setColor(_markerColor);

        final float WIDTH_IN_DP           = 12;
        // Converts 12dp to pixels using screen density, e.g. 24px at density 2.0; the int cast
        // truncates any fraction.
        final float THICKNESS_IN_PIXELS = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WIDTH_IN_DP, context.getResources().getDisplayMetrics());
        MARKER_WIDTH_PX = (int) THICKNESS_IN_PIXELS;
    }

    /**
     * Get color of marked segment.
     *
     * @return color value
     */
    public int getMarkerColor() {
        return _markerColor;
    }

    /**
     * Set color of marked segment.
     *
     * @param markerColor color of marked segment
     */
    public void setMarkerColor(int markerColor) {
        _markerColor = markerColor;
        _markerPaint.setColor(_markerColor);
        invalidateSelf();
    }

    /**
     * Get current video duration in milliseconds.
     *
     * @return video length in milliseconds
     */
    public Integer getMillisecondsDuration() {
        return _durationInMilliseconds;
    }

    /**
     * Set video duration in milliseconds.
     * Needed for determining position on the seekbar for this marker.
     *
     * @param duration duration in milliseconds
     */
    public void setMillisecondsDuration(Integer duration) {
        _durationInMilliseconds = duration;
        invalidateSelf();
    }

    /**
     * Add marker to list.
     *
     * @param position marker position in milliseconds
     */
    public void addMarkerAtMillis(int position) {
        _markerPositions.add(position);
        invalidateSelf();
    }

    /**
     * Get list of markers.
     *
     * @return list of added marker positions in milliseconds
     */
    public List<Integer> getMarkers() {
        // Returns the live list, so changes made through it show up on the next draw.
        return _markerPositions;
    }

    /**
     * Add list of marker positions to current list.
     *
     * @param markerPositions list of marker positions in milliseconds
     */
    public void addMarkers(List<Integer> markerPositions) {
        // Unlike addMarkerAtMillis, this does not call invalidateSelf, so the new markers appear
        // only on the next redraw.
        _markerPositions.addAll(markerPositions);
    }

    @Override
    public void draw(Canvas canvas) {
        // The gradient is drawn first so the markers are painted on top of it.
        super.draw(canvas);

        Rect bounds = getBounds();
        int  width  = bounds.width();

        // Nothing is drawn until a duration has been set, because positions are relative to it.
        if(_markerPositions.size() > 0 && _durationInMilliseconds != null) {
            for (Integer intMilliseconds : _markerPositions) {
                // Example: a marker at 30000 ms in a 120000 ms video on a 400px-wide bar gives
                // scale 0.25 and a center at x=100.
                float markerScale       = (float) intMilliseconds.intValue() / _durationInMilliseconds.intValue();
                int   markerWidthCenter = Math.round(width * markerScale);
                // An odd width loses a pixel here, e.g. 25px is drawn as 2 * 12 = 24px.
                int   halfMarkerWidth   = MARKER_WIDTH_PX / 2;
                float left;
                float right;

                // Keep the marker fully inside the bounds
                if (markerWidthCenter - halfMarkerWidth < 0) {
                    // Clamp to the left edge, e.g. a center at 5 with a half width of 12 is drawn
                    // from 0 to 24.
                    left = 0;
                    right = halfMarkerWidth * 2;
                } else if (markerWidthCenter + halfMarkerWidth > width) {
                    right = width;
                    // Clamp to the right edge so the marker keeps its full width inside the
                    // bounds.
                    left = width - halfMarkerWidth * 2;
                } else {
                    left = markerWidthCenter - halfMarkerWidth;
                    right = markerWidthCenter + halfMarkerWidth;
                }

                // Markers span the full height of the bounds.
                canvas.drawRect(left, bounds.top, right, bounds.bottom, _markerPaint);
            }
        }
    }

    /**
     * Remove all markers from seekbar.
     */
    public void clearMarkers() {
        _markerPositions.clear();
        invalidateSelf();
    }
}
