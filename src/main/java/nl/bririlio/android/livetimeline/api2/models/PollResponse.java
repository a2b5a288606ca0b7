package nl.bririlio.android.livetimeline.api2.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a vote: empty on success, with a detail message when the vote was refused.
 */
public class PollResponse {

    @SerializedName("detail")
    private String detail;

    public String getDetail() {
        return detail;
    }
}
