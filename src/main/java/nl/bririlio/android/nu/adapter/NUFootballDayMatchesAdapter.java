/*
 * Lists football matches grouped by competition. setData wraps the first match of each run with
 * the same competition id in an EditionHeader placed before that run, or adds a single String row
 * when there are no matches. getView renders headers with the competition name and logo, match
 * rows with a score or kick-off time and a live marker, and the String as a notice.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenravo.android.core.util.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;

public class NUFootballDayMatchesAdapter extends NUFootballBaseAdapter {

	// Static formatters.
	static final SimpleDateFormat matchTimeFmt = new SimpleDateFormat("HH:mm", BaseUtil.getDutchLocale());

	// Member variables.
    private List<Object> data;
	private ImageLoader imageLoader;
	// Set by the older members injector; the images load through imageLoader.
	ImageLoaderUtil imageLoaderUtil;

	// Constructor.
	public NUFootballDayMatchesAdapter(Context context, ImageLoader imageLoader) {
        super(context);
		this.imageLoader = imageLoader;
	}

    public void setData(List<NUModelFootballMatch> items) {
		data = new ArrayList<>();
		// An empty list becomes a single notice row rather than an empty list view.
		if (items.isEmpty()) {
			// No matches to display.
			data.add("Geen wedstrijden");

		} else {
			// Add all matches, grouped by competition.
			NUModelFootballMatch previousItem = null;
			for (NUModelFootballMatch currentItem : items) {
				// Check if should display header (start new competition group).
				if (previousItem == null || previousItem.getCompetitionId() != currentItem.getCompetitionId()) {
					// A new EditionHeader is made per group on every setData call, and the logo
					// callback compares these objects by reference.
					data.add(new EditionHeader(currentItem));
				}
				// Insert current match into list.
				data.add(currentItem);
				// Store previous item.
				previousItem = currentItem;
			}
		}
		notifyDataSetChanged();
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
		// Every row reports itself enabled, including headers and the notice row.
		return true;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Get item on specified position.
		Object dataItem = data.get(position);

		if (dataItem instanceof NUModelFootballMatch) {
			return getMatchView(view, (NUModelFootballMatch) dataItem);

		} else if (dataItem instanceof EditionHeader) {
			return getHeaderView(view, (EditionHeader) dataItem);

		} else if (dataItem instanceof String) {
			return getNoMatchesView(view, (String) dataItem);

		} else {
			return null;
		}
	}

    private View getNoMatchesView(View view, String text) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_no_matches);
        ((TextView) rowView.findViewById(R.id.text)).setText(text);
		return rowView;
	}

	private View getHeaderView(View view, EditionHeader dataItem) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_competition_header);
        ((TextView) rowView.findViewById(R.id.title)).setText(dataItem.match.getCompetition().toUpperCase(Locale.ROOT));
		// Load logo-image asynchronously.
		final ImageView compIconImgView = (ImageView) rowView.findViewById(R.id.competition_img);
		compIconImgView.setImageDrawable(null);
		// Tag the logo view with this header so that a bitmap arriving after the row was reused
		// for another header is ignored.
		compIconImgView.setTag(R.id.competition_img, dataItem);
		String logoURL = dataItem.match.getCompetitionLogoURL();
		imageLoader.loadImage(
				logoURL,
				new ArrayList<>(),
				bitmap -> {
					if (compIconImgView.getTag(R.id.competition_img) == dataItem) {
						compIconImgView.setImageBitmap(bitmap);
					}
					return Unit.INSTANCE;
				});
		return rowView;
	}

	public View getMatchView(View view, NUModelFootballMatch match) {
		View rowView = inflateOrReuseLayout(view, R.layout.row_football_match);
        ((TextView) rowView.findViewById(R.id.home_team)).setText(match.getHomeTeam());
		TextView lowerText = (TextView) rowView.findViewById(R.id.lower_text);
		// A started or finished match shows its score, such as "2 - 1"; otherwise the row shows
		// the kick-off time from matchTimeFmt.
		if (match.isStarted() || match.isFinished()) {
			lowerText.setText(String.format(
					Locale.ROOT, "%d - %d",
					match.getHomeGoals(), match.getAwayGoals()));
		} else {
			lowerText.setText(matchTimeFmt.format(match.getDate()));
		}
		TextView upperText = (TextView) rowView.findViewById(R.id.upper_text);
		// The upper line is made visible or gone on every bind, so a recycled row that was live
		// does not keep its marker.
		if (match.isStarted() && !match.isFinished()) {
			// Match is live.
			int color = ContextCompat.getColor(getContext(), R.color.football_red);
			Spannable spannable = new SpannableString(
					String.format(BaseUtil.getDutchLocale(), "LIVE %d'", match.getCurrentMinute()));
			// Characters 0 to 4 cover "LIVE", so only that word is red and the minute, as in "LIVE
			// 67'", keeps the default colour.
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

	/**
	 * Wraps the first match of a competition group; the header reads its competition name and logo
	 * URL from that match.
	 */
	public class EditionHeader {

		public final NUModelFootballMatch match;

		public EditionHeader(NUModelFootballMatch match) {
			this.match = match;
		}
	}
}
