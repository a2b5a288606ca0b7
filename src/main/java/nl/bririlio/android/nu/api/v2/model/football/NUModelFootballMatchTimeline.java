/*
 * Holds the live timeline of one football match, built from a single JSON object and then kept
 * current as newer actions and statistics arrive. parseJSON fills the match, four person lists,
 * the statistics and the actions, in that order. The person lists must be read before the actions,
 * because addAction looks persons up by name to raise their goals and set card and substitution
 * flags. Three lookup maps hold the same objects as the lists, so addOrUpdateAction and
 * addOrUpdateStatistics change entries in place and the getters show the change. reset clears this
 * state back to a started match with no events.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Model for data of timeline of football match
 */
public class NUModelFootballMatchTimeline implements Parcelable {

    /**
     * Read with optInt, so it is 0 when the key is missing or not numeric.
     */
    private int delta;
    private NUModelFootballMatch match;
    /**
     * Indexes the same objects held in actions by actionId, so addOrUpdateAction can find and
     * change an earlier action in place; it is not written to the Parcel.
     */
    private Map<Integer, NUModelFootballMatchTimelineAction> id2action;
    /**
     * Kept newest first: addAction inserts at index 0, so JSON actions [a, b, c] end up as [c, b,
     * a], and each later addition goes to the front.
     */
    private List<NUModelFootballMatchTimelineAction> actions;
    /**
     * Maps a full name to the person object from any of the four lists; they are indexed home
     * lineup, away lineup, home substitutes, away substitutes, so when two persons share a name
     * the later one wins and only it receives action updates.
     */
    private Map<String, NUModelFootballMatchTimelinePerson> name2person;
    private List<NUModelFootballMatchTimelinePerson> homeLineup;
    private List<NUModelFootballMatchTimelinePerson> awayLineup;
    private List<NUModelFootballMatchTimelinePerson> homeSubstitutes;
    private List<NUModelFootballMatchTimelinePerson> awaySubstitutes;
    private List<NUModelFootballMatchTimelineStat> statistics;
    /**
     * Indexes the objects in statistics by statistic id; with duplicate ids the list keeps every
     * entry while the map keeps the last.
     */
    private Map<String, NUModelFootballMatchTimelineStat> id2statistic;
    /**
     * Set with optString, so it is an empty string, not null, when the key is absent.
     */
    private String channel;

    public int getDelta() {
        return delta;
    }

    public NUModelFootballMatch getMatch() {
        return match;
    }

    public List<NUModelFootballMatchTimelineAction> getActions() {
        return actions;
    }

    public List<NUModelFootballMatchTimelinePerson> getHomeLineup() {
        return homeLineup;
    }

    public List<NUModelFootballMatchTimelinePerson> getAwayLineup() {
        return awayLineup;
    }

    public List<NUModelFootballMatchTimelinePerson> getHomeSubstitutes() {
        return homeSubstitutes;
    }

    public List<NUModelFootballMatchTimelinePerson> getAwaySubstitutes() {
        return awaySubstitutes;
    }

