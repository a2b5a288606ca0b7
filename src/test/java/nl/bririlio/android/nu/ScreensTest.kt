/*
 * Checks screens and their building blocks under Robolectric, partly by running the app and partly
 * by calling single classes. The end-to-end tests start with AppRun.launch, pass a condition on
 * the shown texts to AppRun.texts, click by text, follow new activities with launchNext, and read
 * the collector's and bff's records for what reached them; the companion's constants are the texts
 * they look for. The other tests build an adapter, view, converter or model directly and check one
 * result. serve runs once before the class's tests, and a test that needs the providers without
 * launching calls AppRun.startProviders itself.
 */
package nl.bririlio.android.nu

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.api.responses.Response
import nl.bririlio.android.core.block.databinding.QuoteBlockBinding
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.EnrichBlock
import nl.bririlio.android.core.block.models.ReadMoreBlock
import nl.bririlio.android.core.block.models.ReadMoreType
import nl.bririlio.android.core.section.databinding.ArticleItemLargeBlockBinding
import nl.bririlio.android.nu.adapter.NUSectionLayoutRecyclerAdapter
import nl.bririlio.android.nu.adapter.tablet.NUTabletCardLayoutRecyclerAdapter
import nl.bririlio.android.nu.api.v2.helper.MenuHelper
import nl.bririlio.android.nu.api2.model.item.TagItemResponse
import nl.bririlio.android.nu.api2.model.transformer.MijnNUItemsTransformer
import nl.bririlio.android.nu.manager.NULocationManager
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.models.NUArticleModel
import nl.bririlio.android.nu.models.NUContentModel
import nl.bririlio.android.nu.models.NULayoutZoneModel
import nl.bririlio.android.nu.models.NUMenuItemModel
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection
import nl.bririlio.android.nu.ui.views.metro.NUMetroOverlayView
import nl.bririlio.android.nu.util.ThemeUtil
import nl.bririlio.android.nu.weather.article.ArticleWeatherActivitiesBlock
import nl.bririlio.android.nu.weather.article.ArticleWeatherDailyBlock
import nl.bririlio.android.nu.weather.converters.WeatherV2ActivitiesConverter
import nl.bririlio.android.nu.weather.converters.WeatherV2DailyConverter
import nl.nu.android.bff.domain.ext.mapResult
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment
import nl.nu.android.bff.presentation.models.ScreenPresentationModel
import nl.nu.android.bff.presentation.views.timeline.TimelineConstraintLayout
import nl.nu.android.bff.presentation.views.timeline.parseGroupPositionFromString
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.TimeZone

