/*
 * Runs the settings screen: it inflates the settings layout, binds four views through the
 * generated binder, and connects each row to a stored preference. Most toggles read their first
 * state from NUSettingsManager or NULocationManager and write back when changed. The breaking-news
 * toggle instead goes through an asynchronous subscription call guarded by a counted progress
 * dialog. The GPS toggle goes through a runtime permission request whose result comes back through
 * onRequestPermissionResult. onResume re-reads the account, breaking and GPS state each time the
 * screen returns to the foreground, and overridable hooks let subclasses change the letter-size
 * adapter, the web view target and the action bar colour.
 */
package nl.bririlio.android.nu.activity;

import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.NUAppPromotionsAdapter;
import nl.bririlio.android.nu.adapter.NULetterSizeAdapter;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUConfigurationManager;
import nl.bririlio.android.nu.manager.NUFilterPushManager;
import nl.bririlio.android.nu.manager.NUFontManager;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAppPromotionModel;
import nl.bririlio.android.nu.ui.views.NUAppPromotionOnClickListener;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUTheme;

/**
 * Listens for taps in the font-size list, for app-promotion rows and for permission results, so
 * one instance handles all three callback kinds.
 */
public class NUSettingsBaseActivity extends NUToolbarActivity implements AdapterView.OnItemClickListener,
        NUAppPromotionOnClickListener, NUPermissionManager.NUPermissionResponseListener {

    /**
     * Its listener is attached in onStart and removed in onStop, so permission responses reach
     * this activity only between those calls.
     */
    private NUPermissionManager permissionManager = new NUPermissionManager();

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (getNeedsActionBarColor()) {
                // The bar takes the section colour given by NUColorUtil with both section
                // arguments null. This only happens when the getNeedsActionBarColor hook returns
                // true.
                actionBar.setBackgroundDrawable(new ColorDrawable(NUColorUtil.getSectionColor(this, null, null)));

                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
            }

            actionBar.setTitle(R.string.actionbar_settings);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Sizes the text-size subtitle from the stored font size before the rows below are filled
        // in.
        updateLayout();

        // textSizeSelector must be bound before its list is looked up on the next line. The
        // Unbinder kept here is the one onDestroy releases.
        unbinder = ButterKnife.bind(this);
        // The list sits inside the selector panel, which stays hidden until the font-size row is
        // tapped.
        ListView textSizeList = (ListView) textSizeSelector.findViewById(R.id.settings_text_size_list);

        // The adapter shows the entries of font_sizes_array. onItemClick treats a tapped position
        // as an index into that same array, and setTextSizeLabel reads it by the same index.
        NULetterSizeAdapter adapter = new NULetterSizeAdapter(
                this,
                0,
                Arrays.asList(getResources().getTextArray(R.array.font_sizes_array))
        );

        // A subclass hook, called before the adapter is attached. The base version does nothing.
        setLetterSizeAdapterPreferences(adapter);

        textSizeList.setOnItemClickListener(this);
        textSizeList.setAdapter(adapter);

        setupFontSizeButton();
        setupShowImages();
        setupBreakingButton();
        setupGpsLocation();
        setupNuAccountSettings();
        setupAppPromotions();
        setupVersion();
        setupInfo();

        themeToolbar(ContextCompat.getColor(this, R.color.white), NUTheme.FRONTPAGE.getIconId(), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settings;
    }

    /**
     * Left empty so subclasses can set up the adapter, for example to mark the current size,
     * without overriding onCreate.
     */
    protected void setLetterSizeAdapterPreferences(NULetterSizeAdapter letterSizeAdapter) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // These three re-run on every resume so the checkboxes and account label show the current
        // stored values. Each call replaces the click listener set on the previous run.
        setupNuAccountSettings();
        setupBreakingButton();
        setupGpsLocation();

        NUAnalyticsManager.getInstance().getPageNameTracker().displaySettings(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (permissionManager != null) {
            permissionManager.setListener(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (permissionManager != null) {
            permissionManager.removeListener();
        }
    }

    /**
     * Reads the size under the "font_size" key from NUFontManager and applies it to the subtitle.
     * This way the label shows the chosen size itself, both at start-up and after each pick in
     * onItemClick.
     */
    private void updateLayout() {
        TextView tvTextSize = (TextView) findViewById(R.id.settings_label_textsize_undertitle);
        if (tvTextSize != null) {
            tvTextSize.setTextSize(NUFontManager.getInstance().getSize("font_size"));
        }
    }

    /**
     * The row only opens the selector panel. The panel is closed again by onItemClick or by back,
     * and the label starts from the stored font-size setting.
     */
    private void setupFontSizeButton() {
        View button = findViewById(R.id.settings_text_size);

        button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        textSizeSelector.setVisibility(View.VISIBLE);
                    }
                }
        );

        setTextSizeLabel(NUSettingsManager.getFontSizeSetting());
    }

    /**
     * Unlike the breaking-news toggle, this one saves the new value and logs it at once, with no
     * server round trip and no rollback.
     */
    private void setupShowImages() {
        CompoundButton showImages = (CompoundButton) findViewById(R.id.settings_checkbox_showimages);

        boolean shouldShowImages = NUSettingsManager.areImagesEnabled();
        showImages.setChecked(shouldShowImages);

        showImages.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        NUSettingsManager.setShowImages(isChecked);
                        NUAnalyticsManager.getInstance().getEventTracker().showImages("settings", isChecked);
                    }
                }
        );
    }

    /**
     * The listener is set again before forwarding, so the manager's response reaches this activity
     * even though the last onStop removed it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (permissionManager != null) {
            permissionManager.setListener(this);
            permissionManager.onActivityResult(this, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(this, requestCode,
                    permissions, grantResults);
        }
    }

    private void setupBreakingButton() {
        // The stored value is an int, and only 1 counts as on. The click listener reads the
        // checkbox state after the tap has already flipped it.
        chkBreakingNews.setChecked(NUSettingsManager.getBreaking() == 1);
        chkBreakingNews.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        final CompoundButton compoundButton = (CompoundButton) button;
                        final boolean isChecked = compoundButton.isChecked();

                        setBreakingNews(compoundButton, isChecked);
                    }
                }
        );
    }

    /**
     * Counts how many progress requests are outstanding. It doubles as the gate that stops a
     * second breaking-news toggle while one is in flight.
     */
    private int progressCtr = 0;

    /**
     * Example: ticking the box gives isChecked true and boxValue 1. The dialog opens and the
     * counter goes to 1, then the callback closes the dialog and the counter drops back to 0. On
     * success the setting is stored as 1; on failure nothing is stored and the box is unticked.
     */
    private void setBreakingNews(CompoundButton compoundButton, boolean isChecked) {
        final int boxValue = isChecked ? 1 : 0;

        // While a toggle is in progress the counter is above 0, so further clicks start no new
        // request.
        if (progressCtr <= 0) {
            showProgressDialog(NUSettingsBaseActivity.this);

            NUFilterPushManager filterPushManager = new NUFilterPushManager();
            // Passes an empty tag set, so the change covers only the BREAKING notification type as
            // a whole.
            filterPushManager.toggleSubscription(
                    this,
                    isChecked,
                    new HashSet<String>(),
                    NUFilterPushManager.NotificationType.BREAKING,
                    new NUFilterPushManager.OnToggleFinishedListener() {
                        @Override
                        public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                            hideProgressDialog();

                            final Context context = NUSettingsBaseActivity.this;
                            final int toastTextResource;

                            // A null exception means the subscription change succeeded. Only then
                            // is the new value stored and the box set to match.
                            if (exception == null) {
                                if (isChecked) {
                                    toastTextResource = R.string.set_breaking_on;
                                } else {
                                    toastTextResource = R.string.set_breaking_off;
                                }

                                NUSettingsManager.setBreaking(boxValue);

                                compoundButton.setChecked(isChecked);
                            } else {
                                if (isChecked) {
                                    toastTextResource = R.string.set_breaking_on_fail;
                                } else {
                                    toastTextResource = R.string.set_breaking_off_fail;
                                }

                                // On failure the box is set back to the opposite of the requested
                                // state, undoing the tap's visual flip.
                                compoundButton.setChecked(!isChecked);
                            }

                            Toast.makeText(context, context.getString(toastTextResource), Toast.LENGTH_SHORT).show();
                        }
                    }
            );

            // The analytics event fires when the request is sent, whatever its later outcome.
            NUAnalyticsManager.getInstance().getEventTracker().breakingToggle(isChecked);
        }
    }

    /**
     * Reconciles the stored GPS preference with the actual location permission before showing it.
     * Example: the setting is stored as allowed but permission 11 is not held; the condition below
     * is true, so the setting is saved as false and the box starts unticked.
     */
    private void setupGpsLocation() {
        if (chkGps != null) {
            final NUPermissionManager permissionManager = new NUPermissionManager();
            boolean shouldAllowGpsLocation = NULocationManager.isGpsLocationAllowed();

            // On OS versions without runtime permissions the stored preference is shown as it is.
            if (permissionManager.doesOSSupportPermissions()) {
                boolean hasPermission = permissionManager.hasPermissions(this, 11);
                if (!hasPermission && (hasPermission != shouldAllowGpsLocation)) {
                    setLocation(false);
                    shouldAllowGpsLocation = false;
                }
            }

            chkGps.setChecked(shouldAllowGpsLocation);
            chkGps.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CompoundButton compoundButton = (CompoundButton) v;
                            boolean isChecked = compoundButton.isChecked();

                            boolean hasPermission = false;
                            // Ticking without the permission unticks the box at once and asks for
                            // it. The setting is only saved as true later, by
                            // onRequestPermissionResult, if the request is granted.
                            if (isChecked) {
                                if (permissionManager.hasPermissions(NUSettingsBaseActivity.this, 11)) {
                                    hasPermission = true;
                                } else {
                                    compoundButton.setChecked(false);
                                    permissionManager.requestPermission(NUSettingsBaseActivity.this, 11);
                                }

                            }

                            // Unticking always saves false right away. Ticking saves true only
                            // when the permission was already held.
                            if (!isChecked || hasPermission) {
                                setLocation(isChecked);
                            }

                        }
                }
            );
        }
    }

    /**
     * Keeps the stored setting, the analytics event and the checkbox in step; every change to the
     * GPS preference on this screen goes through here.
     */
    private void setLocation(boolean isChecked) {
        NULocationManager.setGpsLocationAllowed(isChecked);
        NUAnalyticsManager.getInstance().getEventTracker().shareLocation("settings", isChecked);

        chkGps.setChecked(isChecked);
    }

    protected void setupNuAccountSettings() {
        final TextView nuAccountStatus = (TextView) findViewById(R.id.settings_label_nuaccount_undertitle);

        // When logged in, the label becomes the logged-in string, a colon and the account user
        // name; otherwise it shows the logged-out string.
        if (NUSettingsManager.isLoggedInWithNuAccount(this)) {
            String loggedInText = getResources().getString(R.string.settings_accounts_logged_in)
                    .concat(": ")
                    .concat(NUSettingsManager.getNuAccountUserName(this));
            nuAccountStatus.setText(loggedInText);
        } else {
            nuAccountStatus.setText(R.string.settings_accounts_logged_out);
        }
    }

    /**
     * Builds the promotions section only when the configuration has at least one entry. The stub
     * is inflated once, and each adapter row is then added by hand to a LinearLayout rather than a
     * ListView.
     */
    private void setupAppPromotions() {
        ArrayList<NUAppPromotionModel> appPromotions = NUConfigurationManager.getInstance().getAppPromotions();

        if (appPromotions.size() > 0) {
            ViewStub stub = (ViewStub) findViewById(R.id.settings_viewstub_app_promotions);

            if (stub != null) {
                LinearLayout layoutGroup = (LinearLayout) stub.inflate().findViewById(R.id.settings_app_promotions);

                if (layoutGroup != null) {
                    final NUAppPromotionsAdapter adapter = new NUAppPromotionsAdapter(this, appPromotions);

                    final int numberOfItems = adapter.getCount();
                    for (int position = 0; position < numberOfItems; position++) {
                        // The null convertView makes the adapter build a new view for each row,
                        // since every row is kept in the layout.
                        View row = adapter.getView(position, null, layoutGroup);
                        if (row != null) {
                            layoutGroup.addView(row);

                            // Puts a separator between rows but not after the last one. Example:
                            // three promotions give row, separator, row, separator, row. inflate
                            // with a root attaches the separator directly to layoutGroup.
                            if (position != (numberOfItems - 1)) {
                                getLayoutInflater().inflate(R.layout.row_settings_separator, layoutGroup);
                            }

                            // Copied into a final local so the click listener captures this row's
                            // index rather than the changing loop variable.
                            final int currentPosition = position;

                            row.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onAppPromotionItemClicked(adapter, currentPosition);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows this package's versionName. If the package lookup fails, it shows the unknown-version
     * string instead.
     */
    private void setupVersion() {
        TextView tvVersion = (TextView) findViewById(R.id.settings_label_version);

        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getApplicationInfo().packageName, PackageManager.GET_META_DATA);

            tvVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException packageNameException) {
            packageNameException.printStackTrace();

            tvVersion.setText(R.string.settings_version_unknown);
        }
    }

    /**
     * Reads CHANGELOG.md from assets line by line as UTF-8, adding a newline after each line.
     */
    private void showChangelogDialog() {
        StringBuilder changelog = new StringBuilder();

        try {
            InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("CHANGELOG.md"), "UTF-8");
            BufferedReader br = new BufferedReader(inputStreamReader);
            String line;
            while ((line = br.readLine()) != null) {
                changelog.append(line);
                changelog.append('\n');
            }

            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An empty result covers both an empty file and a read that failed before any line was
        // read, and gives a toast instead of a dialog.
        if (changelog.length() == 0) {
            Toast.makeText(this, "No changelog file.", Toast.LENGTH_LONG).show();
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_changelog, null);
            TextView textview = (TextView) view.findViewById(R.id.changelog);
            textview.setText(changelog.toString());
            AlertDialog.Builder alertDialog =
                    new AlertDialog.Builder(this).setTitle("Changelog").setView(view).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );
            alertDialog.create().show();
        }
    }

    private void setupInfo() {
        View copyright = findViewById(R.id.settings_copyright);
        setInfoClickListener(
                copyright,
                new NUSettingsManager(this).getInfoUrl(1),
                getString(R.string.settings_copyright),
                1
        );

        View privacy = findViewById(R.id.settings_privacy_statement);
        setInfoClickListener(
                privacy,
                new NUSettingsManager(this).getInfoUrl(2),
                getString(R.string.settings_privacy_statement),
                2
        );

        View disclaimer = findViewById(R.id.settings_disclaimer);
        setInfoClickListener(
                disclaimer,
                new NUSettingsManager(this).getInfoUrl(3),
                getString(R.string.settings_disclaimer),
                3
        );

        View feedback = findViewById(R.id.settings_feedback);
        feedback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Any failure while reading the version, not only a missing package, falls
                        // back to the unknown-version string. That string then goes into the email
                        // subject.
                        String appVersion;
                        try {
                            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            appVersion = getString(R.string.settings_version_unknown);
                        }

                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

                        emailIntent.setType("plain/text");
                        // EXTRA_EMAIL takes an array of recipient addresses, here just the one
                        // from resources.
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {getString(R.string.settings_feedback_email)});
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.settings_feedback_title, appVersion));

                        // The chooser lets the user pick the app that sends the email. The page
                        // view is logged as soon as the chooser is started.
                        startActivity(Intent.createChooser(emailIntent, "Feedback versturen"));
                        NUAnalyticsManager.getInstance().getPageNameTracker()
                                .displaySettingsFeedback(NUSettingsBaseActivity.this);
                    }
                }
        );

        View license = findViewById(R.id.settings_license);
        setInfoClickListener(
                license,
                "file:///android_asset/licenses.html",
                getString(R.string.settings_license),
                4
        );
    }

    /**
     * Positions past the end of the array use the last entry. Example: with four sizes, position 6
     * shows index 3.
     */
    private void setTextSizeLabel(int position) {
        String[] sizeValues = getResources().getStringArray(R.array.font_sizes_array);

        String sizeValue;
        if (position < sizeValues.length) {
            sizeValue = sizeValues[position];
        } else {
            sizeValue = sizeValues[sizeValues.length - 1];
        }

        if (textSizeSelector != null) {
            textSizeDescriptor.setText(sizeValue);
        }
    }

    /**
     * Subclasses can override this to open info pages in another activity.
     */
    protected Class getWebViewActivityClass() {
        return NUWebViewActivity.class;
    }

    /**
     * Sends the URL, title and type to the web view activity under the extra_webview_* keys; the
     * target activity must read the same keys.
     */
    private void setInfoClickListener(View clickableView, final String infoUrl, final String infoName, final int type) {
        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent(NUSettingsBaseActivity.this, getWebViewActivityClass());

                final Bundle bundle = new Bundle();
                bundle.putString("extra_webview_url", infoUrl);
                bundle.putString("extra_webview_title", infoName);
                bundle.putInt("extra_webview_type", type);

                intent.putExtras(bundle);

                startActivity(intent);
            }
        });
    }

    /**
     * Back first closes an open font-size panel, and only finishes the activity when no panel is
     * open.
     */
    @Override
    public void onBackPressed() {
        if (textSizeSelector != null && textSizeSelector.getVisibility() == View.VISIBLE) {
            textSizeSelector.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    private ProgressDialog progressDialog;

    /**
     * Only the first call in a series creates the dialog. Later calls just raise the counter, and
     * the reset to 0 before raising it keeps the count from starting below zero.
     */
    private void showProgressDialog(Context context) {
        if (progressCtr <= 0) {
            progressDialog = ProgressDialog.show(context, "", context.getString(R.string.busy_loading));

            progressCtr = 0;
        }
        progressCtr++;
    }

    /**
     * Example: two shows bring the counter to 2; the first hide leaves 1 and keeps the dialog, and
     * the second reaches 0, dismisses it and clears the reference.
     */
    private void hideProgressDialog() {
        progressCtr--;
        if (progressDialog != null && progressCtr <= 0) {
            progressDialog.dismiss();
            progressDialog = null;
            progressCtr = 0;
        }
    }

    /**
     * These four fields are filled by the generated ViewBinder and set back to null when onDestroy
     * calls unbind.
     */
    @BindView(R.id.settings_label_textsize_undertitle) TextView textSizeDescriptor;
    @BindView(R.id.settings_checkbox_breaking)         CheckBox chkBreakingNews;
    @BindView(R.id.settings_text_size_selector)        View textSizeSelector;
    @BindView(R.id.settings_checkbox_gps)              CheckBox chkGps;

    /**
     * The tapped position is saved as the font-size setting. The label and text size are then
     * refreshed, and the panel is closed.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NUSettingsManager.setFontSize(position);
        setTextSizeLabel(position);
        updateLayout();

        if (textSizeSelector != null) {
            textSizeSelector.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // The toolbar's up arrow acts like back, so it also closes an open font-size panel first.
        if (item != null && item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Returning false in a subclass keeps the toolbar's default background.
     */
    public boolean getNeedsActionBarColor() {
        return true;
    }

    @Override
    public void onAppPromotionItemClicked(NUAppPromotionsAdapter adapter, int position) {
        NUAppPromotionModel promotion = adapter.getItem(position);

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(promotion.getStoreLink()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionResult(int permissionRequestCode, boolean[] granted, boolean allGranted) {
        if (allGranted && permissionRequestCode == 11) {
            setLocation(true);
        }
    }
}
