/*
 * Settings screen where the user picks the app theme. The view is inflated through a theme
 * wrapper, and the binding receives this fragment as click handler plus the option currently
 * stored in DarkThemeManager. A selection is stored and applied through the manager and reported
 * with the option's tracking label. Then the binding is rebound so the selection shown matches the
 * stored value.
 */
package nl.bririlio.android.nu.darktheme

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import nl.bririlio.android.core.block.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.databinding.FragmentDarkThemeSettingsBinding
import nl.bririlio.android.nu.settings.analytics.SettingsTracker
import javax.inject.Inject

@AndroidEntryPoint
class DarkThemeSettingsFragment : Hilt_DarkThemeSettingsFragment(), DarkThemeHandler {

    private var binding: FragmentDarkThemeSettingsBinding? = null

    @Inject
    lateinit var darkThemeManager: DarkThemeManager

    @Inject
    lateinit var settingsTracker: SettingsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state means the fragment is being recreated, so the open event is tracked only
        // on first creation.
        if (savedInstanceState == null) {
            settingsTracker.switchTheme("open")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a cloned inflater applies the block style to this layout's views
        // without changing the hosting activity's theme.
        val wrapper = ContextThemeWrapper(inflater.context, R.style.Core_Block)
        binding = DataBindingUtil.inflate(inflater.cloneInContext(wrapper), nl.bririlio.android.nu.R.layout.fragment_dark_theme_settings, container, false)
        bindView()

        // The follow-system option is hidden below API 29, matching DarkThemeManager, which treats
        // the system option as light there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            binding?.systemMode?.visibility = View.GONE
        }

        return binding?.root
    }

    private fun bindView() {
        binding?.handler = this
        binding?.darkThemeOption = darkThemeManager.darkThemeOption
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? NUToolbarActivity)?.setToolbarTitle(getString(nl.bririlio.android.nu.R.string.settings_nightmode))
    }

    override fun darkThemeOptionSelected(view: View, option: DarkThemeOption) {
        // Storing before the rebind matters: bindView reads the option back from the manager, so
        // the new choice is what gets displayed.
        darkThemeManager.setDarkTheme(option)
        settingsTracker.switchTheme(option.trackingLabel)

        // Invalidate the view and rebind the option
        binding?.invalidateAll()
        bindView()
    }
}
