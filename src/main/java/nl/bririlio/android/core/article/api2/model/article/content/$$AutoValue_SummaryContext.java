package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

abstract class $$AutoValue_SummaryContext extends SummaryContext {

  private final String title;

  private final List<String> bullets;

  $$AutoValue_SummaryContext(
      String title,
      List<String> bullets) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (bullets == null) {
      throw new NullPointerException("Null bullets");
    }
    this.bullets = bullets;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public List<String> bullets() {
    return bullets;
  }

  @Override
  public String toString() {
    return "SummaryContext{"
        + "title=" + title + ", "
        + "bullets=" + bullets
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SummaryContext) {
      SummaryContext that = (SummaryContext) o;
      return (this.title.equals(that.title()))
          && (this.bullets.equals(that.bullets()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= bullets.hashCode();
    return h$;
  }

}