    public List<NUModelFootballMatchTimelineStat> getStatistics() {
        return statistics;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Create an instance from given JSONObject
     *
     * @param jObject Input JSON data
     */
    public static NUModelFootballMatchTimeline createFromJSON(JSONObject jObject) {

        NUModelFootballMatchTimeline timeline = new NUModelFootballMatchTimeline();
        // parseJSON catches JSONException itself, so a malformed array element yields a partly
        // filled instance rather than an exception.
        timeline.parseJSON(jObject);

        return timeline;
    }

    /**
     * Parse the given JSONObject to fill this model
     *
     * @param jObject The JSONObject containing the timeline data of a match
     */
    public void parseJSON(JSONObject jObject) {
        // getJSONObject throws when an array element is not an object; the catch then ends parsing
        // there, and the lists, maps and channel not yet assigned stay null.
        try {

            // Match properties are read from this same JSONObject
            this.delta = jObject.optInt("delta");
            this.match = NUModelFootballMatch.createFromJSON(jObject);

            // Init
            this.name2person = new HashMap<String, NUModelFootballMatchTimelinePerson>();

            // Home lineup (needed to determine player names during other updates)
            JSONArray jsonArrayHomeLineup = jObject.optJSONArray("home_lineup");
            this.homeLineup = new ArrayList<NUModelFootballMatchTimelinePerson>();
            // The null check in the loop condition treats a missing or non-array key as an empty
            // list; every array section below uses the same pattern.
            for (int i = 0; jsonArrayHomeLineup != null && i < jsonArrayHomeLineup.length(); i++) {
                NUModelFootballMatchTimelinePerson model = NUModelFootballMatchTimelinePerson.createFromJSON(jsonArrayHomeLineup.getJSONObject(i));
                // Indexed by name before any action is parsed, since addAction needs these entries
                // to update goals, cards and substitutions.
                this.name2person.put(model.getName(), model);
                this.homeLineup.add(model);
            }

            // Away lineup (needed to determine player names during other updates)
            JSONArray jsonArrayAwayLineup = jObject.optJSONArray("away_lineup");
            this.awayLineup = new ArrayList<NUModelFootballMatchTimelinePerson>();
            for (int i = 0; jsonArrayAwayLineup != null && i < jsonArrayAwayLineup.length(); i++) {
                NUModelFootballMatchTimelinePerson model = NUModelFootballMatchTimelinePerson.createFromJSON(jsonArrayAwayLineup.getJSONObject(i));
                this.name2person.put(model.getName(), model);
                this.awayLineup.add(model);
            }

            // Home substitutes (needed to determine player names during other updates)
            JSONArray jsonArrayHomeSubstitutes = jObject.optJSONArray("home_substitutes");
            this.homeSubstitutes = new ArrayList<NUModelFootballMatchTimelinePerson>();
            for (int i = 0; jsonArrayHomeSubstitutes != null && i < jsonArrayHomeSubstitutes.length(); i++) {
                NUModelFootballMatchTimelinePerson model = NUModelFootballMatchTimelinePerson.createFromJSON(jsonArrayHomeSubstitutes.getJSONObject(i));
                this.name2person.put(model.getName(), model);
                this.homeSubstitutes.add(model);
            }

            // Away substitutes (needed to determine player names during other updates)
            JSONArray jsonArrayAwaySubstitutes = jObject.optJSONArray("away_substitutes");
            this.awaySubstitutes = new ArrayList<NUModelFootballMatchTimelinePerson>();
            for (int i = 0; jsonArrayAwaySubstitutes != null && i < jsonArrayAwaySubstitutes.length(); i++) {
                NUModelFootballMatchTimelinePerson model = NUModelFootballMatchTimelinePerson.createFromJSON(jsonArrayAwaySubstitutes.getJSONObject(i));
                this.name2person.put(model.getName(), model);
                this.awaySubstitutes.add(model);
            }

            // Init
            this.id2statistic = new HashMap<String, NUModelFootballMatchTimelineStat>();

            // Timeline statistics
            JSONArray jsonArrayStatistics = jObject.optJSONArray("statistics");
            this.statistics = new ArrayList<NUModelFootballMatchTimelineStat>();
            for (int i = 0; jsonArrayStatistics != null && i < jsonArrayStatistics.length(); i++) {
                NUModelFootballMatchTimelineStat model = NUModelFootballMatchTimelineStat.createFromJSON(jsonArrayStatistics.getJSONObject(i));
                this.statistics.add(model);
                this.id2statistic.put(model.getStatisticId(), model);
            }

            // Init
            this.id2action = new HashMap<Integer, NUModelFootballMatchTimelineAction>();

            // Timeline actions
            JSONArray jsonArrayMessages = jObject.optJSONArray("actions");
            this.actions = new ArrayList<NUModelFootballMatchTimelineAction>();
            for (int i = 0; jsonArrayMessages != null && i < jsonArrayMessages.length(); i++) {
                // Routed through addAction rather than added to the list directly, so each parsed
                // action also updates the matching person; a GOAL action whose person is in
                // home_lineup raises that player's goals by one.
                addAction(NUModelFootballMatchTimelineAction.createFromJSON(jsonArrayMessages.getJSONObject(i)));
            }

            // Channel
            this.channel = jObject.optString("channel");

        } catch (JSONException e) {
            Timber.d(e);
        }
    }

    /**
     * Add or update the given action:
     * - Add:    Action with a non-existing actionId will be added
     * - Update: Action with an existing actionId will update the state of the match
     *
     * @param action Action to add this to the list of actions
     */
    public boolean addOrUpdateAction(NUModelFootballMatchTimelineAction action) {
        // Add this?
        NUModelFootballMatchTimelineAction existing = this.id2action.get(action.getActionId());
        // Returns true when the actionId was unknown and the action was added at the front, false
        // when an existing action was merged; only person, subPerson and actionReason are merged,
        // while type, period, minute and side stay as first received.
        if (existing == null) {
            addAction(action);
            return true;
        }

        // Update
        if (action.getPerson() != null) {
            // A non-null value replaces the old one; an action parsed without a person key carries
            // an empty string, not null, so it also replaces the existing name.
            existing.setPerson(action.getPerson());
        }
        if (action.getSubPerson() != null) {
            existing.setSubPerson(action.getSubPerson());
        }
        if (action.getActionReason() != null) {
            existing.setActionReason(action.getActionReason());
        }
        return false;
    }

    /**
     * Used by parseJSON and addOrUpdateAction; it does not look for an existing actionId, so a
     * repeated id would appear twice in actions while id2action keeps the newer object.
     */
    private void addAction(NUModelFootballMatchTimelineAction model) {

        // Add to list and cache
        this.actions.add(0, model);
        this.id2action.put(model.getActionId(), model);
        // Actions are stored even when the name matches no listed person; only the counter updates
        // below are skipped.
        NUModelFootballMatchTimelinePerson person = this.name2person.get(model.getPerson());
        if (person == null) {
            return;
        }

        // Update state of person
        if (model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.GOAL ||
                model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.PENALTY_GOAL) {
            // Each goal or penalty goal adds one to the stored count, so a count of 1 followed by
            // two GOAL actions gives 3; OWN_GOAL and PENALTY_MISS change no counter.
            person.setGoals(person.getGoals() + 1);
        } else if (model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.DIRECT_RED_CARD ||
                model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.INDIRECT_RED_CARD ) {
            person.setRedCard(true);
        } else if (model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.YELLOW_CARD) {
            person.setYellowCard(true);
        } else if (model.getActionType() == NUModelFootballMatchTimelineAction.ActionType.SUBSTITUTE) {
            // The acting person is marked as coming in and subPerson, when it is a known name, as
            // going out.
            person.setSubstituteIn(true);
            NUModelFootballMatchTimelinePerson subPerson = this.name2person.get(model.getSubPerson());
            if (subPerson != null) subPerson.setSubstituteOut(true);
        }
    }

    /**
     * Add or update the given action statistics: The statistics is added if previous statistics
     * is not present, otherwise update
     *
     * @param stat Stat to add/update as statistics of the match
     */
    public boolean addOrUpdateStatistics(NUModelFootballMatchTimelineStat stat) {
        // Add?
        NUModelFootballMatchTimelineStat existing = this.id2statistic.get(stat.getStatisticId());
        // A new statistic goes into both id2statistic and statistics, so getStatistics() returns
        // it.
        if (existing == null) {
            this.statistics.add(stat);
            this.id2statistic.put(stat.getStatisticId(), stat);
            return true;
        }

        // Update only with values greater than 0
        if (stat.getHomePoints() > 0) {
            // Values of 0 or below never overwrite, so an update cannot bring a score back to 0:
            // existing home 3 away 1 merged with home 0 away 2 gives home 3 away 2.
            existing.setHomePoints(stat.getHomePoints());
        }
        if (stat.getAwayPoints() > 0) {
            existing.setAwayPoints(stat.getAwayPoints());
        }
        return false;
    }

    /**
     * Reset the timeline to a non-actions state
     */
    public void reset() {

        // Only allowed in debug mode
        if (LegacyNunlDependencyProvider.INSTANCE.getDependencies()
                .getNuApplicationConfigurationModel().get().getDebug() != 0) {

            // Clear
            this.actions.clear();
            // Runs only when the configuration's debug value is non-zero. id2action is cleared
            // with the list so a later addOrUpdateAction treats every earlier id as new and
            // re-applies its counters.
            this.id2action.clear();
            this.match.setHomeGoals(0);
            this.match.setAwayGoals(0);
            // Leaves the match started, live and not finished with a 0-0 score, ready for actions
            // to be added again.
            this.match.setLive(true);
            this.match.setFinished(false);
            this.match.setStarted(true);
            // The stat objects are kept and only zeroed, so id2statistic still points at them and
            // later updates merge into the same entries.
            for (NUModelFootballMatchTimelineStat stat : this.statistics) {
                stat.setAwayPoints(0);
                stat.setHomePoints(0);
            }
            // Copies homeLineup first so the addAll calls build a combined list instead of growing
            // the stored lineup.
            List<NUModelFootballMatchTimelinePerson> persons = new ArrayList<NUModelFootballMatchTimelinePerson>(this.homeLineup);
            persons.addAll(this.awayLineup);
            persons.addAll(this.homeSubstitutes);
            persons.addAll(this.awaySubstitutes);
            // Only the counters are cleared; names, shirt numbers and captaincy stay, so
            // name2person needs no rebuild.
            for (NUModelFootballMatchTimelinePerson person : persons) {
                person.setGoals(0);
                person.setSubstituteIn(false);
                person.setSubstituteOut(false);
                person.setRedCard(false);
                person.setYellowCard(false);
            }
        }
    }

    /*********************************************
     * IMPLEMENTATION PARCELABLE
     *********************************************/

    public NUModelFootballMatchTimeline() {
        // Nothing to do here
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: delta, match, the six lists,
     * channel; a change on one side must be mirrored on the other.
     */
    public NUModelFootballMatchTimeline(Parcel in) {
        this.delta = in.readInt();
        this.match = in.readParcelable(NUModelFootballMatch.class.getClassLoader());
        // Each list is read with the class loader of its element type so the Parcel can recreate
        // those Parcelable objects.
        this.actions = in.readArrayList(NUModelFootballMatchTimelineAction.class.getClassLoader());
        this.homeLineup = in.readArrayList(NUModelFootballMatchTimelinePerson.class.getClassLoader());
        this.awayLineup = in.readArrayList(NUModelFootballMatchTimelinePerson.class.getClassLoader());
        this.homeSubstitutes = in.readArrayList(NUModelFootballMatchTimelinePerson.class.getClassLoader());
        this.awaySubstitutes = in.readArrayList(NUModelFootballMatchTimelinePerson.class.getClassLoader());
        this.statistics = in.readArrayList(NUModelFootballMatchTimelineStat.class.getClassLoader());
        this.channel = in.readString();

        // Update referenced objects
        this.id2action = new HashMap<Integer, NUModelFootballMatchTimelineAction>();
        // The three maps are not in the Parcel, so they are rebuilt from the restored lists;
        // without them addOrUpdateAction and addAction would meet null maps.
        for (NUModelFootballMatchTimelineAction action : this.actions) {
            this.id2action.put(action.getActionId(), action);
        }
        this.name2person = new HashMap<String, NUModelFootballMatchTimelinePerson>();
        // Same list order as parseJSON, so a shared name resolves to the same person as before
        // parceling.
        for (NUModelFootballMatchTimelinePerson person : this.homeLineup) {
            this.name2person.put(person.getName(), person);
        }
        for (NUModelFootballMatchTimelinePerson person : this.awayLineup) {
            this.name2person.put(person.getName(), person);
        }
        for (NUModelFootballMatchTimelinePerson person : this.homeSubstitutes) {
            this.name2person.put(person.getName(), person);
        }
        for (NUModelFootballMatchTimelinePerson person : this.awaySubstitutes) {
            this.name2person.put(person.getName(), person);
        }
        this.id2statistic = new HashMap<String, NUModelFootballMatchTimelineStat>();
        for (NUModelFootballMatchTimelineStat stat : this.statistics) {
            this.id2statistic.put(stat.getStatisticId(), stat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.delta);
        dest.writeParcelable(this.match, flags);
        dest.writeList(this.actions);
        dest.writeList(this.homeLineup);
        dest.writeList(this.awayLineup);
        dest.writeList(this.homeSubstitutes);
        dest.writeList(this.awaySubstitutes);
        dest.writeList(this.statistics);
        dest.writeString(this.channel);
    }

    public static final Parcelable.Creator<NUModelFootballMatchTimeline> CREATOR =
            new Parcelable.Creator<NUModelFootballMatchTimeline>() {
                public NUModelFootballMatchTimeline createFromParcel(Parcel in) {
                    return new NUModelFootballMatchTimeline(in);
                }

                public NUModelFootballMatchTimeline[] newArray(int size) {
                    return new NUModelFootballMatchTimeline[size];
                }
            };
}
