/*
 * Holds one section header as an integer position, three integer resource ids and a slug string.
 * Values come from the five-argument constructor, the setters or a Parcel. The Parcel constructor
 * and writeToParcel depend on each other: both must handle the same five fields in the same order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class NUSectionHeaderModel extends NUModel {

    private int position;
    private int nameResourceId;
    private String slug;
    private int imageResourceId;
    private int colorResourceId;

    /**
     * Leaves the four ints at 0 and slug at null until the setters fill them.
     */
    public NUSectionHeaderModel () { super(); }

    public NUSectionHeaderModel(int position, int name, String slug, int image, int color) {
        super();

        this.position = position;
        this.nameResourceId = name;
        this.slug = slug;
        this.imageResourceId = image;
        this.colorResourceId = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getNameResourceId() {
        return nameResourceId;
    }

    public void setNameResourceId(int nameResourceId) {
        this.nameResourceId = nameResourceId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getColorResourceId() {
        return colorResourceId;
    }

    public void setColorResourceId(int colorResourceId) {
        this.colorResourceId = colorResourceId;
    }

    /**
     * Android rebuilds instances through this creator. createFromParcel hands the Parcel to the
     * Parcel constructor, so it reads exactly what writeToParcel wrote.
     */
    public static Parcelable.Creator<NUSectionHeaderModel> CREATOR = new Parcelable.Creator<NUSectionHeaderModel>() {

        public NUSectionHeaderModel createFromParcel(Parcel source) {
            return new NUSectionHeaderModel(source);
        }

        public NUSectionHeaderModel[] newArray(int size) {
            return new NUSectionHeaderModel[size];
        }

    };

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, int, string, int, int. It must match the reads in the Parcel
        // constructor.
        dest.writeInt(position);
        dest.writeInt(nameResourceId);
        dest.writeString(slug);
        dest.writeInt(imageResourceId);
        dest.writeInt(colorResourceId);
    }

    /**
     * Reads in the same order writeToParcel writes. Swapping or adding a field on only one side
     * shifts every later value, for example slug would then be read from an int slot.
     */
    public NUSectionHeaderModel(Parcel in) {
        super();

        position = in.readInt();
        nameResourceId = in.readInt();
        slug = in.readString();
        imageResourceId = in.readInt();
        colorResourceId = in.readInt();
    }
}
