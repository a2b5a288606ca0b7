/*
 * Holds the icons, texts, click Intent and clear-on-action flag for an upload's notification, and
 * carries them across a Parcel. Each setter returns this, so a config can be built in one chained
 * expression. The private Parcel constructor and writeToParcel must keep the same field order,
 * because Parcel values are read by position.
 */
package nl.bririlio.android.nu.service.upload;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The notification that an upload shows while it runs, when it completes and when it fails.
 */
public class UploadNotificationConfig implements Parcelable {
    /**
     * Package-private fields with no getters, so only code in this package can read them.
     */
    int icon;
    int completedIcon;
    int errorIcon;
    String title;
    String inProgressMessage;
    String completedMessage;
    String errorMessage;
    /**
     * May stay null; writeParcelable and readParcelable carry a null Intent as null.
     */
    Intent clickIntent;
    boolean clearOnAction;

    public UploadNotificationConfig() {
    }

    /**
     * Reads in exactly writeToParcel's order: three icon ints, four strings, the Intent, then the
     * flag byte. A new field must be added at the same place in both methods.
     */
    private UploadNotificationConfig(final Parcel in) {
        icon = in.readInt();
        completedIcon = in.readInt();
        errorIcon = in.readInt();
        title = in.readString();
        inProgressMessage = in.readString();
        completedMessage = in.readString();
        errorMessage = in.readString();
        // The framework's class loader is given so the Intent can be rebuilt.
        clickIntent = in.readParcelable(Intent.class.getClassLoader());
        // Only a byte of 1 gives true; writeToParcel writes 1 or 0.
        clearOnAction = in.readByte() == 1;
    }

    public UploadNotificationConfig setIcon(final int icon) {
        this.icon = icon;
        return this;
    }

    public UploadNotificationConfig setCompletedIcon(final int completedIcon) {
        this.completedIcon = completedIcon;
        return this;
    }

    public UploadNotificationConfig setErrorIcon(final int errorIcon) {
        this.errorIcon = errorIcon;
        return this;
    }

    public UploadNotificationConfig setTitle(final String title) {
        this.title = title;
        return this;
    }

    public UploadNotificationConfig setInProgressMessage(final String inProgressMessage) {
        this.inProgressMessage = inProgressMessage;
        return this;
    }

    public UploadNotificationConfig setCompletedMessage(final String completedMessage) {
        this.completedMessage = completedMessage;
        return this;
    }

    public UploadNotificationConfig setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public UploadNotificationConfig setClickIntent(final Intent clickIntent) {
        this.clickIntent = clickIntent;
        return this;
    }

    public UploadNotificationConfig setClearOnAction(final boolean clearOnAction) {
        this.clearOnAction = clearOnAction;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(icon);
        dest.writeInt(completedIcon);
        dest.writeInt(errorIcon);
        dest.writeString(title);
        dest.writeString(inProgressMessage);
        dest.writeString(completedMessage);
        dest.writeString(errorMessage);
        // The caller's flags pass through, so the Intent is written with the same parcel flags as
        // the config.
        dest.writeParcelable(clickIntent, flags);
        dest.writeByte((byte) (clearOnAction ? 1 : 0));
    }

    public static final Parcelable.Creator<UploadNotificationConfig> CREATOR = new Parcelable.Creator<UploadNotificationConfig>() {
        @Override
        public UploadNotificationConfig createFromParcel(final Parcel in) {
            // Hands off to the private constructor, the only place in this class that reads a
            // Parcel.
            return new UploadNotificationConfig(in);
        }

        @Override
        public UploadNotificationConfig[] newArray(final int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new UploadNotificationConfig[size];
        }
    };
}
