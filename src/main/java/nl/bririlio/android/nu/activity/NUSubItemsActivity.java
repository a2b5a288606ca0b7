package nl.bririlio.android.nu.activity;

import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUViewPagerToolbarActivity;
import nl.bririlio.android.nu.adapter.NUSectionPagerAdapter;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUMenuManager;
import nl.bririlio.android.nu.models.NUMenuItemModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.util.NUFileUtil;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;

/**
 * Activity created to host menu items as a viewpager. It is used by item that have parent items.
 */
public class NUSubItemsActivity extends NUViewPagerToolbarActivity<NUSectionPagerAdapter>
        implements NUjijContributionSelectMediaDialog.FileListener {

    /**
     * The camera's output file, which the media dialog reports before the camera starts; read when
     * the camera returns no URI.
     */
    private String captureFileName;

    @Override
    public void onFileCreated(Uri uri) {
        captureFileName = NUFileUtil.getPath(this, uri);
    }

    /**
     * A new pick starts: the file of an earlier capture no longer applies.
     */
    @Override
    public void onNewPickerDialog() {
        captureFileName = null;
    }

    private static final String EXTRA_SLUG = "slug";
    private static final String STATE_ACTIVE_PAGE = "STATE_ACTIVE_PAGE";
    private String slug;
    /**
     * -1 means no page has been chosen yet. setActivePage and updateSelectedPage overwrite it, and
     * it is saved across recreation.
     */
    private int activePage = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // initialize ADs
            NUAdManager.getInstance().getAccessibleAdvertisingID();
        } else {
            // Only the page index is restored from state. The slug is read again from the intent
            // extras below.
            activePage = savedInstanceState.getInt(STATE_ACTIVE_PAGE);
        }

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        Bundle arguments = getIntent().getExtras();
        // slug stays null when the activity was started without the extra.
        if (arguments != null && arguments.containsKey(EXTRA_SLUG)) {
            slug = arguments.getString(EXTRA_SLUG);
        }

        // The pager has to exist before setActivePage, otherwise that call cannot move it. When
        // the slug is not a sub pager item, or the activity is recreated, activePage keeps its
        // earlier or restored value.
        initViewPager();
        if (savedInstanceState == null) {
            setActivePage(slug, false);
        }

        init();
    }

    /**
     * Start the {@link NUSubItemsActivity} activity
     *
     * @param context context to start activity
     * @param slug    slug of menu item to open
     */
    public static void start(Context context, String slug) {
        Intent intent = new Intent(context, NUSubItemsActivity.class);
        intent.putExtra(EXTRA_SLUG, slug);
        context.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_ACTIVE_PAGE, activePage);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

        PagerAdapter pagerAdapter = getPagerAdapter();
        if (pagerAdapter != null) {
            // An empty adapter means no items were available when it was built. Retry once the
            // menu manager has items for the slug.
            if (pagerAdapter.getCount() == 0) {
                ArrayList<NUMenuItemModel> menuItems = NUMenuManager.getInstance().getSubPagerItems(slug);
                if (menuItems.size() > 0) {
                    init();
                }
            } else {
                ViewPager viewPager = getViewPager();
                final int currentItem = viewPager.getCurrentItem();
                // instantiateItem returns the fragment already attached at this position, so the
                // toolbar theme and titles are reapplied on resume.
                final Fragment itemFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, currentItem);

                if (itemFragment instanceof NUFragmentThemeInterface) {
                    ((NUFragmentThemeInterface) itemFragment).setToolbarTheme();
                    ((NUFragmentThemeInterface) itemFragment).setToolbarTitle();
                    ((NUFragmentThemeInterface) itemFragment).setToolbarSubTitle();
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_section_pager;
    }

    @Override
    public NUSectionPagerAdapter createAdapter() {
        return new NUSectionPagerAdapter(this, getSupportFragmentManager(), NUMenuManager.getInstance().getSubPagerItems(slug));
    }

    public boolean canScrollToSection(NUSectionModel sectionModel) {
        return NUMenuManager.getInstance().containsSubPagerItem(sectionModel.getSlug());
    }

    public void scrollToSection(NUSectionModel section) {
        final ViewPager viewPager = getViewPager();

        if (viewPager != null) {
            // On a miss the slug is kept, so the next init or onResumeFragments loads items for
            // it.
            if (!setActivePage(section.getSlug(), true)) {
                // Page not in viewpager, remember its slug
                slug = section.getSlug();
            } else {
                // Posted so it runs after the pending layout. It re-applies activePage only if the
                // pager did not end up there.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager.getCurrentItem() != activePage) {
                            viewPager.setCurrentItem(activePage, true);
                            currentPage = activePage;
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void updateSelectedPage() {
        final NUSectionPagerAdapter adapter = getPagerAdapter();
        final ViewPager viewPager = getViewPager();

        // Reads back the position the pager actually took, so the saved state matches the screen.
        // The bounds check keeps instantiateItem away from an empty or shorter list.
        activePage = viewPager.getCurrentItem();
        final List<NUMenuItemModel> data = adapter.getData();
        if (data != null && !data.isEmpty() && activePage >= 0 && data.size() > activePage) {
            final Fragment currentPage = (Fragment) adapter.instantiateItem(viewPager, activePage);
            if (currentPage != null) {
                onPageChanged(currentPage);
            }
        }
    }

    protected void onPageChanged(Fragment page) {
        if (page instanceof NUFragmentThemeInterface) {
            ((NUFragmentThemeInterface) page).setToolbarTheme();
            ((NUFragmentThemeInterface) page).setToolbarTitle();
            ((NUFragmentThemeInterface) page).setToolbarSubTitle();
        }

        // Request a new ad.
        requestAd();
    }

    /**
     * When opening the activity, set the current slug of the to be displayed page.
     *
     * @param slug        slug the to be created menu item to open
     * @param smoothScroll true if the switch should be done smooth
     * @return true if page is in the current pagerview, false otherwise
     */
    public boolean setActivePage(final String slug, boolean smoothScroll) {
        // A negative index means the slug is not a sub pager item. In that case nothing is
        // changed.
        final int index = NUMenuManager.getInstance().getSubPagerItemIndex(slug);

        if (index < 0) {
            return false;
        }

        activePage = index;
        currentPage = activePage;

        final ViewPager viewPager = getViewPager();
        if (viewPager != null) {

            viewPager.setCurrentItem(activePage, smoothScroll);
        }

        requestAd(true);

        return true;
    }

    public void init() {
        NUSectionPagerAdapter adapter = getPagerAdapter();
        ViewPager viewPager = getViewPager();

        if (adapter != null && viewPager != null) {
            adapter.setData(NUMenuManager.getInstance().getSubPagerItems(slug));
            viewPager.invalidate();
            // activePage may still be -1 here. updateSelectedPage then records the real position.
            viewPager.setCurrentItem(activePage);

            updateSelectedPage();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            String jijFullImagePath = null;

            switch (requestCode) {
                // All three request codes are handled alike: the one image is handed on to
                // NUjijContributionActivity.
                case 101:
                case 102:
                case 103:
                    if (data != null && data.getData() != null) {
                        jijFullImagePath = NUFileUtil.getPath(this, data.getData());
                    } else {
                        // Without a returned URI, the path falls back to captureFileName.
                        jijFullImagePath = captureFileName;
                    }
                    if (jijFullImagePath != null) {
                        // A final copy is needed because jijFullImagePath is reassigned, and the
                        // anonymous list initializer can only capture final locals.
                        final String imageUri = jijFullImagePath;
                        NUjijContributionActivity.startActivity(this, null, new ArrayList<String>() {{
                            add(imageUri);
                        }});
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
