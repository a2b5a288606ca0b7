package nl.bririlio.android.livetimeline.models.states;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One answer of a poll with its result: the answer's label and id, and the result's label and
 * value (a percentage).
 */
public class PollResultState extends BaseObservable implements Serializable {

    private String answerId;
    private String label;
    private String resultLabel;
    private int resultValue;

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    /** The answer's id as the API names it. */
    public void setId(String id) {
        setAnswerId(id);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getResultLabel() {
        return resultLabel;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public int getResultValue() {
        return resultValue;
    }

    public void setResultValue(int resultValue) {
        this.resultValue = resultValue;
    }
}
