/*
 * Shows a scrolling list of content blocks for one page, fed by a view model, with
 * pull-to-refresh. onCreate injects the metrics controller, onCreateView inflates a themed layout
 * and wires up the list and spinner, and onViewCreated subscribes to the view model's content. A
 * pull starts a timing metric and asks the view model to update. Each non-null block list that
 * arrives then fills the adapter, submits the metric and hides the spinner.
 */
package nl.nu.android.content

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import nl.nu.android.banners.appnexus.AppNexusBannerControllerFactory
import nl.nu.android.content.blocks.adapter.ContentAdapter
import nl.nu.android.content.dagger.getContentComponent
import nl.nu.android.content.repositories.RepositoryType
import nl.nu.android.content.viewmodels.ContentViewModel
import nl.nu.android.content.viewmodels.ContentViewModelFactory
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.tracking.metrics.controller.MetricsController
import nl.nu.android.tracking.metrics.data.MetricType
import nl.nu.android.tracking.metrics.data.TriggerType
import nl.nu.performance.api.client.interfaces.Block

class ContentFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initSwipeToRefresh during onCreateView, which runs before the content observer is
     * registered in onViewCreated.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @Inject
    internal lateinit var metricsController: MetricsController

    /**
     * Built on first access from the fragment arguments. REPOSITORY_TYPE must be present because
     * the cast does not allow null, while PAGE_ID may be absent.
     */
    private val viewModel by viewModels<ContentViewModel> {
        val pageId = arguments?.getString(PAGE_ID)
        val key = arguments?.getSerializable(REPOSITORY_TYPE) as RepositoryType
        val application = (context as Activity).application
        ContentViewModelFactory(key, pageId, application)
    }

    /**
     * Lazy, so the host Activity exists when the banner controller factory is created. The adapter
     * is first used in onCreateView.
     */
    private val adapter: ContentAdapter by lazy {
        val controllerFactory = AppNexusBannerControllerFactory(context as Activity)

        ContentAdapter(factory = controllerFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before any view exists, so metricsController is set before the observer
        // or onRefresh can use it.
        val component = getContentComponent(context)
        component.inject(this)

        this.setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get a second observer.
        viewModel.content.observe(viewLifecycleOwner, Observer { blocks ->
            blocks?.let {
                adapter.updateBlocks(blocks)
                metricsController.stopAndSubmitMetric(MetricType.TIME_TO_READ_FRONTPAGE)
                swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The cloned inflater applies Theme_NUnl to this layout, whatever theme the host activity
        // uses.
        val themeInflater =
                inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.Theme_NUnl))
        val view = themeInflater.inflate(R.layout.fragment_content, container, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.content_list)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        initSwipeToRefresh(view.findViewById(R.id.content_swipe_refresh))

        return view
    }

    private fun initSwipeToRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        val colorOnBackground =
                swipeRefreshLayout.context.resolveColorAttr(nl.nu.android.theme.R.attr.textColorGeneral)
        val colorBackground =
                swipeRefreshLayout.context.resolveColorAttr(nl.nu.android.theme.R.attr.screenBackgroundColor)

        swipeRefreshLayout.setColorSchemeColors(colorOnBackground)
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(colorBackground)
        // The spinner starts visible so the first load shows as in progress; the content observer
        // turns it off.
        swipeRefreshLayout.isRefreshing = true

        swipeRefreshLayout.setOnRefreshListener(this)

        this.swipeRefreshLayout = swipeRefreshLayout
    }

    override fun onRefresh() {
        metricsController.startMetric(MetricType.TIME_TO_READ_FRONTPAGE, TriggerType.PULL_TO_REFRESH, "frontpage-bff")
        viewModel.update()
    }

    companion object {
        private const val IS_FRONTPAGE = "is_frontpage"
        private const val PAGE_ID = "repo_id"
        private const val REPOSITORY_TYPE = "repo_key"

        @JvmStatic
        @JvmOverloads
        fun newInstance(repositoryType: RepositoryType, pageId: String? = null): ContentFragment {
            val contentFragment = ContentFragment()
            val arguments = Bundle()

            arguments.putSerializable(REPOSITORY_TYPE, repositoryType)
            arguments.putBoolean(IS_FRONTPAGE, repositoryType == RepositoryType.FRONTPAGE)
            // PAGE_ID is written only when one is given, so the view model factory receives null
            // otherwise.
            if (pageId != null) {
                arguments.putSerializable(PAGE_ID, pageId)
            }

            contentFragment.arguments = arguments

            return contentFragment
        }
    }
}
