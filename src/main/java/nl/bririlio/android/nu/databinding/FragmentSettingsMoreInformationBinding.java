package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentSettingsMoreInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsCopyright;

  @NonNull
  public final LinearLayout settingsDisclaimer;

  @NonNull
  public final LinearLayout settingsLicense;

  @NonNull
  public final LinearLayout settingsPrivacy;

  private FragmentSettingsMoreInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsCopyright, @NonNull LinearLayout settingsDisclaimer,
      @NonNull LinearLayout settingsLicense, @NonNull LinearLayout settingsPrivacy) {
    this.rootView = rootView;
    this.settingsCopyright = settingsCopyright;
    this.settingsDisclaimer = settingsDisclaimer;
    this.settingsLicense = settingsLicense;
    this.settingsPrivacy = settingsPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMoreInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMoreInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the layout take the parent's layout
    // parameters while keeping inflation the same whether or not the caller attaches.
    View root = inflater.inflate(R.layout.fragment_settings_more_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMoreInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.settings_copyright;
      LinearLayout settingsCopyright = ViewBindings.findChildViewById(rootView, id);
      if (settingsCopyright == null) {
        break missingId;
      }

      id = R.id.settings_disclaimer;
      LinearLayout settingsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDisclaimer == null) {
        break missingId;
      }

      id = R.id.settings_license;
      LinearLayout settingsLicense = ViewBindings.findChildViewById(rootView, id);
      if (settingsLicense == null) {
        break missingId;
      }

      id = R.id.settings_privacy;
      LinearLayout settingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacy == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind needs a root of that type.
      return new FragmentSettingsMoreInformationBinding((LinearLayout) rootView, settingsCopyright,
          settingsDisclaimer, settingsLicense, settingsPrivacy);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
