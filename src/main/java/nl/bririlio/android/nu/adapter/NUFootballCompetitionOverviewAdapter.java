/*
 * Shows a competition overview as one flat list in which each ranking is a header row followed by
 * its team rows, then optional topscorer and assist sections, each led by a plain string header.
 * setData flattens the model into a list of mixed objects, and getView picks a row layout by the
 * runtime type of each item. Every item reports view type 0, so a recycled row may come from any
 * layout, and inflateOrReuseLayout decides whether it can be reused.
 */
package nl.bririlio.android.nu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetitionOverview;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballRanking;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballRankingTeam;

public class NUFootballCompetitionOverviewAdapter extends NUFootballBaseAdapter {

	// Strings used as identifier to decide which header to display.
	private static final String HEADER_TOPSCORERS_ID = "TOPSCORERS";
	/**
	 * Both constants are added to the list as items themselves, and any String item is shown as a
	 * section header with its text as the title.
	 */
	private static final String HEADER_TOPASSISTS_ID = "MEESTE ASSISTS";

	// Member variables.
	private List<Object> data;

	// Constructor.
	public NUFootballCompetitionOverviewAdapter(Context context) {
        super(context);
	}

	public void setData(NUModelFootballCompetitionOverview competitionOverview) {
		// Builds a fresh list on each call, so earlier items are dropped, and a section whose list
		// is empty gets neither header nor rows. Example: one ranking with 18 teams, 10 topscorers
		// and no assists gives 1 + 18 + 1 + 10 = 30 items.
		data = new ArrayList<>();
		// Add all rankings.
		for (NUModelFootballRanking ranking : competitionOverview.getRankings()) {
			// Add ranking object itself.
			data.add(ranking);
			// Add all related teams.
			data.addAll(ranking.getTeams());
		}
		// Add topscorers.
		if (!competitionOverview.getTopscorers().isEmpty()) {
			data.add(HEADER_TOPSCORERS_ID);
			data.addAll(competitionOverview.getTopscorers());
		}
		// Add topassists.
		if (!competitionOverview.getTopassists().isEmpty()) {
			data.add(HEADER_TOPASSISTS_ID);
			data.addAll(competitionOverview.getTopassists());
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
		// Only player rows are selectable; ranking headers, team rows and section headers are not.
		return getItem(position) instanceof NUModelFootballPerson;
	}

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		Object dataItem = getItem(position);
		// Item classes are checked in this order, and an item of any other type yields a null row.
		if (dataItem instanceof String) {
			return getHeaderView(view, (String) dataItem);

		} else if (dataItem instanceof NUModelFootballRanking) {
			return getRankingHeaderView(view, (NUModelFootballRanking) dataItem);

		} else if (dataItem instanceof NUModelFootballRankingTeam) {
			return getTeamView(view, (NUModelFootballRankingTeam) dataItem);

		} else if (dataItem instanceof NUModelFootballPerson) {
			return getTopscorerView(view, (NUModelFootballPerson) dataItem);

		} else {
			// Unknown item.
			return null;
		}
	}

    private View getRankingHeaderView(View view, NUModelFootballRanking ranking) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_ranking_teams_header);
		String headerStr = ranking.getName().toUpperCase(BaseUtil.getDutchLocale());
		// The name is uppercased with the Dutch locale before this check, so a ranking named
		// "Regulier" is labelled "CLUBS" while "Play-offs" shows as "PLAY-OFFS".
		if ("REGULIER".equalsIgnoreCase(headerStr)) {
			headerStr = "CLUBS";
		}
        ((TextView) rowView.findViewById(R.id.label)).setText(headerStr);
        return rowView;
    }

    private View getHeaderView(View view, String text) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_default_header);
        ((TextView) rowView.findViewById(R.id.title)).setText(text);
		return rowView;
	}

	private View getTeamView(View view, NUModelFootballRankingTeam team) {
        // The rank is written with a trailing dot, so 3 becomes "3.", and the goal difference is
        // derived here: 40 for and 25 against shows "15", while 20 for and 25 against shows "-5".
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_ranking_team);
        ((TextView) rowView.findViewById(R.id.rank)).setText(String.format(
				Locale.ROOT, "%d.", team.getRank()));
        ((TextView) rowView.findViewById(R.id.name)).setText(team.getTeam());
        ((TextView) rowView.findViewById(R.id.matches)).setText(String.valueOf(team.getMatches()));
        ((TextView) rowView.findViewById(R.id.points)).setText(String.valueOf(team.getPoints()));
        ((TextView) rowView.findViewById(R.id.matches_won)).setText(String.valueOf(team.getWon()));
        ((TextView) rowView.findViewById(R.id.matches_draw)).setText(String.valueOf(team.getDrawn()));
        ((TextView) rowView.findViewById(R.id.matches_lost)).setText(String.valueOf(team.getLost()));
        ((TextView) rowView.findViewById(R.id.goals_diff)).setText(
				String.valueOf(team.getGoalsFor() - team.getGoalsAgainst()));
		return rowView;
	}

	private View getTopscorerView(View view, NUModelFootballPerson player) {
        View rowView = inflateOrReuseLayout(view, R.layout.row_football_ranking_player);
        ((TextView) rowView.findViewById(R.id.name)).setText(player.getName());
        ((TextView) rowView.findViewById(R.id.team)).setText(player.getTeam());
        ((TextView) rowView.findViewById(R.id.count)).setText(String.valueOf(player.getGoals()));
		return rowView;
	}

}
