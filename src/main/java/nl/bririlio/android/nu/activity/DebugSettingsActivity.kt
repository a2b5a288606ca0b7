/*
 * Debug settings screen: on creation it inflates its layout, puts a DebugFeatureFragment in the
 * container, and sets the toolbar as the action bar with an up arrow and the title "Debug".
 */
package nl.bririlio.android.nu.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment
import nl.bririlio.android.nu.util.FragmentUtil

@AndroidEntryPoint
class DebugSettingsActivity : AdsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_settings)
        FragmentUtil.replaceFragment(this, R.id.debug_settings_container, DebugFeatureFragment(), "settings_debug", false)
        val toolbar = findViewById<Toolbar>(R.id.slide_debug_show_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Debug"
        // Tapping the navigation icon calls onBackPressed, so up acts like back; the safe call
        // skips this when the layout has no such toolbar.
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

}
