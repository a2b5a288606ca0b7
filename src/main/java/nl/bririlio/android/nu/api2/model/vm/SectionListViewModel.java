/*
 * Loads one section's page, and setSection must run before load because createSource,
 * itemsParsingStarted, processBlocks and the page-view event all dereference section. The front
 * page and four fixed sections are fetched through getScreen with the user id, last-modified
 * value, optional location and A/B variant. Other sections go through getSectionPage. Both paths
 * post the layout's ad zone and send a page-view event from the response callback. Timing traces
 * run in order: round trip and request start in createSource, the request stops and parsing starts
 * on the first response, and parsing stops when the list is published.
 */
package nl.bririlio.android.nu.api2.model.vm;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenravo.android.core.performance.TraceManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.block.BlockDownloader;
import nl.bririlio.android.core.block.api2.model.layout.LayoutResponse;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.event.CXenseSectionPageEvent;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.model.ItemsCollector;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

public class SectionListViewModel extends ContentListViewModel {

    private NUApplicationConfigurationModel configurationModel;
    private LocationUtil locationUtil;
    private BlockDownloader blockDownloader;
    private final Application application;
    private Section section;
    /**
     * Posted from the response callback, which may run off the main thread, hence postValue.
     */
    private MutableLiveData<AdZone> adZone = new MutableLiveData<>();
    private FeatureStateManager featureStateManager;
    private TraceManager traceManager;
    private NUAbTestManager nuAbTestManager;
    private final PreferencesManager preferencesManager;
    private SlideshowEventTracker slideshowEventTracker;
    private PageTracker pageTracker;

    public SectionListViewModel(ItemsCollector itemsCollector,
                                LocationUtil locationUtil,
                                NUApplicationConfigurationModel configurationModel,
                                Context context,
                                BlockDownloader blockDownloader,
                                FeatureStateManager featureStateManager,
                                TraceManager traceManager,
                                NUAbTestManager nuAbTestManager,
                                SlideshowEventTracker slideshowEventTracker,
                                PageTracker pageTracker,
                                PreferencesManager preferencesManager) {
        super(itemsCollector);
        this.locationUtil = locationUtil;
        this.configurationModel = configurationModel;
        // The application context is kept for the resource lookups in isStaticSection.
        application = (Application) context.getApplicationContext();
        this.blockDownloader = blockDownloader;
        this.traceManager = traceManager;
        this.featureStateManager = featureStateManager;
        this.nuAbTestManager = nuAbTestManager;
        this.slideshowEventTracker = slideshowEventTracker;
        this.pageTracker = pageTracker;
        this.preferencesManager = preferencesManager;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    @Override
    protected Flowable<? extends SideloadResponse> createSource() {
        traceManager.startSectionRoundtripTrace(section.id());
        traceManager.startSectionRequestTrace(section.id());
        String lat = null;
        String lon = null;

        // Without a location, lat and lon stay null and are passed on as null.
        Location location = locationUtil.getLocation();
        if (location != null) {
            lat = locationUtil.format(location.getLatitude());
            lon = locationUtil.format(location.getLongitude());
        }
        String platform = configurationModel.getPlatform();

        String sectionId = null;
        // sectionId stays null for ordinary sections, which selects getSectionPage below.
        if (isFrontpage() || isStaticSection()) {
            sectionId = section.id();
        }

        String variant = featureStateManager.get("feature_ab_test_frontpage_variant").getValue();
        if ("".equals(variant)) {
            // An empty variant is passed on as absent
            variant = null;
        }

        // isEmpty treats null and the empty string alike, so only the front page and static
        // sections reach getScreen.
        if (!TextUtils.isEmpty(sectionId)) {
            return blockDownloader.getScreen(NUSettingsManager.getGigyaUserId(),
                    preferencesManager.getLastModified(),
                    response -> {
                        sendCxenseEvent(response);
                        adZone.postValue(response.layout().adZone());
                        // Only the front page reports the response's variant back to the A/B test
                        // manager.
                        if (isFrontpage()) {
                            nuAbTestManager.setFrontPageResponseVariant(response.layout().variant());
                        }
                    },
                    platform,
                    sectionId,
                    lat,
                    lon,
                    variant);
        } else {
            // This path sends no location or variant, and passes null as its last argument.
            return blockDownloader.getSectionPage(section.id(), response -> {
                sendCxenseEvent(response);
                adZone.postValue(response.layout().adZone());
            }, platform, null);
        }
    }

    @Override
    protected List<Block> startWith() {
        List<Block> blocks = new ArrayList<>();
        // The widget bar appears only on the front page; at construction section is still null, so
        // the initial list is empty.
        if (isFrontpage()) {
            blocks.addAll(getWidgetBar());
        }
        return blocks;
    }

    @Override
    protected void itemsParsingStarted() {
        traceManager.stopSectionRequestTrace(section.id());
        traceManager.startSectionParseTrace(section.id());
    }

    private boolean isStaticSection() {
        // Matches the id against four slug resources; false while no section is set.
        return section != null &&
                (section.id().equals(application.getResources().getString(R.string.slug_net_binnen)) ||
                        section.id().equals(application.getResources().getString(R.string.slug_top_10)) ||
                        section.id().equals(application.getResources().getString(R.string.slug_weather)) ||
                        section.id().equals(application.getResources().getString(R.string.slug_most_discussed)));
    }

    protected boolean isFrontpage() {
        // Exact, case-sensitive match on the id "frontpage".
        return section != null && "frontpage".equals(section.id());
    }

    public MutableLiveData<AdZone> getAdZone() {
        return adZone;
    }

    @Override
    protected void processBlocks(List<Block> list) {

        // The parse trace stops before the result is published by the base class.
        traceManager.stopSectionParseTrace(section.id());

        super.processBlocks(list);
    }

    public void trackSlideChange(SlideshowBlock block, String nextSlide, String previousSlide) {
        // The event always uses the literal "small".
        slideshowEventTracker.slideSeen(block.slideshowId(), nextSlide, "small", previousSlide);
    }

    private void sendCxenseEvent(LayoutResponse response) {
        // The event carries the layout's share URL, the section name and whether it is the front
        // page.
        pageTracker.pageView(new CXenseSectionPageEvent(response.layout().shareUrl(), section.name(), isFrontpage()));
    }
}
