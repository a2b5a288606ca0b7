/*
 * Represents one timeline event of a match and turns its JSON form into typed fields. parseJSON
 * matches the action type and period strings case-insensitively against fixed labels and maps the
 * side code -1 to HOME and 1 to AWAY, anything else to NEUTRAL. The timeline uses actionId as the
 * identity of an action and person and subPerson as names to look players up. Parceling stores the
 * enums by ordinal, so writer and reader depend on the same constant order.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * Model for data of an 'action' in a match of football
 */
public class NUModelFootballMatchTimelineAction implements Parcelable {

    /**
     * The SerializedName labels serve Gson; parseJSON does not read them but compares the same
     * strings itself, so a label change has to be made in both places.
     */
    public enum ActionType {
        UNKNOWN,
        @SerializedName("start periode")
        START_PERIOD,
        @SerializedName("einde periode")
        END_PERIOD,
        @SerializedName("geel")
        YELLOW_CARD,
        @SerializedName("rood")
        INDIRECT_RED_CARD,
        @SerializedName("Rood direct")
        DIRECT_RED_CARD,
        @SerializedName("doelpunt")
        GOAL,
        @SerializedName("eigen doelpunt")
        OWN_GOAL,
        @SerializedName("Strafschop geraakt")
        PENALTY_GOAL,
        @SerializedName("Strafschop gemist")
        PENALTY_MISS,
        @SerializedName("wissel")
        SUBSTITUTE;

        /**
         * Gives short display labels for the period markers, e.g. START_PERIOD prints START; every
         * other constant prints its own name, such as GOAL.
         */
        public String toString() {
            switch(this) {
                case START_PERIOD:
                    return "START";
                case END_PERIOD:
                    return "EINDE";
                default:
                    return super.toString();
            }
        }
    }

    public enum Period {
        UNKNOWN,
        @SerializedName("Eerste helft")
        FIRST_HALF,
        @SerializedName("Tweede helft")
        SECOND_HALF,
        @SerializedName("Eerste verlenging")
        FIRST_HALF_ET,
        @SerializedName("Tweede verlenging")
        SECOND_HALF_ET,
        @SerializedName("Strafschoppenserie")
        PSO;

        /**
         * Maps every period to a display label; UNKNOWN falls to the default and also prints
         * UNKNOWN.
         */
        public String toString() {
            switch(this) {
                case FIRST_HALF:
                    return "1e HELFT";
                case SECOND_HALF:
                    return "2e HELFT";
                case FIRST_HALF_ET:
                    return "1e VERLENGING";
                case SECOND_HALF_ET:
                    return "2e VERLENGING";
                case PSO:
                    return "PENALTIES";
                default:
                    return "UNKNOWN";
            }
        }
    }

    /**
     * Side codes are -1 for HOME and 1 for AWAY, the same values parseJSON switches on; NEUTRAL
     * has no code and is the fallback.
     */
    public enum HomeOrAway {
        @SerializedName("-1")
        HOME,
        @SerializedName("1")
        AWAY,
        NEUTRAL
    }

    /**
     * These defaults apply when parsing finds no matching label, and the ordinal of each is what
     * goes into the Parcel.
     */
    @SerializedName("action_type")
    private ActionType actionType = ActionType.UNKNOWN;

    @SerializedName("period")
    private Period period = Period.UNKNOWN;

    @SerializedName("home_or_away")
    private HomeOrAway homeOrAway = HomeOrAway.NEUTRAL;

    /**
     * Boxed so it can key the timeline's id map; writeToParcel unboxes it, so it must be set, as
     * parseJSON does, before parceling.
     */
    @SerializedName("action_id")
    private Integer actionId;

    private String person;

    @SerializedName("sub_person")
    private String subPerson;

    @SerializedName("action_reason")
    private String actionReason;

    @SerializedName("action_minute")
    private String actionMinute;

    public ActionType getActionType() {
        return actionType;
    }

    public Period getPeriod() {
        return period;
    }

    public HomeOrAway getHomeOrAway() {
        return homeOrAway;
    }

    public Integer getActionId() {
        return this.actionId;
    }

    public String getSubPerson() {
        return this.subPerson;
    }

    public String getPerson() {
        return this.person;
    }

    public String getActionReason() {
        return this.actionReason;
    }

