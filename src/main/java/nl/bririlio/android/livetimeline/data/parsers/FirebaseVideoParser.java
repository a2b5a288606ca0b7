/*
 * Fills a video block with a Video built from the map at context.video and with the description
 * string from context. Blocks that don't implement BlockVideoInterface are skipped. The tweet
 * parser also reuses parseVideo for its video media.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockVideoInterface;

public class FirebaseVideoParser extends BaseFirebaseParser {

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof BlockVideoInterface)) return;

        BlockVideoInterface videoBlock = (BlockVideoInterface) block;

        HashMap<String, Object> video = findMap(data, "context", "video");
        videoBlock.setVideo(parseVideo(video));

        // context is looked up again here because the lookup above went straight to the nested
        // video map.
        HashMap<String, Object> context = findMap(data, "context");
        String description = optString(context, "description");
        videoBlock.setDescription(description);
    }

}
