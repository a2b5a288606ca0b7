/*
 * Holds one club's numeric id and name, built either from a JSON object through parseJson or from
 * a Parcel, and written back to a Parcel in the same order the Parcel constructor reads it.
 */
package nl.bririlio.android.nu.models.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUPushClubsClubModel extends NUModel {

  public static final Parcelable.Creator<NUPushClubsClubModel> CREATOR =
      new Parcelable.Creator<NUPushClubsClubModel>() {
        @Override
        public NUPushClubsClubModel createFromParcel(Parcel in) {
          return new NUPushClubsClubModel(in);
        }

        @Override
        public NUPushClubsClubModel[] newArray(int size) {
          return new NUPushClubsClubModel[size];
        }
      };

  public static final String FIELD_ID = "id";

  public static final String FIELD_NAME = "name";

  @SerializedName(FIELD_ID)
  private int id;

  @SerializedName(FIELD_NAME)
  private String name;

  public NUPushClubsClubModel(JSONObject jsonObject) {
    parseJson(jsonObject);
  }

  public NUPushClubsClubModel(Parcel in) {
    super(in);
    id = in.readInt();
    name = in.readString();
  }

  @Override
  protected void parseJson(JSONObject json) {
    // Set properties.
    id = json.optInt(FIELD_ID, -1);
    // isNull is also true when the key is absent, so a missing or JSON-null name becomes null; any
    // other value is turned into its string form, so 7 becomes "7".
    name =
        !json.isNull(FIELD_NAME) ? json.optString(FIELD_NAME, null) : null;
  }

  @Override
  public String toString() {
    // Locale.ROOT keeps the digits of %d the same on every device, for example giving
    // "...NUPushClubsClubModel[id=-1, name=null]" for an empty JSON object.
    return String.format(Locale.ROOT, "%s[id=%d, name=%s]", NUPushClubsClubModel.class.getName(), id, name);
  }

  @Override public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int i) {
    // Must write the int before the string, the order the Parcel constructor reads them.
    dest.writeInt(id);
    dest.writeString(name);
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
