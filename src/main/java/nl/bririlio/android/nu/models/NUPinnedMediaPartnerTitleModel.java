/*
 * Media partner title that also carries a slug. It counts as valid only when the base checks pass
 * and the slug is non-empty.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * NUPinnedMediaPartnerTitleModel model.
 */
public class NUPinnedMediaPartnerTitleModel extends NUMediaPartnerTitleModel {

  public static final Parcelable.Creator<NUPinnedMediaPartnerTitleModel> CREATOR = new Parcelable.Creator<NUPinnedMediaPartnerTitleModel>() {
    @Override
    public NUPinnedMediaPartnerTitleModel createFromParcel(Parcel in) {
      return new NUPinnedMediaPartnerTitleModel(in);
    }

    @Override
    public NUPinnedMediaPartnerTitleModel[] newArray(int size) {
      return new NUPinnedMediaPartnerTitleModel[size];
    }
  };

  private final String slug;

  /**
   * The slug comes first here, ahead of the values passed on to the base constructor in their own
   * order.
   */
  public NUPinnedMediaPartnerTitleModel(String slug, String title, String subTitle, String color, String logoMediaId, boolean hideLogo) {
    super(title, subTitle, color, logoMediaId, hideLogo);
    this.slug = slug;
  }

  public NUPinnedMediaPartnerTitleModel(Parcel in) {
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

  /**
   * The slug is written after the base fields and read back after super(in) in the Parcel
   * constructor, so both sides keep it last.
   */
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
