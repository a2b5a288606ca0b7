/*
 * Hosts the weather screen: it builds a weather Section from string resources and places a
 * CoreSectionFragment for it in the fragment container. The toolbar offers up-navigation and a
 * contribution button. The contribution button opens a bottom sheet, and an OK result for request
 * codes 101 to 103 turns the returned data into a path that is passed on to
 * NUjijContributionActivity.
 */
package nl.bririlio.android.nu.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import nl.bririlio.android.core.block.models.Section
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.nujij.NUjijContributionActivity
import nl.bririlio.android.nu.section.CoreSectionFragment
import nl.bririlio.android.nu.util.FragmentUtil
import nl.bririlio.android.nu.weather.service.WeatherServiceV2

import timber.log.Timber

/**
 * Show the weather
 */
class WeatherActivity: NUToolbarActivity() {
    /**
     * Resolved from the injection component when the activity object is constructed, before
     * onCreate runs.
     */
    val service: WeatherServiceV2 = NuInjectHelper.getInjectComponent().providesWeatherServiceV2()

    override fun getLayoutResource() = R.layout.activity_weather

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setShowIcon(false)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // The slug string becomes the section id and the widget label becomes its name. The
        // fragment loads its content for this section.
        val section = Section.builder()
                .id(getString(R.string.slug_weather))
                .name(getString(R.string.row_widget_weather))
                .build()

        val weather = CoreSectionFragment.newInstance(section)
        // The fragment's class name serves as its tag.
        FragmentUtil.addFragment(this, R.id.fragment_container, weather, weather.javaClass.name)
        // Set after the fragment is added, so it treats itself as visible right away.
        weather.userVisibleHint = true
    }

    override fun supportDarkMode(): Boolean = true

    /**
     * Home closes the activity. The contribution button first records that its tooltip was
     * clicked, then opens the sheet. Both return true to mark the item handled, and anything else
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.button_nujij_contribution -> {
                NUSettingsManager.nujijContributionTooltipClicked(this)
                showNUjijBottomSheet()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code. Codes 101, 102 and 103
        // are handled the same way.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101,
                102,
                103 -> startContribution(data)
                else -> Timber.d("Request code %d is not supported.", requestCode)
            }
        }
    }

    private fun startContribution(data: Intent?) {
        // When no path can be derived from the intent, nothing is started. Otherwise the path goes
        // out as a one-item list with null as the second argument.
        getPathFromUri(data)?.let { uri ->
            NUjijContributionActivity.startActivity(this, null, listOf(uri))
        }
    }
}
