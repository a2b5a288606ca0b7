/*
 * Shows the sections menu in a widget-styled list. onCreate injects the MenuDownloader and
 * requests the menu whose slug comes from resources. On success, processMenu puts fixed entries
 * first and the transformed menu entries after them, then pushes that list into the shared
 * adapter. onCreateView binds the adapter to a RecyclerView that uses the NU theme. The toolbar is
 * styled once the activity exists, and item clicks are passed to the host activity.
 */
package nl.bririlio.android.nu.appwidget.sections

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.CustomLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.bririlio.android.core.fragment.InAnimationAwareListFragment
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.api2.model.menu.Menu
import nl.bririlio.android.nu.dagger.BaseInjectComponent
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.FragmentWidgetSectionsBinding
import nl.bririlio.android.nu.menu.MenuDownloader
import nl.bririlio.android.nu.menu.adapters.MenuAdapter
import nl.bririlio.android.nu.menu.models.BladerenMenuModel
import nl.bririlio.android.nu.ui.decorators.BladerenMenuDecorator
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface
import nl.bririlio.android.nu.ui.listeners.MenuItemClickListener
import nl.bririlio.android.nu.util.NUTheme

import timber.log.Timber

/**
 * Widget flavor of the menu fragment
 */
class SectionsWidgetFragment : InAnimationAwareListFragment(), MenuItemClickListener, NUFragmentThemeInterface {

    /**
     * This is filled by inject() in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var menuDownloader: MenuDownloader

    /**
     * The adapter is built at construction, so the fetch callback and onCreateView work on the
     * same instance whichever runs first.
     */
    private val adapter = createMenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val injectComponent: BaseInjectComponent? = NuInjectHelper.getInjectComponent()
        // Injection must come before fetchMenu because menuDownloader is lateinit. The !! throws
        // if no component has been set up.
        injectComponent!!.inject(this)
        setHasOptionsMenu(true)

        // Fetch the menu
        val slug = getString(R.string.menu_slug)
        // On failure the error is only logged and the list stays as it was.
        menuDownloader.fetchMenu(slug, { menuResponse -> processMenu(menuResponse.menu()) }, { throwable -> Timber.e(throwable) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Wrapping the inflater makes the layout inflate with Theme_NU whatever theme the host
        // uses.
        val themeInflater = inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.Theme_NU))
        val binding = DataBindingUtil.inflate<FragmentWidgetSectionsBinding>(
                themeInflater,
                R.layout.fragment_widget_sections,
                container,
                false
        )
        binding.fragmentMenuRecyclerview.setAdapter(adapter)
        binding.fragmentMenuRecyclerview.addItemDecoration(BladerenMenuDecorator(context, R.drawable.separator_bladeren))

        val manager = CustomLinearLayoutManager(activity)
        binding.fragmentMenuRecyclerview.setLayoutManager(manager)
        // The last argument is true only on a fresh creation, not when state is restored.
        onRecyclerViewCreated(adapter, binding.fragmentMenuRecyclerview, savedInstanceState == null)

        return binding.root
    }

    private fun processMenu(menu: Menu) {
        Timber.i("Received menu: %s", menu)
        // The response can arrive after the fragment is detached. Then activity is null and the
        // menu is dropped.
        val activity = activity
        if (activity != null && adapter != null) {
            val factory = SectionsWidgetMenuFactory()
            // The fixed items come first. The list the factory returns is extended in place by
            // concat.
            adapter.setList(concat(factory.createStaticMenuItems(activity), factory.transform(activity, menu)))
            adapter.notifyDataSetChanged()
            onDataUpdated()
        }
    }

    /**
     * Appends second into first and returns that same mutable list. For example, [A] and [B, C]
     * give [A, B, C]. A null first returns second, and if both are null the result is null.
     */
    private fun concat(first: MutableList<BladerenMenuModel>?, second: List<BladerenMenuModel>?): List<BladerenMenuModel>? {
        if (first != null) {
            if (second != null) first.addAll(second)
            return first
        }
        return second
    }

    /**
     * Toolbar setup waits until here because it needs the attached activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTheme()
        setToolbarTitle()
        setToolbarSubTitle()
    }

    fun createMenuAdapter(): MenuAdapter {
        return MenuAdapter().apply {
            setOnMenuItemClickListener(this@SectionsWidgetFragment)
        }
    }

    override fun shouldStyleToolbar(): Boolean {
        return true
    }

    override fun setToolbarTheme() {
        val activity = activity
        // Hosts that are not NUToolbarActivity are left unstyled, and the same holds for the title
        // and subtitle methods below.
        if (activity is NUToolbarActivity) {
            activity.themeToolbar(NUTheme.getDefaultTheme(), true)
        }
    }

    override fun setToolbarTitle() {
        val activity = activity
        if (activity is NUToolbarActivity) {
            activity.setToolbarTitle(activity.resources.getString(R.string.tab_sections))
        }
    }

    override fun setToolbarSubTitle() {
        val activity = activity
        if (activity is NUToolbarActivity) {
            // Passing null sets no subtitle text.
            activity.setToolbarSubtitleWithStyle(null)
        }
    }

    override fun onItemClicked(model: BladerenMenuModel) {
        // Clicks are dropped when the host activity does not implement MenuItemClickListener.
        val listener = activity as? MenuItemClickListener
        listener?.onItemClicked(model)
    }
}
