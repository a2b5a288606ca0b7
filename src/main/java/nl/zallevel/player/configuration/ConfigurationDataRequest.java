/*
 * Fetches a player configuration over HTTP on a background thread, turns the JSON into a
 * PlayerConfiguration, and hands it or an error text to a CompletionListener on the main thread.
 * loadConfigForConsumerId builds the URL and starts the task. _parseConfigurationJson reads
 * required and optional fields, using _getOverrides and _parseColor as helpers. A static registry
 * of plugin parsers is shared by every load, and each registered parser is fed its part of the
 * "plugins" object during parsing, so a parser must be registered before a load to see that load's
 * data.
 */
package nl.zallevel.player.configuration;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.utils.AuthorizationDataRequest;
import nl.zallevel.player.utils.DataRequest;
import nl.zallevel.player.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationDataRequest extends AuthorizationDataRequest {

  static final String TAG = ConfigurationDataRequest.class.getName();

  private static final String CONFIGURATION_PATH = "api/configuration?id=";

  /**
   * Shared by all loads and threads. Registration may happen on any thread while _parsePlugins
   * iterates on a worker thread, which ConcurrentHashMap allows without locking. It rejects null
   * keys and values, so a null name or parser throws NullPointerException, and registering a name
   * twice keeps only the later parser.
   */
  private static final Map<String, PluginConfigurationParser> _pluginConfigurationParsers = new ConcurrentHashMap<String, PluginConfigurationParser>();

  public static void registerPluginConfigurationParser(String objectName, PluginConfigurationParser pluginConfigurationParser) {
    _pluginConfigurationParsers.put(objectName, pluginConfigurationParser);
  }

  /**
   * Returns true only when a parser was registered under that name.
   */
  public static boolean unregisterPluginConfigurationParser(String objectName) {
    return _pluginConfigurationParsers.remove(objectName) != null;
  }

  /**
   * Returns at once, and the result arrives later through listener on the main thread. A slash is
   * inserted only when the base URL lacks one, so base "b" with id "42" and base "b/" with id "42"
   * both give "b/api/configuration?id=42".
   */
  public static void loadConfigForConsumerId(Context context, String consumerId, KijkPlayer.Environment environment, final CompletionListener listener) {
    String baseUrl = _getBaseUrl(environment);
    final String url = baseUrl
            + (baseUrl.endsWith("/") ? "" : "/")
            + CONFIGURATION_PATH
            + consumerId;

    GlobalLogger.get().d(TAG, "url: " + url);

    // The result is typed Object so that one value can carry the parsed configuration, null, or
    // the exception thrown while fetching or parsing, and onPostExecute tells them apart.
    new AsyncTask<String, Void, Object>() {
      @Override
      protected Object doInBackground(String... params) {
        try {
          String url = params[0];
          JSONObject json = DataRequest.getJsonObjectFromUrl(url);
          return _parseConfigurationJson(json);
        } catch (Exception e) {
          GlobalLogger.get().e(TAG, "Failed to do background request! Something went wrong with retrieving the JSON.", e);
          return e;
        }
      }

      @Override
      protected void onPostExecute(Object config) {
        if (config instanceof PlayerConfiguration) {
          listener.onSuccess((PlayerConfiguration) config);
        }
        else if (config instanceof Exception) {
          listener.onError(Log.getStackTraceString((Exception) config));
        }
        else {
          listener.onError("Configuration returned null!");
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
  }

  /**
   * Returns null for null input, or when a required key is missing or has the wrong type. The
   * required keys are id, appearance.normal and appearance.fullscreen with their theme, show,
   * sneakpeak with its three numbers, and the override array. Other keys are optional and leave
   * the matching field null or at the default passed in.
   */
  static PlayerConfiguration _parseConfigurationJson(JSONObject json) {
    PlayerConfiguration configuration;

    if (json == null) {
      configuration = null;
    }
    else {
      try {
        configuration = new PlayerConfiguration();

        configuration.setId(json.getString("id"));
        configuration.setAutoPlay(Utilities.getDefaultJsonBoolean(json, "autoplay", false));
        configuration.setAutoPlayTvod(Utilities.getDefaultJsonBoolean(json, "autoplayTvod", false));
        configuration.setAutoHide(Utilities.getDefaultJsonBoolean(json, "autohide", false));
        configuration.setAutoMute(Utilities.getDefaultJsonBoolean(json, "automute", false));

        JSONObject normalAppearance = json.getJSONObject("appearance").getJSONObject("normal");
        JSONObject fullscreenAppearance = json.getJSONObject("appearance").getJSONObject("fullscreen");

        configuration.setNormalAppearanceTheme(normalAppearance.getString("theme"));

        if (normalAppearance.has("color") && !normalAppearance.isNull("color")) {
          configuration.setNormalAppearanceColor(_parseColor(normalAppearance.getString("color")));
        }

        if (normalAppearance.has("loaderImage") && !normalAppearance.isNull("loaderImage")) {
          String url = normalAppearance.getString("loaderImage");

          if (url.startsWith("//")) {
            url = "http:" + url;
          }

          configuration.setGifUrl(url);
        }

        configuration.setFullscreenAppearanceTheme(fullscreenAppearance.getString("theme"));

        if (fullscreenAppearance.has("color") && !fullscreenAppearance.isNull("color")) {
          configuration.setFullscreenAppearanceColor(_parseColor(fullscreenAppearance.getString("color")));
        }

        JSONObject show = json.getJSONObject("show");

        configuration.setShowThumb(Utilities.getDefaultJsonBoolean(show, "thumb", false));
        configuration.setShowRating(Utilities.getDefaultJsonBoolean(show, "rating", false));
        configuration.setShowNicam(Utilities.getDefaultJsonBoolean(show, "nicam", false));
        configuration.setShowTitle(Utilities.getDefaultJsonBoolean(show, "title", false));
        configuration.setShowControls(Utilities.getDefaultJsonBoolean(show, "controls", false));
        configuration.setShowPlaylist(Utilities.getDefaultJsonBoolean(show, "playlist", false));
        configuration.setShowHeader(Utilities.getDefaultJsonBoolean(show, "header", false));
        configuration.setShowVideoDuration(Utilities.getDefaultJsonBoolean(show, "info", false));

        // Only a string value is kept, so a boolean or object leaves the end screen null.
        if (show.has("endscreen")) {
          Object endscreenObject = show.get("endscreen");

          if (endscreenObject instanceof String) {
            configuration.setEndScreen((String) endscreenObject);
          }
        }

        if (json.has("showInitially")) {
          configuration.setShowHeaderInitially(Utilities.getDefaultJsonBoolean(json.getJSONObject("showInitially"), "header", false));
        }

        JSONObject sneakPeek = json.getJSONObject("sneakpeak");

        configuration.setSneakPeakPercentage((float) sneakPeek.getDouble("percentage"));
        configuration.setSneakPeakMinRemaining((float) sneakPeek.getDouble("minRemaining"));
        configuration.setSneakPeakMaxRemaining((float) sneakPeek.getDouble("maxRemaining"));

        // The key is optional, but when present it must convert to an int, or the whole
        // configuration becomes null.
        if (json.has("max_bandwidth")) {
          configuration.setMaxBandwidthBps(json.getInt("max_bandwidth"));
        }

        configuration.setOverrides(_getOverrides(json.getJSONArray("override")));

        // Parsers run here on the calling thread, which during a load is the worker thread, before
        // the configuration is returned. If plugins is absent or not an object, no registered
        // parser is called.
        if (json.has("plugins") && json.get("plugins") instanceof JSONObject) {
          _parsePlugins(json.getJSONObject("plugins"));
        }

        configuration.setRawFormat(json);
      } catch (JSONException e) {
        GlobalLogger.get().e(TAG, "Parsing the configuration has failed!", e);

        configuration = null;
      }
    }

    return configuration;
  }

  /**
   * Calls every registered parser once. A parser whose key is missing, or whose value is not an
   * object, receives null, so each parser must accept null. JSON keys with no registered parser
   * are ignored.
   */
  private static void _parsePlugins(JSONObject json) {
    for (Map.Entry<String, PluginConfigurationParser> entry : _pluginConfigurationParsers.entrySet()) {
      String key = entry.getKey();
      PluginConfigurationParser parser = entry.getValue();

      if (!json.has(key)) {
        GlobalLogger.get().w(TAG, "The following key was not found in the configuration: '" + key + "'! Returning null.");
        parser.parseJson(null);
      }
      else {
        try {
          JSONObject pluginJson = json.getJSONObject(key);

          parser.parseJson(pluginJson);
        } catch (JSONException ex) {
          GlobalLogger.get().w(TAG, "The following key was not an object in the configuration: '" + key + "'! Returning null.", ex);
          parser.parseJson(null);
        }
      }
    }
  }

  /**
   * Registers the parser as registerPluginConfigurationParser does, so later loads also feed it,
   * then feeds it its section of configJson right away. If plugins or the section is missing or is
   * not an object, the error is logged and the parser is not called for this JSON.
   */
  public static void resolvePluginConfigurationFromJson(JSONObject configJson, String objectName, PluginConfigurationParser pluginConfigurationParser) {
    _pluginConfigurationParsers.put(objectName, pluginConfigurationParser);

    try {
      JSONObject pluginJson = configJson.getJSONObject("plugins").getJSONObject(objectName);
      pluginConfigurationParser.parseJson(pluginJson);
    } catch (JSONException e) {
      GlobalLogger.get().e(TAG, "Plugin object not found or malformed JSON!");
    }
  }

  /**
   * Unknown names are logged and skipped instead of failing the parse, so ["autoplay", "Color",
   * "x"] gives [AUTOPLAY, COLOR]. Locale.ROOT keeps upper-casing independent of the device
   * language. An empty array gives an empty list.
   */
  private static List<PlayerConfiguration.Overrides> _getOverrides(JSONArray overrides) throws JSONException {
    List<PlayerConfiguration.Overrides> result = new ArrayList<PlayerConfiguration.Overrides>();

    for (int i = 0; i < overrides.length(); i++) {
      String override = overrides.getString(i);

      try {
        PlayerConfiguration.Overrides overrideToAdd = PlayerConfiguration.Overrides.valueOf(override.toUpperCase(Locale.ROOT));

        result.add(overrideToAdd);
      } catch (IllegalArgumentException e) {
        GlobalLogger.get().w(TAG, "The following override was not found: " + override + ". This will result in the override of the element being omitted.");
      }
    }

    return result;
  }

  /**
   * Adds a leading "#" when absent, so "ff0000" and "#ff0000" parse alike. Color.parseColor throws
   * IllegalArgumentException for text it cannot read.
   */
  private static int _parseColor(String color) {
    if (!color.startsWith("#")) {
      color = "#" + color;
    }

    return Color.parseColor(color);
  }

  public interface PluginConfigurationParser {
    public void parseJson(JSONObject json);
  }

  /**
   * Exactly one of these methods is called per load, on the main thread.
   */
  public interface CompletionListener {
    void onSuccess(PlayerConfiguration configuration);

    void onError(String error);
  }
}
