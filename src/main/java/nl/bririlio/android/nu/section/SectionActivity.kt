/*
 * Shows one content section, chosen by a slug in the launch intent, inside a toolbar activity. On
 * first creation it reads the slug and either builds the "most discussed" section from resources
 * or asks the repository for it. On success a fragment is added to the container; on failure the
 * screen closes. Menu items either close the screen or record a tooltip click and show the NUjij
 * bottom sheet. Media chosen from there returns through onActivityResult and starts a contribution
 * with the selected path.
 */
package nl.bririlio.android.nu.section

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import javax.inject.Inject

import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.core.section.SectionFragment
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.nujij.NUjijContributionActivity
import nl.bririlio.android.nu.util.FragmentUtil

import timber.log.Timber

class SectionActivity : NUToolbarActivity() {

    /**
     * Filled by the inject call in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var sectionRepository: SectionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inject
        NuInjectHelper.getInjectComponent().inject(this)

        // Runs only on first creation, because on recreation the fragment manager restores the
        // fragment that was already added, and loading again would add it a second time.
        if (savedInstanceState == null) {
            // Fetch section based on slug
            val extras = intent.extras
            // A missing slug finishes the screen, but an intent with no extras at all leaves it
            // open with an empty container.
            if (extras != null) {
                val slug = extras.getString(EXTRA_SLUG)
                if (slug != null) {
                    loadSection(slug)
                } else {
                    finish()
                }
            }
        }
        setShowIcon(false)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun loadSection(slug: String) {
        // The most-discussed slug is handled here, with no repository call.
        if (slug == getString(R.string.slug_most_discussed)) {
            addMostDiscussedSection()
        } else {
            // The first lambda receives the loaded Section and the second handles failure, so a
            // slug the repository cannot resolve closes the screen.
            sectionRepository.fetchSection(slug, {
                val fragment: Fragment = getSectionFragment(it)
                // The fetched fragment is tagged with the SectionFragment class name, while the
                // most-discussed fragment is added without a tag.
                FragmentUtil.addFragment(this, R.id.fragment_container, fragment, SectionFragment::class.java.name)
                fragment.userVisibleHint = true
            }, {
                Timber.d("Unable to load section %s", slug)
                // Failed to load the section, go back to where we came from.
                finish()
            })
        }
    }

    private fun addMostDiscussedSection() {
        // The section's id is the same slug string that selected this branch, and its name comes
        // from a separate string resource.
        val section = Section.builder()
            .name(resources.getString(R.string.section_most_discussed))
            .id(getString(R.string.slug_most_discussed))
            .build()

        val fragment = CoreSectionFragment.newInstance(section)

        FragmentUtil.addFragment(this, R.id.fragment_container, fragment as Fragment)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_section
    }

    /**
     * The home button acts as back by finishing the screen, and the contribution button records
     * the tooltip click before it opens the bottom sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.button_nujij_contribution -> {
                NUSettingsManager(this).nujijContributionTooltipClicked()
                showNUjijBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped without logging, while unknown codes with RESULT_OK are
        // only logged.
        if (resultCode == RESULT_OK) {
            // Media selection results start a NUjij contribution
            when (requestCode) {
                // Request codes 101, 102 and 103 all share one handler, so they differ only in how
                // the media was picked, not in how it is handled.
                101 -> startContribution(data)
                102 -> startContribution(data)
                103 -> startContribution(data)
                else -> Timber.d("Request code %d is not supported.", requestCode)
            }
        }
    }

    private fun startContribution(data: Intent?) {
        // When no path can be resolved, nothing is started.
        val uri = this.getPathFromUri(data)
        uri?.let {
            val selectedImagePath = ArrayList<String>()
            selectedImagePath.add(uri)
            NUjijContributionActivity.startActivity(this, null, selectedImagePath)
        }
    }

    /**
     * Creates the fragment that shows the given section.
     */
    private fun getSectionFragment(sectionModel: Section): CoreSectionFragment {
        return CoreSectionFragment.newInstance(
            sectionModel
        )
    }

    override fun supportDarkMode(): Boolean = true

    companion object {

        /**
         * startActivityForResult in start sends this code, so the calling activity gets its result
         * back under 1001.
         */
        const val REQUEST_CODE = 1001

        private const val EXTRA_SLUG = "slug"

        @JvmStatic
        fun start(context: Activity, slug: String) {
            val intent = Intent(context, SectionActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_SLUG, slug)
                putExtras(bundle)
            }
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
