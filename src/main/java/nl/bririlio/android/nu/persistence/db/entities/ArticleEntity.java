/*
 * Holds one stored article as a mutable bean of plain fields, each read and written through its
 * own accessor, and turns it back into the API model through toArticle. Equality and hashing use
 * only the id, so two entities with the same id compare equal whatever their other fields hold,
 * and a hash-based set keeps at most one entity per id. List and object fields keep the references
 * given to their setters, and the getters return those same references, so a caller's later
 * changes to a list show through the entity.
 */
package nl.bririlio.android.nu.persistence.db.entities;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.LoginWallContext;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.article.UpdateTime;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

public class ArticleEntity {

	/**
	 * Sole key for equals and hashCode; equals reads it without a null check, so it must be set
	 * before an entity is compared with another ArticleEntity.
	 */
	private String id;

	private String createdBy;
	private Date breakingAt;
	private String caption;
	private String canonicalSection;
	private String copyright;
	private String copyrightUrl;
	private String excerpt;

	/**
	 * Kept on the entity only: toArticle does not pass it to the builder, and only setLastInsert
	 * changes it.
	 */
	private Date lastInsert;

	/**
	 * toArticle hands this list reference straight to the builder; this class makes no copy of it
	 * or of the other list fields.
	 */
	private List<ArticleBodyBlock> body;

	private List<String> relatedItems;

	private List<String> flags;

	private Media media;

	private AdZone adZone;

	private List<String> sections;

	private Date createdAt;
	private Date publishedAt;
	private Date updatedAt;
	private String updatedBy;
	/**
	 * Primitive, so an entity whose rating was never set reads 0 rather than null.
	 */
	private int rating;
	/**
	 * toArticle passes the slug to the builder as trackingId, not under a slug name.
	 */
	private String slug;
	private String subject;
	/**
	 * toArticle passes the subtitle to the builder as label.
	 */
	private String subtitle;
	private String summary;
	private String title;
	private String titleShort;

	private List<Tag> tags;

	private List<UpdateTime> updates;

	private String shareUrl;

	private Comments comments;

	/**
	 * Primitive, so it reads false until setLoginRequired is called.
	 */
	private boolean loginRequired;

	private LoginWallContext loginWallContext;

	public List<ArticleBodyBlock> body() {
		return body;
	}

	public void setBody(List<ArticleBodyBlock> body) {
		this.body = body;
	}

	public List<String> sections() {
		return sections;
	}

	public void setSections(List<String> sections) {
		this.sections = sections;
	}

	public Date getBreakingAt() {
		return breakingAt;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getPublishedAt() {
		return publishedAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public Media media() {
		return media;
	}

	public void setMedia(Media media) {
		this.media = media;
	}

	public String getCaption() {
		return caption;
	}

	public String getCopyright() {
		return copyright;
	}

	public String getCopyrightUrl() {
		return copyrightUrl;
	}

	public List<String> getRelatedItems() {
		return relatedItems;
	}

	public void setRelatedItems(List<String> relatedItems) {
		this.relatedItems = relatedItems;
	}

	public List<String> flags() {
		return flags;
	}

	public void setFlags(List<String> flags) {
		this.flags = flags;
	}

	public List<Tag> tags() {
		return tags;
	}

	public void setTags(List<Tag> tags) {
		this.tags = tags;
	}

	public String getCanonicalSection() {
		return canonicalSection;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String getExcerpt() {
		return excerpt;
	}

	public int getRating() {
		return rating;
	}

	public String getSlug() {
		return slug;
	}

	public String getSubject() {
		return subject;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleShort() {
		return titleShort;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setBreakingAt(Date breakingAt) {
		this.breakingAt = breakingAt;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setCopyrightUrl(String copyrightUrl) {
		this.copyrightUrl = copyrightUrl;
	}

	public void setCanonicalSection(String canonicalSection) {
		this.canonicalSection = canonicalSection;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setExcerpt(String excerpt) {
		this.excerpt = excerpt;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPublishedAt(Date publishedAt) {
		this.publishedAt = publishedAt;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleShort(String titleShort) {
		this.titleShort = titleShort;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getId() {
		return id;
	}

	public AdZone adZone() {
		return adZone;
	}

	public void setAdZone(AdZone adZone) {
		this.adZone = adZone;
	}

	public Date getLastInsert() {
		return lastInsert;
	}

	public void setLastInsert(Date lastInsert) {
		this.lastInsert = lastInsert;
	}

	public List<UpdateTime> getUpdates() {
		return updates;
	}

	public void setUpdates(List<UpdateTime> updates) {
		this.updates = updates;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public Comments getComments() {
		return comments;
	}

	public void setComments(Comments comments) {
		this.comments = comments;
	}

	public boolean isLoginRequired() {
		return loginRequired;
	}

	public LoginWallContext getLoginWallContext() {
		return loginWallContext;
	}

	public void setLoginWallContext(LoginWallContext loginWallContext) {
		this.loginWallContext = loginWallContext;
	}

	public void setLoginRequired(boolean loginRequired) {
		this.loginRequired = loginRequired;
	}

	/**
	 * Builds a FullArticle from every field except lastInsert, renaming three on the way: id goes
	 * in as modelId, slug as trackingId and subtitle as label. For an entity with slug "a" and
	 * subtitle "b", the builder receives trackingId "a" and label "b". Null fields are handed to
	 * the builder as null.
	 */
	public FullArticle toArticle() {
		return FullArticle.builder()
			.adZone(adZone())
			.body(body())
			.breakingAt(getBreakingAt())
			.canonicalSection(getCanonicalSection())
			.caption(getCaption())
			.copyright(getCopyright())
			.copyrightUrl(getCopyrightUrl())
			.createdAt(getCreatedAt())
			.createdBy(getCreatedBy())
			.flags(flags())
			.media(media())
			.trackingId(getSlug())
			.excerpt(getExcerpt())
			.modelId(getId())
			.rating(getRating())
			.subject(getSubject())
			.summary(getSummary())
			.title(getTitle())
			.label(getSubtitle())
			.titleShort(getTitleShort())
			.sections(sections())
			.publishedAt(getPublishedAt())
			.updatedBy(getUpdatedBy())
			.updatedAt(getUpdatedAt())
			.copyright(getCopyright())
			.copyrightUrl(getCopyrightUrl())
			.relatedItems(getRelatedItems())
			.flags(flags())
			.tags(tags())
			.updates(getUpdates())
			.shareUrl(getShareUrl())
			.comments(getComments())
			.loginRequired(isLoginRequired())
			.loginWallContext(getLoginWallContext())
			.build();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		// getClass rather than instanceof, so an instance of a subclass never equals a plain
		// ArticleEntity.
		if (o == null || getClass() != o.getClass()) { return false; }
		ArticleEntity that = (ArticleEntity)o;
		// Compares ids only; a null id on this side throws NullPointerException, while a null id
		// on the other side just gives false.
		return id.equals(that.id);
	}

	@Override
	public int hashCode() {
		// Hashes the id alone to match equals; Objects.hash accepts a null id, so hashing an
		// entity without an id does not throw.
		return Objects.hash(id);
	}
}
