/*
 * A LinearLayoutManager subclass for the timeline that adds no behaviour of its own. Each of its
 * three constructors passes its arguments straight to the matching LinearLayoutManager
 * constructor, including the one used when the manager is inflated from XML.
 */
package nl.bririlio.android.nu.timeline.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager extended for Timeline.
 */
public class TimelineLayoutManager extends LinearLayoutManager {

    public TimelineLayoutManager(Context context) {
        super(context);
    }

    public TimelineLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TimelineLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
