// Stand-in for the JW Player SDK, which the registry does not serve: the build of the player.
package com.longtailvideo.jwplayer;

public class BuildInfo {
    public static final String buildId = "0";
}
