/*
 * Holds the one answer string that Gson writes under the "answer" key when a poll vote is
 * submitted.
 */
package nl.bririlio.android.livetimeline.api.services.models;

import com.google.gson.annotations.SerializedName;

public class PollVoteSubmit {
    @SerializedName("answer")
    private String answer;

    public PollVoteSubmit(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }
}
