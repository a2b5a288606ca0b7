/*
 * Displays a list of device and app diagnostics and lets the user mail it. onCreate registers a
 * single "debug-item" block type and starts location updates; every location update clears the
 * adapter and rebuilds the rows. onViewCreated attaches the adapter to the RecyclerView from the
 * data binding and builds the rows once. prepareMail turns every DebugItem currently held by the
 * adapter into "title: content" text for an ACTION_SEND chooser, so the mail matches the list as
 * it was last rebuilt.
 */
package nl.bririlio.android.nu.ui.fragments.debug;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welvelin.dpns.client.android.DPNS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.databinding.FragmentDebugBinding;
import nl.bririlio.android.nu.debug.DebugItem;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.ui.viewholders.DebugViewHolder;
import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

/**
 * <p><strong>DebugFragment</strong> is a fragment which can be used for debugging
 *
 * <p>{@link DebugFragment#onCreate(Bundle)} registers the debug item block type and sets up the adapter
 * {@link DebugFragment#onSendMailButtonClick()} click listener for sending mail
 * {@link DebugFragment#initDebugTable()} functionality for initialising the debug table
 * {@link DebugFragment#prepareMail()} prepares a new mail
 * {@link DebugFragment#getAbTestsContent()} functionality to get all AB Tests from this device
 */
public class DebugFragment extends Fragment {
    /**
     * Placeholder shown wherever a value is unavailable.
     */
    private static final String DASH = "-";
    @Inject AppConfig appConfig;
    @Inject LocationUtil locationUtil;
    @Inject DPNS dpns;
    @Inject NUPushManager pushManager;
    @Inject NUAbTestManager nuAbTestManager;

    /**
     * typeManager and adapter are created in onCreate and shared by the location listener,
     * initDebugTable and prepareMail.
     */
    BlockTypeManager typeManager;
    BlockRenderAdapter adapter;

    FragmentDebugBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because locationUtil is used a few lines below.
        NuInjectHelper.getInjectComponent().inject(this);

        typeManager = new BlockTypeManager();
        typeManager.registerBlockType(BlockType.builder()
                .blockType("debug-item")
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockClass(DebugItem.class)
                .viewHolderClass(DebugViewHolder.class)
                .viewHolderLayout(R.layout.item_debug)
                .build());
        adapter = new SimpleBlockRenderAdapter(typeManager, null);

        locationUtil.getLocationManager().start();
        // On each update the list is emptied and rebuilt in place so the position row is current.
        // Without clearAll, a second full set of rows would be appended after the old ones.
        locationUtil.getLocationManager().addLocationUpdateListener(location -> {
            adapter.clearAll();
            adapter.notifyDataSetChanged();
            initDebugTable();
            Timber.i("Location received: %s", location);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);

        binding.debugList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.debugList.setAdapter(adapter);
        // The adapter outlives the view because it is created in onCreate. Clearing it first keeps
        // a recreated view from showing every row twice.
        adapter.clearAll();
        initDebugTable();
    }

    /**
     * Function to init the debug table
     */
    private void initDebugTable() {
        // The location listener can fire while the fragment is detached. With no context, the push
        // status and app version lookups cannot run, so no rows are added.
        if (getContext() == null) {
            return;
        }
        adapter.addBlock(DebugItem.builder().title("App versie").content(NUUtil.getAppVersion(getActivity())).build());
        // For example, a device on SDK 30 with release string "11" shows "11 (30)". Locale.ROOT
        // formats the number the same way whatever the device locale.
        adapter.addBlock(DebugItem.builder().title("Android versie").content(String.format(Locale.ROOT, "%s (%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)).build());
        adapter.addBlock(DebugItem.builder().title("Status").content(pushManager.isBreakingPushEnabled(getContext()) ? "aan" : "uit").build());
        // With no dpns instance injected, the three push rows show DASH instead of calling into
        // it.
        adapter.addBlock(DebugItem.builder().title("DPNS Token").content(dpns == null ? DASH : dpns.getDeviceSecret()).build());
        adapter.addBlock(DebugItem.builder().title("FCM Token").content(dpns == null ? DASH : dpns.getRegistrationId()).build());
        // Tags are joined with a comma and a space, so tags a and b become "a, b".
        adapter.addBlock(DebugItem.builder().title("Push tags").content(dpns == null ? DASH : TextUtils.join(", ", dpns.getTags())).build());

        Location location = locationUtil.getLocation();
        adapter.addBlock(DebugItem.builder().title("Positie").content(location != null ? location.toString() : DASH).build());
        // The row reads "aan" when GPS location is allowed and "uit" otherwise.
        adapter.addBlock(DebugItem.builder().title("Locatie status").content(!locationUtil.isGpsLocationAllowed() ? "uit" : "aan").build());
        adapter.notifyDataSetChanged();

        adapter.addBlock(DebugItem.builder().title("Firebase Instance ID").content(FirebaseInstanceId.getInstance().getToken()).build());

        String abTestsContent = getAbTestsContent();
        adapter.addBlock(DebugItem.builder().title("AB tests").content(abTestsContent).build());
    }

    /**
     * Click listener for when send button is clicked
     */
    public void onSendMailButtonClick() {
        prepareMail();
    }

    /**
     * Functionality for preparing a new mail
     */
    private void prepareMail() {
        StringBuilder sb = new StringBuilder();
        // Only DebugItem blocks contribute. Each one becomes a "title: content" line followed by a
        // blank line, for example "Status: aan" and then an empty line.
        for (Block block : adapter.getBlocks()) {
            if (block instanceof DebugItem) {
                DebugItem item = (DebugItem) block;
                sb.append(item.title()).append(": ").append(item.content()).append("\n\n");
            }
        }
        Intent mailPicker = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that declare they handle mail.
        mailPicker.setType("message/rfc822");
        mailPicker.putExtra(Intent.EXTRA_SUBJECT, "Nieuwsapp.example Android debug informatie");
        mailPicker.putExtra(Intent.EXTRA_TEXT, sb.toString());
        // If no app can handle the intent, a toast is shown when the fragment is still attached,
        // and the exception is only logged.
        try {
            startActivity(Intent.createChooser(mailPicker, "E-mail"));
        } catch (ActivityNotFoundException anfe) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "Er is geen e-mail client geïnstalleerd.", Toast.LENGTH_LONG).show();
            }
            Timber.d(anfe);
        }
    }

    /**
     * Functionality for getting all the active AB Tests for this device
     *
     * @return return a string of all the active AB tests on the device
     */
    private String getAbTestsContent() {
        final StringBuilder result = new StringBuilder();

        // The keys are copied and sorted, so the tests are listed in alphabetical order on every
        // call.
        Map<String, String> abTests = appConfig.getABTests();
        if (!abTests.isEmpty()) {
            final List<String> keys = new ArrayList<>(abTests.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                final String value = abTests.get(key);

                // A test with an empty value is skipped unless the front-page test is active, in
                // which case every key is listed. Example: with {b=x, a=""} and no active
                // front-page test, the keys sort to a, b; a is skipped and the result is "b :
                // x\n".
                if (!TextUtils.isEmpty(value) || nuAbTestManager.isFrontPageTestActive()) {
                    result.append(key).append(" : ").append(value).append("\n");
                }
            }
        } else {
            // An empty map yields this fixed text, while a non-empty map whose entries are all
            // skipped yields an empty string.
            result.append("No AB tests active");
        }
        return result.toString();
    }
}
