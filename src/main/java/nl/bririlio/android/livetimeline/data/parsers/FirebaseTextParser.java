/*
 * Copies the string under context.text onto any block that implements BlockTextInterface; other
 * blocks are ignored.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockTextInterface;

public class FirebaseTextParser extends BaseFirebaseParser {

    @Override
    public void parse(Block block, HashMap<String, Object> data) {
        if (!(block instanceof BlockTextInterface)) return;

        HashMap<String, Object> context = findMap(data, "context");
        // The text is set even when the key is absent, so whatever optString returns for a missing
        // key replaces earlier text.
        String text = optString(context, "text");
        ((BlockTextInterface) block).setText(text);
    }


}
