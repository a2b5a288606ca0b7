/*
 * Supplies fixed string resource ids for four posted-date phrasings: default, yesterday, day and
 * within a year.
 */
package nl.nu.android.ui.formatting.dates;

import androidx.annotation.StringRes;

import nl.nu.android.ui.R;

@Deprecated
public class DefaultLastUpdateTemplate {

	@StringRes
	public int getDefault() {
		return R.string.date_posted_ago;
	}

	@StringRes
	public int getYesterday() {
		return R.string.date_posted_yesterday;
	}

	@StringRes
	public int getDay() {
		return R.string.date_posted_day;
	}

	@StringRes
	public int getWithinYear() {
		return R.string.date_posted_within_year;
	}

}
