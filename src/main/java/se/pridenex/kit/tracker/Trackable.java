package se.pridenex.kit.tracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Something that carries tracking events: each event name maps to the URIs that {@link Tracker}
 * requests for it. The unique id tells trackables apart in the tracker's block list.
 */
public abstract class Trackable {

	/**
	 * Set by name through reflection in Tracker.createInventory and read the same way by the VAST
	 * parser; renaming it breaks both without a compile error.
	 */
	protected Map<String, List<String>> trackingEvents = new HashMap<String, List<String>>();

	private final String uniqueId = UUID.randomUUID().toString();

	/**
	 * @return the tracking events, by event name
	 */
	public Map<String, List<String>> getTrackingEvents() {
		return trackingEvents;
	}

	/**
	 * @return an id of its own for each trackable
	 */
	public String getUniqueId() {
		return uniqueId;
	}
}
