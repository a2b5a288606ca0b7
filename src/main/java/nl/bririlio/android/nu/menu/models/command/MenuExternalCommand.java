/*
 * A menu command that opens a URL. handleCommand hands the url, the flag false and a
 * HTML5GigyaWebViewActivity.IntentWrapper to UrlHandler, and does nothing when the activity is
 * null. The url and needLogin are parcelled in that order, and the Parcel constructor reads them
 * back in the same order.
 */
package nl.bririlio.android.nu.menu.models.command;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.menu.models.MenuCommand;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.nu.android.utility.url.UrlHandler;

public class MenuExternalCommand implements MenuCommand {

    public final String url;
    public final boolean needLogin;

    public MenuExternalCommand(String url, boolean needLogin) {
        this.url = url;
        this.needLogin = needLogin;
    }

    @Override
    public String getSlug() {
        // Returns null, unlike MenuSectionCommand, which returns its section slug.
        return null;
    }

    @Override
    public void handleCommand(Activity activity) {
        if (activity != null) {
            UrlHandler.handleUrl(activity, url, false, new HTML5GigyaWebViewActivity.IntentWrapper());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // needLogin goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.needLogin ? (byte) 1 : (byte) 0);
    }

    protected MenuExternalCommand(Parcel in) {
        this.url = in.readString();
        this.needLogin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MenuExternalCommand> CREATOR = new Parcelable.Creator<MenuExternalCommand>() {
        @Override
        public MenuExternalCommand createFromParcel(Parcel source) {
            return new MenuExternalCommand(source);
        }

        @Override
        public MenuExternalCommand[] newArray(int size) {
            return new MenuExternalCommand[size];
        }
    };
}
