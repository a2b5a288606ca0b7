/*
 * Holds one link for a block context: the kind of target it points to, display text and style, and
 * ids for an article, match, competition, page and tag. It is filled from a JSONObject through
 * parseJson, from a loosely typed map, or from a Parcel. The JSON and map paths share defaults: 0
 * for missing numbers, null for missing strings and false for new_window. Every path sets type
 * through parseLinkType, so type becomes Unknown when its text is absent or not listed.
 * isSupported and getImageUrl read this parsed state for callers that open or draw the link.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;

import org.json.JSONObject;

/**
 * NULinkModel model.
 */
public class NULinkModel extends NUBlockContextModel {

  /**
   * Square image format name to pass to getImageUrl as mediaToolImageFormat.
   */
  public static final String MEDIA_TOOL_FORMAT_SQR128 = "sqr128";

  public static final Parcelable.Creator<NULinkModel> CREATOR = new Parcelable.Creator<NULinkModel>() {
    @Override
    public NULinkModel createFromParcel(Parcel in) {
      return new NULinkModel(in);
    }

    @Override
    public NULinkModel[] newArray(int size) {
      return new NULinkModel[size];
    }
  };

  @SerializedName("tagselect")
  private long tagselect;
  @SerializedName("style")
  private String style;
  @SerializedName("match_id")
  private int match_id;
  @SerializedName("competition_id")
  private int competition_id;
  @SerializedName("url")
  private String url;
  @SerializedName("text")
  private String text;
  @SerializedName("logo_media_id")
  private String logo_media_id;
  @SerializedName("section")
  private String section;
  @SerializedName("new_window")
  private boolean new_window;
  @SerializedName("private")
  private int isPrivate;
  @SerializedName("page")
  private long page;
  @SerializedName("tag")
  private String tag;
  @SerializedName("type")
  private NULinkType type;
  @SerializedName("article_id")
  private long article_id;
  @SerializedName("slug")
  private String slug;
  @SerializedName("android_app_id")
  private String android_app_id;
  @SerializedName("ios_app_scheme")
  private String ios_app_scheme;
  @SerializedName("target_url")
  private String target_url;

  /**
   * Reads fields in exactly the order writeToParcel writes them, so moving or adding a field on
   * one side only shifts every later read. writeToParcel stores null strings as empty strings, so
   * a string that was null comes back empty. The type is rebuilt from its name through
   * parseLinkType.
   */
  public NULinkModel(Parcel in) {
    tagselect = in.readLong();
    style = in.readString();
    match_id = in.readInt();
    competition_id = in.readInt();
    url = in.readString();
    text = in.readString();
    logo_media_id = in.readString();
    section = in.readString();
    new_window = in.readInt() == 1;
    isPrivate = in.readInt();
    page = in.readLong();
    tag = in.readString();
    type = NULinkType.parseLinkType(in.readString());
    article_id = in.readLong();
    slug = in.readString();
    android_app_id = in.readString();
    ios_app_scheme = in.readString();
    target_url = in.readString();
  }

  public NULinkModel(JSONObject jsonObject) {
    parseJson(jsonObject);
  }

