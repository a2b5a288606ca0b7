/*
 * Maps numeric media-type codes to photo and video constants with a localized display name,
 * falling back to INVALID for unknown codes.
 */
package nl.bririlio.android.nu.models;

import android.content.Context;
import androidx.annotation.StringRes;

import nl.bririlio.android.nu.R;

public enum NUFotoType {

    INVALID (-1, -1),
    PHOTO   ( 1, R.string.nufoto_type_photo),
    VIDEO   ( 2, R.string.nufoto_type_video);

    private final int code;
    @StringRes private final int stringID;

    NUFotoType(int code, @StringRes int stringID) {
        this.code = code;
        this.stringID = stringID;
    }

    /**
     * Searches the constants one by one; a code such as 3 matches none and yields INVALID.
     */
    public static NUFotoType getByCode(int code) {

        for (NUFotoType type : NUFotoType.values()) {
            if (type.code == code) {
                return type;
            }
        }

        return INVALID;
    }

    public int getCode() {
        return  this.code;
    }

    public String getName(Context context) {
        // INVALID's string id -1 fails the check, so it returns "(invalid)" without a resource
        // lookup.
        return this.stringID > 0 ? context.getString(this.stringID) : "(invalid)";
    }

}
