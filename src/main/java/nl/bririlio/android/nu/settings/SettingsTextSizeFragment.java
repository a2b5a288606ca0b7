/*
 * Shows the text size settings: a RecyclerView of font sizes and a sample text drawn at the
 * current preferred size. When a TextSizeChangedEvent arrives on the main thread, four things
 * happen. The list is redrawn, the preferred size is written to the app config, the sample is
 * resized and the choice goes to the settings tracker. The fragment listens on the default
 * EventBus only between onStart and onStop, is injected in onCreate, and reports a page view on
 * each resume.
 */
package nl.bririlio.android.nu.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import nl.bririlio.android.core.Core;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.adapter.TextSizeAdapter;
import nl.bririlio.android.nu.analytics.factory.SettingsPageViewFactory;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.manager.NUFontManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.ui.viewholders.TextSizeViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A {@link androidx.fragment.app.Fragment} for text size settings
 */
public class SettingsTextSizeFragment extends Fragment {

    @BindView(R.id.font_sizes)
    RecyclerView fontSizes;

    @BindView(R.id.settings_sample_text)
    TextView sampleText;

    TextSizeAdapter adapter;

    @Inject
    PageTracker pageTracker;

    @Inject
    SettingsTracker settingsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onResume or the event handler can use pageTracker or
        // settingsTracker.
        NuInjectHelper.getInjectComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings_text_size, container, false);
        // Binding must come before the setup below, because fontSizes and sampleText stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, v);

        adapter = new TextSizeAdapter(getContext());
        fontSizes.setLayoutManager(new LinearLayoutManager(getContext()));
        fontSizes.setAdapter(adapter);
        
        // The sample starts at the size NUFontManager gives for the font_size key, so it shows the
        // current preference before any change.
        sampleText.setTextSize(NUFontManager.getInstance().getSize("font_size"));

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only when the host is an NUToolbarActivity; any other host is left as
        // it is.
        if (getActivity() instanceof NUToolbarActivity) {
            NUToolbarActivity activity = (NUToolbarActivity) getActivity();
            activity.setToolbarTitle(getString(R.string.settings_label_text_size));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textSizeChanged(TextSizeViewHolder.TextSizeChangedEvent e) {
        // Rebinds every row of the list after a size change.
        adapter.notifyDataSetChanged();
        // The stored size is read back from NUFontManager, not taken from the event, so the config
        // holds whatever the manager now reports.
        Core.getInstance().getConfig().setFontSize(NUFontManager.getInstance().getPreferredFontSize());

        sampleText.setTextSize(NUFontManager.getInstance().getSize("font_size"));

        settingsTracker.selectFontSize(NUFontManager.getInstance().getPreferredFontSize());
    }

    @Override
    public void onResume() {
        super.onResume();
        pageTracker.pageView(SettingsPageViewFactory.createFontSizePageEvent());
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the register call in onStart, so events posted while the fragment is
        // stopped do not reach it or touch its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
}
