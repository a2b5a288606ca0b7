// Stand-in for the JW Player SDK, which the registry does not serve: writes IMA DAI settings to JSON and reads them back.
package com.jwplayer.api.b.a;

import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class k {
    public JSONObject toJson(ImaDaiSettings settings) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("videoId", settings.getVideoId());
            json.putOpt("cmsId", settings.getCmsId());
            json.putOpt("assetKey", settings.getAssetKey());
            json.putOpt("apiKey", settings.getApiKey());
            if (settings.getStreamType() != null) {
                json.put("streamType", settings.getStreamType().name());
            }
            if (settings.getAdTagParameters() != null) {
                json.put("adTagParameters", new JSONObject(settings.getAdTagParameters()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public ImaDaiSettings parseJson_2(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        ImaDaiSettings.StreamType streamType = json.has("streamType")
                ? ImaDaiSettings.StreamType.valueOf(json.getString("streamType")) : null;
        String apiKey = json.has("apiKey") ? json.getString("apiKey") : null;
        ImaDaiSettings settings = json.has("assetKey")
                ? new ImaDaiSettings(json.getString("assetKey"), streamType, apiKey)
                : new ImaDaiSettings(json.has("videoId") ? json.getString("videoId") : null,
                        json.has("cmsId") ? json.getString("cmsId") : null, streamType, apiKey);
        JSONObject params = json.optJSONObject("adTagParameters");
        if (params != null) {
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, params.getString(key));
            }
            settings.setAdTagParameters(map);
        }
        return settings;
    }
}