  /**
   * Takes raw values as they come from a generic map, and treats a missing key and a null value
   * alike. Numbers go through String.valueOf and are then parsed, so Integer, Long or numeric
   * String values all work. A Double such as 5.0 becomes "5.0" and makes the parse throw
   * NumberFormatException. String fields are cast, so a value that is not a String throws
   * ClassCastException.
   */
  public NULinkModel(HashMap<String, Object> details) {
    this.tagselect = details.containsKey("tagselect") && details.get("tagselect") != null ? Long.parseLong(String.valueOf(details.get("tagselect"))) : 0L;
    this.style = details.containsKey("style") && details.get("style") != null ? (String) details.get("style") : null;
    this.match_id = details.containsKey("match_id") && details.get("match_id") != null ? Integer.parseInt(String.valueOf(details.get("match_id"))) : 0;
    this.competition_id = details.containsKey("competition_id") && details.get("competition_id") != null ? Integer.parseInt(String.valueOf(details.get("competition_id"))) : 0;
    this.url = details.containsKey("url") && details.get("url") != null ? (String) details.get("url") : null;
    this.text = details.containsKey("text") && details.get("text") != null ? (String) details.get("text") : null;
    this.logo_media_id = details.containsKey("logo_media_id") && details.get("logo_media_id") != null ? (String) details.get("logo_media_id") : null;
    this.section = details.containsKey("section") && details.get("section") != null ? (String) details.get("section") : null;
    // True only when the value's text parses to 1: the Integer 1 or the String "1" give true, 0 or
    // 2 give false, and a non-numeric value throws.
    this.new_window = details.containsKey("new_window") && details.get("new_window") != null && Integer.parseInt(String.valueOf(details.get("new_window"))) == 1;
    this.isPrivate = details.containsKey("private") && details.get("private") != null ? Integer.parseInt(String.valueOf(details.get("private"))) : 0;
    this.page = details.containsKey("page") && details.get("page") != null ? Long.parseLong(String.valueOf(details.get("page"))) : 0L;
    this.tag = details.containsKey("tag") && details.get("tag") != null ? (String) details.get("tag") : null;
    // parseLinkType matches without regard to case and falls back to Unknown, so type is never
    // null here, even when the key is missing.
    this.type = NULinkType.parseLinkType(details.containsKey("type") && details.get("type") != null ? (String) details.get("type") : null);
    this.article_id = details.containsKey("article_id") && details.get("article_id") != null ? Long.parseLong(String.valueOf(details.get("article_id"))) : 0L;
    this.slug = details.containsKey("slug") && details.get("slug") != null ? (String) details.get("slug") : null;
    this.android_app_id = details.containsKey("android_app_id") && details.get("android_app_id") != null ? (String) details.get("android_app_id") : null;
    this.ios_app_scheme = details.containsKey("ios_app_scheme") && details.get("ios_app_scheme") != null ? (String) details.get("ios_app_scheme") : null;
    this.target_url = details.containsKey("target_url") && details.get("target_url") != null ? (String) details.get("target_url") : null;
  }

