/*
 * Backs an AdapterView list of football push settings grouped as country, then competition, then
 * club. init flattens the three-level model tree into parallel arrays that hold a row type plus
 * country, competition and club indices for each row, and getItem, getView and the enabled checks
 * all index those arrays by list position. Only club rows are enabled and show a checkbox, which
 * reflects the toggle state from NUFootballNotificationManager. Clicks go to the optional
 * OnClubToggled listener.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUFootballNotificationManager;
import nl.bririlio.android.nu.models.football.NUPushClubsClubModel;
import nl.bririlio.android.nu.models.football.NUPushClubsCompetitionModel;
import nl.bririlio.android.nu.models.football.NUPushClubsModel;

public class NUFootballPushClubNotificationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The arrays below are built once, in init, so later changes to this list or its nested models
     * leave them out of step.
     */
    private List<NUPushClubsModel> clubs;
    private RowType[] rowTypes;
    /**
     * Parallel arrays with one entry per row. Entries that don't apply to a row hold 0:
     * competition and club on a country row, and club on a competition row.
     */
    private Integer[] countryIndices, competitionIndices, clubIndices;
    private OnClubToggled onClubToggledListener = null;
    private int count;

    public NUFootballPushClubNotificationAdapter(Context context, List<NUPushClubsModel> clubs) {
        this.clubs = clubs;
        this.inflater = LayoutInflater.from(context);

        init();
    }

    public void setOnClubToggledListener(OnClubToggled listener) {
        this.onClubToggledListener = listener;
    }

    /**
     * Walks the countries, then each country's competitions, then each competition's clubs, adding
     * a row before its children. Example: country A with competition X of two clubs, followed by
     * country B with none, gives Country(0,0,0), Competition(0,0,0), Club(0,0,0), Club(0,0,1),
     * Country(1,0,0) as (country, competition, club), so count is 5.
     */
    private void init() {
        List<Integer> countryIndices = new ArrayList<>();
        List<Integer> competitionIndices = new ArrayList<>();
        List<Integer> clubIndices = new ArrayList<>();
        List<RowType> rowTypes = new ArrayList<>();

        Integer tempCountryIndex = 0, tempCompetitionIndex, tempClubIndex;
        for (NUPushClubsModel clubsModel : clubs) {
            rowTypes.add(RowType.Country);
            countryIndices.add(tempCountryIndex);
            competitionIndices.add(0);
            clubIndices.add(0);

            tempCompetitionIndex = 0;
            for (NUPushClubsCompetitionModel compModel : clubsModel.getCompetitions()) {
                rowTypes.add(RowType.Competition);
                // These adds run in a different order from the other branches, but each branch
                // adds exactly one entry to every list, which keeps the lists aligned.
                competitionIndices.add(tempCompetitionIndex);
                countryIndices.add(tempCountryIndex);
                clubIndices.add(0);

                tempClubIndex = 0;
                for (NUPushClubsClubModel clubModel : compModel.getClubs()) {
                    rowTypes.add(RowType.Club);
                    countryIndices.add(tempCountryIndex);
                    competitionIndices.add(tempCompetitionIndex);
                    clubIndices.add(tempClubIndex);

                    tempClubIndex++;
                }

                tempCompetitionIndex++;
            }

            tempCountryIndex++;
        }

        this.countryIndices = new Integer[countryIndices.size()];
        this.competitionIndices = new Integer[competitionIndices.size()];
        this.clubIndices = new Integer[clubIndices.size()];
        this.rowTypes = new RowType[rowTypes.size()];

        countryIndices.toArray(this.countryIndices);
        competitionIndices.toArray(this.competitionIndices);
        clubIndices.toArray(this.clubIndices);
        rowTypes.toArray(this.rowTypes);

        // getCount returns this value, so it must equal the length of every array.
        this.count = rowTypes.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Heading rows can't be clicked. Because areAllItemsEnabled returns false, the list asks
        // this method for each row.
        switch (rowTypes[position]) {
            case Country:
            case Competition:
                return false;
            default:
                return true;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal, 0 to 2, stays below getViewTypeCount, so a recycled view is only offered to
        // a row of the same type and its inflated layout matches.
        return rowTypes[position].ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Finds the row's model by descending from the country list with the stored indices. A
        // country row returns its NUPushClubsModel, and a club row returns its
        // NUPushClubsClubModel.
        switch (rowTypes[i]) {
            case Country:
                return clubs.get(countryIndices[i]);

            case Competition:
                return clubs.get(countryIndices[i]).getCompetitions().get(competitionIndices[i]);

            case Club:
                return clubs.get(countryIndices[i]).getCompetitions().get(competitionIndices[i]).getClubs().get(clubIndices[i]);

            default:
                return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // The layout is chosen only on inflation; a reused view is relied on to match through
        // getItemViewType.
        if (view == null) {
            int layout;
            switch (rowTypes[i]) {
                case Country:
                    layout = R.layout.row_football_push_country;
                    break;

                case Competition:
                    layout = R.layout.row_football_push_competition;
                    break;

                default:
                    layout = R.layout.row_football_push_club;
                    break;
            }

            view = inflater.inflate(layout, viewGroup, false);

            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.row_football_push_club_title);
            // Looked up for every row type, but only club rows below use the checkbox.
            holder.checkBox = (CheckBox) view.findViewById(R.id.row_football_push_club_checkbox);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Object o = getItem(i);
        if (o instanceof NUPushClubsClubModel) {
            NUPushClubsClubModel item = (NUPushClubsClubModel) o;
            int id = item.getId();
            holder.title.setText(item.getName());
            // A recycled club row may still carry a listener holding another club's id. Clearing
            // it first drops that id when no OnClubToggled is set, and setChecked then runs with
            // no click handler attached.
            holder.checkBox.setOnClickListener(null);
            holder.checkBox.setChecked(NUFootballNotificationManager.isFootballTeamToggled(view.getContext(), id));

            if (onClubToggledListener != null) {
                holder.checkBox.setOnClickListener(new ClubToggledListener(onClubToggledListener, id));
            }
        } else if (o instanceof NUPushClubsCompetitionModel) {
            holder.title.setText(((NUPushClubsCompetitionModel) o).getCompetition());
        } else if (o instanceof NUPushClubsModel) {
            holder.title.setText(((NUPushClubsModel) o).getCountry());
        }

        return view;
    }

    private class ClubToggledListener implements View.OnClickListener {
        private final OnClubToggled callback;
        private final int clubId;

        private ClubToggledListener(final OnClubToggled callback, final int clubId) {
            this.callback = callback;
            this.clubId = clubId;
        }

        @Override
        public void onClick(View view) {
            // A checkbox click toggles its state before this listener runs, so isChecked reports
            // the new state.
            this.callback.onClubToggled(view, ((CompoundButton) view).isChecked(), clubId);
        }
    }

    public interface OnClubToggled {
        void onClubToggled(View view, boolean isChecked, int clubId);
    }

    public class ViewHolder {
        public TextView title;
        public CheckBox checkBox;
    }

    public enum RowType {
        Country,
        Competition,
        Club
    }
}
