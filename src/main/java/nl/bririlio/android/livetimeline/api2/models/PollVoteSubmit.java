/*
 * Request body for a poll vote. Gson writes the single answer under the JSON key "answer".
 */
package nl.bririlio.android.livetimeline.api2.models;

import com.google.gson.annotations.SerializedName;

public class PollVoteSubmit {
    @SerializedName("answer")
    final private String answer;

    public PollVoteSubmit(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }
}