  /**
   * Calls the base parser first so inherited context is filled before this class's fields. isNull
   * is true both for an absent key and for a JSON null, so either one gives the default.
   */
  @Override
  protected void parseJson(JSONObject jsonObject) {
    super.parseJson(jsonObject);

    // optLong converts numeric strings, so "42" and 42 both give 42; a non-numeric value yields 0
    // rather than throwing.
    tagselect = jsonObject.isNull("tagselect") ? 0 : jsonObject.optLong("tagselect");
    style = jsonObject.isNull("style") ? null : jsonObject.optString("style");
    // match_id and competition_id go through optString and Integer.parseInt, so 12 or "12" both
    // give 12. A non-integer text such as "12.5" or "abc" throws NumberFormatException instead of
    // falling back to 0.
    match_id = jsonObject.isNull("match_id") ? 0 : Integer.parseInt(jsonObject.optString("match_id"));
    competition_id = jsonObject.isNull("competition_id") ? 0 : Integer.parseInt(jsonObject.optString("competition_id"));
    url = jsonObject.isNull("url") ? null : jsonObject.optString("url");
    text = jsonObject.isNull("text") ? null : jsonObject.optString("text");
    logo_media_id = jsonObject.isNull("logo_media_id") ? null : jsonObject.optString("logo_media_id");
    section = jsonObject.isNull("section") ? null : jsonObject.optString("section");
    // Only a value that optInt reads as 1 sets the flag; a missing key, a JSON null or any other
    // number leaves it false.
    new_window = !jsonObject.isNull("new_window") && jsonObject.optInt("new_window") == 1;
    isPrivate = !jsonObject.isNull("private") ? jsonObject.optInt("private") : 0;
    page = jsonObject.isNull("page") ? 0 : jsonObject.optLong("page");
    tag = jsonObject.isNull("tag") ? null : jsonObject.optString("tag");
    // Type text is matched without regard to case: "ARTICLE" gives Article, while an unlisted text
    // such as "video" gives Unknown.
    type = NULinkType.parseLinkType(jsonObject.isNull("type") ? null : jsonObject.optString("type"));
    article_id = !jsonObject.isNull("article_id") ? jsonObject.optLong("article_id") : 0;
    slug = jsonObject.isNull("slug") ? null : jsonObject.optString("slug");
    android_app_id = jsonObject.isNull("android_app_id") ? null : jsonObject.optString("android_app_id");
    ios_app_scheme = jsonObject.isNull("ios_app_scheme") ? null : jsonObject.optString("ios_app_scheme");
    target_url = !jsonObject.isNull("target_url") ? jsonObject.optString("target_url") : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each null string is written as an empty string and type is written by its name, so the Parcel
   * constructor reads no null strings and can map the name back with parseLinkType.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.tagselect);
    dest.writeString(this.style == null ? "" : this.style);
    dest.writeInt(this.match_id);
    dest.writeInt(this.competition_id);
    dest.writeString(this.url == null ? "" : this.url);
    dest.writeString(this.text == null ? "" : this.text);
    dest.writeString(this.logo_media_id == null ? "" : this.logo_media_id);
    dest.writeString(this.section == null ? "" : this.section);
    dest.writeInt(this.new_window ? 1 : 0);
    dest.writeInt(this.isPrivate);
    dest.writeLong(this.page);
    dest.writeString(this.tag == null ? "" : this.tag);
    dest.writeString(this.type == null ? "" : this.type.getName());
    dest.writeLong(this.article_id);
    dest.writeString(this.slug == null ? "" : this.slug);
    dest.writeString(this.android_app_id == null ? "" : this.android_app_id);
    dest.writeString(this.ios_app_scheme == null ? "" : this.ios_app_scheme);
    dest.writeString(this.target_url == null ? "" : this.target_url);
  }

  @Override
  public boolean canDirectLink() {
    return true;
  }

  @Override
  public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  public long getTagselect() {
    return tagselect;
  }

  public String getStyle() {
    return style;
  }

  public int getMatch_id() {
    return match_id;
  }

  public int getCompetition_id() {
    return competition_id;
  }

  public String getUrl() {
    return url;
  }

  public String getText() {
    return text;
  }

  public String getLogo_media_id() {
    return logo_media_id;
  }

  public String getSection() {
    return section;
  }

  public boolean isNew_window() {
    return new_window;
  }

  public int getIsPrivate() {
    return isPrivate;
  }

  public long getPage() {
    return page;
  }

  public String getTag() {
    return tag;
  }

  public NULinkType getType() {
    return type;
  }

  public long getArticle_id() {
    return article_id;
  }

  public String getSlug() {
    return slug;
  }

  /**
   * Returns an empty string when the logo id is null or empty. Otherwise it fills the configured
   * media image URL format with the logo id first and the image format second, for example
   * MEDIA_TOOL_FORMAT_SQR128.
   */
  public String getImageUrl(String mediaToolImageFormat) {
    return getLogo_media_id() != null && !getLogo_media_id().isEmpty()
            ? String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(),
            getLogo_media_id(), mediaToolImageFormat)
            : "";
  }

  public String getAndroidAppId() {
    return android_app_id;
  }

  public String getIosAppScheme() {
    return ios_app_scheme;
  }

  public String getTargetUrl() {
    return target_url;
  }

  /**
   * Article, Section, External and App links are supported; Live, Match, Competition, Tag, Page
   * and Unknown links are not. Each constructor sets type through parseLinkType, which never
   * returns null, so the switch receives a constant.
   */
  public boolean isSupported() {
    boolean isSupported;

    switch (type) {
      case Article:
      case Section:
      case External:
      case App:
        isSupported = true;
        break;
      default:
        isSupported = false;
        break;
    }

    return isSupported;
  }
}
