package nl.bririlio.android.nu.models;

import android.os.Parcelable;
import android.os.Parcel;

import java.util.Date;

import nl.bririlio.android.nu.util.NUUtil;

import org.json.JSONObject;

/**
 * Base of the older API's models: each is filled from a JSON object (parseJson) or a Parcel, and
 * says whether it holds what it needs (isValid).
 */
public abstract class NUModel implements Parcelable {

    protected NUModel() {
    }

    protected NUModel(final JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    protected NUModel(final Parcel in) {
    }

    protected abstract void parseJson(JSONObject jsonObject);

    public abstract boolean isValid();

    /**
     * The date that the key holds, or null when it is missing, null or not a date of the API's form.
     */
    protected Date parseJsonDate(final JSONObject jsonObject, final String key) {
        return NUUtil.parseJsonDate(jsonObject, key);
    }
}
