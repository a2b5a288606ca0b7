package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.scoreboards.ScoreboardItemDefault;

public class FirebaseScoreboardWidgetDefaultParser extends BaseFirebaseParser {
    @Override
    public void parse(Block b, HashMap<String, Object> blockData) {
        // Only ScoreboardItemDefault blocks are filled. A null blockData leaves the item
        // unchanged, unlike the opt* defaults, which would clear its fields.
        if (!(b instanceof ScoreboardItemDefault)) return;
        if (blockData == null) return;

        ScoreboardItemDefault sid = (ScoreboardItemDefault) b;

        sid.setLogo(optString(blockData,"logo"));
        sid.setTitle(optString(blockData,"title"));
        sid.setSubtitle(optString(blockData,"subtitle"));
        sid.setScore(optString(blockData,"score"));
        sid.setSubscore(optString(blockData,"subscore"));
        // Only a Boolean value counts; anything else, such as the string "true", reads as false.
        sid.setLive(optBoolean(blockData,"is_live"));
        sid.setLiveLabel(optString(blockData,"live_label"));
        sid.setLiveLabel(optString(blockData,"live_label"));
        sid.setDate(optString(blockData,"date"));
    }
}
