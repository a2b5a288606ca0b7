// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
// GSObject is Gigya's JSON object; it is kept in an org.json object.
package com.gigya.socialize;

import org.json.JSONException;
import org.json.JSONObject;

public class GSObject {

    private final JSONObject json;

    public GSObject() {
        this(new JSONObject());
    }

    public GSObject(String jsonText) throws Exception {
        this(new JSONObject(jsonText));
    }

    GSObject(JSONObject json) {
        this.json = json;
    }

    private void set(String key, Object value) {
        try {
            json.put(key, value instanceof GSObject ? ((GSObject) value).json : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void put(String key, String value) { set(key, value); }

    public void put(String key, int value) { set(key, value); }

    public void put(String key, long value) { set(key, value); }

    public void put(String key, boolean value) { set(key, value); }

    public void put(String key, Object value) { set(key, value); }

    public boolean containsKey(String key) {
        return json.has(key);
    }

    public String getString(String key, String defaultValue) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : defaultValue;
    }

    public String getString(String key) throws GSKeyNotFoundException {
        if (!json.has(key)) throw new GSKeyNotFoundException(key);
        return json.optString(key);
    }

    public int getInt(String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public boolean getBool(String key, boolean defaultValue) {
        return json.optBoolean(key, defaultValue);
    }

    public GSObject getObject(String key) throws GSKeyNotFoundException {
        JSONObject value = json.optJSONObject(key);
        if (value == null) throw new GSKeyNotFoundException(key);
        return new GSObject(value);
    }

    public String toJsonString() {
        return json.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
