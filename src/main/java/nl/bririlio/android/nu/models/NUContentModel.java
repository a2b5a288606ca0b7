package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Wraps a NUModel together with a type that tells what kind of content it is,
 * so the different lists can be displayed in an easy way.
 */
public class NUContentModel extends NUModel {

    /**
     * TYPE_UNKNOWN is -1, below every other type here, so it cannot collide with a real type
     * value.
     */
    public static final int TYPE_UNKNOWN = -1;

    public static final int TYPE_SECTION = 10;
    public static final int TYPE_ARTICLE = 20;
    public static final int TYPE_ARTICLE_FEATURED = 26;
    public static final int TYPE_READ_MORE = 30;
    public static final int TYPE_AD = 110;
    public static final int TYPE_TAGS = 120;
    public static final int TYPE_AMBERALERT = 130;
    public static final int TYPE_SPONSOR = 150;
    public static final int TYPE_LINK = 160;
    public static final int TYPE_TOASTER = 300;
    public static final int TYPE_VIDEO = 70;
    public static final int TYPE_VIDEO_HEADER = 71;
    public static final int TYPE_VIDEO_LIST_ITEM = 72;

    /**
     * Types are compared by value only. Each constant must stay distinct, but declaration order
     * carries no meaning, as the video types at 70-72 show.
     */
    public static final int TYPE_TITLE = 400;
    public static final int TYPE_SHADOW_TOP = 401;
    public static final int TYPE_SHADOW_BOTTOM = 402;
    public static final int TYPE_TITLE_MY_TAGS = 403;
    public static final int TYPE_READ_MORE_MY_TAGS = 404;
    public static final int TYPE_TITLE_MY_TAGS_REMOVE = 405;
    public static final int TYPE_TITLE_MY_TAGS_NOTIFICATION = 406;
    public static final int TYPE_TITLE_PINNED = 407;
    public static final int TYPE_TITLE_MEDIAPARTNER = 408;
    public static final int TYPE_TITLE_MEDIAPARTNER_PINNED = 409;
    public static final int TYPE_APPLINK_NUSPORT = 450;

    private int type;
    private final NUModel content;

    /**
     * Creates the content model.
     *
     * @param type    The type of content model this is.
     * @param content The parsed content.
     */
    public NUContentModel(int type, NUModel content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Rebuilds the object from the Parcel.
     *
     * @param in The parcel from which to read the object.
     */
    public NUContentModel(Parcel in) {
        super(in);
        // Reads type and then content, in the same order writeToParcel writes them.
        this.type = in.readInt();
        // This class's loader is used to resolve the concrete NUModel subclass that
        // writeParcelable stored with the content.
        this.content = in.readParcelable(NUContentModel.class.getClassLoader());
    }

    /**
     * A type that identifies the model.
     *
     * @return Returns the model type.
     */
    public int getType() {
        return type;
    }

    /**
     * Replace its type by updating its underlying property.
     *
     * @param type the new type
     */
    public void setType(int type) {
        // The type can change while content is final, so a row can switch how it is shown without
        // rebuilding its content.
        this.type = type;
    }

    /**
     * Get the content of this entity.
     *
     * @return Returns the content.
     */
    public NUModel getContent() {
        return content;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, type then content, must match the Parcel constructor.
        dest.writeInt(this.getType());
        dest.writeParcelable(this.getContent(), flags);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void parseJson(JSONObject json) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public static final Parcelable.Creator<NUContentModel> CREATOR
            = new Parcelable.Creator<NUContentModel>() {
        public NUContentModel createFromParcel(Parcel in) {
            return new NUContentModel(in);
        }

        public NUContentModel[] newArray(int size) {
            return new NUContentModel[size];
        }
    };
}
