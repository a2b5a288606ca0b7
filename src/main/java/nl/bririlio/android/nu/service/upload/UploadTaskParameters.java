/*
 * Carries one upload request across an Intent as a Parcelable: its id, user guid, contribution,
 * file paths and an optional notification configuration. writeToParcel and the private Parcel
 * constructor must handle the fields in one order (id, guid, contribution, files,
 * notificationConfig), and CREATOR is what lets getParcelableExtra rebuild the object on the other
 * side.
 */
package nl.bririlio.android.nu.service.upload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api2.model.user.Contribution;

/**
 * What an upload request hands its task through the service's intent.
 */
public class UploadTaskParameters implements Parcelable {
    private String id;
    private String guid;
    private Contribution contribution;
    /**
     * Final, so the Parcel constructor fills this list in place; getFiles returns the list itself,
     * so changes made through it show up here.
     */
    private final ArrayList<String> files = new ArrayList<>();
    private UploadNotificationConfig notificationConfig;

    public UploadTaskParameters() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would hand fields each
     * other's data or make the read fail. The class loaders let the nested parcelables be found.
     */
    private UploadTaskParameters(final Parcel in) {
        id = in.readString();
        guid = in.readString();
        contribution = in.readParcelable(Contribution.class.getClassLoader());
        in.readStringList(files);
        notificationConfig = in.readParcelable(UploadNotificationConfig.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public Contribution getContribution() {
        return contribution;
    }

    public void setContribution(final Contribution contribution) {
        this.contribution = contribution;
    }

    public List<String> getFiles() {
        return files;
    }

    public void addFile(final String filePath) {
        // No duplicate check: a path added twice is listed and sent twice.
        files.add(filePath);
    }

    public UploadNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setNotificationConfig(final UploadNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(guid);
        dest.writeParcelable(contribution, flags);
        dest.writeStringList(files);
        dest.writeParcelable(notificationConfig, flags);
    }

    public static final Parcelable.Creator<UploadTaskParameters> CREATOR = new Parcelable.Creator<UploadTaskParameters>() {
        @Override
        public UploadTaskParameters createFromParcel(final Parcel in) {
            return new UploadTaskParameters(in);
        }

        @Override
        public UploadTaskParameters[] newArray(final int size) {
            return new UploadTaskParameters[size];
        }
    };
}
