/*
 * Lists football competitions under group headers. setData inserts the group name as a String item
 * before each run of competitions that share a group. getView shows each String as an uppercased
 * header and every other item as a competition row with a name and an asynchronously loaded logo.
 * Only competition rows are selectable.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;

public class NUFootballCompetitionsAdapter extends NUFootballBaseAdapter {

	// Member variables.
	private List<Object> data;
	private ImageLoader imageLoader;
	// Set by the older members injector; the images load through imageLoader.
	ImageLoaderUtil imageLoaderUtil;

	// Constructor.
	public NUFootballCompetitionsAdapter(Context context, ImageLoader imageLoader) {
        super(context);
		this.imageLoader = imageLoader;
	}

    public void setData(List<NUModelFootballCompetition> competitions) {
		data = new ArrayList<>();
		// Copy competitions into data-list and add headers when group changes.
		NUModelFootballCompetition previousItem = null;
		for (NUModelFootballCompetition currentItem : competitions) {
			// Insert header if group of previous item differs or this is the first item.
			if ((previousItem == null) || (previousItem.getGroup().compareTo(currentItem.getGroup()) != 0)) {
				data.add(currentItem.getGroup());
			}
			// Insert competition item.
			data.add(currentItem);
			// Store previous item.
			previousItem = currentItem;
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
		return getItem(position) instanceof NUModelFootballCompetition;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		Object dataItem = getItem(position);
		if (dataItem instanceof String) {
			return getHeaderView(view, (String) dataItem);

		} else {
			// Every item that is not a String is cast to a competition here.
			return getCompetitionView(view, (NUModelFootballCompetition) dataItem);
		}
	}

    private View getHeaderView(View view, String text) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_default_header);
        ((TextView) rowView.findViewById(R.id.title)).setText(text.toUpperCase(BaseUtil.getDutchLocale()));
		return rowView;
	}

	private View getCompetitionView(View view, NUModelFootballCompetition competition) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_competition);
        ((TextView) rowView.findViewById(R.id.name)).setText(competition.getName());
		// Load logo-image asynchronously.
		final ImageView compIconImgView = (ImageView) rowView.findViewById(R.id.competition_img);
		// Clear the logo of a recycled row so it does not show the previous competition's image
		// while the new one loads.
		compIconImgView.setImageDrawable(null);
		// The row is tagged with its competition so the callback below can tell whether the row
		// has since been rebound.
		compIconImgView.setTag(R.id.competition_img, competition);
		String logoURL = competition.getLogoURL();
		imageLoader.loadImage(
				logoURL,
				new ArrayList<>(),
				bitmap -> {
					// This is a reference comparison, so if the row now shows another competition,
					// the late bitmap is dropped. The lambda returns Unit.INSTANCE because the
					// loader takes a Kotlin function returning Unit.
					if (compIconImgView.getTag(R.id.competition_img) == competition) {
						compIconImgView.setImageBitmap(bitmap);
					}
					return Unit.INSTANCE;
				});
		return rowView;
	}

}
