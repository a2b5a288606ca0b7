package nl.zallevel.player.plugin;

import nl.zallevel.player.configuration.ConfigurationDataRequest;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.view.KijkPlayerView;

import org.json.JSONException;

/**
 * A generic plugin definition for the VideoPlayer
 *
 */
public abstract class Plugin {

    private static final String TAG = Plugin.class.getName();
    private KijkPlayerView _player;

    /**
     * Returns the tag of the plugin.
     *
     * @return
     */
    public abstract String getTag();

    /**
     * Called when an event has been triggered.
     *
     * @param event
     *        The event that has been triggered.
     * @return true if the event has been consumed.
     */
    public abstract boolean onEvent(Event event);

    /**
     * Called when metadata for the current selected video is loaded and ready.
     *
     * @param videoData current video info
     */
    public void onVideoDataLoaded (VideoData videoData) {}



    /**
     * Gives the plugin a reference to the player.
     *
     * @param player
     *            The player we're running on.
     */
    public void setPlayerView(KijkPlayerView player) {
        _player = player;
    }

    /**
     * Returns the player we're running on.
     *
     * @return
     */
    public KijkPlayerView getPlayer() {
        return _player;
    }

    /**
     * Sends an event through the plugin system.
     *
     * @param event
     *            an event
     */
    public void emitEvent(Event event) {
        // Events can only be sent once setPlayerView has been called. Emitting earlier throws
        // rather than silently dropping the event.
        if (_player == null) {
            throw new IllegalStateException("An event was emitted before the player has been set!");
        }

        _player.sendEventToPlugins(event);
    }

    /**
     * Adds a parser for a loaded JSON data.
     *
     * @param parser The parser
     */
    public void addConfigurationParser(String objectName, ConfigurationDataRequest.PluginConfigurationParser parser) {

        // Without a player configuration the parser is registered to be run later
        if (getPlayer() == null || getPlayer().getPlayerConfiguration() == null) {
            // The parser is kept in the static registry of ConfigurationDataRequest until a
            // configuration exists.
            ConfigurationDataRequest.registerPluginConfigurationParser(objectName, parser);
        } else {
            try {
                // A configuration is already loaded, so the parser runs immediately.
                getPlayer().getPlayerConfiguration().parsePlugin(objectName, parser);
            } catch (JSONException e) {
                GlobalLogger.get().e(TAG, "Plugin or configuration JSON was malformed!");
                // The parser is still called on malformed JSON, but with null, so every parser
                // must accept null input.
                parser.parseJson(null);
            }
        }
    }
}
