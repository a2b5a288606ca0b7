/*
 * Draws a solid, anti-aliased triangle that fills the view's bounds and points in one of four
 * directions. The fill colour and direction come from XML attributes when the view is created,
 * defaulting to white and up. setColor and setDirection can change them later. onDraw rebuilds the
 * path from the current width, height and direction on every pass.
 */
package nl.zallevel.player.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import nl.zallevel.player.R;

public class TriangleView extends View
{
    /**
     * setDirection and onDraw accept only these four values.
     */
    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    private Path _trianglePath = new Path();
    private Paint _paint;
    private int _direction;

    public TriangleView(Context context)
    {
        super(context);
        _init(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        _init(context, attrs);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        _init(context, attrs);
    }

    private void _init(Context context, AttributeSet attrs)
    {
        Resources.Theme theme = context.getTheme();
        // attrs is null from the one-argument constructor, in which case the defaults below apply.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0);

        int fillColor;
        try
        {
            fillColor = a.getColor(R.styleable.TriangleView_spFillColor, Color.WHITE);
            // This value is not range-checked, so an out-of-range attribute reaches the default
            // case in onDraw and throws there.
            _direction = a.getInteger(R.styleable.TriangleView_spDirection, DIRECTION_UP);
        }
        finally
        {
            // Recycled in finally so the typed array is returned even if reading a value throws.
            a.recycle();
        }

        _paint = new Paint();
        _paint.setStyle(Paint.Style.FILL);
        _paint.setColor(fillColor);
        _paint.setAntiAlias(true);
    }

    public void setColor(int color)
    {
        // The new colour appears on the next draw; this method does not request one.
        _paint.setColor(color);
    }

    public void setDirection(int direction)
    {
        if (direction < 0 || direction > 3) throw new IllegalArgumentException("Use the public constants, or the XML attributes to set the direction!");
        _direction = direction;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // rewind clears the previous pass's points so each draw starts from an empty path.
        _trianglePath.rewind();

        switch (_direction)
        {
            case DIRECTION_UP:
                // Base along the bottom edge, apex at top centre; for a 100 by 50 view the points
                // are (0,50), (100,50) and (50,0).
                _trianglePath.moveTo(0, height);
                _trianglePath.lineTo(width, height);
                // Integer division, so an odd width such as 101 puts the apex at x = 50.
                _trianglePath.lineTo(width / 2, 0);
                _trianglePath.lineTo(0, height);
                break;
            case DIRECTION_DOWN:
                _trianglePath.moveTo(0, 0);
                _trianglePath.lineTo(width, 0);
                _trianglePath.lineTo(width / 2, height);
                _trianglePath.lineTo(0, 0);
                break;
            case DIRECTION_LEFT:
                _trianglePath.moveTo(width, 0);
                _trianglePath.lineTo(width, height);
                // Apex at the middle of the left edge, base along the right edge.
                _trianglePath.lineTo(0, height / 2);
                _trianglePath.lineTo(width, 0);
                break;
            case DIRECTION_RIGHT:
                _trianglePath.moveTo(0, 0);
                _trianglePath.lineTo(width, height / 2);
                _trianglePath.lineTo(0, height);
                _trianglePath.lineTo(0, 0);
                break;
            default:
                throw new IllegalArgumentException("Invalid direction!");
        }

        canvas.drawPath(_trianglePath, _paint);
    }
}
