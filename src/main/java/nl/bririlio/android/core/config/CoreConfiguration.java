package nl.bririlio.android.core.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration of module-specific properties.
 */
public class CoreConfiguration implements Parcelable {
    private static CoreConfiguration instance;

    /**
     * Return the singleton instance, creating it if necessary.
     */
    public static CoreConfiguration getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new CoreConfiguration();
        }
        return instance;
    }

    private String mediaToolUrl;
    private boolean debug;
    private String fontSize;

    private CoreConfiguration() {
    }
    // Parcelable implementation
    private CoreConfiguration(Parcel in) {
        this.mediaToolUrl = in.readString();
        // The debug flag travels as an int. Only 1 reads back as true and any other value as
        // false, which mirrors writeToParcel.
        this.debug = in.readInt() == 1;
        this.fontSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the Parcel constructor: the URL string first, then the debug
        // int, then the font size.
        parcel.writeString(mediaToolUrl);
        parcel.writeInt(debug ? 1 : 0);
        parcel.writeString(fontSize);

    }

    public static final Creator<CoreConfiguration> CREATOR = new Creator<CoreConfiguration>() {
        public CoreConfiguration createFromParcel(Parcel in) {
            // Each unparcelled object is a new instance, separate from the one getInstance
            // returns.
            return new CoreConfiguration(in);
        }

        public CoreConfiguration[] newArray(int size) {
            return new CoreConfiguration[size];
        }
    };

    /**
     * Return the media tool URL.
     */
    public String getMediaToolUrl() {
        return mediaToolUrl;
    }

    /**
     * Set the media tool URL.
     */
    public void setMediaToolUrl(String mediaToolUrl) {
        this.mediaToolUrl = mediaToolUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * The name of the font size the user picked, which the article screen renders with.
     */
    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }
}
