package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;

public class FirebaseImageParser extends BaseFirebaseParser {
    public void parse(Block b, HashMap<String, Object> blockData) {
        if (!(b instanceof BlockImageInterface)) return;

        BlockImageInterface bii = (BlockImageInterface) b;

        // The image sits under "context" -> "image". When it is missing, a null image replaces any
        // previous one.
        Image image = parseImage(findMap(blockData, "context","image"));
        bii.setImage(image);
    }
}
