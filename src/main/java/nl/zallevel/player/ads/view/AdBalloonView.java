package nl.zallevel.player.ads.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import nl.zallevel.player.utils.FontLoader;
import nl.zallevel.player.view.KijkPlayerView;

/**
 * A View which displays the remaining ads time as the progress in a circle and positions itself in a balloon-shape so
 * that it can be 'popped' on the timeline view to show that there is a midroll present on that position.
 */
public class AdBalloonView extends View {
    @SuppressWarnings("unused")
    private static final String TAG = AdBalloonView.class.getName();

    private static final float CONNECT_OFFSET_TO_BOTTOM_PERCENT = 0.6f;
    private static final int RADIUS_DP = 21;
    private static final int INSET_DP = 4;
    private static final int SIDE_MIN_DISTANCE_DP = 4;
    private static final int DEFAULT_CENTER_OFFSET_DP = 35;
    private static final int TEXT_SIZE_SP = 14;
    private static final int QUAD_FACTOR_DP = 8;
    /**
     * These objects are reused by onDraw so that drawing a frame allocates nothing.
     */
    private Point _circleCenter = new Point(0, 0);
    private Point _marker = new Point(0, 0);
    private Paint _paint = new Paint();
    private RectF _oval = new RectF();
    private Path _path = new Path();

    private int _circleBackgroundColor;
    private int _balloonStencilColor;
    private int _circleProgressColor;
    private int _circleTextColor;

    private float _totalAdsLength = 0;
    /**
     * -1 means no ad progress has arrived yet. The counter text is hidden while this is negative.
     */
    private int _remainingSeconds = -1;

    private float _markerProgress = 0;
    private float _durationSeconds;
    private float _previousAdsLength;
    private int _currentAdIndex;

    //Here in px
    private int _radiusPx;
    private int _insetPx;
    private int _sideMinDistancePx;
    private int _defaultCenterOffsetPx;
    private int _quadFactorPx;

    public AdBalloonView(Context context) {
        super(context);
        _init();
    }

