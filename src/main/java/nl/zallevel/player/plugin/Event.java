package nl.zallevel.player.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * An event that is flowing through the plugin system
 *
 */
public class Event {

    /**
     * Sets the max consumes to an infinite amount
     */
    public static final int INFINITE_CONSUMES = -1;

    /**
     * Defaults to INFINITE_CONSUMES, so an event without a limit may be consumed any number of
     * times. This class only stores the limit and does not count consumes.
     */
    private int _maxConsumes = INFINITE_CONSUMES;
    private String _tag;
    private int _type;
    private Map<String, Object> _metadata;

    public Event(String tag, int type) {
        _type = type;
        _tag = tag;
    }

    /**
     * Returns the type
     *
     * @return
     */
    public int getType() {
        return _type;
    }

    /**
     * The tag of the event
     *
     * @return
     */
    public String getTag() {
        return _tag;
    }


    /**
     * Sets the maximum amount of times that the event can be consumed.
     *
     * To allow an unlimited amount, supply INFINITE_CONSUMES
     *
     * @param consumes
     */
    public void setMaxConsumes(int consumes) {
        _maxConsumes = consumes;
    }

    /**
     * The maximum amount of times that the event can be consumed
     *
     * @return
     */
    public int getMaxConsumes() {
        return _maxConsumes;
    }

    /**
     * Gets metadata for this event. You can store values here that your receiver can use.
     * The map is created on first access.
     *
     * @return A map
     */
    public Map<String, Object> getMetadata() {
        // Created on first access so events without metadata allocate no map. Later calls return
        // the same map, so receivers see earlier writes.
        if (_metadata == null)
            _metadata = new HashMap<>();

        return _metadata;
    }
}
