package se.pridenex.kit.tracker;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import se.pridenex.kit.http.HttpRequestor;
import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Companion;
import se.pridenex.kit.model.Creative;
import se.pridenex.kit.model.NonLinearCreative;
import se.pridenex.kit.reflect.ReflectHelper;

/**
 * Use an object of {@code Tracker} to track the tracking events carried by {@link Ad ads} and
 * {@link Creative creatives}. Simply call {@link #track(Ad, String)} or
 * {@link #track(Creative, String)} to send the tracking requests of an event.
 * {@code error} events are reported through {@link #reportError(Ad, String)} or
 * {@link #reportError(Creative, String)}.
 * <p>
 * Capped events are sent only once. Failed tracking requests and invalid tracking events are
 * reported through {@link OnInfoListener}, see {@link #setOnInfoListener(OnInfoListener)}.
 */
public class Tracker {

	/**
	 * Can be used with {@link #reportError(Ad, String)}.<br>
	 * <br>
	 * Use this to report an {@link Ad} whose type isn't supported. In this case the
	 * {@code error} tracking event will get triggered.
	 */
	public static final String AD_ERROR_AD_TYPE_NOT_SUPPORTED = "adTypeNotSupported";

	/** Can be used with {@link #track(Ad, String)} */
	public static final String AD_TRACKING_EVENT_ERROR = "error";

	/** Can be used with {@link #track(Ad, String)} */
	public static final String AD_TRACKING_EVENT_IMPRESSION = "impression";

	/**
	 * Used as a tracking-event key, not as an event name: a repeated impression sends the URIs the
	 * ad stores under this key.
	 */
	private static final String AD_TRACKING_EVENT_IMPRESSION_CODE = "3";

	/**
	 * Can be used with {@link #reportError(Creative, String)}.
	 */
	public static final String CREATIVE_ERROR_INVALID_ASSET = "invalidAsset";

	/**
	 * Can be used with {@link #reportError(Creative, String)}.
	 */
	public static final String CREATIVE_ERROR_INVALID_ASSET_URI = "invalidAssetUri";

	/**
	 * Can be used with {@link #track(Creative, String)}.
	 */
	public static final String CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION = "acceptInvitation";

	private static final String CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION_CODE = "4";

	/** Can be used with {@link #track(Creative, String)} */
	public static final String CREATIVE_TRACKING_EVENT_CLICK_THROUGH = "clickThrough";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_CLOSE = "close";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_COLLAPSE = "collapse";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_COMPLETE = "complete";

	/**
	 * Can be used with {@link #track(Creative, String)}.<br>
	 * <br>
	 * This event is capped once per creative.
	 */
	public static final String CREATIVE_TRACKING_EVENT_CREATIVE_VIEW = "creativeView";

	private static final String CREATIVE_TRACKING_EVENT_CREATIVE_VIEW_CODE = "91";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_EXPAND = "expand";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_FIRST_QUARTILE = "firstQuartile";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_FULLSCREEN = "fullscreen";

	/**
	 * Key tracked after every interaction event. The creative must carry it, or the listener gets
	 * an invalid-event report. It is also capped per ad.
	 */
	private static final String CREATIVE_TRACKING_EVENT_INTERACTION_CODE = "10";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_MIDPOINT = "midpoint";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_MUTE = "mute";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_PAUSE = "pause";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_RESUME = "resume";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_REWIND = "rewind";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_START = "start";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_THIRD_QUARTILE = "thirdQuartile";

	/** Can be used with {@link #track(Creative, String)}. */
	public static final String CREATIVE_TRACKING_EVENT_UNMUTE = "unmute";

	/**
	 * To be reported inside {@link OnInfoListener}.<br>
	 * <br>
	 * Reported while calling {@link #track(Ad, String)} or
	 * {@link #track(Creative, String)} with a {@code trackingEvent} that the given
	 * {@link Ad}/{@link Creative} doesn't carry.
	 */
	public static final String TRACKER_INFO_INVALID_TRACKING_EVENT = "invalidTrackingEvent";

