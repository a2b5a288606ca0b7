/*
 * Hosts one widget fragment, chosen by a numeric widget type in the intent. On first creation
 * onCreate logs a football push-notification open. It then adds the fragment for the type, or,
 * when the container already holds one after recreation, only recomputes the Up flag.
 * setWidgetFragment maps the type to a tracking label and a fragment and commits it. Back first
 * lets the widget's web view step back through its history, and Up is handled separately for type
 * 110.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.ui.phone.NUWidgetFragment;
import nl.bririlio.android.nu.ui.views.NUWebView;

public class NUWidgetActivity extends NUToolbarActivity {

    private static final String ARG_WIDGET_TYPE = "NUWidgetActivity.widgetType";
    private static final String ARG_WIDGET_TABLET = "NUWidgetActivity.isTablet";

    /**
     * Set only for type 110. It is not saved in state, so onCreate derives it again from the
     * intent on recreation.
     */
    private boolean useUpForBackstack = false;

    /**
     * Create an intent for the widget activity, linking to a specific widget
     */
    public static Intent newIntent(Context context, int widgetType, boolean isTablet) {
        Intent intent = new Intent(context, NUWidgetActivity.class);
        intent.putExtra(ARG_WIDGET_TYPE, widgetType);
        intent.putExtra(ARG_WIDGET_TABLET, isTablet);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra the type is 404, which setWidgetFragment treats as an unknown type.
        int widgetType = getIntent().getIntExtra(ARG_WIDGET_TYPE, 404);
        String extraNUNotification = getIntent().getStringExtra("nu_push_notification_type");
        // The null-bundle check keeps a recreation from counting the same open twice. The match
        // ignores case, so "Soccer" also counts.
        if (savedInstanceState == null && "soccer".equalsIgnoreCase(extraNUNotification)) {
            NUAnalyticsManager.getInstance().getEventTracker().pushNotificationOpened("football", "football");
        }
        boolean isTablet = getIntent().getBooleanExtra(ARG_WIDGET_TABLET, false);

        // Adding only into an empty container keeps a recreation from placing a new fragment over
        // the one the fragment manager restored. It also skips the tracking call a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.widget_fragment_container) == null) {
            setWidgetFragment(widgetType, isTablet);
        } else {
            useUpForBackstack = widgetType == 110;
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_widget;
    }

    private void setWidgetFragment(int widgetType, boolean isTablet) {
        String fragmentLabel;

        Fragment fragment;
        // Types 100 to 140 all use NUWidgetFragment with the type passed through and differ only
        // in label and, for 110, the Up flag. Any other value gets a blank Fragment labelled
        // "404".
        switch (widgetType) {
            case 100:
                fragmentLabel = "weer";
                fragment = NUWidgetFragment.newInstance(widgetType);
                break;
            case 110:
                fragmentLabel = "voetbal";
                fragment = NUWidgetFragment.newInstance(widgetType);
                useUpForBackstack = true;
                break;
            case 120:
                fragmentLabel = "verkeer";
                fragment = NUWidgetFragment.newInstance(widgetType);
                break;
            case 130:
                fragmentLabel = "beurs";
                fragment = NUWidgetFragment.newInstance(widgetType);
                break;
            case 140:
                fragmentLabel = "tvgids";
                fragment = NUWidgetFragment.newInstance(widgetType);
                break;
            default:
                fragmentLabel = "404";
                fragment = new Fragment();
                break;
        }

        // track that a section is being displayed
        if ("tvgids".equalsIgnoreCase(fragmentLabel)) {
            NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(this, "/widget/tv_gids");
        } else {
            NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(this, "/widget/" + fragmentLabel);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.widget_fragment_container, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // Looked up by id across the whole view hierarchy, so it is found inside the widget
        // fragment when present. If it is absent or has no history, normal back handling runs.
        NUWebView webView = (NUWebView) findViewById(R.id.widget_webview);
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean callSuper = true;

        // For type 110, Up with entries on the fragment back stack returns false and skips both
        // finish and the superclass. With an empty back stack it finishes and still passes the
        // item to the superclass. Other types and items go straight to the superclass.
        if (useUpForBackstack) {
            switch (item.getItemId()) {
                case android.R.id.home: {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        callSuper = false;
                    } else {
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        if (callSuper) {
            return super.onOptionsItemSelected(item);
        } else {
            return false;
        }
    }
}
