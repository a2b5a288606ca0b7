package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;
import nl.bririlio.android.core.block.models.Block;

abstract class $$AutoValue_DateBlock extends DateBlock {

  private final Date creationDate;

  private final Date lastModifiedDate;

  private final String type;

  $$AutoValue_DateBlock(
      @Nullable Date creationDate,
      @Nullable Date lastModifiedDate,
      String type) {
    this.creationDate = creationDate;
    this.lastModifiedDate = lastModifiedDate;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Nullable
  @Override
  public Date creationDate() {
    return creationDate;
  }

  @Nullable
  @Override
  public Date lastModifiedDate() {
    return lastModifiedDate;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "DateBlock{"
        + "creationDate=" + creationDate + ", "
        + "lastModifiedDate=" + lastModifiedDate + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateBlock) {
      DateBlock that = (DateBlock) o;
      return ((this.creationDate == null) ? (that.creationDate() == null) : this.creationDate.equals(that.creationDate()))
          && ((this.lastModifiedDate == null) ? (that.lastModifiedDate() == null) : this.lastModifiedDate.equals(that.lastModifiedDate()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (creationDate == null) ? 0 : creationDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lastModifiedDate == null) ? 0 : lastModifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

  static class Builder extends DateBlock.Builder {
    private Date creationDate;
    private Date lastModifiedDate;
    private String type;
    Builder() {
    }
    @Override
    public DateBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DateBlock.Builder lastModifiedDate(@Nullable Date lastModifiedDate) {
      this.lastModifiedDate = lastModifiedDate;
      return this;
    }
    @Override
    public DateBlock.Builder creationDate(@Nullable Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }
    @Override
    public DateBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DateBlock(
          this.creationDate,
          this.lastModifiedDate,
          this.type);
    }
  }
}
