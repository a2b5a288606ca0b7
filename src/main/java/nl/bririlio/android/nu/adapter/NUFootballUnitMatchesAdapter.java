package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;

/**
 * Lists matches under day headers that are relative ("VANDAAG", "MORGEN") near today and dated
 * otherwise.
 */
public class NUFootballUnitMatchesAdapter extends NUFootballBaseAdapter {

	// Member variables.
	private List<Object> data;
	private final SimpleDateFormat matchTimeFmt = new SimpleDateFormat("HH:mm", BaseUtil.getDutchLocale());

	// Constructor.
	public NUFootballUnitMatchesAdapter(Context context) {
        super(context);
    }

    public void setData(List<NUModelFootballMatch> matches) {
		// Prepare a calendar to identify header on date.
		Calendar dateChecker = Calendar.getInstance(TimeZone.getTimeZone("CET"));
		dateChecker.setTime(new Date());
		// Initialize data-container.
		data = new ArrayList<>();
		// Add all matches and add a header whenever the day changes.
		NUModelFootballMatch previousItem = null;
		for (NUModelFootballMatch currentItem : matches) {
			// Matches without a date are skipped entirely and get no row.
			if (currentItem.getDate() == null) {
				continue;
			}
            boolean displayHeader = false;
            if (previousItem == null) {
				displayHeader = true;

			} else {
				// Determine if should display header (day of month differs).
				dateChecker.setTime(previousItem.getDate());
				int previousDay = dateChecker.get(Calendar.DAY_OF_MONTH);
				dateChecker.setTime(currentItem.getDate());
				int currentDay = dateChecker.get(Calendar.DAY_OF_MONTH);
				// Only the day of month is compared, so input should be ordered by date; a header
				// is added whenever that number changes between neighbors.
				displayHeader = (previousDay != currentDay);
			}
            if (displayHeader) {
				// Add header in front of item.
				String headerTitle = calculateHeaderTitle(dateChecker, currentItem);
				data.add(headerTitle);
            }
            data.add(currentItem);
			// Set current item to previous to allow checks for next item.
			previousItem = currentItem;
        }
		notifyDataSetChanged();
	}

	private String calculateHeaderTitle(Calendar dateChecker, NUModelFootballMatch currentItem) {
		// Determine title based on date of current item.
		dateChecker.setTime(currentItem.getDate());
		// Labels come from the difference in day of year: with today at 100, day 101 is "MORGEN"
		// and day 98 is "EERGISTER". A date in another year is counted on from, or back from, the
		// current year, so the labels also hold across a year boundary.
		int dayOfYear = dateChecker.get(Calendar.DAY_OF_YEAR);
		int yearOfMatch = dateChecker.get(Calendar.YEAR);
		int daysInMatchYear = dateChecker.getActualMaximum(Calendar.DAY_OF_YEAR);
		// Get day of year of today.
		dateChecker.setTime(new Date());
		int today = dateChecker.get(Calendar.DAY_OF_YEAR);
		int yearsAhead = yearOfMatch - dateChecker.get(Calendar.YEAR);
		dayOfYear += yearsAhead * (yearsAhead > 0
				? dateChecker.getActualMaximum(Calendar.DAY_OF_YEAR) : daysInMatchYear);
		String headerTitle;
		if (dayOfYear == today) {
			// Today.
			headerTitle = "VANDAAG";
		} else if ((dayOfYear - 1) == today) {
			// Tomorrow.
			headerTitle = "MORGEN";
		} else if ((dayOfYear - 2) == today) {
			// Day-after-tomorrow.
			headerTitle = "OVERMORGEN";
		} else if ((dayOfYear + 1) == today) {
			// Yesterday.
			headerTitle = "GISTER";
		} else if ((dayOfYear + 2) == today) {
			// Day-before-yesterday.
			headerTitle = "EERGISTER";
		} else {
			// Another day.
			SimpleDateFormat dayFmt = currentItem.isFinished() ?
					new SimpleDateFormat("d MMMM", BaseUtil.getDutchLocale()) :
					new SimpleDateFormat("E d MMMM", BaseUtil.getDutchLocale());
			headerTitle = dayFmt.format(currentItem.getDate()).toUpperCase(Locale.ROOT);
		}
		return headerTitle;
	}

    @Override
    public int getCount() {
        return (data == null) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }
	
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

	@Override
	public boolean isEnabled(int position) {
		// Only match rows are clickable; day headers are not.
		return getItem(position) instanceof NUModelFootballMatch;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		// Get item on specified position.
		Object dataItem = data.get(position);

		if (dataItem instanceof NUModelFootballMatch) {
			return getMatchView(view, (NUModelFootballMatch) dataItem);

		} else if (dataItem instanceof String) {
			return getHeaderView(view, (String) dataItem);

		} else {
			return null;
		}
	}

    private View getHeaderView(View view, String text) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_default_header);
        ((TextView) rowView.findViewById(R.id.title)).setText(text);
		return rowView;
	}

	public View getMatchView(View view, NUModelFootballMatch match) {
		View rowView = inflateOrReuseLayout(view, R.layout.row_football_match);
        ((TextView) rowView.findViewById(R.id.home_team)).setText(match.getHomeTeam());
		TextView lowerText = (TextView) rowView.findViewById(R.id.lower_text);
		if (match.isStarted() || match.isFinished()) {
			lowerText.setText(String.format(
					BaseUtil.getDutchLocale(), "%d - %d",
					match.getHomeGoals(), match.getAwayGoals()));
		} else {
			lowerText.setText(matchTimeFmt.format(match.getDate()));
		}
		TextView upperText = (TextView) rowView.findViewById(R.id.upper_text);
		if (match.isStarted() && !match.isFinished()) {
			// Match is live.
			int color = ContextCompat.getColor(getContext(), R.color.football_red);
			Spannable spannable = new SpannableString(
					String.format(BaseUtil.getDutchLocale(), "LIVE %d'", match.getCurrentMinute()));
			// The span covers only "LIVE" (characters 0 to 4); the minute keeps the default color.
			spannable.setSpan(new ForegroundColorSpan(color), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			upperText.setText(spannable);
			upperText.setVisibility(View.VISIBLE);

		} else {
			// Match is not yet started or already over.
			upperText.setVisibility(View.GONE);
		}
        ((TextView) rowView.findViewById(R.id.away_team)).setText(match.getAwayTeam());
		return rowView;
	}

}
