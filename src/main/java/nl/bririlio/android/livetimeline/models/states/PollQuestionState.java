/*
 * Holds one poll question's state for data binding and decides whether incoming server data should
 * replace it. Key, question, answers and the active flag notify bound views through BaseObservable
 * when set; votes and updatedAt change without any notification. isGivenStateNewer compares a
 * server timestamp with the stored one. update copies every field of another state through the
 * setters, so the bound properties fire their notifications.
 */
package nl.bririlio.android.livetimeline.models.states;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.interfaces.TimeFormatUtilInterface;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;

import timber.log.Timber;

public class PollQuestionState extends BaseObservable implements Serializable {

    /**
     * Read and written only through isActive and setActive, which also send their own BR.active
     * notification.
     */
    private final ObservableBoolean active = new ObservableBoolean();
    private String key;
    private String question;
    private int votes;
    private ArrayList<PollResultState> pollAnswers;
    private String updatedAt;

    @Bindable
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        notifyPropertyChanged(BR.key);
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        notifyPropertyChanged(BR.question);
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    @Bindable
    public ArrayList<PollResultState> getPollAnswers() {
        return pollAnswers;
    }

    /**
     * The list is stored by reference, so after update both states share the same answer list.
     */
    public void setPollAnswers(ArrayList<PollResultState> pollAnswers) {
        this.pollAnswers = pollAnswers;
        notifyPropertyChanged(BR.pollAnswers);
    }

    @Bindable
    public boolean isActive() {
        return active.get();
    }

    public void setActive(boolean active) {
        this.active.set(active);
        notifyPropertyChanged(BR.active);
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns true only when the given timestamp parses and is strictly after the stored one, or
     * when nothing is stored yet. Equal timestamps, an empty argument or a parse failure of either
     * value give false.
     */
    public boolean isGivenStateNewer(String givenUpdatedAt) {
        if (TextUtils.isEmpty(givenUpdatedAt)) { return false; }

        TimeFormatUtilInterface dependencyProvider = LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getTimeFormatUtilInterface().get();
        try {
            Calendar newUpdatedAt = dependencyProvider.parseServerTimestamp(givenUpdatedAt);
            // This runs after the given value is parsed, so an unparseable given value returns
            // false even when nothing is stored.
            if (TextUtils.isEmpty(getUpdatedAt())) { return true; }
            Calendar lastUpdatedAt = dependencyProvider.parseServerTimestamp(getUpdatedAt());
            return newUpdatedAt.after(lastUpdatedAt);
        } catch (ParseException e) {
            Timber.d(e);
            return false;
        }
    }

    /**
     * The source's list is shared, not copied.
     */
    public void update(PollQuestionState otherState) {
        setActive(otherState.isActive());
        setKey(otherState.getKey());
        setQuestion(otherState.getQuestion());
        setVotes(otherState.getVotes());
        setPollAnswers(otherState.getPollAnswers());
        setUpdatedAt(otherState.getUpdatedAt());
    }

}
