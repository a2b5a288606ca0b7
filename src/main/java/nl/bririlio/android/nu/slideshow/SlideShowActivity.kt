/*
 * Shows a slideshow full-screen in a ViewPager. The slides come from a container in the intent or
 * saved state, or are loaded by id through SlideShowService on an IO thread. onCreate picks the
 * data source, starts the load when only an id is known, and builds the pager adapter.
 * receivedSlideShow then fills the adapter, restores the page and registers the shared-element
 * mapping. The currentPosition and autoSlideSelection fields are shared by the page listener, the
 * navigation handlers and the load callback. Every binding rebind animates through the rebind
 * callback, and the companion builds the launch intents and scene-transition options.
 */
package nl.bririlio.android.nu.slideshow

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.transitionseverywhere.ChangeBounds
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.Fade
import com.transitionseverywhere.Slide
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.TransitionSet

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer
import nl.bririlio.android.core.block.api2.services.SlideShowService
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker
import nl.bririlio.android.nu.databinding.SlideshowBinding
import nl.bririlio.android.nu.ui.views.NUSlideshowViewPagerTransformer
import nl.bririlio.android.nu.util.NUImageUtil
import nl.bririlio.android.nu.util.NUUtil
import nl.nu.android.utility.extensions.asActivityOrNull

import timber.log.Timber

/**
 * Activity that will show a [SlideShowContainer] in a [LockableImageViewPager].
 *
 */
@Deprecated("Legacy SlideShowActivity for api2")
@AndroidEntryPoint
class SlideShowActivity : Hilt_SlideShowActivity(), View.OnClickListener {

    /**
     * Set by Hilt injection during super.onCreate, so it must not be read before that call in
     * onCreate.
     */
    @Inject
    lateinit var slideShowService: SlideShowService

    @Inject
    lateinit var slideshowEventTracker: SlideshowEventTracker

    /**
     * Subscription for the load by id. Both result callbacks reset it to null, and onDestroy
     * disposes it only while it is still active.
     */
    private var disposable: Disposable? = null
    private lateinit var binding: SlideshowBinding
    /**
     * Null until setupPager runs in onCreate. Later code relies on that order when it dereferences
     * it with !!.
     */
    private var pagerAdapter: SlideShowPagerAdapter? = null
    /**
     * True while a page change is caused by code, such as the navigation buttons or restoring a
     * position. It stops onPageSelected from reporting that change as a swipe, and onPageSelected
     * clears it after each selection.
     */
    private var autoSlideSelection: Boolean = false
    /**
     * Start page taken from saved state or the intent, then updated on every page selection. The
     * shared-element mapping uses it to pick the fragment.
     */
    private var currentPosition: Int = 0
    /**
     * Stays 0 unless the intent carries an id. Only values above 0 start a network load.
     */
    private var slideShowId: Long = 0
    /**
     * Flipped on each handled configuration change, so two rotations bring it back to false.
     * onBackPressed reads it.
     */
    private var configurationChanged: Boolean = false

