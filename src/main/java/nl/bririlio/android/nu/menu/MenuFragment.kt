/*
 * Shows a browsable menu list. On creation it downloads a menu by its slug, puts static items
 * built by BladerenMenuFactory in front of it and gives the combined list to a MenuAdapter shown
 * in a RecyclerView. A failed download shows an indefinite snackbar whose action repeats the same
 * fetch. A click first goes to an activity that implements MenuCommandInterceptor, otherwise the
 * item's command handles itself, and every click is reported to the navigation tracker. The
 * fragment is registered on the default EventBus only while its view exists, so login events can
 * redraw the list.
 */
package nl.bririlio.android.nu.menu

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.CustomLinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject
import nl.bririlio.android.core.fragment.InAnimationAwareListFragment
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.analytics.event.SimplePageView
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker
import nl.bririlio.android.nu.api2.model.menu.Menu
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.FragmentMenuBinding
import nl.bririlio.android.nu.login.UserLoginEvent
import nl.bririlio.android.nu.menu.adapters.MenuAdapter
import nl.bririlio.android.nu.menu.models.BladerenMenuFactory
import nl.bririlio.android.nu.menu.models.BladerenMenuModel
import nl.bririlio.android.nu.ui.decorators.BladerenMenuDecorator
import nl.bririlio.android.nu.ui.helper.colorize
import nl.bririlio.android.nu.ui.helper.maxLines
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface
import nl.bririlio.android.nu.ui.listeners.MenuCommandInterceptor
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener
import nl.bririlio.android.nu.util.NUTheme
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MenuFragment : InAnimationAwareListFragment(), NUFragmentThemeInterface, MenuItemClickListener {

    @Inject
    lateinit var menuDownloader: MenuDownloader

    @Inject
    lateinit var navigationTracker: NavigationTracker

    @Inject
    lateinit var pageTracker: PageTracker


    /**
     * Built when the fragment is constructed and kept across view recreation, so a rebuilt view
     * reuses the list already loaded rather than waiting for a new download.
     */
    private val adapter: MenuAdapter = createMenuAdapter()
    internal var snackbar: Snackbar? = null

    private val eventBus = EventBus.getDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before refresh() below, which uses menuDownloader; the !! throws
        // if no component is available.
        NuInjectHelper.getInjectComponent()!!.inject(this)
        setHasOptionsMenu(true)

        // Fetching here rather than in onCreateView means one download per fragment instance, not
        // one per view.
        refresh()
    }

    private fun refresh() {
        // Removes any earlier error prompt, so a retry does not leave the old snackbar up while
        // the new request runs.
        dismissSnackbar()

        // Download newest data
        menuDownloader.fetchMenu(
                getString(R.string.menu_slug),
                { menuResponse -> onReceivedMenu(menuResponse.menu()) },
                { throwable ->
                    showSnackbarError()
                    Timber.e(throwable)
                })
    }

    override fun onResume() {
        super.onResume()
        pageTracker.pageView(SimplePageView("browse"))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: FragmentMenuBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_menu, container, false)
        binding.apply {
            fragmentMenuRecyclerview.adapter = adapter
            fragmentMenuRecyclerview.layoutManager = CustomLinearLayoutManager(activity)
            fragmentMenuRecyclerview.addItemDecoration(BladerenMenuDecorator(context))
            onRecyclerViewCreated(adapter, fragmentMenuRecyclerview,
                    savedInstanceState == null)

            // Guarded because onCreateView can run again for the same fragment, and it must not
            // subscribe twice.
            if(!eventBus.isRegistered(this@MenuFragment)) {
                eventBus.register(this@MenuFragment)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        dismissSnackbar()
        super.onDestroyView()
        // Unregistering together with the view stops login events from reaching a fragment that
        // has no view.
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    fun createMenuAdapter(): MenuAdapter {
        return MenuAdapter().apply {
            setOnMenuItemClickListener(this@MenuFragment)
        }
    }

    private fun onReceivedMenu(menu: Menu) {
        Timber.i("Received menu: %s", menu)

        // If the fragment is no longer attached when the response arrives, activity is null and
        // the menu is dropped.
        val context = activity
        if (context != null) {
            val adapterMenuFactory =
                BladerenMenuFactory()

            adapter.setList(concat(
                adapterMenuFactory.createStaticMenuItems(context),
                adapterMenuFactory.transform(context, menu)))
            adapter.notifyDataSetChanged()
            onDataUpdated()
        }
    }

    /**
     * When list1 is non-null, list2 is appended to it in place and list1 is returned, e.g. [A, B]
     * and [C] give [A, B, C]; a null list2 leaves list1 unchanged, and a null list1 returns list2
     * as is, which may be null.
     */
    private fun concat(list1: MutableList<BladerenMenuModel>?,
                       list2: List<BladerenMenuModel>?): List<BladerenMenuModel>? = when {
            list1 != null -> list2?.let(list1::addAll).run { list1 }
            else -> list2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTheme()
        setToolbarTitle()
        setToolbarSubTitle()
    }

    override fun shouldStyleToolbar(): Boolean = true

    override fun setToolbarTheme() {
        (activity as? NUToolbarActivity)?.themeToolbar(NUTheme.getDefaultTheme(), true)
    }

    override fun setToolbarTitle() {
        (activity as? NUToolbarActivity)?.run {
            this.setToolbarTitle(resources.getString(R.string.tab_sections))
        }
    }

    override fun setToolbarSubTitle() {
        (activity as? NUToolbarActivity)?.setToolbarSubtitleWithStyle(null)
    }

    override fun onItemClicked(model: BladerenMenuModel) {
        // A null activity or one that is not an interceptor counts as not intercepted, so the
        // model's own command runs; tracking below happens either way.
        val intercepted = (activity as? MenuCommandInterceptor)?.interceptCommand(model.command) ?: false
        if (!intercepted) {
            model.command.handleCommand(activity)
        }

        val slug = model.slug
        // An empty or null slug falls back to the menu title; Locale.ROOT keeps the lowercasing
        // independent of the device language.
        if (TextUtils.isEmpty(slug)) {
            navigationTracker.menuItemSelected(model.menuTitle.lowercase(Locale.ROOT), model.sectionSlug)
        } else {
            navigationTracker.menuItemSelected(slug.lowercase(Locale.ROOT), model.sectionSlug)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginEvent(event: UserLoginEvent) {
        adapter.notifyDataSetChanged()
    }

    private fun showSnackbarError() {
        // Without a view no snackbar is shown, so the error is only logged.
        view?.let { rootView ->
            dismissSnackbar()
            snackbar = Snackbar.make(rootView,
                    getString(R.string.content_update_error),
                    Snackbar.LENGTH_INDEFINITE)

            snackbar?.apply {
                colorize(R.color.white, R.color.general_text_color)
                maxLines(2)
                // The retry calls refresh(), which dismisses this snackbar and starts a new
                // download.
                setAction(getString(R.string.try_again)) {
                    refresh()
                }
                show()
            }
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(animResId: Int = -1): MenuFragment = MenuFragment().apply {
            arguments = Bundle().apply {
                putInt("anim_res_id", animResId)
            }
        }
    }
}
