package nl.bririlio.android.nu.manager;

import android.content.Context;

import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;

public class FallbackManager implements FallbackManagerInterface {
    /**
     * Returns the app package name
     *
     * @return if present the package name of the current app
     */
    @Override
    public String getAppPackageName(Context context) {
        // A null context yields null instead of throwing, so callers must handle a null package
        // name.
        if (context == null) return null;
        return context.getPackageName();
    }
}
