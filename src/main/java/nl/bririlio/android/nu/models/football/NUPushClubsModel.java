/*
 * Holds a country and the competitions shown for it, each competition carrying its own clubs,
 * built from JSON or restored from a Parcel. parseJson reads the country and turns each element of
 * the competitions array into a NUPushClubsCompetitionModel, which in turn parses its clubs. That
 * gives a three-level tree of country, competitions and clubs. writeToParcel writes the country
 * and then the list, the order the Parcel constructor reads them back.
 */
package nl.bririlio.android.nu.models.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUPushClubsModel extends NUModel {

  public static final Parcelable.Creator<NUPushClubsModel> CREATOR =
      new Parcelable.Creator<NUPushClubsModel>() {
        @Override
        public NUPushClubsModel createFromParcel(Parcel in) {
          return new NUPushClubsModel(in);
        }

        @Override
        public NUPushClubsModel[] newArray(int size) {
          return new NUPushClubsModel[size];
        }
      };

  public static final String FIELD_COUNTRY = "country";

  public static final String FIELD_COMPETITIONS = "competitions";

  @SerializedName(FIELD_COUNTRY)
  private String country;

  @SuppressWarnings("CanBeFinal")
  @SerializedName(FIELD_COMPETITIONS)
  private ArrayList<NUPushClubsCompetitionModel> competitions;

  public NUPushClubsModel(JSONObject jsonObject) {
    parseJson(jsonObject);
  }

  public NUPushClubsModel(Parcel in) {
    super(in);
    // The country is read back from a Parcel, followed by the competitions.
    country = in.readString();
    // readList adds into the list passed in, so the list is created first.
    competitions = new ArrayList<>();
    in.readList(competitions, NUPushClubsCompetitionModel.class.getClassLoader());
  }

  @Override
  protected void parseJson(JSONObject json) {
    // Created before the early return, so getCompetitions gives an empty list rather than null
    // when the array is missing.
    competitions = new ArrayList<>();

    // Set properties.
    country =
        !json.isNull(FIELD_COUNTRY) ? json.optString(FIELD_COUNTRY, null) : null;

    // When "competitions" is absent or not an array, optJSONArray returns null and the list stays
    // empty.
    JSONArray jsonCompetitions = json.optJSONArray(FIELD_COMPETITIONS);
    if (jsonCompetitions == null) {
      return;
    }

    // For competitions [{"name":"A","clubs":[]},{"name":"B"}] this adds two competitions, both
    // with empty club lists.
    final int competitionsCount = jsonCompetitions.length();
    for (int i = 0; i < competitionsCount; i++) {
      JSONObject jsonCompetition = jsonCompetitions.optJSONObject(i);
      competitions.add(new NUPushClubsCompetitionModel(jsonCompetition));
    }
  }

  @Override public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The country and competitions are written, matching the reads at construction.
   */
  @Override public void writeToParcel(Parcel dest, int i) {
    dest.writeString(country);
    // Each competition is written as a Parcelable through its own writeToParcel, which also writes
    // its clubs.
    dest.writeList(competitions);
  }

  public String getCountry() {
    return country;
  }

  /**
   * Returns the field itself, not a copy, so caller changes affect this model.
   */
  public ArrayList<NUPushClubsCompetitionModel> getCompetitions() {
    return competitions;
  }
}
