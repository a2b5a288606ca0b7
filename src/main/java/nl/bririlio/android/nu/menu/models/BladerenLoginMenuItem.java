/*
 * A menu entry that shows a login item while signed out and the current user's name and thumbnail
 * while signed in. Title, image and event name are worked out on every call from the account
 * provider's logged-in state, so the item changes without being rebuilt. The parcel constructor
 * and CREATOR restore it through the parent's parcel format.
 */
package nl.bririlio.android.nu.menu.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import nl.nu.android.account.GigyaProvider;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.menu.models.command.LoginCommand;
import nl.bririlio.android.nu.util.NUColorUtil;

public class BladerenLoginMenuItem extends BladerenMenuItem{

  public static final Parcelable.Creator<BladerenLoginMenuItem> CREATOR = new Parcelable.Creator<BladerenLoginMenuItem>() {
    @Override
    public BladerenLoginMenuItem createFromParcel(Parcel source) {
      return new BladerenLoginMenuItem(source);
    }

    @Override
    public BladerenLoginMenuItem[] newArray(int size) {
      return new BladerenLoginMenuItem[size];
    }
  };

  public BladerenLoginMenuItem(Parcel in) {
    super(in);
  }


  public BladerenLoginMenuItem(Context context,
                               boolean needSeparator
      , String imageUrl) {
    // Uses a fixed login icon, title, slug and a LoginCommand. The same theme text colour is
    // passed for both colour arguments, and the last argument is null.
    super(R.drawable.ic_toolbar_inloggen
        , context.getString(R.string.menu_login)
        , context.getString(R.string.slug_login)
        , needSeparator
        , NUColorUtil.getColorResFromAttr(context, R.attr.generalTextColor)
        , NUColorUtil.getColorResFromAttr(context, R.attr.generalTextColor)
        , new LoginCommand()
        , imageUrl
        , null);
  }

  @Override
  public int getTintColorResId() {
    // A non-null image URL turns off tinting by returning 0. When signed in, that URL is the
    // user's thumbnail, so the photo is drawn untinted.
    if (getImageUrl() != null) return 0;
    return super.getTintColorResId();
  }

  @Override
  public String getMenuTitle() {
    if (GigyaProvider.isLoggedIn()) {
      User user = getUser();
      // If the user is signed in but no user is found, the title is null rather than the login
      // text.
      return user != null ? user.getUsername() : null;
    } else {
      return super.getMenuTitle();
    }
  }

  @Override
  public String getImageUrl() {
    if (GigyaProvider.isLoggedIn()) {
      User user = getUser();
      return user != null ? user.getThumbnailURL() : null;
    } else {
      return super.getImageUrl();
    }
  }

  private User getUser() {
    // Looks the user up again on every call through the injection component, keyed by the stored
    // account user name.
    return NuInjectHelper.getInjectComponent().providesUserManager()
        .getUser(NUSettingsManager.getNuAccountUserName());
  }

  @Override
  public String getEventName() {
    // When signed out, the event name is the parent's title, which is the login string, not the
    // overridden title of this class.
    return GigyaProvider.isLoggedIn() ? "profile" : super.getMenuTitle();
  }

}
