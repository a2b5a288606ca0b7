// Stand-in for the JW Player SDK, which the registry does not serve: the environment a player runs in.
package com.longtailvideo.jwplayer.common;

import android.content.Context;

public class EnvironmentProvider {
    public static Environment get(Context context) {
        return new Environment(context);
    }
}
