/*
 * Extends a state list so that each added state can carry its own color filter, stored under that
 * child's position. The three-argument addState stores the filter under the count of children
 * added so far, which is the index the new child gets. selectDrawable applies the filter for the
 * requested index before delegating. If the switch fails it restores the previous filter, and if
 * nothing is current it clears the filter.
 */
package nl.zallevel.player.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseArray;

/**
 * Simple {@link android.graphics.drawable.StateListDrawable} with the extra option of adding a {@link android.graphics.ColorFilter} to
 * each of the states.
 */
public class FilterableStateListDrawable extends StateListDrawable {

    /**
     * Index whose filter is applied; -1 means no child is shown.
     */
    private int _currentIndex = -1;

    private int _childrenCount = 0;

    private SparseArray<ColorFilter> _filterMap = new SparseArray<ColorFilter>();

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        ++_childrenCount;
    }

    public void addState(int[] stateSet, Drawable drawable, ColorFilter colorFilter) {
        // Read before addState increments the count, so it equals the new child's index; with two
        // states already added, the filter goes under 2.
        int currChild = _childrenCount;
        addState(stateSet, drawable);
        _filterMap.put(currChild, colorFilter);
    }

    @Override
    public boolean selectDrawable(int idx) {
        if(_currentIndex != idx) {
            // Applied before delegating so the new child is drawn with its own filter.
            setColorFilter(_getColorFilterForIndex(idx));
        }
        boolean result = super.selectDrawable(idx);
        if(getCurrent() != null) {
            // A failed switch keeps the old index, and the old index's filter is put back.
            _currentIndex = (!result) ? _currentIndex : idx;
            if(!result) {
                setColorFilter(_getColorFilterForIndex(_currentIndex));
            }
        } else {
            // Nothing is current, so no filter should stay applied.
            _currentIndex = -1;
            setColorFilter(null);
        }
        return result;
    }

    private ColorFilter _getColorFilterForIndex(int index) {
        // SparseArray.get returns null for a missing key, so states added without a filter show
        // unfiltered.
        return _filterMap != null ? _filterMap.get(index) : null;
    }

}
