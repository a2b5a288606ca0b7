// Stand-in for the JW Player SDK, which the registry does not serve: the dialog a default fullscreen shows the player in.
package com.jwplayer.pub.api.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class FullscreenDialog extends Dialog {
    public FullscreenDialog(Activity activity, Context context, int theme) {
        super(context, theme);
        setOwnerActivity(activity);
    }
}
