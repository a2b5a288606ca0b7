/*
 * Holds the text, image and logo URLs, colors, toolbar icon id and identifiers for one in-between
 * screen, and lets Android pass it between components as a Parcel. Values are set once, either all
 * together by the eleven-argument constructor or by reading a Parcel through CREATOR. After that
 * they are only read through the getters. No method here changes a field after construction.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

public class InbetweenScreenModel implements Parcelable {

    /**
     * Android finds this public static field by its name when rebuilding instances from a Parcel.
     * createFromParcel hands the Parcel to the Parcel constructor, and newArray only allocates an
     * empty typed array of the requested length.
     */
    public static final Creator<InbetweenScreenModel> CREATOR = new Creator<InbetweenScreenModel>() {
        @Override public InbetweenScreenModel createFromParcel(Parcel source) {
            return new InbetweenScreenModel(source);
        }

        @Override public InbetweenScreenModel[] newArray(int size) {
            return new InbetweenScreenModel[size];
        }
    };

    private String packageName;
    private String title;
    private String mainContent;
    private String subContent;
    private String imageUrl;
    private String logoUrl;
    private String colorHex;
    private int toolbarIconId;
    private String toolbarTitle;
    private String appIdentifier;
    private String bodyTextColorHex;

    public InbetweenScreenModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The last two arguments are not in field declaration order: bodyTextColorHex comes before
     * appIdentifier, which matches the Parcel layout rather than the fields above.
     */
    public InbetweenScreenModel(String packageName,
                                String title,
                                String mainContent,
                                String subContent,
                                String imageUrl,
                                String logoUrl,
                                String colorHex,
                                int toolbarIconId,
                                String toolbarTitle,
                                String bodyTextColorHex,
                                String appIdentifier) {
        this.packageName = packageName;
        this.title = title;
        this.mainContent = mainContent;
        this.subContent = subContent;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.colorHex = colorHex;
        this.toolbarIconId = toolbarIconId;
        this.toolbarTitle = toolbarTitle;
        this.bodyTextColorHex = bodyTextColorHex;
        this.appIdentifier = appIdentifier;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven values in a fixed order that readFromParcel must mirror exactly, because a
     * Parcel keeps values by position only. For example, swapping the last two writes would
     * silently put the body text color into appIdentifier on the receiving side. Null strings may
     * be written and are read back as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(mainContent);
        dest.writeString(subContent);
        dest.writeString(imageUrl);
        dest.writeString(logoUrl);
        dest.writeString(colorHex);
        dest.writeInt(toolbarIconId);
        dest.writeString(toolbarTitle);
        dest.writeString(bodyTextColorHex);
        dest.writeString(appIdentifier);
    }

    private void readFromParcel(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        mainContent = in.readString();
        subContent = in.readString();
        imageUrl = in.readString();
        logoUrl = in.readString();
        colorHex = in.readString();
        // Read as an int in eighth place to match writeInt in writeToParcel. Reading it as a
        // string instead would shift every value after it.
        toolbarIconId = in.readInt();
        toolbarTitle = in.readString();
        bodyTextColorHex = in.readString();
        appIdentifier = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getMainContent() {
        return mainContent;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getColorHex() {
        return colorHex;
    }

    public int getToolbarIconId() {
        return toolbarIconId;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public String getBodyTextColorHex() {
        return bodyTextColorHex;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }
}
