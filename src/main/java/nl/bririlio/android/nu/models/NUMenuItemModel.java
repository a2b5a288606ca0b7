/*
 * One entry in a menu tree: a title, a type text that decides how the entry behaves, a slug,
 * optional geo data, a style and a list of child entries of the same class. The type tests,
 * isValid and isEnabled compare type or slug without regard to case. equals and hashCode, by
 * contrast, treat two entries as the same when slug and type match exactly. Entries travel through
 * a Parcel field by field, and the children list is written entry by entry through each child's
 * own writeToParcel.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NUMenuItemModel extends NUMenuItemBase {

  public static final Parcelable.Creator<NUMenuItemModel> CREATOR = new Parcelable.Creator<NUMenuItemModel>() {
    @Override
    public NUMenuItemModel createFromParcel(Parcel in) {
      return new NUMenuItemModel(in);
    }

    @Override
    public NUMenuItemModel[] newArray(int size) {
      return new NUMenuItemModel[size];
    }
  };

  @SerializedName("children")
  private List<NUMenuItemModel> children = new ArrayList<>();
  @SerializedName("title")
  private String title;
  @SerializedName("type")
  private String type;
  @SerializedName("slug")
  private String slug;
  @SerializedName("geolocation")
  private String geoLocation;
  @SerializedName("radius")
  private int geoRadius;
  @SerializedName("style")
  private String style;
  @SerializedName("private")
  private int isPrivate;
  private String url;
  private String parentSlug;

  /**
   * Reads fields in the order writeToParcel writes them, ending with the children list. That list
   * is rebuilt with this class's loader, so each child comes back as an NUMenuItemModel.
   * parentSlug is not in the parcel, so it is null afterwards.
   */
  public NUMenuItemModel(Parcel in) {
    setTitle(in.readString());
    setType(in.readString());
    setSlug(in.readString());
    setGeoLocation(in.readString());
    setGeoRadius(in.readInt());
    setStyle(in.readString());
    setIsPrivate(in.readInt());
    setUrl(in.readString());
    setChildren(in.readArrayList(NUMenuItemModel.class.getClassLoader()));
  }

  /**
   * geoLocation and geoRadius are not set here, so they stay null and 0; children is stored as
   * given and replaces the empty default list.
   */
  public NUMenuItemModel(String title, String type, String slug, String style, int isPrivate, String url, List<NUMenuItemModel> children) {
    super();
    this.title = title;
    this.type = type;
    this.slug = slug;
    this.style = style;
    this.isPrivate = isPrivate;
    this.url = url;
    this.children = children;
  }

  /**
   * Two entries are equal when slug and type match exactly, whatever their title, style, url and
   * children. For example, two "section" entries with slug "sport" but different titles are equal.
   * This object's slug and type must be non-null, and the match is case-sensitive, unlike
   * isSection and the other type tests.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NUMenuItemModel that = (NUMenuItemModel) o;

    return slug.equals(that.slug) && type.equals(that.type);
  }

  /**
   * Built from the same two fields as equals, so equal entries hash alike; both fields must be
   * non-null.
   */
  @Override
  public int hashCode() {
    int result = type.hashCode();
    result = 31 * result + slug.hashCode();
    return result;
  }

  public boolean isHeader() {
    return "header".equalsIgnoreCase(type);
  }

  public boolean isRegion() {
    return "region".equalsIgnoreCase(type);
  }

  public boolean isMain() {
    return "main".equalsIgnoreCase(type);
  }

  public boolean isSection() {
    return "section".equalsIgnoreCase(type);
  }

  public boolean isScoreboard() {
    return "scoreboard".equalsIgnoreCase(type);
  }

  public boolean isExternal() {
    return "external".equalsIgnoreCase(type);
  }

  public boolean isFrontpage() {
    return "frontpage".equalsIgnoreCase(slug);
  }

  public boolean isCartoon() {
    return false;
  }

  /**
   * Entries of type "files" count as dossiers.
   */
  public boolean isDossier() {
    return !TextUtils.isEmpty(type) && "files".equalsIgnoreCase(type);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public String getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(String geoLocation) {
    this.geoLocation = geoLocation;
  }

  public int getGeoRadius() {
    return geoRadius;
  }

  public void setGeoRadius(int geoRadius) {
    this.geoRadius = geoRadius;
  }

  public String getStyle() {
    return style;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public int getIsPrivate() {
    return isPrivate;
  }

  public void setIsPrivate(int isPrivate) {
    this.isPrivate = isPrivate;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  @Override
  protected void parseJson(JSONObject jsonObject) {
    // Not implemented for this model.
  }

  @Override
  public boolean isValid() {
    // Section, external, files and region items are always valid. Main items are valid only with
    // one of the four listed slugs; any other type is rejected. Matching ignores case.
    return !TextUtils.isEmpty(type)
            && ("section".equalsIgnoreCase(type)
            || "external".equalsIgnoreCase(type)
            || "files".equalsIgnoreCase(type)
            || "region".equalsIgnoreCase(type)
            || ("main".equalsIgnoreCase(type) && !TextUtils.isEmpty(slug) &&
            ("latest-top".equalsIgnoreCase(slug) ||
                    "mijn-filters".equalsIgnoreCase(slug) ||
                    "recent".equalsIgnoreCase(slug) ||
                    "frontpage".equalsIgnoreCase(slug))));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getTitle());
    dest.writeString(getType());
    dest.writeString(getSlug());
    dest.writeString(getGeoLocation());
    dest.writeInt(getGeoRadius());
    dest.writeString(getStyle());
    dest.writeInt(getIsPrivate());
    dest.writeString(getUrl());
    dest.writeList(getChildren());
  }

  /**
   * Header entries are the only disabled ones; every other type is enabled, including an unknown
   * or null type.
   */
  public boolean isEnabled() {
    return !isHeader();
  }

  public List<NUMenuItemModel> getChildren() {
    return children;
  }

  /**
   * Filters only the direct children, so a kept child still holds its own external children.
   * Returns a new list on each call and leaves children unchanged. children must be non-null here,
   * unlike in hasChildren.
   */
  public List<NUMenuItemModel> getInternalChildren() {
    List<NUMenuItemModel> internalChildren = new ArrayList<>();

    for (NUMenuItemModel childModel : children) {
      if (!childModel.isExternal()) {
        internalChildren.add(childModel);
      }
    }

    return internalChildren;
  }

  public void setChildren(List<NUMenuItemModel> children) {
    this.children = children;
  }

  public String getParentSlug() {
    return parentSlug;
  }

  public void setParentSlug(String parentSlug) {
    this.parentSlug = parentSlug;
  }

  public boolean hasChildren() {
    return children != null && !children.isEmpty();
  }
}
