/*
 * Fills a poll answer block from the top level of its map: id, label and, when a "result" map is
 * present, the result label and integer value. Base block fields are not set here.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockPollAnswer;

public class FirebasePollAnswerParser extends FirebaseBaseBlockParser {
    @Override
    public void parse(Block block, HashMap<String, Object> blockData) {
        // The cast through Object lets this check compile whatever the declared relation between
        // BlockPollAnswer and Block.
        if (!((Object) block instanceof BlockPollAnswer)) return;
        if (blockData == null) return;

        BlockPollAnswer pollAnswer = (BlockPollAnswer) (Object) block;

        // the answer id, label and result
        pollAnswer.setAnswerId(optString(blockData,"id"));
        pollAnswer.setLabel(optString(blockData,"label"));

        HashMap<String,Object> result = optMap(blockData, "result");
        if (result != null) {
            pollAnswer.setResultLabel(optString(result, "label"));
            pollAnswer.setResultValue(optInteger(result,"value"));
        }
    }
}
