package nl.bririlio.android.nu.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class SettingsMoreInformationFragment_ViewBinding implements Unbinder {
  private SettingsMoreInformationFragment target;

  private View view2131362487;

  private View view2131362496;

  private View view2131362405;

  private View view2131362448;

  public SettingsMoreInformationFragment_ViewBinding(
          final SettingsMoreInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each view must exist: a missing id makes findRequiredView throw with this description, so
    // construction stops before the later views get listeners.
    view = Utils.findRequiredView(source, R.id.settings_copyright, "method 'onCopyrightClicked'");
    view2131362487 = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCopyrightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_privacy, "method 'onPrivacyClicked'");
    view2131362496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_disclaimer, "method 'onDisclaimerClicked'");
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDisclaimerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_license, "method 'onLicenseClicked'");
    view2131362448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLicenseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run. A repeated call therefore throws instead of
    // dereferencing view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, and
    // the views would otherwise keep holding it.
    view2131362487.setOnClickListener(null);
    view2131362487 = null;
    view2131362496.setOnClickListener(null);
    view2131362496 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
    view2131362448.setOnClickListener(null);
    view2131362448 = null;
  }
}
