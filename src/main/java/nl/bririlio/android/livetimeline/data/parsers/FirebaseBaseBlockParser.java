package nl.bririlio.android.livetimeline.data.parsers;

import java.util.HashMap;

import nl.bririlio.android.livetimeline.models.blocks.Block;

public class FirebaseBaseBlockParser extends BaseFirebaseParser {

    /**
     * A null blockData still sets every field, to its default: null strings, false flags and id 0.
     */
    public void parse(Block b, HashMap<String, Object> blockData) {
        if (b == null) return;

        b.setCreatedAt(optString(blockData, "created_at"));
        b.setProtected(optBoolean(blockData, "is_protected", false));
        b.setPinned(optBoolean(blockData, "is_pinned", false));
        b.setTimestampText(optString(blockData, "timestamp_text"));
        b.setIcon(optString(blockData, "icon"));
        b.setId(optInteger(blockData,"id"));
    }
}
