/*
 * Holds a quote with an optional author as an immutable value whose equality and hash cover both
 * fields. The constructor rejects a null quote, so equals and hashCode can call quote's methods
 * without checks, while author is compared null-safely.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_QuoteContext extends QuoteContext {

  private final String author;

  private final String quote;

  /**
   * Throws NullPointerException before assigning quote when it is null; author may be null.
   */
  $$AutoValue_QuoteContext(
      String quote,
      @Nullable String author) {
    this.author = author;
    if (quote == null) {
      throw new NullPointerException("Null quote");
    }
    this.quote = quote;
  }

  @SerializedName("author")
  @Nullable
  @Override
  public String author() {
    return author;
  }

  @SerializedName("quote")
  @Override
  public String quote() {
    return quote;
  }

  @Override
  public String toString() {
    return "QuoteContext{"
        + "author=" + author + ", "
        + "quote=" + quote
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuoteContext) {
      QuoteContext that = (QuoteContext) o;
      // Compares through the other object's accessors, so any QuoteContext with equal values
      // matches.
      return (this.author == null ? that.author() == null : this.author.equals(that.author()))
          && this.quote.equals(that.quote());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (author == null) ? 0 : author.hashCode();
    h$ *= 1000003;
    h$ ^= quote.hashCode();
    return h$;
  }

}
