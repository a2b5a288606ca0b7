/*
 * ArticleActivity subclass that lets callers load an article from a JSON string into the first
 * pager page and then inspect it. It exposes that page's view model, RecyclerView and adapter item
 * count, and records whether onDestroy ran.
 */
package nl.bririlio.android.nu.article

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson

import nl.bririlio.android.core.article.ArticleFragment
import nl.bririlio.android.core.article.vm.ArticleFragmentVM
import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse
import nl.bririlio.android.core.block.api2.model.section.SectionStyle
import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.dagger.NuInjectHelper

class ArticleActivityMock : ArticleActivity() {

    var onDestroyCalled = false

    /**
     * This is the default section for setArticleFromJson when the caller gives none.
     */
    private val minimalSection: Section = Section.builder()
            .id("algemeen")
            .name("Algemeen")
            .canonical(true)
            .hideLogo(false)
            .enriched(false)
            .style(SectionStyle.builder().theme("nualgemeen").build())
            .build()

    private val gson: Gson = NuInjectHelper.getInjectComponent().providesGson()

    fun setArticleFromJson(json: String, section: Section = minimalSection) {
        // Parsing runs on the caller's thread, and only the view model update is posted to the UI
        // thread.
        val article = gson.fromJson(json, FullArticleResponse::class.java).article()

        runOnUiThread {
            viewModel.setArticleAndSection(article, section)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyCalled = true
    }

    /**
     * The fragment is looked up again at pager position 0 on every access. The cast throws if that
     * page is not an ArticleFragment.
     */
    private val fragment: ArticleFragment
        get() = pagerAdapter.getFragment(findViewById<ViewPager>(R.id.viewpager), 0) as ArticleFragment

    val viewModel: ArticleFragmentVM
        get() = fragment.articleVM

    val recyclerView: RecyclerView
        get() = fragment.view!!.findViewById<RecyclerView>(R.id.recycler_view)!!

    val blockCount: Int
        get() = viewModel.adapter.itemCount
}