    /**
     * Landscape returns the platform status bar height, looked up by name. Portrait returns 0.
     */
    private val toolbarPadding: Int
        get() {
            return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")

                // getIdentifier returns 0 when the dimen is not found, so the app's own
                // toolbar_top_padding is the fallback.
                if (statusBarHeightResId > 0) {
                    resources.getDimensionPixelSize(statusBarHeightResId)
                } else {
                    resources.getDimensionPixelSize(R.dimen.toolbar_top_padding)
                }
            } else {
                0
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the content view is set, so system UI flags are in place for the first
        // layout.
        hideOrShowNavigationBar()

        window.navigationBarColor = Color.BLACK

        // The enter transition is postponed only on a fresh launch, so a recreated activity does
        // not postpone it again.
        if (savedInstanceState == null) {
            ActivityCompat.postponeEnterTransition(this)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.slideshow)
        binding.toolBarTopPadding = toolbarPadding

        // Before every rebind, a delayed transition starts on the container chosen by
        // viewContainerForRebinding. Title, page count and slide changes then animate with bounds
        // and out-in text changes.
        binding.addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
            override fun onPreBind(binding: ViewDataBinding): Boolean {
                TransitionManager.beginDelayedTransition(
                    viewContainerForRebinding,
                    TransitionSet().apply {
                        ordering = TransitionSet.ORDERING_TOGETHER
                        addTransition(ChangeBounds())
                        addTransition(ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN))
                    }
                )
                return super.onPreBind(binding)
            }
        })

        currentPosition = getCurrentPosition(savedInstanceState)

        var slideData: Parcelable? = null
        var showText = true

        // Saved state restores the text visibility and any container that was already loaded.
        if (savedInstanceState != null) {
            showText = savedInstanceState.getBoolean(EXTRA_SHOW_TEXT, true)
            slideData = getSlideData(savedInstanceState)
        }

        // An intent id wins over EXTRA_SLIDE. With an id, a container restored from saved state is
        // kept; an EXTRA_SLIDE replaces it.
        intent?.let { aIntent ->
            if (aIntent.hasExtra(EXTRA_SLIDESHOW_ID)) {
                slideShowId = aIntent.getLongExtra(EXTRA_SLIDESHOW_ID, slideShowId)
            } else if (aIntent.hasExtra(EXTRA_SLIDE)) {
                slideData = aIntent.getParcelableExtra(EXTRA_SLIDE)
            }
        }

        // A load happens only when an id is known and no container is available. For example,
        // after a rotation the saved pager_data is present, so the slideshow is not fetched again.
        if (slideShowId > 0 && slideData == null) {
            // Each result is mapped to its response() and delivered on the main thread to
            // receivedSlideShow, or to onServiceError on failure.
            disposable = slideShowService.getSlideShow(slideShowId).map { it.response() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .let { observable ->
                    // keeps the call site's stack trace attached to any error of the stream
                    val breadcrumb = Exception()
                    // The logged error combines the stream error with the breadcrumb created at
                    // subscription time.
                    observable.doOnError { error ->
                        val compositeException = CompositeException(error, breadcrumb)
                        Timber.e(compositeException)
                        throw compositeException
                    }
                }
                .subscribe({ slideshowResult -> receivedSlideShow(slideshowResult) }, { throwable -> onServiceError(throwable) })
        } else {
            // Data is already at hand, so no loading indicator is needed.
            binding.progressBar.visibility = View.GONE
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The toolbar title is emptied because the page title is shown through the binding's
            // title field.
            actionBar.title = ""
        }

        binding.navigateBackHandler = getNavigationHandler(false)
        binding.navigateForwardHandler = getNavigationHandler(true)

        // slideData may still be null here; receivedSlideShow fills the adapter once the load
        // finishes.
        setupPager(slideData as SlideShowContainer?)
        // Sets the initial page counter. With an empty adapter the title stays an empty string.
        updatePagesBinding()

        binding.textContainer.visibility = if (showText) View.VISIBLE else View.GONE
    }

    /**
     * Landscape sets sticky immersive mode with a hidden navigation bar. Portrait clears only
     * those two flags and keeps the other bits by ANDing with their inverses.
     */
    private fun hideOrShowNavigationBar() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Set the sticky IMMERSIVE flag and hide the navigation bar.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else {
            // clear immersive and hide navigation flags
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv() and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        }
    }

    /**
     * While the pager has no adapter or no pages, rebind transitions are limited to
     * text_container. Otherwise the whole root animates.
     */
    private val viewContainerForRebinding: ViewGroup
        get() = if (pagerAdapter == null || pagerAdapter!!.count == 0)
            binding.root.findViewById<View>(R.id.text_container) as ViewGroup
        else
            binding.root as ViewGroup

    /**
     * When the activity handles the change itself it is not recreated, so padding and system UI
     * flags are recomputed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChanged = !configurationChanged
        binding.toolBarTopPadding = toolbarPadding
        hideOrShowNavigationBar()
    }

    /**
     * Builds the tap handler for the previous or next button. Taps are ignored when fewer than 2
     * pages exist.
     */
    private fun getNavigationHandler(forward: Boolean): View.OnClickListener {
        return View.OnClickListener {
            val adapter = pagerAdapter
            if (adapter != null && adapter.count >= 2) {
                val step = if (forward) 1 else -1

                // Set before the page changes so the resulting onPageSelected does not count it as
                // a swipe. The tap is tracked separately below.
                autoSlideSelection = true
                binding.slideshowPager.setCurrentItem(binding.slideshowPager.currentItem + step, true)
                slideshowEventTracker.slideSeen(slideShowId, pagerAdapter!!.slideshowTitle, "fullscreen", "tap")
            }
        }
    }

    /**
     * Pushes the page index, page count and formatted title into the binding. For example, item 2
     * of 10 becomes a title built from 3 and 10.
     */
    private fun updatePagesBinding() {
        val noPages = pagerAdapter?.count ?: 0
        val currentPage = binding.slideshowPager.currentItem
        binding.currentPage = currentPage
        binding.totalPage = noPages

        val newTitle = if (noPages > 0) getString(R.string.slideshow_title, currentPage + 1, noPages) else ""

        binding.title = newTitle

        // executing pending bindings will effectively start our TransitionSet defined in onPreBind.
        binding.executePendingBindings()
    }

    /**
     * Saved state wins over the intent. Both default to page 0.
     */
    private fun getCurrentPosition(savedInstanceState: Bundle?): Int {
        var value = 0
        if (savedInstanceState != null) {
            value = savedInstanceState.getInt(EXTRA_CURRENT_POS, 0)
        } else if (intent != null) {
            value = intent.getIntExtra(EXTRA_CURRENT_POS, 0)
        }

        return value
    }

    /**
     * Creates the adapter with the image size tag closest to EXTRA_LARGE for this device. It then
     * wires the page transformer and the selection listener.
     */
    private fun setupPager(slideData: SlideShowContainer?) {
        val fragmentManager = supportFragmentManager
        val sizeTagWd = NUImageUtil.getClosestMediaFormatWd(this@SlideShowActivity, NUImageUtil.NUImageSize.EXTRA_LARGE)
        pagerAdapter = SlideShowPagerAdapter(fragmentManager, sizeTagWd).apply { setData(slideData) }

        binding.slideshowPager.adapter = pagerAdapter
        binding.slideshowPager.setPageTransformer(true, NUSlideshowViewPagerTransformer())
        binding.slideshowPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Binds the selected slide, tracks a swipe unless the change came from code, and then
            // refreshes the counter.
            override fun onPageSelected(position: Int) {
                currentPosition = position

                val slide = pagerAdapter!!.getSlide(position)
                binding.slide = slide

                if (!autoSlideSelection) {
                    slideshowEventTracker.slideSeen(slideShowId, pagerAdapter!!.slideshowTitle, "fullscreen", "swipe")
                }
                autoSlideSelection = false
                updatePagesBinding()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })



        // When data is available from the start and the first page is shown, the first slide is
        // bound and the enter mapping is registered right away. The loaded case does this in
        // receivedSlideShow instead.
        pagerAdapter?.let { adapter ->
            if (slideData != null) {
                if (currentPosition == 0) {
                    binding.slide = adapter.getSlide(currentPosition)
                    prepareSharedElementTransition()
                }
            }
        }
    }

    /**
     * Stores the page, the text visibility and the container, so a recreated activity restores
     * them without reloading.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CURRENT_POS, binding.slideshowPager.currentItem)
        outState.putBoolean(EXTRA_SHOW_TEXT, binding.textContainer.visibility == View.VISIBLE)
        setSlideData(outState)
    }

    private fun getSlideData(instanceState: Bundle): SlideShowContainer? {
        return instanceState.getParcelable(EXTRA_PAGER_DATA)
    }

    /**
     * Writes nothing while no container is loaded. A recreation before the load finishes therefore
     * starts a new load.
     */
    private fun setSlideData(outState: Bundle) {
        val pagerAdapter = this.pagerAdapter
        pagerAdapter?.container?.let { data -> outState.putParcelable(EXTRA_PAGER_DATA, data) }
    }

    /**
     * A null result shows an error toast and closes the activity. Otherwise the adapter gets the
     * data and the saved page is restored if it is in range. For example, position 5 with only 3
     * slides resets to 0.
     */
    private fun receivedSlideShow(slideShowContainer: SlideShowContainer?) {
        disposable = null

        // Set early so that restoring the page with setCurrentItem is not tracked as a swipe.
        // Branches that do not move the pager clear it again, because no onPageSelected call will
        // do so.
        autoSlideSelection = true
        binding.progressBar.visibility = View.GONE

        if (slideShowContainer == null) {
            Toast.makeText(this, getString(R.string.slideshow_error_loading), Toast.LENGTH_LONG).show()
            Timber.e(Exception("could not load slideshowResult: slideShowContainer is null"))
            finish()
        } else {
            slideshowEventTracker.fullscreenOpened(slideShowContainer.id(), slideShowContainer.title())

            pagerAdapter?.let { pagerAdapter ->
                pagerAdapter.setData(slideShowContainer)

                if (currentPosition > 0) {
                    if (currentPosition < pagerAdapter.count) {
                        binding.slideshowPager.setCurrentItem(currentPosition, false)
                    } else {
                        currentPosition = 0
                        autoSlideSelection = false
                    }
                } else {
                    currentPosition = 0
                    autoSlideSelection = false
                }

                binding.slide = pagerAdapter.getSlide(currentPosition)
            }

            prepareSharedElementTransition()

            updatePagesBinding()
        }
    }

    /**
     * Registers an enter callback that maps the first requested transition name to the image view
     * of the current page's fragment. If the fragment has no view or no image yet, the map is left
     * unchanged.
     */
    private fun prepareSharedElementTransition() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>) {
                if (names != null && !names.isEmpty()) {
                    val adapter = binding.slideshowPager.adapter
                    if (adapter != null) {
                        val fragment = adapter.instantiateItem(binding.slideshowPager, currentPosition) as Fragment

                        val view = fragment.view ?: return

                        val name = names[0]

                        val sharedView = view.findViewById<View>(R.id.image) ?: return
                        sharedElements[name] = sharedView
                    }
                }
            }
        })
    }

    /**
     * Shows an error dialog. The failure is logged with the slideshow id only when the network is
     * available; otherwise a no-connection message is shown.
     */
    private fun onServiceError(e: Throwable) {
        disposable = null

        binding.progressBar.visibility = View.GONE
        val errorMessage: String

        if (NUUtil.isNetworkAvailable(this)) {
            Timber.e(Exception("could not load slideshow:$slideShowId", e))
            errorMessage = getString(R.string.error_general)
        } else {
            errorMessage = getString(R.string.error_no_internet_connection)
        }

        AlertDialog.Builder(this)
            .setTitle(R.string.alert_error_title_api)
            .setMessage(errorMessage)
            .setNeutralButton(R.string.alert_error_neutral_button, null)
            .create()
            .show()
    }

    /**
     * Toggles the text container, fading and sliding it from the bottom across binding.viewGroup.
     */
    override fun onClick(v: View) {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(Fade()).addTransition(Slide(Gravity.BOTTOM))
        TransitionManager.beginDelayedTransition(binding.viewGroup, transitionSet)

        val isShowing = binding.textContainer.visibility == View.VISIBLE
        binding.textContainer.visibility = if (isShowing) View.GONE else View.VISIBLE
    }

    /**
     * Treats the toolbar home button like a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * After an odd number of configuration changes, back closes the activity without any animation
     * instead of using the default back handling.
     */
    override fun onBackPressed() {
        if (configurationChanged) {
            finish()
            overridePendingTransition(0, 0)
        } else
            super.onBackPressed()
    }

    /**
     * Stops a load that is still running, so its callbacks cannot touch a destroyed activity.
     */
    override fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun getActivityOrientationBehaviour(): Int {
        return 4
    }

    companion object {

        /**
         * These keys are shared by intent extras and saved state. EXTRA_CURRENT_POS serves both
         * roles.
         */
        const val EXTRA_SLIDESHOW_ID = "slideshow_id"
        const val EXTRA_CURRENT_POS = "current_position"
        const val EXTRA_PAGER_DATA = "pager_data"
        const val EXTRA_SHOW_TEXT = "show_text"
        const val EXTRA_SLIDE = "slide"

        /**
         * Starts the [SlideShowActivity] for the slideshow with the given [slideshowId] at [startPosition].
         */
        @JvmStatic
        fun startActivity(context: Context, slideshowId: Long, startPosition: Int, vararg sharedElements: View) {
            // Launch by id, which makes the activity load the slideshow from the service.
            val intent = Intent(context, SlideShowActivity::class.java)
            intent.putExtra(SlideShowActivity.EXTRA_SLIDESHOW_ID, slideshowId)
            intent.putExtra(SlideShowActivity.EXTRA_CURRENT_POS, startPosition)
            startActivityWithTransition(context, intent, sharedElements)
        }

        /**
         * Starts the [SlideShowActivity] with the given [media] and [startPosition].
         */
        @JvmStatic
        fun startActivity(context: Context, media: Media, startPosition: Int, vararg sharedElements: View) {
            val intent = Intent(context, SlideShowActivity::class.java)
            // Wraps a single media item into a one-slide container, so no network load is needed.
            val slide: SlideShowContainer = SlideShowContainer.builder()
                .slides(arrayListOf(media))
                .build()
            intent.putExtra(SlideShowActivity.EXTRA_SLIDE, slide)
            intent.putExtra(SlideShowActivity.EXTRA_CURRENT_POS, startPosition)

            startActivityWithTransition(context, intent, sharedElements)
        }

        /**
         * Disables the overlay and registers the exit mapping before starting. Both must be in
         * place when the scene transition begins.
         */
        private fun startActivityWithTransition(context: Context, intent: Intent, sharedElements: Array<out View>) {
            val activity = context.asActivityOrNull()
            disableSharedElementsOverlay(activity)
            setExitSharedElementCallback(activity, sharedElements)
            ActivityCompat.startActivity(context, intent, getTransitionOptions(activity, sharedElements))
        }

        private fun disableSharedElementsOverlay(activity: Activity?) {
            activity?.window?.setSharedElementsUseOverlay(false)
        }

        private fun setExitSharedElementCallback(activity: Activity?, views: Array<out View>) {
            // Maps only the given views that have a transition name as exit shared elements.
            if (activity is FragmentActivity) {
                activity.setExitSharedElementCallback(object : SharedElementCallback() {
                    override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>) {
                        if (!views.isEmpty()) {
                            for (view in views) {
                                val transitionName = ViewCompat.getTransitionName(view)
                                if (TextUtils.isEmpty(transitionName)) {
                                    continue
                                }
                                sharedElements[transitionName!!] = view
                            }
                        }
                    }
                })
            }
        }

        /**
         * Pairs each view with its transition name and skips views without one. Returns null when
         * no views are given or the context is not an activity, so the launch runs without
         * scene-transition options.
         */
        private fun getTransitionOptions(activity: Activity?, sharedElements: Array<out View>?): Bundle? {
            if (sharedElements != null && sharedElements.isNotEmpty()) {
                val viewPairs = ArrayList<Pair<View, String?>>()
                for (view in sharedElements) {
                    val transitionName = ViewCompat.getTransitionName(view)
                    if (TextUtils.isEmpty(transitionName)) {
                        continue
                    }
                    viewPairs.add(Pair.create(view, transitionName))
                }

                if (activity != null) {
                    return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *viewPairs.toTypedArray()).toBundle()
                }

            }

            return null
        }
    }
}
