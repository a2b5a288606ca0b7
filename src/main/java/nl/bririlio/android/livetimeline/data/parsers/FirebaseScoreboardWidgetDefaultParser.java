/*
 * Copies the display fields of a default scoreboard item from the top level of its map; every
 * field except the live flag is read as a string.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault;

public class FirebaseScoreboardWidgetDefaultParser extends BaseFirebaseParser {
    @Override
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof ScoreboardItemDefault)) return;
        if (blockData == null) return;

        ScoreboardItemDefault scoreboardItem = (ScoreboardItemDefault) block;

        scoreboardItem.setLogo(optString(blockData,"logo"));
        scoreboardItem.setTitle(optString(blockData,"title"));
        scoreboardItem.setSubtitle(optString(blockData,"subtitle"));
        // Score and subscore must be stored as strings; a numeric value is not converted and
        // leaves them null.
        scoreboardItem.setScore(optString(blockData,"score"));
        scoreboardItem.setSubscore(optString(blockData,"subscore"));
        // A missing live flag reads as false.
        scoreboardItem.setLive(optBoolean(blockData,"is_live"));
        scoreboardItem.setLiveLabel(optString(blockData,"live_label"));
        scoreboardItem.setLiveLabel(optString(blockData,"live_label"));
        scoreboardItem.setDate(optString(blockData,"date"));
    }
}
