package se.pridenex.kit.model;

import java.util.ArrayList;

/**
 * A companion banner of an {@link Ad}: its size, resource and zone. It starts with an empty URI
 * list for {@code creativeView}.
 */
public class Companion extends Creative {

	private String companionId;

	private double height;

	private double width;

	private String mimeType;

	private String resource;

	private String resourceType;

	private String zoneId;

	public Companion() {
		trackingEvents.put("creativeView", new ArrayList<String>());
	}

	/**
	 * @return the id attribute of the Companion element, or {@code null} if not set
	 */
	public String getCompanionId() {
		return companionId;
	}
}
