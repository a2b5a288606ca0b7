/*
 * Holds the list of NUUserPreferences that Gson fills from a JSON "results" field, exposed through
 * a getter.
 */
package nl.bririlio.android.nu.api.v2.model.nu;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.nu.models.NUUserPreferences;

public class UserPreferenceResult {

    @SerializedName("results")
    List<NUUserPreferences> results;

    public List<NUUserPreferences> getResults() {
        return results;
    }
}