	/**
	 * To be reported inside {@link OnInfoListener}.<br>
	 * <br>
	 * Reported when a tracking request failed or a tracking URI isn't an http(s) URI.
	 */
	public static final String TRACKER_INFO_TRACKING_REQUEST_FAILED = "trackingRequestFailed";

	/**
	 * Capped per ad, not per creative. The block key uses the ad's unique id, so once one creative
	 * of an ad has sent start, another creative of that ad skips it.
	 */
	private static final HashSet<String> AD_CAPPED_EVENTS = new HashSet<String>() {
		{
			add(Tracker.AD_TRACKING_EVENT_IMPRESSION);
			add(Tracker.AD_TRACKING_EVENT_ERROR);
			add(Tracker.CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION);
			add(Tracker.CREATIVE_TRACKING_EVENT_COMPLETE);
			add(Tracker.CREATIVE_TRACKING_EVENT_THIRD_QUARTILE);
			add(Tracker.CREATIVE_TRACKING_EVENT_MIDPOINT);
			add(Tracker.CREATIVE_TRACKING_EVENT_FIRST_QUARTILE);
			add(Tracker.CREATIVE_TRACKING_EVENT_START);
			add(Tracker.CREATIVE_TRACKING_EVENT_INTERACTION_CODE);
		}
	};

	/**
	 * Capped per creative: each creative of an ad can send creativeView once.
	 */
	private static final HashSet<String> CREATIVE_CAPPED_EVENTS = new HashSet<String>() {
		{
			add(Tracker.CREATIVE_TRACKING_EVENT_CREATIVE_VIEW);
		}
	};

	/**
	 * Each of these also tracks the interaction code key. Only acceptInvitation is capped, so the
	 * others are sent on every call.
	 */
	private static final HashSet<String> INTERACTION_EVENTS = new HashSet<String>() {
		{
			add(CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION);
			add(CREATIVE_TRACKING_EVENT_CLICK_THROUGH);
			add(CREATIVE_TRACKING_EVENT_CLOSE);
			add(CREATIVE_TRACKING_EVENT_COLLAPSE);
			add(CREATIVE_TRACKING_EVENT_EXPAND);
			add(CREATIVE_TRACKING_EVENT_FULLSCREEN);
			add(CREATIVE_TRACKING_EVENT_MUTE);
			add(CREATIVE_TRACKING_EVENT_PAUSE);
			add(CREATIVE_TRACKING_EVENT_RESUME);
			add(CREATIVE_TRACKING_EVENT_REWIND);
			add(CREATIVE_TRACKING_EVENT_UNMUTE);
		}
	};

	/**
	 * Block keys are a uniqueId plus an event name; a bare uniqueId blocks the whole trackable.
	 * Entries are only added, never removed, so blocks last as long as this Tracker.
	 */
	private LinkedList<String> blocked = new LinkedList<String>();

	private HttpRequestor httpRequestor = new HttpRequestor();

	private OnInfoListener onInfoListener;

	private String addRndToUri(String uri) {
		return uri.concat((uri.indexOf('?') < 0 ? "?rnd=" : "&rnd=").concat(Long.valueOf(
				new Random().nextLong()).toString()));
	}

	private void blockEvent(Trackable eventHost, String trackingEvent) {
		if (!isEventBlocked(eventHost, trackingEvent)) {
			blocked.add(eventHost.getUniqueId() + trackingEvent);
		}
	}

	private void blockTrackable(Trackable trackable) {
		if (!isTrackableBlocked(trackable)) {
			blocked.add("" + trackable.getUniqueId());
		}
	}

	private void callOnInfo(String trackingInfoCode, String trackingInfo) {
		if (onInfoListener != null) {
			onInfoListener.onInfo(trackingInfoCode, trackingInfo);
		}
	}

