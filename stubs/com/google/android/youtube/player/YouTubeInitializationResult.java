// Stand-in for the YouTube Android Player API (not served by the registry): the results of initializing
// a player or thumbnail view.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED, INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    /** A dialog that offers to install the YouTube app, which hosts the player service. */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube: " + name())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + YouTubeIntents.YOUTUBE_PACKAGE)), requestCode);
                    } catch (ActivityNotFoundException ignored) {
                        // no store on this device
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** The player service is the YouTube app's; this stand-in has no service to bind to. */
    static YouTubeInitializationResult ofService(android.content.Context context) {
        return YouTubeIntents.isYouTubeInstalled(context) ? SERVICE_VERSION_UPDATE_REQUIRED : SERVICE_MISSING;
    }
}
