// Stand-in for the JW Player SDK, which the registry does not serve: the optional libraries a player can use, and whether they were found.
package com.longtailvideo.jwplayer.util;

public enum PlayerFlavor {
    CHROMECAST("com.google.android.gms.cast.framework.CastContext"),
    IMA("com.google.ads.interactivemedia.v3.api.ImaSdkFactory");

    public final String className;
    public boolean present;

    PlayerFlavor(String className) {
        this.className = className;
    }
}
