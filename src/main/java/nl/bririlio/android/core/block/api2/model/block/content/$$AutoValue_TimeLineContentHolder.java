/*
 * Holds one timeline content entry as an immutable value. The constructor forwards most inputs to
 * the TimeLineContentHolder superclass, rejects a null modelType or timeLineId, and keeps every
 * input in a final field of its own. The accessors hand those fields back unchanged. toString,
 * equals and hashCode all walk the same fourteen values in the same fixed order, and equality
 * reads the other object only through its accessors.
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

abstract class $$AutoValue_TimeLineContentHolder extends TimeLineContentHolder {

  private final ItemType modelType;

  private final String title;

  private final Media media;

  private final TrackingObject trackingObject;

  private final String label;

  private final Date updatedAt;

  private final Date publishedAt;

  private final String canonicalSection;

  private final List<String> flags;

  private final List<Tag> tags;

  private final Comments comments;

  private final AdZone adZone;

  private final String shareUrl;

  /**
   * One of only two required values (with modelType). The other twelve fields may be null, and
   * every method below guards them individually.
   */
  private final String timeLineId;

  $$AutoValue_TimeLineContentHolder(
      ItemType modelType,
      @Nullable String title,
      @Nullable Media media,
      @Nullable TrackingObject trackingObject,
      @Nullable String label,
      @Nullable Date updatedAt,
      @Nullable Date publishedAt,
      @Nullable String canonicalSection,
      @Nullable List<String> flags,
      @Nullable List<Tag> tags,
      @Nullable Comments comments,
      @Nullable AdZone adZone,
      @Nullable String shareUrl,
      String timeLineId) {
    // The superclass gets eleven of the inputs plus two derived ones: the media's id (null when
    // media is null) and canonicalSection a second time as the last argument. trackingObject,
    // adZone and timeLineId are not passed up and live only in this class's fields.
    super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments, shareUrl,
        media != null ? media.getId() : null, canonicalSection);
    // A null modelType fails here with the value named in the message. That rule lets equals and
    // hashCode call modelType.equals and modelType.hashCode without a guard.
    if (modelType == null) {
      throw new NullPointerException("Null modelType");
    }
    this.modelType = modelType;
    this.title = title;
    this.media = media;
    this.trackingObject = trackingObject;
    this.label = label;
    // Date objects are mutable and are stored by reference. Changing one after construction also
    // changes what updatedAt(), publishedAt(), equals and hashCode see.
    this.updatedAt = updatedAt;
    this.publishedAt = publishedAt;
    this.canonicalSection = canonicalSection;
    // flags and tags keep the caller's list references rather than copies. A caller that later
    // adds to or removes from those lists alters this value's equality and hash.
    this.flags = flags;
    this.tags = tags;
    this.comments = comments;
    this.adZone = adZone;
    this.shareUrl = shareUrl;
    // The second required value. Like modelType, it is compared and hashed below with no null
    // guard, which only this check makes possible.
    if (timeLineId == null) {
      throw new NullPointerException("Null timeLineId");
    }
    this.timeLineId = timeLineId;
  }

  @Override
  public ItemType modelType() {
    return modelType;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public Media media() {
    return media;
  }

  @Nullable
  @Override
  public TrackingObject trackingObject() {
    return trackingObject;
  }

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Nullable
  @Override
  public Date publishedAt() {
    return publishedAt;
  }

  @Nullable
  @Override
  public String canonicalSection() {
    return canonicalSection;
  }

  @Nullable
  @Override
  public List<String> flags() {
    return flags;
  }

  @Nullable
  @Override
  public List<Tag> tags() {
    return tags;
  }

  @Nullable
  @Override
  public Comments comments() {
    return comments;
  }

  @Nullable
  @Override
  public AdZone adZone() {
    return adZone;
  }

  @Nullable
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  /**
   * Tags the accessor with the JSON name "timeline", which differs from the accessor name
   * timeLineId.
   */
  @SerializedName("timeline")
  @Override
  public String timeLineId() {
    return timeLineId;
  }

  /**
   * Prints all fourteen values in declaration order. Null values come out as the word null through
   * string concatenation.
   */
  @Override
  public String toString() {
    return "TimeLineContentHolder{"
        + "modelType=" + modelType + ", "
        + "title=" + title + ", "
        + "media=" + media + ", "
        + "trackingObject=" + trackingObject + ", "
        + "label=" + label + ", "
        + "updatedAt=" + updatedAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "canonicalSection=" + canonicalSection + ", "
        + "flags=" + flags + ", "
        + "tags=" + tags + ", "
        + "comments=" + comments + ", "
        + "adZone=" + adZone + ", "
        + "shareUrl=" + shareUrl + ", "
        + "timeLineId=" + timeLineId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TimeLineContentHolder is accepted and its values are read through accessors, not fields.
    // An instance of another subclass whose accessors return equal values therefore compares
    // equal.
    if (o instanceof TimeLineContentHolder) {
      TimeLineContentHolder that = (TimeLineContentHolder) o;
      // A nullable value matches when both sides are null, or when equals on this side's value
      // returns true. The && chain stops at the first mismatch, so later values are not read once
      // one differs.
      return this.modelType.equals(that.modelType())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.media == null ? that.media() == null : this.media.equals(that.media()))
          && (this.trackingObject == null ? that.trackingObject() == null : this.trackingObject.equals(that.trackingObject()))
          && (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.publishedAt == null ? that.publishedAt() == null : this.publishedAt.equals(that.publishedAt()))
          && (this.canonicalSection == null ? that.canonicalSection() == null : this.canonicalSection.equals(that.canonicalSection()))
          && (this.flags == null ? that.flags() == null : this.flags.equals(that.flags()))
          && (this.tags == null ? that.tags() == null : this.tags.equals(that.tags()))
          && (this.comments == null ? that.comments() == null : this.comments.equals(that.comments()))
          && (this.adZone == null ? that.adZone() == null : this.adZone.equals(that.adZone()))
          && (this.shareUrl == null ? that.shareUrl() == null : this.shareUrl.equals(that.shareUrl()))
          && this.timeLineId.equals(that.timeLineId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded in by multiplying the running hash by 1000003, then XOR-ing in that
    // value's hash, with null contributing 0; int overflow wraps silently. Starting from 1, the
    // first multiply gives 1000003 before modelType's hash is mixed in. Because the multiply
    // happens even for a null value, position counts: the same string held in title instead of
    // label usually yields a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelType.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (media == null) ? 0 : media.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingObject == null) ? 0 : trackingObject.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (canonicalSection == null) ? 0 : canonicalSection.hashCode();
    h$ *= 1000003;
    h$ ^= (flags == null) ? 0 : flags.hashCode();
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    h$ *= 1000003;
    h$ ^= (comments == null) ? 0 : comments.hashCode();
    h$ *= 1000003;
    h$ ^= (adZone == null) ? 0 : adZone.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    // Last value folded in, and no multiply follows it. Adding a new value to this class means
    // adding it in the same slot here, in equals and in toString, so the three stay consistent.
    h$ ^= timeLineId.hashCode();
    return h$;
  }

}
