/*
 * Shows one player's details as a fixed list of header rows and label/value rows. setData converts
 * the player model into HeaderRow and DataRow items with Dutch labels, and getView renders each
 * kind with its own layout. No row is selectable.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenravo.android.core.util.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;

public class NUFootballPlayerAdapter extends NUFootballBaseAdapter {

	// Member variables.
	private List<Object> data;

	// Constructor.
	public NUFootballPlayerAdapter(Context context) {
        super(context);
	}

    public void setData(NUModelFootballPerson player ) {
		// Date format dd-MM-yyyy.
		SimpleDateFormat dateFmt = new SimpleDateFormat("dd-MM-yyyy", BaseUtil.getDutchLocale());
		// Replaces any earlier list, so calling setData again shows only the new player.
		data = new ArrayList<>();
		data.add(new HeaderRow("SPELERSINFO"));

		// Position is left out when it is null, and shirt number when it is zero or less, whereas
		// every later row is always added.
		if (player.getPosition() != null) {
			data.add(new DataRow("Positie", player.getPosition()));
		}

		if (player.getShirtNr() > 0) {
			data.add(new DataRow("Rugnummer", String.valueOf(player.getShirtNr())));
		}
		data.add(new DataRow("Geboren", dateFmt.format(player.getBirthdate())));

		data.add(new DataRow("Geboorteplaats", player.getBirthCity()));
		data.add(new DataRow("Geboorteland", player.getBirthCountry()));
		// Height and weight of zero or less keep their row but get an empty value; a height of 183
		// becomes "183 cm." and a weight of 76 becomes "76 kg.".
		String heightStr = (player.getHeight() > 0) ?
				String.format(BaseUtil.getDutchLocale(), "%d cm.", player.getHeight()) : "";
		data.add(new DataRow("Lengte", heightStr));
		String weightStr = (player.getWeight() > 0) ?
				String.format(BaseUtil.getDutchLocale(), "%d kg.", player.getWeight()) : "";
		data.add(new DataRow("Gewicht", weightStr));
		// Statistics rows are always present and show 0 when a count is zero.
		data.add(new HeaderRow("SPELERSSTATISTIEKEN"));
		data.add(new DataRow("Goals", String.valueOf(player.getGoals())));
		data.add(new DataRow("Gele kaarten", String.valueOf(player.getYellowCards())));
		data.add(new DataRow("Rode kaarten", String.valueOf(player.getRedCards())));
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
		// Every row reports itself disabled, so the list is for display only.
		return false;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		Object dataItem = getItem(position);
		if (dataItem instanceof HeaderRow) {
			return getHeaderView(view, (HeaderRow) dataItem);

		} else if (dataItem instanceof DataRow) {
			return getDataView(view, (DataRow) dataItem);

		} else {
			return null;
		}
	}

    private View getHeaderView(View view, HeaderRow item) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_default_header);
        ((TextView) rowView.findViewById(R.id.title)).setText(item.text);
		return rowView;
	}

	private View getDataView(View view, DataRow item) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_player_data);
        ((TextView) rowView.findViewById(R.id.label)).setText(item.label);
        ((TextView) rowView.findViewById(R.id.value)).setText(item.value);
		return rowView;
	}

	/**
	 * Holds a section title such as "SPELERSINFO", shown in the default header layout.
	 */
	private class HeaderRow {

		public final String text;

		public HeaderRow(String text) {
			this.text = text;
		}
	}

	/**
	 * One label and value pair, shown in the two text views of the player data layout.
	 */
	private class DataRow {

		public final String label;
		public final String value;

		public DataRow(String label, String value) {
			this.label = label;
			this.value = value;
		}
	}

}
