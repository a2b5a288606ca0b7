/*
 * Fills a football scoreboard block from a key-value map. It copies the item id, competition logo,
 * date, live flag and live label, then builds the home and away teams from nested maps. A block
 * that is not a ScoreboardItemFootball, or a null map, is left untouched. Both teams go through
 * the same private helper, so a missing team map gives a null team rather than an empty one.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.FootballTeam;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemFootball;

public class FirebaseScoreboardWidgetFootballParser extends BaseFirebaseParser {

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof ScoreboardItemFootball) || data == null) {
            return;
        }

        ScoreboardItemFootball scoreboard = (ScoreboardItemFootball) block;

        scoreboard.setItemId(optLong(data, "id"));
        scoreboard.setIcon(optString(data, "competition_logo"));
        scoreboard.setDate(optString(data, "date"));
        scoreboard.setLive(optBoolean(data, "is_live"));
        scoreboard.setLiveLabel(optString(data, "live_label"));

        // Home and away are read the same way: each comes from its own nested map, which has the
        // keys id, name and score.
        HashMap<String, Object> teamHome = findMap(data, "home_team");
        FootballTeam homeTeam = parseScoreboardFootballTeam(teamHome);
        scoreboard.setTeamHome(homeTeam);

        HashMap<String, Object> teamAway = findMap(data, "away_team");
        FootballTeam awayTeam = parseScoreboardFootballTeam(teamAway);
        scoreboard.setTeamAway(awayTeam);
    }


    /**
     * Returns null when the nested map is null, so the scoreboard gets null for that side instead
     * of a FootballTeam with unset fields.
     */
    private FootballTeam parseScoreboardFootballTeam(HashMap<String, Object> data) {
        if (data == null) {
            return null;
        }

        FootballTeam team = new FootballTeam();

        team.setId(optLong(data, "id"));
        team.setName(optString(data, "name"));
        team.setScore(optString(data, "score"));

        return team;
    }

}
