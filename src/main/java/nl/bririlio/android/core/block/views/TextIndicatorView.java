/*
 * Shows a last-update time as text in a refresh indicator. setDate stores the time, and each
 * setDate or invalidate call reformats it through DateFormatter, so the label is refreshed
 * whenever the view is invalidated. shouldShow reports whether a time has been set.
 */
package nl.bririlio.android.core.block.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenravo.android.core.date.DateFormatter;

import java.util.Date;

import nl.bririlio.android.core.block.R;

public class TextIndicatorView extends LinearLayout implements IndicatorSwipeRefreshLayout.Indicator {

    private TextView textView;
    private Date date;

    public TextIndicatorView(Context context) {
        super(context);
        init();
    }

    public TextIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TextIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates indicator_text into this layout and keeps its text view. Every constructor calls
     * it, so textView is set before setDate can run.
     */
    public void init() {
        inflate(getContext(), R.layout.indicator_text, this);
        textView = findViewById(R.id.text);
    }

    public void setDate(Date date) {
        this.date = date;
        refreshTimestamp();
    }

    @Override
    public void invalidate() {
        super.invalidate();
        refreshTimestamp();
    }

    /**
     * While date is null this does nothing, so invalidate calls before any setDate leave the text
     * unchanged.
     */
    protected void refreshTimestamp() {
        if (date != null) {
            textView.setText(DateFormatter.formatLastUpdateRefreshIndicator(this.getContext(), date));
        }
    }

    @Override
    public boolean shouldShow() {
        // The indicator stays hidden until a non-null date has been set.
        return date != null;
    }

}
