/*
 * Fills a follow-tag timeline block from a parsed data map by copying seven string fields from the
 * nested context map into the block's setters.
 */
package nl.bririlio.android.nu.timeline;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.data.parsers.BaseFirebaseParser;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;

public class FirebaseFollowTagParser extends BaseFirebaseParser {

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        // Blocks of any other type fall through untouched, so this parser can safely be handed any
        // Block.
        if (block instanceof BlockFollowTag) {

            BlockFollowTag blockFollowTag = (BlockFollowTag)block;

            // The context map is looked up again for each field, and each key must match the
            // incoming data exactly.
            blockFollowTag.setFollowedBody(optString(findMap(data, "context"), "followed_body"));
            blockFollowTag.setFollowedTitle(optString(findMap(data, "context"), "followed_title"));
            blockFollowTag.setTag(optString(findMap(data, "context"), "tag"));
            blockFollowTag.setTagId(optString(findMap(data, "context"), "tag_id"));
            blockFollowTag.setTagName(optString(findMap(data, "context"), "tag_name"));
            blockFollowTag.setUnfollowedBody(optString(findMap(data, "context"), "unfollowed_body"));
            blockFollowTag.setUnfollowedTitle(optString(findMap(data, "context"), "unfollowed_title"));
        }
    }
}