	/** Creates an inventory ad with id {@code 0} that shares the tracking events of the given ad. */
	private Ad createInventory(Ad errorHost) {
		Ad inventory = new Ad();
		// Fields are set by name; renaming id, type or trackingEvents in Ad or Trackable breaks
		// this.
		ReflectHelper.setPrivateField(inventory, "id", "0");
		ReflectHelper.setPrivateField(inventory, "type", Ad.AD_TYPE_INVENTORY);
		ReflectHelper.setPrivateField(inventory, "trackingEvents",
				errorHost.getTrackingEvents());
		return inventory;
	}

	private boolean isEventBlocked(Trackable eventHost, String trackingEvent) {
		return blocked.contains(eventHost.getUniqueId() + trackingEvent);
	}

	private boolean isTrackableBlocked(Trackable eventHost) {
		return this.isEventBlocked(eventHost, "");

	}

	/** Requests every http(s) URI of the event with a random {@code rnd} parameter appended. */
	private void trackUris(final Map<String, List<String>> trackingEvents,
			final String trackingEvent) {
		// trackingEvent must be a key of the map, otherwise get returns null and the loop throws
		// NullPointerException.
		List<String> urisToTrack = trackingEvents.get(trackingEvent);
		for (final String uri : urisToTrack) {
			// Empty and non-http(s) URIs are skipped and reported through the listener; the
			// remaining URIs are still requested.
			if (uri.equals("") || (!uri.startsWith("http://") && !uri.startsWith("https://"))) {
				callOnInfo(TRACKER_INFO_TRACKING_REQUEST_FAILED, "A URI that ad carries for "
						+ trackingEvent
						+ " is an empty string which is not supported by Karbon Integration Toolkit.");
				continue;
			}
			// Failures come back through the listener; success needs no action.
			httpRequestor.httpRequest(addRndToUri(uri), new HttpRequestor.HttpRequestListener() {

				@Override
				public void onFail(String uriOfFailedHttpRequest, String reason) {
					callOnInfo(TRACKER_INFO_TRACKING_REQUEST_FAILED, "Tracking '"
							+ trackingEvent + "' failed, url:" + uri + ", reason: " + reason);

				}

				@Override
				public void onSuccess(String responseString) {
				}
			});
		}
	}

