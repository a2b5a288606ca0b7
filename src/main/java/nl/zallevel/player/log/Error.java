/*
 * Maps each error kind to a string resource for its displayed text. The constant's own name serves
 * as its code, so CONNECTION_ERROR yields "CONNECTION_ERROR".
 */
package nl.zallevel.player.log;

import android.content.Context;

import nl.zallevel.player.R;

public enum Error {
    VIDEO_NOT_FOUND(R.string.sp_error_video_empty),
    CONFIGURATION_ERROR(R.string.sp_error_configuration_could_not_be_loaded),
    CONNECTION_ERROR(R.string.sp_error_connection)
    ;

    private final int _resId;

    Error(int stringResId) {
        _resId = stringResId;
    }

    public String getErrorText(Context context) {
        return context.getString(_resId);
    }

    public String getErrorCode() {
        return name();
    }
}
