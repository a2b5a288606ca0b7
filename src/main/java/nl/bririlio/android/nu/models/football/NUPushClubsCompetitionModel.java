/*
 * Holds a competition's name and its list of clubs, built from a JSON object or restored from a
 * Parcel. parseJson reads the name and turns each element of the clubs array into a
 * NUPushClubsClubModel. writeToParcel writes the name and then the list, the same order the Parcel
 * constructor reads them back.
 */
package nl.bririlio.android.nu.models.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUPushClubsCompetitionModel extends NUModel {

  public static final Parcelable.Creator<NUPushClubsCompetitionModel> CREATOR =
      new Parcelable.Creator<NUPushClubsCompetitionModel>() {
        @Override
        public NUPushClubsCompetitionModel createFromParcel(Parcel in) {
          return new NUPushClubsCompetitionModel(in);
        }

        @Override
        public NUPushClubsCompetitionModel[] newArray(int size) {
          return new NUPushClubsCompetitionModel[size];
        }
      };

  public static final String FIELD_NAME = "name";

  public static final String FIELD_CLUBS = "clubs";

  @SerializedName(FIELD_NAME)
  private String competition;

  @SuppressWarnings("CanBeFinal")
  @SerializedName(FIELD_CLUBS)
  private ArrayList<NUPushClubsClubModel> clubs;

  public NUPushClubsCompetitionModel(JSONObject jsonObject) {
    parseJson(jsonObject);
  }

  public NUPushClubsCompetitionModel(Parcel in) {
    super(in);
    // The name is read back from a Parcel, followed by the clubs.
    competition = in.readString();
    // readList adds into the list it is given, so the list must exist before the call.
    clubs = new ArrayList<>();
    in.readList(clubs, NUPushClubsClubModel.class.getClassLoader());
  }

  @Override
  protected void parseJson(JSONObject json) {
    // Created before the early return so getClubs gives an empty list, not null, when the array is
    // missing.
    clubs = new ArrayList<>();

    // Set properties.
    competition = !json.isNull(FIELD_NAME) ? json.optString(FIELD_NAME, null) : null;

    // When "clubs" is absent or not an array, optJSONArray returns null and the list stays empty.
    JSONArray jsonClubs = json.optJSONArray(FIELD_CLUBS);
    if (jsonClubs == null) {
      return;
    }

    // For clubs [{"id":1,"name":"A"},{"id":2}] this adds two clubs, the second with name null; a
    // club without an id gets -1.
    final int clubsCount = jsonClubs.length();
    for (int i = 0; i < clubsCount; i++) {
      JSONObject jsonClub = jsonClubs.optJSONObject(i);
      clubs.add(new NUPushClubsClubModel(jsonClub));
    }
  }

  @Override public boolean isValid() {
    throw new UnsupportedOperationException("This method has not been implemented yet.");
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The competition name and clubs are written, matching the reads at construction.
   */
  @Override public void writeToParcel(Parcel dest, int i) {
    dest.writeString(competition);
    // writeList writes each club as a Parcelable, so each club's own writeToParcel decides its
    // fields.
    dest.writeList(clubs);
  }

  public String getCompetition() {
    return competition;
  }

  /**
   * Returns the field itself, so changes made by a caller show up in this model and in any later
   * parcelling.
   */
  public ArrayList<NUPushClubsClubModel> getClubs() {
    return clubs;
  }
}
