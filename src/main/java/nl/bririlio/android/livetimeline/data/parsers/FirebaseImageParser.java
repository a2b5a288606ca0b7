/*
 * Sets the image of any block that exposes an image from the map at context.image; when that path
 * is missing the image is set to null, replacing any earlier one.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockImageInterface;

public class FirebaseImageParser extends BaseFirebaseParser {
    public void parse(Block block, HashMap<String, Object> blockData) {
        if (!(block instanceof BlockImageInterface)) return;

        BlockImageInterface imageBlock = (BlockImageInterface) block;

        Image image = parseImage(findMap(blockData, "context","image"));
        imageBlock.setImage(image);
    }
}
