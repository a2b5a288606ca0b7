/*
 * Base fragment that shows a live timeline of blocks in a vertical RecyclerView. On resume it
 * creates a TimelineDataSource once, combining a Firebase block source (url, node name, item
 * limit, block type manager) with a pinned source from the subclass. It then starts that data
 * source and applies each BlockChange it reports to the adapter. On pause the sources stop and the
 * insert observer is removed. Visibility changes refresh or invalidate ad blocks, and subclasses
 * supply the layout, recycler id, adapter and Firebase location.
 */
package nl.bririlio.android.livetimeline.fragments;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.bannerads.appnexus.AppNexusAdProvider;
import nl.bririlio.android.bannerads.appnexus.OpenSmarticleCallback;
import nl.bririlio.android.bannerads.controllers.AdController;
import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.bannerads.controllers.TimelineAdController;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.livetimeline.data.BlockChange;
import nl.bririlio.android.livetimeline.data.BlockDataSource;
import nl.bririlio.android.livetimeline.data.BlockDataSourceFirebase;
import nl.bririlio.android.livetimeline.data.BlockStream;
import nl.bririlio.android.livetimeline.data.TimelineDataSource;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockAd;

@SuppressWarnings("WeakerAccess")
public abstract class FirebaseTimelineFragment extends Fragment implements TimelineDataSource.TimelineDataSourceListener {
    /**
     * Argument key for the item limit passed to the Firebase data source; a missing key or missing
     * arguments leaves the limit at 0.
     */
    public static final String ARG_FIREBASE_ITEM_LIMIT = "ARG_FIREBASE_ITEM_LIMIT";

    @Inject
    @Named("scoreboard")
    public BlockTypeManager scoreboardBlockTypeManager;

    @Inject
    ConsentDataPrivacyGateProvider consentDataProvider;

    private int firebaseItemLimit;
    private RecyclerView recyclerView;
    public TimelineAdController adController;

    private TimelineRecyclerAdapter adapter;
    private TimelineDataSource timelineDataSource;
    /**
     * Built lazily by getBlockTypeManager from the injected scoreboard manager.
     */
    private BlockTypeManager blockTypeManager;
    private OpenSmarticleCallback openSmarticleCallback = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            firebaseItemLimit = arguments.getInt(ARG_FIREBASE_ITEM_LIMIT, 0);
        }
    }

    public abstract int getLayoutResId();

    public abstract int getRecyclerId();

    public abstract AdMetaData createAdMetaData();

    protected abstract TimelineRecyclerAdapter createAdapter();

    public abstract BlockDataSource getPinnedBlockDataSource();

    /**
     * Returns the Firebase url for this fragment.
     *
     * @return Firebase collection url.
     */
    protected abstract String getFirebaseUrl();

    /**
     * Returns the Firebase node for the live timeline blocks.
     *
     * @return Firebase node.
     */
    protected abstract String getFirebaseName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is cloned with the Core_Timeline style, so every view in the layout
        // resolves its theme attributes against that style.
        inflater = inflater.cloneInContext(getContextThemeWrapper(inflater));
        View rootView = inflater.inflate(getLayoutResId(), container, false);

        recyclerView = rootView.findViewById(getRecyclerId());
        recyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        // getAdapter creates the adapter lazily, so the same adapter is reused when the view is
        // destroyed and recreated.
        recyclerView.setAdapter(getAdapter());

        return rootView;
    }

    protected ContextThemeWrapper getContextThemeWrapper(LayoutInflater inflater) {
        return new ContextThemeWrapper(inflater.getContext(), R.style.Core_Timeline);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data source is created once per fragment instance and kept across pause and resume;
        // later resumes only restart it.
        if (timelineDataSource == null) {
            BlockDataSource timelineBlockDataSource = BlockDataSourceFirebase.newDataSource(getFirebaseUrl(), getFirebaseName(), firebaseItemLimit, getBlockTypeManager());
            timelineDataSource = new TimelineDataSource(timelineBlockDataSource, getPinnedBlockDataSource());
        }

        timelineDataSource.startDataSources();
        timelineDataSource.setListener(this);
        // The observer is registered on every resume and unregistered on every pause, so it is
        // attached at most once while the fragment is resumed.
        getAdapter().registerAdapterDataObserver(observer);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timelineDataSource != null) {
            timelineDataSource.stopDataSources();
        }
        getAdapter().unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // Detaching the adapter lets the adapter, which outlives the view, drop its link to
            // the destroyed RecyclerView.
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // update ads on screen
            if (adapter != null) {
                adapter.setScreenVisibility(true);
                // Each BlockAd gets a Changed event with the same old and new index, so the
                // adapter rebinds it in place; for example, an ad at index 3 yields
                // BlockChange(block, Changed, 3, 3).
                for (int i = 0; i < adapter.getBlocks().size(); i++) {
                    Block block = adapter.getBlocks().get(i);
                    if (block instanceof BlockAd) {
                        BlockChange blockChange = new BlockChange(block, BlockStream.OnBlockStreamChangedListener.EventType.Changed, i, i);
                        adapter.applyBlockDataChanged(blockChange);
                    }
                }
            }
        } else {
            // invalidate ads while hidden
            if (adController != null) {
                // adController stays null until setAdController succeeds, hence the check.
                adController.invalidate();
            }
            if (adapter != null)
                adapter.setScreenVisibility(false);
        }
    }

    private TimelineRecyclerAdapter getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /**
     * setSmarticleCallback must be called before setAdController, because the callback is read
     * only when the provider is built here.
     */
    private TimelineAdController createAdController(AdMetaData adMetaData) {
        AppNexusAdProvider adProvider = new AppNexusAdProvider(getActivity(), adMetaData, AdController.Placement.TIMELINE, null, openSmarticleCallback, consentDataProvider);
        return new TimelineAdController(adProvider);
    }

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // Scrolls when items are inserted at the first visible position, or when a batch of
            // more than one item ends exactly there. For example, with first visible 5, inserting
            // 2 at 3 gives 2 + 3 = 5 and scrolls to 3; inserting 1 at 5 also scrolls, to 5.
            if (positionStart == firstVisibleItemPosition || (itemCount > 1 && itemCount + positionStart == firstVisibleItemPosition)) {
                if (positionStart >= 0) {
                    recyclerView.scrollToPosition(positionStart);
                }
            }

        }
    };

    protected void setAdController(AdMetaData adMetaData) {

        // If there is no adapter yet or no attached activity, the call does nothing and
        // adController keeps its previous value.
        if (adapter != null && getActivity() != null) {
            adController = createAdController(adMetaData);
            adapter.setAdController(adController);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        return layoutManager;
    }

    @Override
    public void onTimelineDataSourceChanged(ArrayList<Block> blocks, ArrayList<BlockChange> blockChanges) {
        // A null change list is ignored; otherwise each change is applied to the adapter in list
        // order, one update per change.
        if (blockChanges == null) {
            return;
        }

        for (BlockChange change : blockChanges) {
            getAdapter().applyBlockDataChanged(change);
        }
    }

    /**
     * Scroll the UI to the top
     */
    public void scrollToTop() {
        // Does nothing before the view exists or after onDestroyView.
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
    }

    public BlockTypeManager getBlockTypeManager() {
        if (blockTypeManager == null) {
            // Built once and cached. A call made before injection builds it from a null scoreboard
            // manager and keeps that result.
            blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager(scoreboardBlockTypeManager);
        }

        return blockTypeManager;
    }

    protected void setSmarticleCallback(OpenSmarticleCallback openSmarticleCallback) {
        this.openSmarticleCallback = openSmarticleCallback;
    }
}
