/*
 * Maps each kind of posted label to its string resource id, which callers pass to getString
 * themselves.
 */
package com.fenravo.android.core.date;

import com.fenravo.android.core.R;

public class DefaultLastUpdateTemplate {
    public int getDefault() {
        return R.string.core_posted_ago;
    }

    public int getYesterday() {
        return R.string.core_posted_yesterday;
    }

    public int getDay() {
        return R.string.core_posted_day;
    }

    public int getWithinYear() {
        return R.string.core_posted_within_year;
    }
}
