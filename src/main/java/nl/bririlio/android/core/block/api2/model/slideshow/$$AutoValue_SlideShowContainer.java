package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_SlideShowContainer extends SlideShowContainer {

  private final List<Media> slides;

  private final String createdAt;

  private final String updatedAt;

  private final String updatedBy;

  private final String title;

  private final long id;

  $$AutoValue_SlideShowContainer(
      List<Media> slides,
      String createdAt,
      String updatedAt,
      String updatedBy,
      String title,
      long id) {
    if (slides == null) {
      throw new NullPointerException("Null slides");
    }
    this.slides = slides;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (updatedBy == null) {
      throw new NullPointerException("Null updatedBy");
    }
    this.updatedBy = updatedBy;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.id = id;
  }

  @Override
  public List<Media> slides() {
    return slides;
  }

  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @Override
  public String updatedBy() {
    return updatedBy;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "SlideShowContainer{"
        + "slides=" + slides + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "updatedBy=" + updatedBy + ", "
        + "title=" + title + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlideShowContainer) {
      SlideShowContainer that = (SlideShowContainer) o;
      return (this.slides.equals(that.slides()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.updatedAt.equals(that.updatedAt()))
          && (this.updatedBy.equals(that.updatedBy()))
          && (this.title.equals(that.title()))
          && (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= slides.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= updatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    return h$;
  }

  static class Builder extends SlideShowContainer.Builder {
    private List<Media> slides;
    private String createdAt;
    private String updatedAt;
    private String updatedBy;
    private String title;
    private Long id;
    Builder() {
    }
    @Override
    public SlideShowContainer.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SlideShowContainer.Builder slides(List<Media> slides) {
      if (slides == null) {
        throw new NullPointerException("Null slides");
      }
      this.slides = slides;
      return this;
    }
    @Override
    public SlideShowContainer.Builder createdAt(String createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public SlideShowContainer.Builder updatedAt(String updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public SlideShowContainer.Builder updatedBy(String updatedBy) {
      if (updatedBy == null) {
        throw new NullPointerException("Null updatedBy");
      }
      this.updatedBy = updatedBy;
      return this;
    }
    @Override
    public SlideShowContainer.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public SlideShowContainer build() {
      String missing = "";
      if (this.slides == null) {
        missing += " slides";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (this.updatedBy == null) {
        missing += " updatedBy";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SlideShowContainer(
          this.slides,
          this.createdAt,
          this.updatedAt,
          this.updatedBy,
          this.title,
          this.id);
    }
  }
}
