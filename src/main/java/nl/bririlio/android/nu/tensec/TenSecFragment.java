/*
 * Configures a section fragment whose parser runs items through a MostRecentItemsTransformer. The
 * fragment is built from a section model and an animation resource id in its arguments. onCreate
 * injects fields before super, then registers a process-wide activity lifecycle callback once,
 * handing it the injected timestamp holder. The same holder goes to the transformer, with seven
 * items before each banner. Bookmark changes pass to the article tracker after the base handling.
 */
package nl.bririlio.android.nu.tensec;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.parser.ItemParser;
import nl.bririlio.android.core.block.api2.model.parser.ParserBase;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api2.model.transformer.MostRecentItemsTransformer;
import nl.bririlio.android.nu.api2.model.vm.ContentListViewModel;
import nl.bririlio.android.nu.api2.model.vm.TenSecListViewModel;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.BookmarkEventType;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.section.CoreSectionFragment;
import nl.bririlio.android.nu.tensec.lifecycle.TenSecLifeCycleCallback;
import nl.bririlio.android.nu.util.NUTheme;

public class TenSecFragment extends CoreSectionFragment
{
    @Inject
    ItemDownloader itemDownloader;

    @Inject
    LatestArticleTimestampHolder timestampHolder;

    @Inject
    ArticleEventTracker articleEventTracker;

    public static final int ITEMS_BEFORE_BANNER = 7;

    /**
     * Static, so the check holds across all fragment instances for the life of the process.
     */
    private static boolean lifecycleCallbackRegistered;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Injects before super.onCreate, so the fields are set by the time the base class's
        // onCreate runs.
        NuInjectHelper.getInjectComponent().inject(this);
        super.onCreate(savedInstanceState);

        // The callback is registered once per process and shares the injected
        // timestampHolder.
        if (!lifecycleCallbackRegistered)
        {
            // The flag is set first, and the callback keeps the holder of the first fragment
            // created. Later fragments get their own injected holder, which is the same object
            // only if the injector supplies a shared one.
            lifecycleCallbackRegistered = true;
            NUApplication.lateRegisterActivityLifecycleCallbacks(
                    new TenSecLifeCycleCallback(timestampHolder));
        }
    }

    /**
     * Builds the section from string and colour resources, so it needs a live Context. resId is
     * stored under "anim_res_id" next to the section under "arg_section_model".
     */
    public static CoreSectionFragment newInstance(Context context, int resId)
    {
        final Resources resources = context.getResources();
        final Section section = Section.builder()
                .name(resources.getString(R.string.tab_net_binnen))
                .id(resources.getString(R.string.slug_net_binnen))
                .color(ContextCompat.getColor(context, NUTheme.getDefaultTheme().getMainColorId(context)))
                .build();

        final Bundle parameters = new Bundle();
        parameters.putInt("anim_res_id", resId);
        parameters.putParcelable("arg_section_model", section);

        final TenSecFragment fragment = new TenSecFragment();

        fragment.setArguments(parameters);

        return fragment;
    }

    @Override
    protected String getToolbarTitle()
    {
        return getActivity().getString(R.string.net_binnen_new);
    }

    @Override
    protected void bookmarkToggled(String id, boolean isBookmarked)
    {
        super.bookmarkToggled(id, isBookmarked);
        articleEventTracker.bookmarkStateChanged(id, isBookmarked ? BookmarkEventType.REMOVE : BookmarkEventType.ADD);
    }

    @Override
    protected AdZone getAdZone()
    {
        // The ad placement is the section slug.
        return AdZone.builder().placement(getSlug()).build();
    }

    @Override
    protected ParserBase<?> createParser()
    {
        final TransformManager transformManager = new TransformManager();
        // section and tagsManager are inherited fields, so they must be set before createParser is
        // called.
        final MostRecentItemsTransformer transformer = new MostRecentItemsTransformer(getContext(), section, timestampHolder, ITEMS_BEFORE_BANNER, tagsManager);
        transformManager.register("itemresponse", transformer);

        return new ItemParser(transformManager);
    }

    @Override
    protected ContentListViewModel createVM()
    {
        // A ViewModelProvider scoped to this fragment returns the same TenSecListViewModel for as
        // long as the fragment's ViewModel store lives. It is built with the injected vmFactory.
        return new ViewModelProvider(this, vmFactory).get(TenSecListViewModel.class);
    }
}
