/*
 * Enumerates the link targets a LinkBlock can have and maps each one to its wire string. Gson's
 * default enum handling uses the @SerializedName values, and when LinkTypeDeserializer is
 * registered, parsing goes through parseLinkType, which ignores case.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum LinkType {
  @SerializedName("article") Article("article"),
  @SerializedName("section") Section("section"),
  @SerializedName("external") External("external"),
  @SerializedName("live") Live("live"),
  @SerializedName("football-match") Match("football-match"),
  @SerializedName("football-competition") Competition("football-competition"),
  @SerializedName("tag") Tag("tag"),
  @SerializedName("page") Page("page"),
  @SerializedName("app") App("app"),
  @SerializedName("item") Item("item");

  private final String linkTypeValue;

  LinkType(String linkType) {
    this.linkTypeValue = linkType;
  }

  /**
   * Reads the JSON element as a string and delegates, so an unknown value deserializes to null
   * rather than throwing.
   */
  public static class LinkTypeDeserializer implements JsonDeserializer<LinkType> {
    @Override
    public LinkType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
        throws JsonParseException {

      return LinkType.parseLinkType(json.getAsString());
    }
  }

  /**
   * Linear scan using equalsIgnoreCase, so "Football-Match" yields Match. A null or unmatched
   * input returns null.
   */
  @Nullable
  public static LinkType parseLinkType(String linkTypeValue) {
    if (linkTypeValue != null) {
      for (LinkType linkType : LinkType.values()) {
        if (linkType.linkTypeValue.equalsIgnoreCase(linkTypeValue)) {
          return linkType;
        }
      }
    }

    return null;
  }

  /**
   * Returns the wire string, for example "football-match" for Match, not the enum constant name.
   */
  public String getName() {
    return linkTypeValue;
  }
}
