/*
 * Builds scoreboard page-view events whose path starts with "scorebord" and "voetbal", followed by
 * parts for each page type. Names taken from the football models pass through
 * AnalyticsUtil.normalize first. Every event takes the vmspot held in one static field, so
 * setVMSpot must run before the factory method for an event to carry that value. The value is
 * never cleared here, so it carries over to all later events until it is set again.
 */
package nl.bririlio.android.nu.analytics.factory;

import java.util.Locale;

import nl.bririlio.android.nu.analytics.event.ScoreBoardPageViewEvent;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnit;

public class ScoreboardPageFactory {

	/**
	 * Fixed path segments; the factory methods below put them together in the order shown in their
	 * comments.
	 */
	private static final String KEY_SCOREBORD = "scorebord";
	private static final String KEY_VOETBAL = "voetbal";
	private static final String KEY_COMPETITIE = "competitie";
	private static final String KEY_DAG_WEDSTRIJDEN = "dag_wedstrijden";
	private static final String KEY_SPELERS_INFO = "spelersinfo";
	private static final String KEY_STAND = "stand";
	private static final String KEY_WEDSTRIJD = "wedstrijd";
	private static final String KEY_UNIT = "unit_wedstrijden";

	// Set whenever the user clicks on an item, which might trigger a certain vmspot.
	private static String vmspot;


	/**
	 * The value is shared by all later events from every caller, not only the next one.
	 */
	public static void setVMSpot(String vmspot) {
		ScoreboardPageFactory.vmspot = vmspot;
	}

	// -- scorebord/voetbal/competitie/[competition_name]/stand
	public static ScoreBoardPageViewEvent createCompetitionOverview(NUModelFootballCompetition competition) {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_COMPETITIE,
						AnalyticsUtil.normalize(competition.getName()),
						KEY_STAND
		);
	}

	// -- scorebord/voetbal/competitie
	public static ScoreBoardPageViewEvent createCompetition() {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_COMPETITIE);
	}

	// -- scorebord/voetbal/dag_wedstrijden/[day]
	public static ScoreBoardPageViewEvent createDayMatches(String day) {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_DAG_WEDSTRIJDEN,
						day.toLowerCase(Locale.ROOT));
	}



	// -- scorebord/voetbal/spelersinfo/[team]/[player_name]
	public static ScoreBoardPageViewEvent createFootballPlayer(String team, String personName) {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_SPELERS_INFO,
						AnalyticsUtil.normalize(team),
						AnalyticsUtil.normalize(personName)
		);
	}

	// -- scorebord/voetbal/wedstrijd/[home_team]_vs_[away_team]
	public static ScoreBoardPageViewEvent footballMatch(NUModelFootballMatch match) {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_WEDSTRIJD,
						AnalyticsUtil.normalize(match.getHomeTeam()) + "_vs_" + AnalyticsUtil.normalize(match.getAwayTeam())
		);
	}

	// -- scorebord/voetbal/competitie/[competition_name]/unit_wedstrijden/unit_[unit_name]
	public static ScoreBoardPageViewEvent unitMatch(NUModelFootballCompetition competition, NUModelFootballUnit unit) {
		return new ScoreBoardPageViewEvent(KEY_SCOREBORD,
						vmspot,
						KEY_VOETBAL,
						KEY_COMPETITIE,
						AnalyticsUtil.normalize(competition.getName()),
						KEY_UNIT,
						"unit_" + AnalyticsUtil.normalize(unit.getName())
		);
	}
}
