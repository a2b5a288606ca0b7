package se.pridenex.kit.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A linear (video) creative: its duration, click-through URI and media files. It starts with an
 * empty URI list for each linear tracking event of VAST 2.0 and for {@code clickThrough}, under
 * which the parser files the ClickTracking URIs.
 */
public class LinearCreative extends Creative {

	private static final String[] TRACKING_EVENTS = { "creativeView", "start", "firstQuartile",
			"midpoint", "thirdQuartile", "complete", "mute", "unmute", "pause", "rewind", "resume",
			"fullscreen", "expand", "collapse", "acceptInvitation", "close", "clickThrough" };

	private double duration;

	private String clickThroughUri;

	private List<MediaFile> mediaFiles = new ArrayList<MediaFile>();

	public LinearCreative() {
		for (String trackingEvent : TRACKING_EVENTS) {
			trackingEvents.put(trackingEvent, new ArrayList<String>());
		}
	}

	/**
	 * @return the duration in seconds
	 */
	public double getDuration() {
		return duration;
	}

	/**
	 * @return the click-through URI, or {@code null} if not set
	 */
	public String getClickThroughUri() {
		return clickThroughUri;
	}

	/**
	 * @return an unmodifiable list of the media files
	 */
	public List<MediaFile> getMediaFiles() {
		return Collections.unmodifiableList(mediaFiles);
	}
}
