/*
 * Stores one list item in a form that renders through the RenderableItem interface, built from a
 * content block, from an article, or empty and then filled by setters. The item type is kept as
 * the string from ItemType.toString and parsed back by modelType on each call. The section id
 * answers both section and activeSectionId. Both filling constructors stamp lastUpdatedTimestamp
 * with the current wall-clock time.
 */
package nl.bririlio.android.nu.persistence.db.entities;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;
import nl.bririlio.android.core.block.models.Article;

public class  ItemEntity implements RenderableItem {

	private String modelId;

	private String type;

	private String title;

	private String mediaId;

	private String section;

	private TrackingObject trackingObject;

	private Date publishedAt;

	private Date updatedAt;

	/**
	 * Milliseconds since the epoch from System.currentTimeMillis at construction, unless
	 * overwritten; 0 after the no-argument constructor.
	 */
	private long lastUpdatedTimestamp;

	/**
	 * Boxed so that null can mean no comments object was present, apart from a real count of 0.
	 */
	private Integer commentsCount;

	/**
	 * Empty string, not null, when the source had no comments object.
	 */
	private String commentsUrl;

	private String label;

	private String shareUrl;

	private AdZone adZone;

	/**
	 * Leaves every reference field null and lastUpdatedTimestamp at 0, for filling through the
	 * setters.
	 */
	public ItemEntity() {}

	/**
	 * Cast as much data possible from the given content block.
	 *
	 * @param content block to work with.
	 */
	public ItemEntity(final ContentBlock content) {
		modelId = content.modelId();
		// Stored as the enum's string form; modelType turns it back with ItemType.fromString, so
		// the two must stay in step.
		type = content.modelType().toString();
		title = content.title();
		mediaId = content.getMediaId();
		section = content.getActiveSectionId();
		trackingObject = content.trackingObject();
		publishedAt = content.publishedAt();
		updatedAt = content.updatedAt();
		lastUpdatedTimestamp = System.currentTimeMillis();
		// When comments() is null the count becomes null and, on the next line, the url becomes an
		// empty string.
		commentsCount = content.comments() != null ? content.comments().totalCount() : null;
		commentsUrl = content.comments() != null ? content.comments().componentsUrl() : "";
		label = content.label();
		// Only timeline blocks keep a share url; every other type stores null even when the block
		// offers one.
		shareUrl = content.modelType() == ItemType.TIMELINE ? content.shareUrl() : null;
		adZone = content.adZone();
	}

	/**
	 * Cast as much data possible from the given article.
	 *
	 * @param article to work with.
	 */
	public ItemEntity(final Article article) {
		// Timeline articles are keyed by their timeline block's id turned to text with
		// String.valueOf, for example a timelineId of 42 gives "42"; other articles keep their own
		// id.
		modelId = article.isTimeline() ? String.valueOf(article.getTimelineBlock().timelineId()) : article.id();
		type = (article.isTimeline() ? ItemType.TIMELINE : ItemType.ARTICLE).toString();
		title = article.title();
		mediaId = article.mediaId();
		// Expects a canonical section on the article; its id becomes the item's section.
		section = article.getCanonicalSection().id();
		// Built from the modelId and type chosen above, so a timeline article's tracking object
		// carries the timeline id.
		trackingObject = TrackingObject.create(modelId, type.toString(), article.slug());
		publishedAt = article.publishedAt();
		updatedAt = article.updatedAt();
		lastUpdatedTimestamp = System.currentTimeMillis();
		// Unlike the content-block constructor, this one never sets shareUrl or adZone, so both
		// stay null.
		commentsCount = article.comments() != null ? Integer.valueOf(article.comments().commentsCount()) : null;
		commentsUrl = article.comments() != null ? article.comments().commentUrl() : "";
		label = article.label();
	}

	@Override
	public String modelId() {
		return modelId;
	}

	public void setModelId(String id) {
		this.modelId = id;
	}

	public String getType() { return type; }

	public void setType(String type) { this.type = type; }

	@Override
	public String title() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String mediaId() {
		return mediaId;
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	public String section() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	@Override
	public Date publishedAt() {
		return publishedAt;
	}

	public void setPublishedAt(Date publishedAt) {
		this.publishedAt = publishedAt;
	}

	@Override
	public Date updatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public long getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	public void setLastUpdatedTimestamp(long updatedTime) {
		this.lastUpdatedTimestamp = updatedTime;
	}

	public Integer getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(Integer commentsCount) {
		this.commentsCount = commentsCount;
	}

	public TrackingObject getTrackingObject() {
		return trackingObject;
	}

	public void setTrackingObject(TrackingObject trackingObject) {
		this.trackingObject = trackingObject;
	}

	public String getCommentsUrl() { return commentsUrl; }

	public void setCommentsUrl(String commentsUrl) { this.commentsUrl = commentsUrl; }

	@Override
	public ItemType modelType() {
		// Parses the stored string on every call instead of caching an enum.
		return ItemType.fromString(type);
	}

	@Override
	public String label() {
		return label;
	}

	public void setLabel(String label) { this.label = label; }

	/**
	 * Returns section identifier.
	 */
	@Override
	public String activeSectionId() {
		// Same value as section(), read from the same field.
		return section;
	}

	/**
	 * Returns tracking object's name.
	 */
	@Override
	public String trackingId() {
		// Empty string, not null, when no tracking object is set.
		return trackingObject != null ? trackingObject.name() : "";
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public AdZone getAdZone() {
		return adZone;
	}

	public void setAdZone(AdZone adZone) {
		this.adZone = adZone;
	}
}
