package nl.bririlio.android.nu.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import nl.nu.android.ui.view.LicensePluginHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.factory.SettingsPageViewFactory;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.webview.HTML5IntentFactory;

public class SettingsMoreInformationFragment extends Hilt_SettingsMoreInformationFragment {

    @Inject PageTracker pageTracker;
    @Inject SettingsTracker settingsTracker;
    @Inject NUSettingsManager nuSettingsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // container only supplies layout parameters.
        final View view = inflater.inflate(R.layout.fragment_settings_more_information,
                container,
                false);

        // Info types: 1 = copyright, 2 = privacy statement, 3 = disclaimer
        view.findViewById(R.id.settings_copyright).setOnClickListener(v -> {
            // The URL is fetched at tap time, so it reflects the settings manager's value at that
            // moment; the same label string feeds both the tracking call and the intent.
            moreInformationClicked(nuSettingsManager.getInfoUrl(1), getString(R.string.settings_copyright), 1);
        });

        view.findViewById(R.id.settings_privacy).setOnClickListener(v -> {
            moreInformationClicked(nuSettingsManager.getInfoUrl(2), getString(R.string.settings_privacy_statement), 2);
        });

        view.findViewById(R.id.settings_disclaimer).setOnClickListener(v -> {
            moreInformationClicked(nuSettingsManager.getInfoUrl(3), getString(R.string.settings_disclaimer), 3);
        });

        view.findViewById(R.id.settings_license).setOnClickListener((v) -> {
            settingsTracker.onOtherInfoItemClick(getString(R.string.settings_license));

            final LicensePluginHelper licensePluginHelper = new LicensePluginHelper();
            licensePluginHelper.startActivity(getActivity());
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only a NUToolbarActivity host gets its title changed; any other host keeps its own
        // title.
        if (getActivity() instanceof NUToolbarActivity) {
            ((NUToolbarActivity) getActivity()).setToolbarTitle(getString(R.string.settings_more_information));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so returning from a web or license screen counts as another page
        // view.
        pageTracker.pageView(SettingsPageViewFactory.createOtherPageEvent());
    }

    public void moreInformationClicked(final String infoUrl, final String infoName, final int type) {
        settingsTracker.onOtherInfoItemClick(infoName);
        // Needs the fragment to be attached, because getActivity() is dereferenced here and would
        // be null otherwise.
        getActivity().startActivity(HTML5IntentFactory.createWithURL(getActivity(), infoUrl, false, infoName, false));
    }
}
