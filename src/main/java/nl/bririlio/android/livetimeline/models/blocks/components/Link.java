/*
 * Link of a block: its url, a display name and an external flag. It is valid when the url passes
 * isNeeded, and it moves through a Parcel as these three fields in a fixed order.
 */
package nl.bririlio.android.livetimeline.models.blocks.components;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A link of a block: its url, its name and whether it leaves the app.
 */
public class Link extends BaseComponent implements Parcelable {

    private String url;
    private String linkName;
    private boolean external;

    public Link() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    @Override
    public boolean isValid() {
        // Only the url is checked, so a link without a name is still valid.
        return isNeeded(url);
    }

    protected Link(Parcel in) {
        url = in.readString();
        linkName = in.readString();
        // One byte; any non-zero value reads back as true.
        external = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order url, name, flag must match the Parcel constructor above.
        dest.writeString(url);
        dest.writeString(linkName);
        dest.writeByte(external ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