/** The BFF's screens as a user reaches them from the front page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class ScreensTest {
    @Test
    fun anArticleOpenedFromTheFrontPageShowsItsParagraphs() {
        val frontPage = AppRun.launch()
        // The title is clicked only once the front page shows it; the screen it opens is the next
        // activity from launchNext, whose texts must hold PARAGRAPH.
        AppRun.texts(frontPage) { TITLE in it }
        AppRun.click(frontPage, TITLE)
        val texts = AppRun.texts(AppRun.launchNext(frontPage)) { PARAGRAPH in it }
        assertTrue(texts.toString(), PARAGRAPH in texts)
    }

    @Test
    fun anArticleShowsItsPublicationTimeInTheReadersZone() {
        // The default zone is JVM-wide, so it is saved and restored in finally, else later tests
        // would format times in Amsterdam's zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"))
        try {
            val frontPage = AppRun.launch()
            AppRun.texts(frontPage) { TITLE in it }
            AppRun.click(frontPage, TITLE)
            // the server's 05:40 UTC is 6:40 in Amsterdam in December
            val texts = AppRun.texts(AppRun.launchNext(frontPage)) { PARAGRAPH in it }
            assertTrue(texts.toString(), texts.any { "17 december 2026 6:40" in it })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aBottomBarTabShowsItsScreen() {
        val activity = AppRun.launch()
        // Waits for both the tab label and the front page title, so the bottom bar and the first
        // screen are up before the tab is clicked.
        AppRun.texts(activity) { "Instellingen" in it && TITLE in it }
        AppRun.click(activity, "Instellingen")
        // The settings screen opens within the same activity and must offer "Inloggen" but not
        // "Uitloggen".
        val texts = AppRun.texts(activity) { "Weergave" in it }
        assertTrue(texts.toString(), "Weergave" in texts && "Inloggen" in texts && "Uitloggen" !in texts)
    }

    @Test
    fun aPullToRefreshFetchesTheScreenAgainAndSendsItsTracker() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { TITLE in it }
        // first { it.isShown } skips any refresh layout that exists but isn't visible.
        val refresh = frontPage.window.decorView.all().filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        // a finger pulls the list down from its top; the spinner's animation then ends, as the frames that Robolectric
        // doesn't draw end it
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)
            .forEach { (action, y) -> SystemClock.uptimeMillis().let { refresh.dispatchTouchEvent(MotionEvent.obtain(it, it, action, 10f, y, 0)) } }
        // After the release exactly one child, the spinner, must carry an animation; single fails
        // if none or several do.
        val spinner = (0 until refresh.childCount).map(refresh::getChildAt).single { it.animation != null }
        spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        // A local function, so the wait's condition and the later assertion each read the
        // collector afresh.
        fun tracked() = AppRun.collector!!.hits.any { it.fields["ea"] == "pull-to-refresh" }
        // Waits until the pull-to-refresh hit has arrived and the title is shown again after the
        // reload.
        val texts = AppRun.texts(frontPage) { tracked() && TITLE in it }
        assertTrue(AppRun.collector!!.hits.toString(), tracked())
        assertTrue(texts.toString(), TITLE in texts)
    }

    @Test
    fun aScreenPausedAndResumedAtOnceLoadsAgain() {
        // Builds ContentActivity from the launcher intent instead of AppRun.launch, keeping the
        // controller so the test can pause and resume it; setup runs create, start and resume.
        val home = AppRun.startProviders().let { Robolectric.buildActivity(ContentActivity::class.java, AppRun.launcherIntent()).setup() }
        AppRun.texts(home.get()) { TITLE in it }
        val refresh = home.get().window.decorView.all().filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        // Three quick pause-resume rounds: after each, the reload must end with the refresh
        // spinner off and the title shown, within 15 seconds.
        repeat(3) {
            home.pause().resume()
            AppRun.texts(home.get(), 15_000) { !refresh.isRefreshing && TITLE in it }
            assertFalse(refresh.isRefreshing)
        }
    }

    @Test
    fun aSwipelaneGivenASecondScreenSwipesToIt() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { TITLE in it }
        // Replacing the pager's list with the front page and an article by id gives the swipelane
        // a second page; idling lets the posted list update land before the drag.
        frontPage.adapter.submitList(listOf(ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.FRONTPAGE), ScreenLoadingType.ById("artikel-6312401")))
        shadowOf(Looper.getMainLooper()).idle()
        // A fake drag of one full width to the left moves the pager on to the second page.
        frontPage.binding.activityContentViewPager.apply { beginFakeDrag(); fakeDragBy(-width.toFloat()); endFakeDrag() }
        val texts = AppRun.texts(frontPage, 30_000) { PARAGRAPH in it }
        assertTrue(texts.toString(), PARAGRAPH in texts)
    }

    @Test
    fun aTimelineItemGivenAnotherGroupPositionIsDrawnAgain() {
        // Laid out at 100 by 100 and drawn once, since drawing clears the view's dirty flags;
        // isDirty afterwards can then only come from the invalidation the new group position
        // causes.
        val item = TimelineConstraintLayout(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 100) }
        item.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        item.parseGroupPositionFromString(GroupPosition.END)
        assertTrue(item.isDirty)
    }

    @Test
    fun aTimelineLinkWithoutAColourThemeGetsTheThemesDefaultBulletColour() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { TITLE in it }
        // Swaps the list for the NET_BINNEN screen, whose timeline links are awaited before the
        // first one is checked.
        frontPage.adapter.submitList(listOf(ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.NET_BINNEN)))
        AppRun.texts(frontPage, 30_000) { "Inflatie daalt in november verder" in it }
        val item = frontPage.window.decorView.all().filterIsInstance<TimelineConstraintLayout>().first()
        // bullet is a private field, read by reflection; its ColorStateList's default colour must
        // be sectionColorDefault resolved in the item's own themed context.
        val bullet = TimelineConstraintLayout::class.java.getDeclaredField("bullet").apply { isAccessible = true }.get(item) as GradientDrawable
        assertEquals(item.context.resolveColorAttr(R.attr.sectionColorDefault), bullet.color!!.defaultColor)
    }

    @Test
    fun aSuccessWithoutAValueIsMapped() {
        // A success holding null must still run the transform rather than pass the null through.
        assertEquals(Result.success("mapped"), Result.success<String?>(null).mapResult { "mapped" })
    }

    /**
     * A screen 4000dp tall lets the form at the page's end be laid out without any scrolling.
     */
    @Test
    @Config(qualifiers = "w360dp-h4000dp") // the form stands at the front page's end
    fun aSentFormEmptiesItsField() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { SIGN_UP in it }
        // A function, so each call looks the field up again among the current views instead of
        // keeping one that may have been replaced.
        fun field() = frontPage.window.decorView.all().filterIsInstance<EditText>().single { it.hint == "E-mailadres" }
        field().setText(ADDRESS)
        AppRun.click(frontPage, SIGN_UP)
        val bff = AppRun.bff!!
        // received is read while holding the bff's monitor, since the server side may add to it
        // from another thread.
        fun sent() = synchronized(bff) { bff.received.any { ADDRESS in it.toString() } }
        // The wait ends once the address has reached the bff and no shown text still holds it; the
        // last assertion then checks the field itself.
        AppRun.texts(frontPage) { sent() && ADDRESS !in it }
        assertTrue(sent())
        assertEquals("", field().text.toString())
    }

    @Test
    fun theIntroductionSheetShowsEachStepOnceAndClosesAfterItsLast() {
        val home = AppRun.launch()
        AppRun.openSetting(home, "Introductie")
        // generateSequence starts at home itself and follows each newly launched activity until
        // the modal sheet turns up.
        val sheet = generateSequence<Activity>(home) { AppRun.launchNext(it) }.first { it is ModalSheetActivity } as ModalSheetActivity
        AppRun.texts(sheet) { "Volgende" in it }
        // a state that the sheet gets after it has handled a tap may still carry the tap's event (the next step's loading
        // state, posted before the event's removal): here one comes at once
        val viewModel = sheet.supportFragmentManager.fragments.filterIsInstance<ModalSheetFragment>().single().contentViewModel
        var again = true
        // The first state carrying events is set once more; again turns false inside also, before
        // the assignment, so the nested dispatch that the assignment causes doesn't set it yet
        // again.
        viewModel.viewState.observeForever { state ->
            if (state.events.isNotEmpty() && again) (viewModel.viewState as MutableLiveData<ScreenPresentationModel>).value = state.also { again = false }
        }
        AppRun.click(sheet, "Volgende")
        // The wait also stops if the sheet closes, so a sheet that skipped to its end fails the
        // assertion instead of timing out.
        val texts = AppRun.texts(sheet) { "Aan de slag" in it || sheet.isFinishing }
        assertTrue(texts.toString(), "Blijf op de hoogte" in texts && !sheet.isFinishing)
        AppRun.click(sheet, "Aan de slag")
        // The last step's button must close the sheet.
        AppRun.texts(sheet) { sheet.isFinishing }
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun aSectionsLargeArticleItemInflatesWithItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // DataBindingUtil.inflate returns null for a layout that isn't a data-binding one, so a
        // non-null result shows the layout and its binding class fit.
        assertNotNull(DataBindingUtil.inflate<ArticleItemLargeBlockBinding>(inflater, nl.bririlio.android.core.section.R.layout.article_item_large_block, null, false))
    }

    @Test
    fun anArticlesQuoteBlockInflatesWithItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertNotNull(DataBindingUtil.inflate<QuoteBlockBinding>(inflater, nl.bririlio.android.core.block.R.layout.quote_block, null, false))
    }

    @Test
    fun anArticlesWeatherDailyAndActivitiesBlocksConvert() {
        // Both converters get null for their two arguments and must still yield a block, whose id
        // is that block's TYPE.
        val ids = listOf(WeatherV2DailyConverter().convert(null, null).id(), WeatherV2ActivitiesConverter().convert(null, null).id())
        assertEquals(listOf(ArticleWeatherDailyBlock.TYPE, ArticleWeatherActivitiesBlock.TYPE), ids)
    }

    @Test
    fun aBlockWhoseFetchedContentIsInvalidLeavesTheListAsItsRowIsBound() {
        // An enrich block whose task emits an empty Response that isValid rejects.
        val invalid = object : EnrichBlock<Response> {
            override fun type() = "enrich"
            override fun getId() = "enrich-1"
            override fun getTask(): Observable<Response> = Observable.just(object : Response {})
            override fun isValid(response: Response) = false
        }
        // The view holder shows a plain View and binds nothing, so only the adapter's handling of
        // the invalid fetch is tested.
        val adapter = object : SimpleBlockRenderAdapter(BlockTypeManager(), null, listOf<Block>(invalid)) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
                object : BlockViewHolder(View(parent.context)) { override fun setData(block: Block?) {} }
        }
        var removed = 0
        // Counts the rows the adapter reports as removed, summed over every removal notification.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { removed += itemCount }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Attaching the list to a live activity makes it bind the row, which is what sets off the
        // fetch.
        activity.setContentView(RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter })
        // AppRun.texts serves here only as a wait on the removal count, for up to 10 seconds.
        AppRun.texts(activity, 10_000) { removed > 0 }
        // An empty list and exactly one removal: the row went once, not twice.
        assertEquals(0 to 1, adapter.itemCount to removed)
    }

    @Test
    fun aTabletCardListMakesARowForACardsShadow() {
        val context = RuntimeEnvironment.getApplication()
        // A single shadow-top item; its view type must get a view holder from onCreateViewHolder.
        val adapter = NUTabletCardLayoutRecyclerAdapter(context).apply { addItem(NUContentModel(NUContentModel.TYPE_SHADOW_TOP, null)) }
        assertNotNull(adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0)))
    }

    @Test
    fun aSectionLayoutZoneOfAnUnknownTypeGetsNoRow() {
        // A zone of type "quiz" must leave the adapter with no rows at all.
        val zone = NULayoutZoneModel(JSONObject("""{"zone": "body", "type": "quiz", "slug": "quiz-1", "context": {}}"""))
        val adapter = NUSectionLayoutRecyclerAdapter(RuntimeEnvironment.getApplication(), null).apply { addAll(arrayListOf(zone)) }
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun articlesSortWhenOneHasNoUpdateTime() {
        // Article 1 has an updated_at, article 2 none; sorting must not fail, and the expected
        // order puts article 2 first.
        val updated = NUArticleModel(JSONObject("""{"id": 1, "updated_at": "2024-05-01T10:00:00+0200"}"""), null)
        val articles = arrayListOf(updated, NUArticleModel(JSONObject("""{"id": 2}"""), null))
        articles.sort()
        assertEquals(listOf(2L, 1L), articles.map { it.id })
    }

    @Test
    fun theItemsOfTwoFollowedTagsMergeUnderOneTag() {
        AppRun.startProviders()
        val item = ContentExternalBlock.builder().modelType(ItemType.EXTERNAL).isPrivate(false).openInNewWindow(false).build()
        // Two responses, under the tags politiek and sport, carry the same item; merge must keep
        // it once.
        val responses = listOf("politiek", "sport").map { TagItemResponse.builder().item(item).tag(Tag(it, it)).build() }
        assertEquals(listOf(item), TagItemResponse.merge(responses).items())
    }

    @Test
    fun theMetroOverlayKeepsOneDotATitleWhenItsPositionsAreSetAgain() {
        val overlay = NUMetroOverlayView(RuntimeEnvironment.getApplication())
        // Setting the same two positions twice must replace the children, not add to them: one
        // line and two dots give 3, where a second set added on would give 5.
        repeat(2) { overlay.setPositions(linkedMapOf("Binnenland" to 0, "Buitenland" to 400)) }
        // the metro line and a dot for each title
        assertEquals(3, overlay.childCount)
    }

    @Test
    fun aRegionMenuItemNearTheUserIsKept() {
        val app = RuntimeEnvironment.getApplication()
        // Coarse and background location are granted and GPS enabled with a last known fix, so the
        // location manager can find the user.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix at 52.37, 4.89 lies about 1.3 km from the region's 52.36, 4.90: 0.01 degree of
        // latitude is about 1.1 km, and 0.01 degree of longitude about 0.7 km at this latitude.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.37; longitude = 4.89 })
        NULocationManager.setGpsLocationAllowed(true)
        val region = NUMenuItemModel("Amsterdam", "region", "amsterdam", null, 0, "", null).apply { geoLocation = "52.36,4.90"; geoRadius = 10 }
        // assertSame: the region must come back as the very same item, kept rather than replaced.
        assertSame(region, MenuHelper.getInstance(null, null, null).createClickableMenuItem(region))
    }

    @Test
    fun theBookmarksOverviewAtItsLimitLinksToAllBookmarks() {
        val blocks = mutableListOf<Block>()
        // Three bookmarks against a count of 3 must add exactly one read-more block, of type
        // BOOKMARK.
        MijnNUItemsTransformer(RuntimeEnvironment.getApplication(), 5).addBookmarkReadMore(blocks, List(3) { ArticleAndSection() }, 3)
        assertEquals(listOf(ReadMoreType.BOOKMARK), blocks.filterIsInstance<ReadMoreBlock>().map { it.actionType() })
    }

    @Test
    fun aManualDarkChoiceWhileFollowingTheSystemMakesTheAppDark() {
        AppRun.startProviders()
        // Following the system's night mode is switched on first, so the manual choice must
        // override it and set MODE_NIGHT_YES rather than follow the system.
        NUSettingsManager.setSystemNightModeEnabled(true)
        ThemeUtil.toggleDarkModeManually(true, Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    companion object {
        /**
         * Texts the end-to-end tests look for on screen or in what the app sent; SIGN_UP is both
         * the form's button to click and a text to wait for.
         */
        const val SIGN_UP = "Meld je aan voor de nieuwsbrief"
        const val ADDRESS = "lezer@example.nl"
        const val TITLE = "Kabinet presenteert plannen voor meer betaalbare huurwoningen"
        const val PARAGRAPH = "Gemeenten krijgen daarvoor meer ruimte om bouwgrond aan te wijzen."

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