	/**
	 * Reports an error of this <code>Ad</code> only. If you want to report {@link Creative}
	 * specific issues please use {@link #reportError(Creative, String)}.
	 * <p>
	 * The <code>error</code> event is triggered only once, after which the ad is blocked from
	 * further tracking.
	 * <p>
	 * Valid values for {@code error}:
	 * <ul>
	 * <li>{@link #AD_ERROR_AD_TYPE_NOT_SUPPORTED}
	 * </ul>
	 * In case of other values a {@code IllegalArgumentException} will be thrown.
	 * @param ad
	 * the Ad object that cannot be handled
	 * @param error
	 * the error reported
	 */
	public void reportError(Ad ad, String error) throws IllegalArgumentException {
		if (ad == null)
			throw new IllegalArgumentException("ad cannot be set to null.");

		if (ad.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId is set to null");

		if (error == null)
			throw new IllegalArgumentException("error cannot be set to null.");

		if (error.equals(AD_ERROR_AD_TYPE_NOT_SUPPORTED) == false)
			throw new IllegalArgumentException("Unknown ad error: " + error + ".");

		// The check comes before tracking, so a second report sends nothing. Blocking afterwards
		// stops every later track of this ad and of its creatives.
		if (isTrackableBlocked(ad))
			return;

		track(ad, AD_TRACKING_EVENT_ERROR);
		blockTrackable(ad);
	}

	/**
	 * Use this to report creative issues
	 * @param creative
	 * the Creative object that cannot be handled
	 * @param error
	 * the error reported
	 * @see #CREATIVE_ERROR_INVALID_ASSET
	 * @see #CREATIVE_ERROR_INVALID_ASSET_URI
	 */
	public void reportError(Creative creative, String error) throws IllegalArgumentException {
		if (creative == null)
			throw new IllegalArgumentException("creative cannot be set to null.");

		if (creative.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (error == null)
			throw new IllegalArgumentException("error cannot be set to null.");

		if (!error.equals(CREATIVE_ERROR_INVALID_ASSET)
				&& !error.equals(CREATIVE_ERROR_INVALID_ASSET_URI)) {
			throw new IllegalArgumentException("Unknown creative error: " + error + ".");
		}

		Ad ad = creative.getParent();

		if (creative instanceof Companion) {
			/**
			 * A failing companion is only blocked from further tracking; no error is sent.
			 */
			blockTrackable(creative);
			return;
		}

		/**
		 * The error is sent through an inventory ad, unless the ad is already blocked or its
		 * impression has already been tracked.
		 */
		if (isTrackableBlocked(ad))
			return;

		// Impression is capped, so this key exists once the ad's impression has been tracked. From
		// then on a creative error sends nothing.
		if (isEventBlocked(ad, Tracker.AD_TRACKING_EVENT_IMPRESSION))
			return;

		// The inventory ad carries the parent's error URIs. The parent is then blocked, so neither
		// it nor its creatives are tracked again.
		track(createInventory(ad), AD_TRACKING_EVENT_ERROR);
		blockTrackable(ad);
	}

	/**
	 * Sets the callback informed about problems while tracking
	 * @param listener
	 * of trackingInfo that will be used while tracking
	 */
	public void setOnInfoListener(OnInfoListener listener) {
		onInfoListener = listener;
	}

	public void track(Ad ad, String trackingEvent) throws IllegalArgumentException {
		if (ad == null)
			throw new IllegalArgumentException("ad cannot be set to null.");

		if (ad.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (trackingEvent == null)
			throw new IllegalArgumentException("trackingEvent cannot be set to null.");

		// Blocked ads return silently before the event check, so an unknown event on a blocked ad
		// is not reported.
		if (isTrackableBlocked(ad))
			return;

		Map<String, List<String>> trackingEvents = ad.getTrackingEvents();
		if (!trackingEvents.containsKey(trackingEvent)) {
			callOnInfo(TRACKER_INFO_INVALID_TRACKING_EVENT, "ad isn't compatible with trackingEvent ("
					+ trackingEvent + ").");
			return;
		}

		// getType() must not be null here; createInventory always sets it.
		if (ad.getType().equals(Ad.AD_TYPE_INVENTORY) && trackingEvent.equals(AD_TRACKING_EVENT_IMPRESSION)) {
			/**
			 * An impression of an inventory ad sends the error URIs instead and blocks the ad.
			 */
			trackUris(trackingEvents, AD_TRACKING_EVENT_ERROR);
			blockTrackable(ad);
			return;
		}

		// Impression and error are capped, so a second call with either lands in the else branch.
		if (!isEventBlocked(ad, trackingEvent)) {
			trackUris(trackingEvents, trackingEvent);
			/**
			 * Capped events are sent only once per ad.
			 */
			if (AD_CAPPED_EVENTS.contains(trackingEvent)) {
				blockEvent(ad, trackingEvent);
			}
		} else {
			// Only a repeated impression is resent, under its code key; a repeated error or other
			// capped event sends nothing.
			if (trackingEvent.equals(AD_TRACKING_EVENT_IMPRESSION)) {
				/**
				 * A repeated impression is sent under its own code.
				 */
				trackUris(trackingEvents, AD_TRACKING_EVENT_IMPRESSION_CODE);
			}
		}
	}

	/**
	 * Note. Tracking <code>complete</code> or a quartile also tracks the preceding progress
	 * events down to <code>start</code>.
	 */
	public void track(Creative creative, String trackingEvent) throws IllegalArgumentException {
		if (creative == null)
			throw new IllegalArgumentException("creative cannot be set to null.");

		if (creative.getUniqueId() == null)
			throw new IllegalArgumentException("ad's property uniqueId cannot be set to null.");

		if (trackingEvent == null)
			throw new IllegalArgumentException("trackingEvent cannot be set to null.");

		Map<String, List<String>> trackingEvents = creative.getTrackingEvents();
		// The event check comes before the block check, so an unknown event is reported even for a
		// blocked creative.
		if (!trackingEvents.containsKey(trackingEvent)) {
			callOnInfo(TRACKER_INFO_INVALID_TRACKING_EVENT,
					"creative isn't compatible with trackingEvent (" + trackingEvent + ").");
			return;
		}

		Ad ad = creative.getParent();

		if (isTrackableBlocked(ad) || isTrackableBlocked(creative))
			return;

		// Each step recurses before this event's own URIs go out, so complete sends start,
		// firstQuartile, midpoint, thirdQuartile, then complete, skipping those already capped for
		// the ad. If a step's key is missing, that call reports an invalid event and returns, and
		// the lower steps are not sent.
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_COMPLETE)) {
			track(creative, CREATIVE_TRACKING_EVENT_THIRD_QUARTILE);
		} else if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_THIRD_QUARTILE)) {
			track(creative, CREATIVE_TRACKING_EVENT_MIDPOINT);
		} else if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_MIDPOINT)) {
			track(creative, CREATIVE_TRACKING_EVENT_FIRST_QUARTILE);
		} else if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_FIRST_QUARTILE)) {
			track(creative, CREATIVE_TRACKING_EVENT_START);
		}

		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_CLICK_THROUGH)
				&& (creative instanceof Companion || creative instanceof NonLinearCreative)) {
			/**
			 * Click-throughs of companions and non-linear creatives are ignored.
			 */
			return;
		}

		// Blocks are recorded first, and the interaction code URIs go out before this event's own
		// URIs.
		if (!isEventBlocked(ad, trackingEvent) && !isEventBlocked(creative, trackingEvent)) {
			/**
			 * Interaction events are additionally tracked as the interaction event.
			 */
			if (AD_CAPPED_EVENTS.contains(trackingEvent)) {
				blockEvent(ad, trackingEvent);
			}
			if (CREATIVE_CAPPED_EVENTS.contains(trackingEvent)) {
				blockEvent(creative, trackingEvent);
			}
			if (INTERACTION_EVENTS.contains(trackingEvent)) {
				track(creative, CREATIVE_TRACKING_EVENT_INTERACTION_CODE);
			}

			trackUris(creative.getTrackingEvents(), trackingEvent);
			return;
		}
		// acceptInvitation is capped per ad, so this path also handles a first acceptInvitation
		// from another creative of the same ad.
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION)) {
			/**
			 * A repeated acceptInvitation is sent under its own code.
			 */
			trackUris(creative.getTrackingEvents(), CREATIVE_TRACKING_EVENT_ACCEPT_INVITATION_CODE);
			return;
		}
		// creativeView is capped per creative. Other repeated capped events pass this check and
		// send nothing.
		if (trackingEvent.equals(CREATIVE_TRACKING_EVENT_CREATIVE_VIEW)) {
			/**
			 * A repeated creativeView is sent under its own code.
			 */
			trackUris(creative.getTrackingEvents(), CREATIVE_TRACKING_EVENT_CREATIVE_VIEW_CODE);
			return;
		}
	}

	/**
	 * A callback which can be set to be notified about information gained while tracking.
	 */
	public interface OnInfoListener {
		/**
		 * Called when Tracker encounters a problem
		 * @param trackingInfoCode
		 * @param trackingInfo
		 */
		public void onInfo(String trackingInfoCode, String trackingInfo);
	}
}
