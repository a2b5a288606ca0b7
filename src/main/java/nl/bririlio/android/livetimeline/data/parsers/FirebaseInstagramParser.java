package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockInstagramInterface;

public class FirebaseInstagramParser extends BaseFirebaseParser {
    public void parse(Block b, HashMap<String, Object> blockData) {
        if (!(b instanceof BlockInstagramInterface)) return;

        BlockInstagramInterface bii = (BlockInstagramInterface) b;
        // Social fields are set only when "context" -> "instagram" exists, but image and video
        // below are always assigned and become null when absent.
        parseInstagram(bii, findMap(blockData,"context", "instagram" ));

        // parse the image
        Image image = parseImage(findMap(blockData,"context", "instagram", "image"));
        bii.setImage(image);

        // parse the video
        Video video = parseVideo(findMap(blockData,"context", "instagram", "video"));
        bii.setVideo(video);
    }

    private void parseInstagram(BlockInstagramInterface bii, HashMap<String, Object> instagram) {
        if (instagram == null) return;

        bii.setSocialAvatar(optString(instagram, "avatar"));
        bii.setSocialText(optString(instagram, "text"));
        bii.setSocialTimestamp(optString(instagram, "created_at"));
        bii.setSocialUsername(optString(instagram, "username"));
    }
}
