/*
 * Parcels a summary's optional title and its list of bullet strings. The title is flag-guarded (0
 * present, 1 absent). The bullets go out through writeList and come back through readArrayList.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SummaryContext extends $AutoValue_SummaryContext {

    AutoValue_SummaryContext(
            String title,
            List<String> bullets) {
        super(title, bullets);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        // writeList tags each element with its value type, so the strings are restored as strings.
        // A null list is written as length -1 and reads back as null.
        dest.writeList(bullets());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SummaryContext> CREATOR = new Parcelable.Creator<AutoValue_SummaryContext>() {
        @Override
        public AutoValue_SummaryContext createFromParcel(Parcel in) {
            // readArrayList builds a new ArrayList and returns it untyped, so it reaches the
            // List<String> parameter without an element check.
            return new AutoValue_SummaryContext(
                in.readInt() == 0 ? in.readString() : null,
                in.readArrayList(SummaryContext.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SummaryContext[] newArray(int size) {
            return new AutoValue_SummaryContext[size];
        }
    };
}
