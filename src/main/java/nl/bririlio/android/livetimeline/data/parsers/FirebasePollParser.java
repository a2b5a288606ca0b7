/*
 * Fills a poll block from its context map: active state, question, vote count and the list of
 * answers, plus an updated time read from the top level instead. Each answer entry becomes a fresh
 * answer model, and entries that are not maps or fail the model's validity check are dropped. Base
 * block fields are not set here.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockPoll;
import nl.bririlio.android.livetimeline.models.blocks.BlockPollAnswer;

public class FirebasePollParser extends FirebaseBaseBlockParser {
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof BlockPoll)) return;

        BlockPoll poll = (BlockPoll) block;
        HashMap<String,Object> context = findMap(blockData, "context");
        // Without a context map the poll is left unchanged, including its updated time.
        if (context == null) return;

        // the poll state, question, votes and answers
        poll.setActive(optBoolean(context,"is_active"));
        poll.setQuestion(optString(context, "question"));
        poll.setVotes(optInteger(context,"votes"));
        poll.setPollAnswers(parsePollAnswers(optArray(context, "answers")));
        poll.setUpdatedAt(optString(blockData,"updated_at"));
    }

    private ArrayList<BlockPollAnswer> parsePollAnswers(ArrayList<Object> pollArray) {
        ArrayList<BlockPollAnswer> output = new ArrayList<>();
        // Never returns null, so a missing or non-list "answers" value becomes an empty list.
        if (pollArray == null) return output;

        for (Object entry : pollArray) {
            // sanity check
            if (!(entry instanceof HashMap)) continue;

            // convert the map to a model if the model is valid
            BlockPollAnswer pollAnswer = parsePollAnswer((HashMap<String, Object>) entry);
            if (pollAnswer == null || !pollAnswer.isValid()) continue;
            output.add(pollAnswer);
        }

        return output;
    }

    /**
     * Reads the same fields as the poll answer parser, but into a new object rather than an
     * existing block.
     */
    public BlockPollAnswer parsePollAnswer(HashMap<String, Object> answerBlock) {
        if (answerBlock == null) return null;

        BlockPollAnswer answer = new BlockPollAnswer();
        answer.setAnswerId(optString(answerBlock, "id"));
        answer.setLabel(optString(answerBlock, "label"));

        HashMap<String, Object> result = optMap(answerBlock, "result");
        if (result != null) {
            answer.setResultLabel(optString(result, "label"));
            answer.setResultValue(optInteger(result, "value"));
        }

        return answer;
    }
}
