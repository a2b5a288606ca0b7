package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

abstract class $$AutoValue_FullArticle extends FullArticle {

  private final String modelId;

  private final String trackingId;

  private final String title;

  private final String titleShort;

  private final String label;

  private final String subject;

  private final String excerpt;

  private final String caption;

  private final String summary;

  private final List<ArticleBodyBlock> body;

  private final String createdBy;

  private final Date createdAt;

  private final String updatedBy;

  private final Date updatedAt;

  private final Date publishedAt;

  private final Date breakingAt;

  private final String copyright;

  private final String copyrightUrl;

  private final int rating;

  private final Media media;

  private final List<String> sections;

  private final String canonicalSection;

  private final List<String> relatedItems;

  private final List<String> flags;

  private final List<Tag> tags;

  private final AdZone adZone;

  private final List<UpdateTime> updates;

  private final String shareUrl;

  private final Comments comments;

  private final boolean loginRequired;

  private final LoginWallContext loginWallContext;

  $$AutoValue_FullArticle(
      String modelId,
      String trackingId,
      String title,
      String titleShort,
      String label,
      String subject,
      String excerpt,
      String caption,
      String summary,
      List<ArticleBodyBlock> body,
      String createdBy,
      Date createdAt,
      String updatedBy,
      Date updatedAt,
      Date publishedAt,
      Date breakingAt,
      String copyright,
      String copyrightUrl,
      int rating,
      Media media,
      List<String> sections,
      String canonicalSection,
      List<String> relatedItems,
      List<String> flags,
      List<Tag> tags,
      AdZone adZone,
      List<UpdateTime> updates,
      String shareUrl,
      Comments comments,
      boolean loginRequired,
      LoginWallContext loginWallContext) {
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (trackingId == null) {
      throw new NullPointerException("Null trackingId");
    }
    this.trackingId = trackingId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (titleShort == null) {
      throw new NullPointerException("Null titleShort");
    }
    this.titleShort = titleShort;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    if (excerpt == null) {
      throw new NullPointerException("Null excerpt");
    }
    this.excerpt = excerpt;
    if (caption == null) {
      throw new NullPointerException("Null caption");
    }
    this.caption = caption;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (createdBy == null) {
      throw new NullPointerException("Null createdBy");
    }
    this.createdBy = createdBy;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedBy == null) {
      throw new NullPointerException("Null updatedBy");
    }
    this.updatedBy = updatedBy;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (publishedAt == null) {
      throw new NullPointerException("Null publishedAt");
    }
    this.publishedAt = publishedAt;
    if (breakingAt == null) {
      throw new NullPointerException("Null breakingAt");
    }
    this.breakingAt = breakingAt;
    if (copyright == null) {
      throw new NullPointerException("Null copyright");
    }
    this.copyright = copyright;
    if (copyrightUrl == null) {
      throw new NullPointerException("Null copyrightUrl");
    }
    this.copyrightUrl = copyrightUrl;
    this.rating = rating;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
    if (sections == null) {
      throw new NullPointerException("Null sections");
    }
    this.sections = sections;
    if (canonicalSection == null) {
      throw new NullPointerException("Null canonicalSection");
    }
    this.canonicalSection = canonicalSection;
    if (relatedItems == null) {
      throw new NullPointerException("Null relatedItems");
    }
    this.relatedItems = relatedItems;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    this.flags = flags;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (adZone == null) {
      throw new NullPointerException("Null adZone");
    }
    this.adZone = adZone;
    if (updates == null) {
      throw new NullPointerException("Null updates");
    }
    this.updates = updates;
    if (shareUrl == null) {
      throw new NullPointerException("Null shareUrl");
    }
    this.shareUrl = shareUrl;
    if (comments == null) {
      throw new NullPointerException("Null comments");
    }
    this.comments = comments;
    this.loginRequired = loginRequired;
    if (loginWallContext == null) {
      throw new NullPointerException("Null loginWallContext");
    }
    this.loginWallContext = loginWallContext;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String trackingId() {
    return trackingId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String titleShort() {
    return titleShort;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String subject() {
    return subject;
  }

  @Override
  public String excerpt() {
    return excerpt;
  }

  @Override
  public String caption() {
    return caption;
  }

  @Override
  public String summary() {
    return summary;
  }

  @Override
  public List<ArticleBodyBlock> body() {
    return body;
  }

  @Override
  public String createdBy() {
    return createdBy;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public String updatedBy() {
    return updatedBy;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public Date publishedAt() {
    return publishedAt;
  }

  @Override
  public Date breakingAt() {
    return breakingAt;
  }

  @Override
  public String copyright() {
    return copyright;
  }

  @Override
  public String copyrightUrl() {
    return copyrightUrl;
  }

  @Override
  public int rating() {
    return rating;
  }

  @Override
  public Media media() {
    return media;
  }

  @Override
  public List<String> sections() {
    return sections;
  }

  @Override
  public String canonicalSection() {
    return canonicalSection;
  }

  @Override
  public List<String> relatedItems() {
    return relatedItems;
  }

  @Override
  public List<String> flags() {
    return flags;
  }

  @Override
  public List<Tag> tags() {
    return tags;
  }

  @Override
  public AdZone adZone() {
    return adZone;
  }

  @Override
  public List<UpdateTime> updates() {
    return updates;
  }

  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @Override
  public Comments comments() {
    return comments;
  }

  @Override
  public boolean loginRequired() {
    return loginRequired;
  }

  @Override
  public LoginWallContext loginWallContext() {
    return loginWallContext;
  }

  @Override
  public String toString() {
    return "FullArticle{"
        + "modelId=" + modelId + ", "
        + "trackingId=" + trackingId + ", "
        + "title=" + title + ", "
        + "titleShort=" + titleShort + ", "
        + "label=" + label + ", "
        + "subject=" + subject + ", "
        + "excerpt=" + excerpt + ", "
        + "caption=" + caption + ", "
        + "summary=" + summary + ", "
        + "body=" + body + ", "
        + "createdBy=" + createdBy + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedBy=" + updatedBy + ", "
        + "updatedAt=" + updatedAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "breakingAt=" + breakingAt + ", "
        + "copyright=" + copyright + ", "
        + "copyrightUrl=" + copyrightUrl + ", "
        + "rating=" + rating + ", "
        + "media=" + media + ", "
        + "sections=" + sections + ", "
        + "canonicalSection=" + canonicalSection + ", "
        + "relatedItems=" + relatedItems + ", "
        + "flags=" + flags + ", "
        + "tags=" + tags + ", "
        + "adZone=" + adZone + ", "
        + "updates=" + updates + ", "
        + "shareUrl=" + shareUrl + ", "
        + "comments=" + comments + ", "
        + "loginRequired=" + loginRequired + ", "
        + "loginWallContext=" + loginWallContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullArticle) {
      FullArticle that = (FullArticle) o;
      return (this.modelId.equals(that.modelId()))
          && (this.trackingId.equals(that.trackingId()))
          && (this.title.equals(that.title()))
          && (this.titleShort.equals(that.titleShort()))
          && (this.label.equals(that.label()))
          && (this.subject.equals(that.subject()))
          && (this.excerpt.equals(that.excerpt()))
          && (this.caption.equals(that.caption()))
          && (this.summary.equals(that.summary()))
          && (this.body.equals(that.body()))
          && (this.createdBy.equals(that.createdBy()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.updatedBy.equals(that.updatedBy()))
          && (this.updatedAt.equals(that.updatedAt()))
          && (this.publishedAt.equals(that.publishedAt()))
          && (this.breakingAt.equals(that.breakingAt()))
          && (this.copyright.equals(that.copyright()))
          && (this.copyrightUrl.equals(that.copyrightUrl()))
          && (this.rating == that.rating())
          && (this.media.equals(that.media()))
          && (this.sections.equals(that.sections()))
          && (this.canonicalSection.equals(that.canonicalSection()))
          && (this.relatedItems.equals(that.relatedItems()))
          && (this.flags.equals(that.flags()))
          && (this.tags.equals(that.tags()))
          && (this.adZone.equals(that.adZone()))
          && (this.updates.equals(that.updates()))
          && (this.shareUrl.equals(that.shareUrl()))
          && (this.comments.equals(that.comments()))
          && (this.loginRequired == that.loginRequired())
          && (this.loginWallContext.equals(that.loginWallContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelId.hashCode();
    h$ *= 1000003;
    h$ ^= trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= titleShort.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= subject.hashCode();
    h$ *= 1000003;
    h$ ^= excerpt.hashCode();
    h$ *= 1000003;
    h$ ^= caption.hashCode();
    h$ *= 1000003;
    h$ ^= summary.hashCode();
    h$ *= 1000003;
    h$ ^= body.hashCode();
    h$ *= 1000003;
    h$ ^= createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= updatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= publishedAt.hashCode();
    h$ *= 1000003;
    h$ ^= breakingAt.hashCode();
    h$ *= 1000003;
    h$ ^= copyright.hashCode();
    h$ *= 1000003;
    h$ ^= copyrightUrl.hashCode();
    h$ *= 1000003;
    h$ ^= rating;
    h$ *= 1000003;
    h$ ^= media.hashCode();
    h$ *= 1000003;
    h$ ^= sections.hashCode();
    h$ *= 1000003;
    h$ ^= canonicalSection.hashCode();
    h$ *= 1000003;
    h$ ^= relatedItems.hashCode();
    h$ *= 1000003;
    h$ ^= flags.hashCode();
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    h$ ^= adZone.hashCode();
    h$ *= 1000003;
    h$ ^= updates.hashCode();
    h$ *= 1000003;
    h$ ^= shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= comments.hashCode();
    h$ *= 1000003;
    h$ ^= loginRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loginWallContext.hashCode();
    return h$;
  }

}
