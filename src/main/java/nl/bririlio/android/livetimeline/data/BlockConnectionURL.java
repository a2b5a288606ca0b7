/*
 * Stores the URL and BlockTypeManager a connection is built with and leaves the lifecycle and
 * listener methods to subclasses.
 */
package nl.bririlio.android.livetimeline.data;

import nl.bririlio.android.livetimeline.managers.BlockTypeManager;

public abstract class BlockConnectionURL implements BlockConnection {
    private final String url;
    private final BlockTypeManager blockTypeManager;

    public BlockConnectionURL(String url, BlockTypeManager blockTypeManager) {
        this.url = url;
        this.blockTypeManager = blockTypeManager;
    }

    public String getUrl() {
        return url;
    }

    public BlockTypeManager getBlockTypeManager() {
        return blockTypeManager;
    }
}
