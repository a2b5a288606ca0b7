package nl.bririlio.android.core.block.models;

import android.content.Context;
import android.widget.TextView;
import androidx.annotation.AttrRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.nu.android.utility.ui.BaseColorUtil;

abstract class $AutoValue_TagItemBlock extends TagItemBlock {

  private final Tag tag;

  private final TagsEventType eventType;

  private final TagsEventCategory category;

  private final int index;

  private final String type;

  $AutoValue_TagItemBlock(
      Tag tag,
      @Nullable TagsEventType eventType,
      @Nullable TagsEventCategory category,
      int index,
      String type) {
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    this.eventType = eventType;
    this.category = category;
    this.index = index;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public Tag tag() {
    return tag;
  }

  @Nullable
  @Override
  public TagsEventType eventType() {
    return eventType;
  }

  @Nullable
  @Override
  public TagsEventCategory category() {
    return category;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "TagItemBlock{"
        + "tag=" + tag + ", "
        + "eventType=" + eventType + ", "
        + "category=" + category + ", "
        + "index=" + index + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagItemBlock) {
      TagItemBlock that = (TagItemBlock) o;
      return (this.tag.equals(that.tag()))
          && ((this.eventType == null) ? (that.eventType() == null) : this.eventType.equals(that.eventType()))
          && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
          && (this.index == that.index())
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    h$ *= 1000003;
    h$ ^= (eventType == null) ? 0 : eventType.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends TagItemBlock.Builder {
    private Tag tag;
    private TagsEventType eventType;
    private TagsEventCategory category;
    private Integer index;
    private String type;
    Builder() {
    }
    @Override
    public TagItemBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TagItemBlock.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public TagItemBlock.Builder tag(Tag tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }
    @Override
    public TagItemBlock.Builder category(@Nullable TagsEventCategory category) {
      this.category = category;
      return this;
    }
    @Override
    public TagItemBlock.Builder eventType(@Nullable TagsEventType eventType) {
      this.eventType = eventType;
      return this;
    }
    @Override
    public TagItemBlock build() {
      String missing = "";
      if (this.tag == null) {
        missing += " tag";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TagItemBlock(
          this.tag,
          this.eventType,
          this.category,
          this.index,
          this.type);
    }
  }
}
