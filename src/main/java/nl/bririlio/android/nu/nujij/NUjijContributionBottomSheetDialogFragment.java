/*
 * Shows a bottom sheet of contribution options and starts the chosen one: writing to the editors,
 * taking a photo or picking media. onCreate reads the article id and injects the tracker.
 * setupDialog inflates the themed layout, binds its views and hooks the sheet behaviour. Each
 * option click goes through handleItemClick, which either opens the next screen or asks
 * permissionManager for a permission and remembers the option in postPermissionAction. The
 * permission result callback replays that option. This fragment is the manager's listener between
 * onStart and onStop.
 */
package nl.bririlio.android.nu.nujij;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenravo.android.core.util.BaseUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.util.DeviceUtil;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.NUjijContributionOptionsBottomSheetAdapter;
import nl.bririlio.android.nu.dagger.BaseInjectComponent;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.models.nujij.NUjijContributionOptionItem;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.ui.views.CustomDialogFragment;

/**
 * The bottom sheet dialog which handles the different contribution options the user can perform.
 */
public class NUjijContributionBottomSheetDialogFragment extends BottomSheetDialogFragment implements
    NUjijContributionOptionsBottomSheetAdapter.OnClickListener, NUPermissionManager.NUPermissionResponseListener {

  private Unbinder binder;
  /**
   * The option waiting for a permission result; cleared in onStop or when the result does not lead
   * to a replay.
   */
  private NUjijContributionOptionItem postPermissionAction;
  private final NUPermissionManager permissionManager = new NUPermissionManager();

  public static final String ARG_ARTICLE_ID = "arg_article_id";
  public static final String ARG_OPENED_FROM = "arg_opened_from";

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @BindView(R.id.nujij_contribution_bottomsheet_title_article)
  View titleArticleView;

  @Inject
  NUjijContributionEventTracker nujijContributionEventTracker;

  /**
   * Null when no arguments were given; the article title view is hidden then.
   */
  private String articleId;

  private final BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback =
      new BottomSheetBehavior.BottomSheetCallback() {

        @Override public void onStateChanged(@NonNull View bottomSheet, int newState) {
          // Hiding the sheet by dragging it away counts as a cancel for the tracker, then closes
          // the fragment without needing saved state.
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            nujijContributionEventTracker.cancel();
            dismissAllowingStateLoss();
          }
        }

        @Override public void onSlide(@NonNull View bottomSheet, float slideOffset) {
          // NO-OP
        }
      };

  /**
   * The tracker is only injected when an inject component exists; otherwise it stays null and the
   * tracker calls below would fail.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      articleId = args.getString(ARG_ARTICLE_ID);
    }

    BaseInjectComponent injectComponent = NuInjectHelper.getInjectComponent();
    if (injectComponent != null) {
      injectComponent.inject(this);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Without an activity there is no context for the custom dialog, so the default dialog is
    // used.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      //Use custom behaviour for dialog width
      return new CustomWidthBottomSheetDialog(activity, getTheme());
    }
    //Keep default
    return super.onCreateDialog(savedInstanceState);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    // The style is looked up from the dialog's theme attribute contributionSheetStyle, and the
    // cloned inflater makes the layout take that style.
    Context context = new ContextThemeWrapper(getContext(), BaseUtil.attrToStyle(dialog.getContext(), R.attr.contributionSheetStyle));
    LayoutInflater localInflater = LayoutInflater.from(getContext()).cloneInContext(context);
    @SuppressLint("InflateParams")
    View contentView = localInflater.inflate(R.layout.bottomsheet_contribution, null);

    // Binding must happen before the bound views are used below; onDestroyView releases it.
    binder = ButterKnife.bind(this, contentView);

    titleArticleView.setVisibility(TextUtils.isEmpty(articleId) ? View.GONE : View.VISIBLE);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new NUjijContributionOptionsBottomSheetAdapter(this));
    recyclerView.setHasFixedSize(true);

    dialog.setContentView(contentView);
    // The bottom sheet container becomes the content view's parent only after setContentView, so
    // the behaviour can only be read after that call.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
    if (behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetBehaviorCallback);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (binder != null) {
      binder.unbind();
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    super.onCancel(dialogInterface);
    // Back presses and taps outside the sheet end here and are reported as a cancel.
    nujijContributionEventTracker.cancel();
  }

  @Override
  public void onItemClick(int position, View view, NUjijContributionOptionItem item) {
    handleItemClick(item);
  }

  /**
   * Opens the media picker with the given filter and closes this sheet; does nothing if the
   * activity is gone or finishing.
   */
  private void showPickerDialog(NUjijContributionSelectMediaDialog.Filter filter) {
    Activity activity = getActivity();
    if (activity == null || activity.isFinishing()) {
      return;
    }

    Bundle args = new Bundle();
    args.putSerializable("arg_filter", filter);

    final CustomDialogFragment dialogFragment = new NUjijContributionSelectMediaDialog();
    dialogFragment.setArguments(args);
    // Posted to run after the current click handling; the new dialog is shown first, then this
    // sheet is dismissed.
    new Handler().post(() -> {
      FragmentManager fragmentManager = getFragmentManager();
      if (fragmentManager != null) {
        dialogFragment.showAllowingStateLoss(fragmentManager, dialogFragment.getTag());
      }
      dismissDialog();
    });
  }

  private void handleItemClick(NUjijContributionOptionItem item) {
    // Ids 1, 2 and 0 map to camera, media and text; any other id does nothing.
    switch (item.getId()) {
      case 1: // photo
        // The camera option is only offered when the device has a camera, and otherwise a short
        // message is shown instead.
        if (DeviceUtil.INSTANCE.hasCamera(getActivity())) {
          if (hasPermission(15)) {
            showPickerDialog(NUjijContributionSelectMediaDialog.Filter.CAMERA);
          } else {
            // Remembered so onRequestPermissionResult can run this option again once permission is
            // granted.
            postPermissionAction = item;
            permissionManager.requestPermission(this, 15);
          }
          // Recorded on each click whether the picker opens now or a permission is requested
          // first.
          nujijContributionEventTracker.contribute("camera");
        } else {
          Toast.makeText(getActivity(), R.string.error_device_does_not_have_camera, Toast.LENGTH_SHORT).show();
        }
        break;
      case 2: // media
        if (hasPermission(14)) {
          showPickerDialog(NUjijContributionSelectMediaDialog.Filter.MEDIA);
        } else {
          postPermissionAction = item;
          permissionManager.requestPermission(this, 14);
        }
        nujijContributionEventTracker.contribute("photo-library");
        break;
      // Text needs no permission: it starts the contribution activity with the article id, which
      // may be null, and closes the sheet.
      case 0: // text
        NUjijContributionActivity.startActivity(getActivity(), articleId, null);
        nujijContributionEventTracker.contribute("inform-editors");
        dismissDialog();
    }
  }

  /**
   * Returns true when the OS has no runtime permissions or the requested permission is granted.
   */
  private boolean hasPermission(int permissionRequestCode) {
    // The context is checked for null because the fragment may already be detached.
    Context context = getContext();
    return !permissionManager.doesOSSupportPermissions()
        || permissionManager.doesOSSupportPermissions() && (context != null)
        && permissionManager.hasPermissions(context, permissionRequestCode);
  }

  @Override
  public void onRequestPermissionResult(int permissionRequestCode, @NonNull boolean[] results, boolean permissionGranted) {
    FragmentActivity activity = getActivity();
    // Nothing happens unless there is an activity and the manager reports the permission as held;
    // then a granted result replays the remembered option, which now takes the picker path.
    if (activity != null && permissionManager.hasPermissions(activity, permissionRequestCode)) {
      if (permissionGranted && postPermissionAction != null) {
        handleItemClick(postPermissionAction);
        return;
      }
      // Reached when the result was not granted or no option was waiting, so no replay can happen
      // later.
      postPermissionAction = null;
    }
  }

  /**
   * Skipped while the activity is null or finishing, and state loss is allowed so it works after
   * state is saved.
   */
  private void dismissDialog() {
    Activity activity = getActivity();
    if (activity != null && !activity.isFinishing()) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the system result on so the manager can report it through its listener.
    permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The listener is set again here, since onStop removes it and this result may arrive before
    // onStart runs.
    permissionManager.setListener(this);
    Context context = getContext();
    if (context != null) {
      permissionManager.onActivityResult(context, requestCode);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with removeListener in onStop, so results are only delivered to this fragment while
    // it is started.
    permissionManager.setListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    permissionManager.removeListener();
    // Clearing here means a permission result that arrives after the fragment stops does not
    // replay an option.
    if (postPermissionAction != null) {
      postPermissionAction = null;
    }
  }

  /**
   * A bottom sheet dialog whose window width comes from the bottom_sheet_width dimension.
   */
  static class CustomWidthBottomSheetDialog extends BottomSheetDialog {
    CustomWidthBottomSheetDialog(@NonNull Context context, int theme) {
      super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Set after super.onCreate so the window is set up and this layout is the last one applied.
      int width =
          getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width);

      Window window = getWindow();
      if (window != null) {
        // Use the configured width, or match the parent when none is set
        window.setLayout(
            width > 0 ? width : WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT);
      }
    }
  }

  /**
   * The different entry points of opening the dialog.
   * For tracking purposes.
   */
  public enum Sheet {
    /**
     * Each entry carries the string reported to tracking as the place the sheet was opened from.
     */
    MENU("contribute-menu"),
    INLINE_BLOCK("contribute-menu-inline-block"),
    ARTICLE_BOTTOM("contribute-menu-article-block");

    private final String openedFrom;

    Sheet(String openedFrom) {
      this.openedFrom = openedFrom;
    }

    public String getOpenedFrom() {
      return openedFrom;
    }
  }
}
