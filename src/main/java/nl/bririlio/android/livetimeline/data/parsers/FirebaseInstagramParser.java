/*
 * Fills Instagram-style blocks from the map at context.instagram: avatar, text, creation time and
 * username, plus an image and a video from its nested "image" and "video" maps. Blocks without the
 * Instagram interface are skipped.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockInstagramInterface;

public class FirebaseInstagramParser extends BaseFirebaseParser {
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof BlockInstagramInterface)) return;

        BlockInstagramInterface instagramBlock = (BlockInstagramInterface) block;
        parseInstagram(instagramBlock, findMap(blockData,"context", "instagram" ));

        // parse the image
        Image image = parseImage(findMap(blockData,"context", "instagram", "image"));
        // Image and video are always set, so a missing nested map clears any previous value to
        // null.
        instagramBlock.setImage(image);

        // parse the video
        Video video = parseVideo(findMap(blockData,"context", "instagram", "video"));
        instagramBlock.setVideo(video);
    }

    private void parseInstagram(BlockInstagramInterface instagramBlock, HashMap<String, Object> instagram) {
        // Without the instagram map the social fields are left as they were.
        if (instagram == null) return;

        instagramBlock.setSocialAvatar(optString(instagram, "avatar"));
        instagramBlock.setSocialText(optString(instagram, "text"));
        instagramBlock.setSocialTimestamp(optString(instagram, "created_at"));
        instagramBlock.setSocialUsername(optString(instagram, "username"));
    }
}
