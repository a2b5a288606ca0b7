/*
 * Gives AdZone its Parcel form: writeToParcel writes placement, configuration, sentiment and topic
 * IDs in that order. CREATOR reads them back in the same order to rebuild the instance. Sentiment
 * is the only field written behind a presence flag.
 */
package nl.bririlio.android.core.block.api2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

final class AutoValue_AdZone extends $AutoValue_AdZone {
    public static final Parcelable.Creator<AutoValue_AdZone> CREATOR = new Parcelable.Creator<AutoValue_AdZone>() {
        public AutoValue_AdZone createFromParcel(Parcel in) {
            // Reads the sentiment flag before the string: 0 means a string follows, and 1 means
            // null with nothing else written. This matches writeToParcel below.
            return new AutoValue_AdZone((String)in.readString(), (HashMap)in.readHashMap(AdZone.class.getClassLoader()), in.readInt() == 0?(String)in.readString():null, (List)in.readArrayList(AdZone.class.getClassLoader()));
        }

        public AutoValue_AdZone[] newArray(int size) {
            return new AutoValue_AdZone[size];
        }
    };

    AutoValue_AdZone(String placement, HashMap<String, String> configuration, String sentiment, List<String> topicIds) {
        super(placement, configuration, sentiment, topicIds);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placement());
        dest.writeMap(this.configuration());
        if(this.sentiment() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.sentiment());
        }

        dest.writeList(this.topicIds());
    }

    public int describeContents() {
        return 0;
    }
}
