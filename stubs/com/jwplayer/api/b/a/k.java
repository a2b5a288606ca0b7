// Stand-in for the JW Player SDK, which the registry does not serve: writes IMA DAI settings to JSON and reads them back (the settings class is the SDK's own, reached by name).
package com.jwplayer.api.b.a;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class k {
    private static final String SETTINGS = "com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings";
    private static final String[] FIELDS = {"videoId", "cmsId", "assetKey", "apiKey", "streamType", "adTagParameters"};

    public JSONObject toJson(Object settings) {
        JSONObject json = new JSONObject();
        try {
            for (String field : FIELDS) {
                Method getter = settings.getClass().getMethod("get" + Character.toUpperCase(field.charAt(0)) + field.substring(1));
                Object value = getter.invoke(settings);
                if (value instanceof Map) {
                    value = new JSONObject((Map<?, ?>) value);
                } else if (value instanceof Enum) {
                    value = ((Enum<?>) value).name();
                }
                json.putOpt(field, value);
            }
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T parseJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        try {
            Class<?> settingsClass = Class.forName(SETTINGS);
            Class<? extends Enum> typeClass = (Class<? extends Enum>) Class.forName(SETTINGS + "$StreamType");
            Object streamType = json.has("streamType") ? Enum.valueOf(typeClass, json.getString("streamType")) : null;
            String apiKey = json.has("apiKey") ? json.getString("apiKey") : null;
            Object settings = json.has("assetKey")
                    ? settingsClass.getConstructor(String.class, typeClass, String.class)
                            .newInstance(json.getString("assetKey"), streamType, apiKey)
                    : settingsClass.getConstructor(String.class, String.class, typeClass, String.class)
                            .newInstance(json.has("videoId") ? json.getString("videoId") : null,
                                    json.has("cmsId") ? json.getString("cmsId") : null, streamType, apiKey);
            JSONObject params = json.optJSONObject("adTagParameters");
            if (params != null) {
                Map<String, String> map = new HashMap<>();
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, params.getString(key));
                }
                settingsClass.getMethod("setAdTagParameters", Map.class).invoke(settings, map);
            }
            return (T) settings;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
