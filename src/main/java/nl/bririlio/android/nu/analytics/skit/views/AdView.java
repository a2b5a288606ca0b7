/*
 * Models an ad impression or ad click as a ContentView that carries an AdInfo payload. Both
 * constructors pass a null screen name to the parent and then overwrite the inherited id with the
 * given content id. getEventTypeString turns the parent's event type into one of three event-name
 * strings.
 */
package nl.bririlio.android.nu.analytics.skit.views;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.analytics.skit.models.ActionRef;

public class AdView extends ContentView {

	private static final long serialVersionUID = 3946155230240038075L;

	public static final String TYPE_APPEAR = "ad_view_appear";
	public static final String TYPE_DISAPPEAR = "ad_view_disappear";
	public static final String TYPE_CLICK = "ad_click";

	private AdInfo adInfo;

	/**
	 * Shortcut for an appearance: duration 0 and event type Appear.
	 */
	public AdView(AdInfo ad, String contentId, String adTitle,
			ContentView contentRef, ActionRef ref, String... sectionHierarchy) {
		super(
			adTitle,
			contentRef,
			ref,
			null,
			0,
			ViewEventType.Appear,
			sectionHierarchy
		);
		adInfo = ad;
		// The parent never sets id, so this is the only place it is filled.
		id = contentId;
	}

	public AdView(
		AdInfo ad,
		String contentId,
		String adTitle,
		ContentView contentRef,
		ActionRef ref,
		long duration,
		ViewEventType eventType,
		String... sectionHierarchy
	) {
		super(
			adTitle,
			contentRef,
			ref,
			null,
			duration,
			eventType,
			sectionHierarchy
		);
		adInfo = ad;
		id = contentId;
	}

	public static class AdInfo {
		public int width = 0;
		public int height = 0;
		public String campaignId;
		public String creativeVersionId;
		public String testGroup;
		/**
		 * Starts as an empty list, so callers can add items without a null check.
		 */
		public List<AdItem> items = new ArrayList<>();
	}

	public static class AdItem {
		public String sku;
		public String category;
		public String shopId;
		public boolean clicked = false;
	}

	public String getEventTypeString()
	{
		ViewEventType eventType = getEventType();
		switch (eventType) {
			case Appear:return TYPE_APPEAR;
			case Disappear:return TYPE_DISAPPEAR;
			case Click:return TYPE_CLICK;
			// Save, Fav and ScrollDepth have no ad event name and map to "".
			default:return "";
		}
	}

	public AdInfo getAd() {
		return adInfo;
	}

	public void setAd(AdInfo ad) {
		this.adInfo = ad;
	}

}
