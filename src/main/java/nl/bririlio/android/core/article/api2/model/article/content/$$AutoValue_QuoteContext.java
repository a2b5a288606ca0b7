package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_QuoteContext extends QuoteContext {

  private final String quote;

  private final String author;

  $$AutoValue_QuoteContext(
      String quote,
      String author) {
    if (quote == null) {
      throw new NullPointerException("Null quote");
    }
    this.quote = quote;
    if (author == null) {
      throw new NullPointerException("Null author");
    }
    this.author = author;
  }

  @Override
  public String quote() {
    return quote;
  }

  @Override
  public String author() {
    return author;
  }

  @Override
  public String toString() {
    return "QuoteContext{"
        + "quote=" + quote + ", "
        + "author=" + author
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuoteContext) {
      QuoteContext that = (QuoteContext) o;
      return (this.quote.equals(that.quote()))
          && (this.author.equals(that.author()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= quote.hashCode();
    h$ *= 1000003;
    h$ ^= author.hashCode();
    return h$;
  }

}
