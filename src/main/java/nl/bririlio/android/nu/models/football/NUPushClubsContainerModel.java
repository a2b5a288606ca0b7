package nl.bririlio.android.nu.models.football;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The football push club list as read from JSON: the countries, each with its competitions and
 * clubs.
 */
public class NUPushClubsContainerModel {

  @SerializedName("countries")
  private List<NUPushClubsModel> countries;

  public List<NUPushClubsModel> getCountries() {
    return countries;
  }
}
