/*
 * Title model that adds a slug, written last to the parcel and read last after super(in). It is
 * valid only when the base title model is valid and the slug is non-empty.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * NUPinnedTitleModel model.
 */
public class NUPinnedTitleModel extends NUTitleModel {

  public static final Parcelable.Creator<NUPinnedTitleModel> CREATOR = new Parcelable.Creator<NUPinnedTitleModel>() {
    @Override
    public NUPinnedTitleModel createFromParcel(Parcel in) {
      return new NUPinnedTitleModel(in);
    }

    @Override
    public NUPinnedTitleModel[] newArray(int size) {
      return new NUPinnedTitleModel[size];
    }
  };

  private final String slug;

  /**
   * Takes slug between title and color, while super receives only title and color.
   */
  public NUPinnedTitleModel(String title, String slug, int color) {
    super(title, color);
    this.slug = slug;
  }

  public NUPinnedTitleModel(Parcel in) {
    super(in);
    slug = in.readString();
  }

  @Override
  protected void parseJson(JSONObject jsonObject) {
    // Not implemented for this model.
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(slug);
  }

  public String getSlug() {
    return slug;
  }

  @Override
  public boolean isValid() {
    return super.isValid() &&
            !TextUtils.isEmpty(slug);
  }
}
