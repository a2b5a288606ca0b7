// Stand-in for the JW Player SDK, which the registry does not serve: hands out the config JSON helper.
package com.jwplayer.api.internal.json;

public class PlayerConfigJsonHelperProvider {
    public static PlayerConfigJsonHelper providePlayerConfigJsonHelperInstance() {
        return new PlayerConfigJsonHelper();
    }
}
