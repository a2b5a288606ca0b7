/*
 * Value implementation of DateBlock holding a required type plus optional creation and
 * last-modified dates. Both the constructor and the Builder's type setter fail on a null type, and
 * build fails if type was never set. equals and hashCode cover all three fields with null-safe
 * comparisons, and equals works against any DateBlock.
 */
package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import java.util.Date;

abstract class $$AutoValue_DateBlock extends DateBlock {

  private final String type;

  private final Date lastModifiedDate;

  private final Date creationDate;

  /**
   * Parameter order is creationDate, lastModifiedDate, type, unlike the field order. build passes
   * its values in this same order; swapping the two Date arguments would compile but exchange the
   * dates.
   */
  $$AutoValue_DateBlock(
      @Nullable Date creationDate,
      @Nullable Date lastModifiedDate,
      String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.lastModifiedDate = lastModifiedDate;
    this.creationDate = creationDate;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Date lastModifiedDate() {
    return lastModifiedDate;
  }

  @Nullable
  @Override
  public Date creationDate() {
    return creationDate;
  }

  @Override
  public String toString() {
    return "DateBlock{"
        + "type=" + type + ", "
        + "lastModifiedDate=" + lastModifiedDate + ", "
        + "creationDate=" + creationDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateBlock) {
      DateBlock that = (DateBlock) o;
      // type is compared without a null check because the constructor guarantees it is set.
      return this.type.equals(that.type())
          && (this.lastModifiedDate == null ? that.lastModifiedDate() == null : this.lastModifiedDate.equals(that.lastModifiedDate()))
          && (this.creationDate == null ? that.creationDate() == null : this.creationDate.equals(that.creationDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field hash, using 0 for a null date, so equal blocks
    // always produce equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (lastModifiedDate == null) ? 0 : lastModifiedDate.hashCode();
    h$ *= 1000003;
    h$ ^= (creationDate == null) ? 0 : creationDate.hashCode();
    return h$;
  }

  static class Builder extends DateBlock.Builder {
    private String type;
    private Date lastModifiedDate;
    private Date creationDate;
    Builder() {
    }
    @Override
    protected DateBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DateBlock.Builder lastModifiedDate(Date lastModifiedDate) {
      this.lastModifiedDate = lastModifiedDate;
      return this;
    }
    @Override
    public DateBlock.Builder creationDate(Date creationDate) {
      this.creationDate = creationDate;
      return this;
    }
    @Override
    public DateBlock build() {
      // An empty string means nothing is missing; only type is checked, since both dates may be
      // null.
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
