/*
 * initializeFromConfigFile must run first, because it sets the collector URL and creates the cache
 * that sendData and dispatch use. A message is a flat JSON object: the event's class name plus the
 * event's SAC custom parameters. sendData stores each message before it posts it. Only a 2xx reply
 * removes the message, so a failed post is left for dispatch to send again.
 */
package fi.fenravo.kit.sanomakit_analytics_sac;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.Properties;

import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.BackendBase;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import nl.bririlio.android.nu.analytics.skit.events.Event;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics backend that posts each event, with its SAC parameters, as JSON to the collector named
 * by "url" in assets/SAC.properties. An event is kept in the SACCacheHelper until the collector
 * has taken it, and dispatch sends what is still kept.
 */
public class SAC extends BackendBase implements Backend {

    private String url;
    private SACCacheHelper cacheHelper;

    public SAC() {
        super(BackendType.SAC.getDefaultPropertyName());
    }

    @Override
    public BackendType getBackendType() {
        return BackendType.SAC;
    }

    @Override
    public Backend initializeFromConfigFile(Context context) throws BackEndInitializationException {
        Properties props = getProperties(context);
        // A missing properties file or an empty url fails initialization, and url and the cache
        // stay unset.
        if (props == null || TextUtils.isEmpty(props.getProperty("url"))) {
            throw new BackEndInitializationException("url not set in assets/" + propertiesFileName);
        }
        url = props.getProperty("url");
        cacheHelper = new SACCacheHelper(context);
        return this;
    }

    @Override
    public void sendData(Event event) throws JSONException {
        if (!shouldSendEventToBackend(event)) {
            return;
        }
        JSONObject message = new JSONObject();
        // The "event" key holds the event's simple class name. A custom parameter with that same
        // key is put later and replaces it.
        message.put("event", event.getClass().getSimpleName());
        for (Map.Entry<String, String> parameter : event.getCustomParameters(BackendType.SAC, isStrictMode()).entrySet()) {
            message.put(parameter.getKey(), parameter.getValue());
        }
        // The message is stored before the post, so a failed post leaves it for dispatch. With an
        // id of -1, nothing is deleted even after a successful post.
        Integer id = cacheHelper.addMessage(message);
        if (post(message) && id != -1) {
            cacheHelper.deleteMessage(id);
        }
    }

    @Override
    public void dispatch() {
        // Sends each stored message again in the order getMessages gives them. Each one that gets
        // a 2xx reply is deleted, and the rest stay for the next dispatch.
        for (Pair<Integer, JSONObject> message : cacheHelper.getMessages()) {
            if (post(message.second)) {
                cacheHelper.deleteMessage(message.first);
            }
        }
    }

    private boolean post(JSONObject message) {
        int code = execute(new Request.Builder().url(url), message);
        // Only 200 through 299 count as success; for example, a 302 or a 404 keeps the message in
        // the cache.
        return code >= 200 && code < 300;
    }
}
