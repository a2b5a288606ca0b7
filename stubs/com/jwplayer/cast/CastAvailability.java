// Stand-in for the JW Player SDK, which the registry does not serve: whether casting can be used; there are no Google Play services on this host.
package com.jwplayer.cast;

import android.content.Context;

public class CastAvailability {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
