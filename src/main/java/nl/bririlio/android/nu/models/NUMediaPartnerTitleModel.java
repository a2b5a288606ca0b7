/*
 * Immutable title block for a media partner: a title, a subtitle, a colour as text, a logo media
 * id and a flag to hide the logo. Values are set by the constructor or read from a Parcel, and
 * isValid and getImageUrl read them for display.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * NUMediaPartnerTitleModel model.
 */
public class NUMediaPartnerTitleModel extends NUModel {

  public static final Parcelable.Creator<NUMediaPartnerTitleModel> CREATOR = new Parcelable.Creator<NUMediaPartnerTitleModel>() {
    @Override
    public NUMediaPartnerTitleModel createFromParcel(Parcel in) {
      return new NUMediaPartnerTitleModel(in);
    }

    @Override
    public NUMediaPartnerTitleModel[] newArray(int size) {
      return new NUMediaPartnerTitleModel[size];
    }
  };

  private final String title;
  private final String subTitle;
  private final String color;
  private final String logoMediaId;
  private final boolean hideLogo;

  public NUMediaPartnerTitleModel(String title, String subTitle, String color, String logoMediaId, boolean hideLogo) {
    this.title = title;
    this.subTitle = subTitle;
    this.color = color;
    this.logoMediaId = logoMediaId;
    this.hideLogo = hideLogo;
  }

  /**
   * After super(in), reads the four strings and the hide flag in the order writeToParcel writes
   * them. The flag is a single byte, 1 for true.
   */
  public NUMediaPartnerTitleModel(Parcel in) {
    super(in);
    title = in.readString();
    subTitle = in.readString();
    color = in.readString();
    logoMediaId = in.readString();
    hideLogo = in.readByte() == 1;
  }

  @Override
  protected void parseJson(JSONObject jsonObject) {
    // Not implemented for this model.
  }

  public String getTitle() {
    return title;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getColor() {
    return color;
  }

  public boolean isHideLogo() {
    return hideLogo;
  }

  public String getLogoMediaId() {
    return logoMediaId;
  }

  /**
   * Title and colour must both be non-empty, while subtitle and logo id may be null. For example,
   * title "Sport" with colour "" is invalid.
   */
  @Override
  public boolean isValid() {
    return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(color);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int i) {
    dest.writeString(title);
    dest.writeString(subTitle);
    dest.writeString(color);
    dest.writeString(logoMediaId);
    dest.writeByte((byte)(hideLogo ? 1 : 0));
  }

  /**
   * Only a null logo id gives an empty result; an empty id is still passed to the configured
   * format along with the image format.
   */
  public String getImageUrl(String mediaToolImageFormat) {
    return getLogoMediaId() != null
            ? String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(),
            getLogoMediaId(), mediaToolImageFormat)
            : "";
  }
}
