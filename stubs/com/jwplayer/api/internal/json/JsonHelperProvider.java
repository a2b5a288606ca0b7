// Stand-in for the JW Player SDK, which the registry does not serve: hands out the JSON helpers.
package com.jwplayer.api.internal.json;

public class JsonHelperProvider {
    public static PlaylistItemJsonHelper providePlaylistItemJsonHelperInstance() {
        return new PlaylistItemJsonHelper();
    }
}
