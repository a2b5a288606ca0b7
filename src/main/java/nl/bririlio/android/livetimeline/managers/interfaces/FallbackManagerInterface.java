package nl.bririlio.android.livetimeline.managers.interfaces;

import android.content.Context;

/** Get the package name of the app */
public interface FallbackManagerInterface {

    /**
     * Receives a Context so that implementations can read the package name from it.
     */
    String getAppPackageName(Context context);

}
