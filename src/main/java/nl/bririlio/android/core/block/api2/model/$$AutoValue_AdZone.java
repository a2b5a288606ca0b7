/*
 * Holds an ad zone as an immutable value: a placement, a string-to-string configuration map, an
 * optional sentiment and a list of topic ids, serialized under placement, configuration, sentiment
 * and topic_ids. The Builder collects them, and build requires all but sentiment before calling
 * AutoValue_AdZone.
 */
package nl.bririlio.android.core.block.api2.model;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;

abstract class $$AutoValue_AdZone extends AdZone {

  private final String placement;

  /**
   * The map and list are stored as the very objects passed in, so later changes to them show
   * through in the getters, equals and hashCode.
   */
  private final HashMap<String, String> configuration;

  private final String sentiment;

  private final List<String> topicIds;

  $$AutoValue_AdZone(
      String placement,
      HashMap<String, String> configuration,
      @Nullable String sentiment,
      List<String> topicIds) {
    // Placement, configuration and topicIds are required and a null throws; an empty map or list
    // is accepted.
    if (placement == null) {
      throw new NullPointerException("Null placement");
    }
    this.placement = placement;
    if (configuration == null) {
      throw new NullPointerException("Null configuration");
    }
    this.configuration = configuration;
    this.sentiment = sentiment;
    if (topicIds == null) {
      throw new NullPointerException("Null topicIds");
    }
    this.topicIds = topicIds;
  }

  @SerializedName("placement")
  @Override
  public String placement() {
    return placement;
  }

  @SerializedName("configuration")
  @Override
  public HashMap<String, String> configuration() {
    return configuration;
  }

  @SerializedName("sentiment")
  @Nullable
  @Override
  public String sentiment() {
    return sentiment;
  }

  @SerializedName("topic_ids")
  @Override
  public List<String> topicIds() {
    return topicIds;
  }

  @Override
  public String toString() {
    return "AdZone{"
        + "placement=" + placement + ", "
        + "configuration=" + configuration + ", "
        + "sentiment=" + sentiment + ", "
        + "topicIds=" + topicIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdZone) {
      AdZone that = (AdZone) o;
      // The map compares by entries regardless of order, while the topic list compares element by
      // element in order, so ["a","b"] and ["b","a"] differ.
      return this.placement.equals(that.placement())
          && this.configuration.equals(that.configuration())
          && (this.sentiment == null ? that.sentiment() == null : this.sentiment.equals(that.sentiment()))
          && this.topicIds.equals(that.topicIds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= placement.hashCode();
    h$ *= 1000003;
    h$ ^= configuration.hashCode();
    h$ *= 1000003;
    // Only sentiment can be null, so only it needs a null guard, adding 0 when absent.
    h$ ^= (sentiment == null) ? 0 : sentiment.hashCode();
    h$ *= 1000003;
    h$ ^= topicIds.hashCode();
    return h$;
  }

  static class Builder extends AdZone.Builder {
    private String placement;
    private HashMap<String, String> configuration;
    /**
     * Stays null when never set, which build accepts.
     */
    private String sentiment;
    private List<String> topicIds;
    Builder() {
    }
    @Override
    public AdZone.Builder placement(String placement) {
      if (placement == null) {
        throw new NullPointerException("Null placement");
      }
      this.placement = placement;
      return this;
    }
    @Override
    public AdZone.Builder configuration(HashMap<String, String> configuration) {
      if (configuration == null) {
        throw new NullPointerException("Null configuration");
      }
      this.configuration = configuration;
      return this;
    }
    @Override
    public AdZone.Builder sentiment(String sentiment) {
      this.sentiment = sentiment;
      return this;
    }
    @Override
    public AdZone.Builder topicIds(List<String> topicIds) {
      if (topicIds == null) {
        throw new NullPointerException("Null topicIds");
      }
      this.topicIds = topicIds;
      return this;
    }
    @Override
    public AdZone build() {
      // Sentiment is not checked; a builder given only a placement fails with "Missing required
      // properties: configuration topicIds".
      String missing = "";
      if (this.placement == null) {
        missing += " placement";
      }
      if (this.configuration == null) {
        missing += " configuration";
      }
      if (this.topicIds == null) {
        missing += " topicIds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AdZone(
          this.placement,
          this.configuration,
          this.sentiment,
          this.topicIds);
    }
  }

}
