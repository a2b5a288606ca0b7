/*
 * Hosts one TimelineFragment built from two intent extras: a string id and a parcelled
 * TimelineInfo whose title becomes the toolbar title. The fragment is added only when both extras
 * are present; otherwise the screen shows just a toolbar with an up button.
 */
package nl.bririlio.android.nu.timeline

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import nl.bririlio.android.nu.R

@AndroidEntryPoint
class TimelineActivity : Hilt_TimelineActivity() {

    companion object {
        const val EXTRA_KEY_ID = "itemmap_id"
        const val EXTRA_TIMELINE_DATA_BFF = "EXTRA_TIMELINE_DATA_BFF"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            val extraKeyId = it.getString(EXTRA_KEY_ID)
            // API 33+ uses the typed lookup; older versions use the untyped call and a nullable
            // cast, so a missing extra yields null, while a value of another type throws.
            val timelineData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_TIMELINE_DATA_BFF, TimelineInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_TIMELINE_DATA_BFF) as TimelineInfo?
            }

            setDisplayHomeAsUpEnabled(true)

            if (extraKeyId != null && timelineData != null) {
                setToolbarTitle(timelineData.title)

                val fragment: Fragment = TimelineFragment.newInstance(extraKeyId, false, timelineData)
                // commitNow attaches the fragment synchronously, so it exists in the container
                // before onCreate returns.
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, "timeline")
                    .commitNow()
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_timeline

    override fun supportDarkMode(): Boolean = true
}
