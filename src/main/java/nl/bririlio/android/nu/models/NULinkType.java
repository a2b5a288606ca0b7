package nl.bririlio.android.nu.models;

import com.google.gson.annotations.SerializedName;

/**
 * Link types.
 */
public enum NULinkType {

  @SerializedName("article")
  Article("article"),
  @SerializedName("section")
  Section("section"),
  @SerializedName("external")
  External("external"),
  @SerializedName("live")
  Live("live"),
  @SerializedName("match")
  Match("match"),
  @SerializedName("competition")
  Competition("competition"),
  @SerializedName("tag")
  Tag("tag"),
  @SerializedName("page")
  Page("page"),
  @SerializedName("app")
  App("app"),
  @SerializedName("")
  Unknown("");

  /**
   * Holds the value to be returned as the String representation of the enum.
   */
  private final String linkTypeValue;

  /**
   * NULinkType enum constructor.
   *
   * @param linkTypeValue link type value
   */
  private NULinkType(String linkTypeValue) {
    this.linkTypeValue = linkTypeValue;
  }

  /**
   * Parse link type.
   *
   * @param linkType link type
   * @return link type enum
   */
  public static NULinkType parseLinkType(String linkType) {
    // The match ignores case, so "Article" and "ARTICLE" both give Article. Null or an unmatched
    // value falls back to Unknown. Because Unknown's value is "", an empty string also gives
    // Unknown.
    NULinkType result = Unknown;

    if (linkType != null) {
      for (NULinkType value : values()) {
        if (value.linkTypeValue.equalsIgnoreCase(linkType)) {
          result = value;
          break;
        }
      }
    }

    return result;
  }

  /**
   * Returns the lowercase wire value, not the constant name; NULinkModel parcels this value.
   */
  public String getName() {
    return linkTypeValue;
  }
}
