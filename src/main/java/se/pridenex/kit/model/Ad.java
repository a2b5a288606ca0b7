package se.pridenex.kit.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.pridenex.kit.tracker.Trackable;
import se.pridenex.kit.tracker.Tracker;

/**
 * Represents a parsed Ad
 * <p>
 * An {@code Ad} carries its own properties, its {@link Creative creatives} and its
 * {@link Companion companions}, and starts with the {@code impression} and {@code error} tracking
 * events.
 */
public class Ad extends Trackable {

	/**
	 * Constant for {@link #getType()}
	 */
	public static final String AD_TYPE_INVENTORY = "inventory";

	/**
	 * Constant for {@link #getType()}
	 */
	public static final String AD_TYPE_SPOT_STANDARD = "spot_standard";

	/**
	 * Constant for {@link #getType()}
	 */
	public static final String AD_TYPE_SPOT_TAKEOVER = "spot_takeover";

	/**
	 * Constant for {@link #getVariant()}
	 */
	public static final String AD_VARIANT_NORMAL = "normal";

	/**
	 * Constant for {@link #getVariant()}
	 */
	public static final String AD_VARIANT_SPONSOR = "sponsor";

	private String campaignId;

	private List<Companion> companions = new ArrayList<Companion>();

	private List<Creative> creatives = new ArrayList<Creative>();

	private String customCampaignId;

	private String customGoalId;

	private String customId;

	private String goalId;

	/**
	 * Set by name through reflection in Tracker.createInventory, as is type; renaming either field
	 * breaks that without a compile error.
	 */
	private String id;

	private String type;

	private String variant;

	/**
	 * Seeds the impression and error keys with empty URI lists, so Tracker.track accepts both
	 * events for every ad. An event whose key is missing is reported as invalid instead of being
	 * sent.
	 */
	public Ad() {
		trackingEvents.put(Tracker.AD_TRACKING_EVENT_IMPRESSION, new ArrayList<String>());
		trackingEvents.put(Tracker.AD_TRACKING_EVENT_ERROR, new ArrayList<String>());
	}

	/**
	 * @return the campaignId, or {@code null} if not set
	 */
	public String getCampaignId() {
		return campaignId;
	}

	/**
	 * @return an unmodifiable list of {@link Companion companions} for this ad
	 */
	public List<Companion> getCompanions() {
		// The view is backed by the internal list, so later additions show through it while
		// callers cannot modify it.
		return Collections.unmodifiableList(companions);
	}

	/**
	 * @return an unmodifiable list of {@link Creative creatives} attached to this ad
	 */
	public List<Creative> getCreatives() {
		return Collections.unmodifiableList(creatives);
	}

	/**
	 * @return the customCampaignId, or {@code null} if not set
	 */
	public String getCustomCampaignId() {
		return customCampaignId;
	}

	/**
	 * @return the customGoalId, or {@code null} if not set
	 */
	public String getCustomGoalId() {
		return customGoalId;
	}

	/**
	 * @return the customId, or {@code null} if not set
	 */
	public String getCustomId() {
		return customId;
	}

	/**
	 * @return the goalId, or {@code null} if not set
	 */
	public String getGoalId() {
		return goalId;
	}

	/**
	 * @return the id, or {@code null} if not set
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the type, or {@code null} if not set
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the variant, or {@code null} if not set
	 */
	public String getVariant() {
		return variant;
	}
}