    public String getActionMinute() {
        return this.actionMinute;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setSubPerson(String subPerson) {
        this.subPerson = subPerson;
    }

    public void setActionReason(String actionReason) {
        this.actionReason = actionReason;
    }

    /**
     * Create an instance from given JSONObject
     *
     * @param jObject Input JSON data
     */
    public static NUModelFootballMatchTimelineAction createFromJSON(JSONObject jObject) {

        NUModelFootballMatchTimelineAction message = new NUModelFootballMatchTimelineAction();
        message.parseJSON(jObject);

        return message;
    }

    /**
     * Parse the given JSONObject to fill this model
     *
     * @param jObject The JSONObject containing an action of a match
     */
    public void parseJSON(JSONObject jObject) {

        // Id
        this.actionId = jObject.optInt("action_id");

        // Reason
        this.actionReason = jObject.optString("action_reason", null);
        // An empty reason becomes null so that addOrUpdateAction skips it and keeps the reason
        // already stored.
        if ("".equals(this.actionReason)) this.actionReason = null;

        // Action type
        String strActionType = jObject.optString("action_type");
        // Comparisons ignore case, so GEEL matches too; when no label matches, actionType keeps
        // its current value, UNKNOWN on a fresh instance.
        if ("start periode".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.START_PERIOD;
        } else if ("einde periode".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.END_PERIOD;
        } else if ("geel".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.YELLOW_CARD;
        } else if ("rood".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.INDIRECT_RED_CARD;
        } else if ("Rood direct".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.DIRECT_RED_CARD;
        } else if ("doelpunt".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.GOAL;
        } else if ("eigen doelpunt".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.OWN_GOAL;
        } else if ("Strafschop gemist".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.PENALTY_MISS;
        } else if ("Strafschop geraakt".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.PENALTY_GOAL;
        } else if ("wissel".equalsIgnoreCase(strActionType)) {
            this.actionType = ActionType.SUBSTITUTE;
        }

        // Period
        String strPeriod = jObject.optString("period");
        if ("Eerste helft".equalsIgnoreCase(strPeriod)) {
            this.period = Period.FIRST_HALF;
        } else if ("Tweede helft".equalsIgnoreCase(strPeriod)) {
            this.period = Period.SECOND_HALF;
        } else if ("Eerste verlenging".equalsIgnoreCase(strPeriod)) {
            this.period = Period.FIRST_HALF_ET;
        } else if ("Tweede verlenging".equalsIgnoreCase(strPeriod)) {
            this.period = Period.SECOND_HALF_ET;
        } else if ("Strafschoppenserie".equalsIgnoreCase(strPeriod)) {
            this.period = Period.PSO;
        } else {
            // Unlike actionType, the period is reset to UNKNOWN explicitly when no label matches,
            // so reparsing an instance drops an old period.
            this.period = Period.UNKNOWN;
        }

        // Home or away
        int homeOrAway = jObject.optInt("home_or_away", 0);
        // optInt with fallback 0 makes a missing or non-numeric side NEUTRAL; -1 gives HOME, 1
        // gives AWAY and 2 gives NEUTRAL.
        switch (homeOrAway) {
            case -1: {
                this.homeOrAway = HomeOrAway.HOME;
                break;
            }
            case 1: {
                this.homeOrAway = HomeOrAway.AWAY;
                break;
            }
            default: {
                this.homeOrAway = HomeOrAway.NEUTRAL;
            }
        }

        // Person
        this.person = jObject.optString("person");

        // Sub person
        this.subPerson = jObject.optString("sub_person", null);
        // Normalised to null like actionReason, whereas person, read above without a fallback,
        // stays an empty string when absent.
        if ("".equals(this.subPerson)) this.subPerson = null;

        // Minute
        this.actionMinute = jObject.optString("action_minute");
    }

    public NUModelFootballMatchTimelineAction() {
        // Nothing here
    }

    /**
     * Reads in the order writeToParcel writes; enums come back by indexing values() with the
     * stored ordinal, so both sides need the same constant order.
     */
    public NUModelFootballMatchTimelineAction(Parcel in) {

        this.actionId = in.readInt();
        this.actionType = ActionType.values()[in.readInt()];
        this.period = Period.values()[in.readInt()];
        this.homeOrAway = HomeOrAway.values()[in.readInt()];
        this.person = in.readString();
        this.subPerson = in.readString();
        this.actionReason = in.readString();
        this.actionMinute = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.actionId);
        // Enums are written as ordinals, e.g. GOAL as 6, matching the values() lookup in the
        // Parcel constructor.
        dest.writeInt(this.actionType.ordinal());
        dest.writeInt(this.period.ordinal());
        dest.writeInt(this.homeOrAway.ordinal());
        dest.writeString(this.person);
        dest.writeString(this.subPerson);
        dest.writeString(this.actionReason);
        dest.writeString(this.actionMinute);
    }

    public static final Parcelable.Creator<NUModelFootballMatchTimelineAction> CREATOR =
            new Parcelable.Creator<NUModelFootballMatchTimelineAction>() {
                public NUModelFootballMatchTimelineAction createFromParcel(Parcel in) {
                    return new NUModelFootballMatchTimelineAction(in);
                }

                public NUModelFootballMatchTimelineAction[] newArray(int size) {
                    return new NUModelFootballMatchTimelineAction[size];
                }
            };
}
