/*
 * Copies the fields common to every block from the top level of the raw map; missing or mistyped
 * values become null strings, false flags and an id of 0, and a null map yields all of these
 * defaults.
 */
package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class FirebaseBaseBlockParser extends BaseFirebaseParser {

    public void parse(Block block, HashMap<String, Object> blockData) {
        if (block == null) return;

        block.setCreatedAt(optString(blockData, "created_at"));
        block.setProtected(optBoolean(blockData, "is_protected", false));
        block.setPinned(optBoolean(blockData, "is_pinned", false));
        block.setTimestampText(optString(blockData, "timestamp_text"));
        block.setIcon(optString(blockData, "icon"));
        block.setId(optInteger(blockData,"id"));
    }
}