    public AdBalloonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _init();
    }

    public AdBalloonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdBalloonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        _init();
    }

    private void _init() {
        // The int casts truncate, e.g. at density 2.0, RADIUS_DP 21 gives 42 px.
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, getResources().getDisplayMetrics());
        _defaultCenterOffsetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CENTER_OFFSET_DP, getResources().getDisplayMetrics());
        _insetPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INSET_DP, getResources().getDisplayMetrics());
        _radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP, getResources().getDisplayMetrics());
        _sideMinDistancePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIDE_MIN_DISTANCE_DP, getResources().getDisplayMetrics());
        _quadFactorPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, QUAD_FACTOR_DP, getResources().getDisplayMetrics());

        _paint.setStyle(Paint.Style.FILL_AND_STROKE);
        _paint.setStrokeWidth(1);
        _paint.setTextAlign(Paint.Align.CENTER);
        _paint.setTextSize(textSizePx);
        _paint.setAntiAlias(true);

        _paint.setTypeface(FontLoader.getFont(getContext(), "OpenSans-Light.ttf"));

        invalidate();
    }

    /**
     * Set the stencil color of the balloon.
     */
    public void setStencilColor(int balloonStencilColor) {
        // The colour setters do not invalidate, so a new colour shows on the next draw.
        _balloonStencilColor = balloonStencilColor;
    }

    /**
     * Set the progress color of the balloon.
     */
    public void setProgressColor(int circleProgressColor) {
        _circleProgressColor = circleProgressColor;
    }

    /**
     * Set the background color behind the progress color of the balloon.
     */
    @Override
    public void setBackgroundColor(int circleBackgroundColor) {
        // Does not call super, so the view's own background stays unchanged. Only the inner circle
        // colour is set.
        _circleBackgroundColor = circleBackgroundColor;
    }

    /**
     * Set the text color of the balloon
     */
    public void setTextColor(int circleTextColor) {
        _circleTextColor = circleTextColor;
    }

    /**
     * Theme the colors of this {@code AdBalloonView} to match the specified {@link KijkPlayerView}.
     * @param view the player view
     */
    public void themeUsingPlayer(KijkPlayerView view) {
        setStencilColor(view.getBackgroundColor());
        setBackgroundColor(view.getProgressBackgroundColor());
        setProgressColor(view.getPrimaryColor());
        setTextColor(0xFFFFFFFF);
    }

    /**
     * Show the view on a certain position and update the balloon accordingly. Will do a fade-in effect.
     *
     * @param progress     the progress of the marker where the balloon needs to pop from when it is displayed
     * @param adsQueueTime the total ads time from this marker position, so used in the calculation of the progress of
     *                     the circle
     */
    public void show(float progress, float adsQueueTime) {
        // Alpha is set to 0 before the view is made visible, so the fade-in starts from
        // transparent.
        setAlpha(0);
        setVisibility(VISIBLE);

        _totalAdsLength = adsQueueTime;
        _currentAdIndex = 0;
        _previousAdsLength = 0;
        _durationSeconds = 0;
        _remainingSeconds = -1;

        _markerProgress = progress;
        // E.g. width 1000 and progress 0.25 put the marker at x = 250.
        _marker.x = (int) (this.getWidth() * progress);
        _marker.y = getHeight();
        _setNewCenter(_marker.x, _marker.y - _defaultCenterOffsetPx);

        invalidate();

        //Fade in
        this.animate().alpha(1).setDuration(500);
    }

    /**
     * Hide the view. Will do a fade-out effect.
     */
    public void hide() {
        this.animate().alpha(0).setDuration(500);
        // The 500 ms delay matches the fade-out duration, so the view is removed only once
        // invisible. Removal is skipped if it is already detached.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(AdBalloonView.this);
                }
            }
        }, 500);
    }

    /**
     * Refresh the marker position in case it was changed due to other parameters of the timeline view, like width.
     */
    public void refreshMarkerPosition() {
        _marker.x = (int) (_markerProgress * this.getWidth());
        _marker.y = getHeight();
        _setNewCenter(_marker.x, _marker.y - _defaultCenterOffsetPx);

        invalidate();
    }

    /**
     * Update the current ads progress so that it can be translated to a circle progress and counter
     *
     * @param adIndex                 the index if the current ad in the queue
     * @param progressSeconds         the progress in seconds of the ad
     * @param currentProgressDuration the duration in seconds of the ad
     */
    public void setAdProgress(int adIndex, float progressSeconds, float currentProgressDuration) {
        // A new index adds the finished ad's duration to the elapsed total. E.g. total 30 s and
        // first ad 10 s: at 4 s into the second ad, remaining is 30 - 10 - 4 = 16.
        if (adIndex != _currentAdIndex) {
            _previousAdsLength += _durationSeconds;
        }

        _currentAdIndex = adIndex;
        _durationSeconds = currentProgressDuration;
        //Don't show negatives..
        _remainingSeconds = (int) Math.max(0, (_totalAdsLength - _previousAdsLength) - progressSeconds);

        invalidate();
    }

    /**
     * Keeps the circle plus the side margin inside the view, e.g. 42 + 8 px on a 400 px width
     * limits x to 50..350.
     */
    private void _setNewCenter(float newX, float newY) {
        //Constrain new center within bounds of view
        if (newX < _radiusPx + _sideMinDistancePx) {
            newX = _radiusPx + _sideMinDistancePx;
        } else if (newX > getWidth() - (_radiusPx + _sideMinDistancePx)) {
            newX = getWidth() - (_radiusPx + _sideMinDistancePx);
        }
        if (newY < _radiusPx + _sideMinDistancePx) {
            newY = _radiusPx + _sideMinDistancePx;
        } else if (newY > (getHeight() - _radiusPx) + _sideMinDistancePx) {
            newY = getHeight() - (_radiusPx + _sideMinDistancePx);
        }
        _circleCenter.x = (int) newX;
        _circleCenter.y = (int) newY;

        // The marker x follows the clamped center, so the balloon tip always sits directly below
        // the circle.
        _marker.x = (int) newX;
        _marker.y = getHeight();

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating.
        _marker.x = (int) ((w * _markerProgress) + 0.5);
        //Constrain new marker within bounds of view
        if (_marker.x < _radiusPx + _sideMinDistancePx) {
            _marker.x = _radiusPx + _sideMinDistancePx;
        } else if (_marker.x > getWidth() - (_radiusPx + _sideMinDistancePx)) {
            _marker.x = getWidth() - (_radiusPx + _sideMinDistancePx);
        }
        _marker.y = h;

        // On the first layout the center is computed fresh. After that it shifts by the height
        // change, keeping its distance from the bottom, e.g. oldh 100, h 120 moves y 65 to 85.
        if (oldh == 0) {
            _setNewCenter(_marker.x, _marker.y - _defaultCenterOffsetPx);
        } else {
            //Translate to new center point
            _circleCenter.y = _circleCenter.y - oldh + h;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw the complete stencil form
        _paint.setColor(_balloonStencilColor);
        canvas.drawCircle(_circleCenter.x, _circleCenter.y, _radiusPx, _paint);

        // A vertical marker line would make the slope meaningless, so the angle is forced to 0 in
        // that case.
        boolean isSameX = (_marker.x == _circleCenter.x);
        float tangent = 0;
        if (!isSameX) {
            tangent = (float) -(_marker.x - _circleCenter.x) / (_marker.y - _circleCenter.y);
        }
        // Quadrant of the marker relative to the center: 1 is right and not below, 2 is right and
        // below, 3 is left and below. 4 covers everything else, including the same x.
        int side = 4;
        if (_marker.x > _circleCenter.x && _marker.y <= _circleCenter.y) {
            side = 1;
        } else if (_marker.x > _circleCenter.x && _marker.y > _circleCenter.y) {
            side = 2;
        } else if (_marker.x < _circleCenter.x && _marker.y > _circleCenter.y) {
            side = 3;
        }
        float tangentDegrees;
        if (isSameX) {
            tangentDegrees = 0;
        } else {
            tangentDegrees = (float) Math.toDegrees(Math.atan(tangent));
        }
        float circleDegrees;
        // The angle is measured with x = sin and y = cos, so 0 degrees points straight down. The
        // result is perpendicular to the marker direction, e.g. 270 for a marker straight below.
        if (side == 1 || side == 2) {
            circleDegrees = 90 - tangentDegrees;
        } else {
            //side == 3 || side == 4
            circleDegrees = 270 - tangentDegrees;
        }

        float circleRadians = (float) Math.toRadians(circleDegrees);

        // 0.4712389 rad is 27 degrees. With a marker straight below, the connection points land at
        // 297 and 423 degrees, 63 degrees either side of straight down.
        float radialOffsetRadians = 0.4712389f;
        //Calculate 2 points around the rounded part of the stencil, which are on the tangent line of the triangle form
        int startConnectX1 = (int) Math.round(_circleCenter.x + (Math.sin(circleRadians + radialOffsetRadians) * _radiusPx));
        int startConnectY1 = (int) Math.round(_circleCenter.y + (Math.cos(circleRadians + radialOffsetRadians) * _radiusPx));
        int startConnectX2 = (int) Math.round(_circleCenter.x + (Math.sin(circleRadians + Math.PI - radialOffsetRadians) * _radiusPx));
        int startConnectY2 = (int) Math.round(_circleCenter.y + (Math.cos(circleRadians + Math.PI - radialOffsetRadians) * _radiusPx));

        float tangentRadians = (float) Math.toRadians(tangentDegrees);
        // Keeps the control point shift on the same side of each edge when the tangent angle turns
        // negative.
        int degreeSign = (tangentRadians >= 0) ? 1 : -1;

        //Calculate the center of the 2 bezier curves which form the edges of the full stencil
        int cp1X = (int) (((_marker.x + startConnectX1) / 2) + degreeSign * (Math.cos(tangentRadians) * _quadFactorPx));
        int cp1Y = (int) (((_marker.y + startConnectY1) / 2) + degreeSign * (Math.sin(tangentRadians) * _quadFactorPx));
        int cp2X = (int) (((_marker.x + startConnectX2) / 2) - degreeSign * (Math.cos(tangentRadians) * _quadFactorPx));
        int cp2Y = (int) (((_marker.y + startConnectY2) / 2) - degreeSign * (Math.sin(tangentRadians) * _quadFactorPx));

        //Draw the stencil path
        _path.rewind();
        _path.moveTo(startConnectX1, startConnectY1);
        _path.quadTo(cp1X, cp1Y, _marker.x, _marker.y);
        _path.quadTo(cp2X, cp2Y, startConnectX2, startConnectY2);
        _path.close();
        canvas.drawPath(_path, _paint);

        //Draw the complete form of the circle background, with the inset correction
        _paint.setColor(_circleBackgroundColor);
        // The smaller radius leaves an _insetPx ring of stencil colour around the progress circle.
        canvas.drawCircle(_circleCenter.x, _circleCenter.y, _radiusPx - _insetPx, _paint);

        //Draw the progress in a circle form
        _paint.setColor(_circleProgressColor);
        //8 / 10 -> x / 360
        float degreesLength = _remainingSeconds < 0 ? 0 : (float) (((_totalAdsLength - _remainingSeconds) / _totalAdsLength) * 360.0);
        _oval.set(_circleCenter.x - _radiusPx + _insetPx, _circleCenter.y - _radiusPx + _insetPx, _circleCenter.x + _radiusPx - _insetPx, _circleCenter.y + _radiusPx - _insetPx);
        // Starts at 270 degrees (12 o'clock) and sweeps clockwise as a pie slice.
        canvas.drawArc(_oval, 270, degreesLength, true, _paint);

        //Draw the remaining time as text on the center of the circle
        _paint.setColor(_circleTextColor);
        if (_remainingSeconds >= 0) {
            // Moving the baseline by half of (descent + ascent) centers the digits vertically on
            // the circle.
            canvas.drawText(String.valueOf(_remainingSeconds), _circleCenter.x, _circleCenter.y - ((_paint.descent() + _paint.ascent()) / 2), _paint);
        }
    }
}
