/*
 * Section a block belongs to: its name, slug and timeline path. isValid needs only the name, and
 * hasSubTimeline separately reports whether a timeline path is present. It moves through a Parcel
 * as its three strings in a fixed order.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The section a block belongs to, with the path of that section's own timeline.
 */
public class Section extends BaseComponent implements Parcelable {

    private String name;
    private String slug;
    private String timelinePath;

    public Section() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTimelinePath() {
        return timelinePath;
    }

    public void setTimelinePath(String timelinePath) {
        this.timelinePath = timelinePath;
    }

    @Override
    public boolean isValid() {
        // The slug and timeline path are not checked, so a named section without a path is still
        // valid.
        return isNeeded(name);
    }

    public boolean hasSubTimeline() {
        // Does not depend on isValid; a section without a name can still report a sub-timeline.
        return isNeeded(timelinePath);
    }

    /**
     * Reads name, slug and path in the order writeToParcel writes them.
     */
    protected Section(Parcel in) {
        name = in.readString();
        slug = in.readString();
        timelinePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(timelinePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}
