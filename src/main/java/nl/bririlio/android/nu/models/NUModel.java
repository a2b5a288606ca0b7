package nl.bririlio.android.nu.models;

import android.os.Parcelable;
import android.os.Parcel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Base of the older API's models: each is filled from a JSON object (parseJson) or a Parcel, and
 * says whether it holds what it needs (isValid).
 */
public abstract class NUModel implements Parcelable {

    /**
     * The date form of the older API's JSON.
     */
    private static final String JSON_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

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
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return new SimpleDateFormat(JSON_DATE_FORMAT, Locale.US).parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
