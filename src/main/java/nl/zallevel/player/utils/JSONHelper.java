/*
 * Reads an optional string. A null object, empty key, missing key or JSON null gives null; any
 * other value is coerced by JSONObject.getString.
 */
package nl.zallevel.player.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

    static public String getString(JSONObject object, String key) throws JSONException {
        String output = null;

        if (object != null && !TextUtils.isEmpty(key)) {
            if (object.has(key) && !object.isNull(key)) {
                output = object.getString(key);
            }
        }

        return output;
    }

}
