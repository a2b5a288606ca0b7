/*
 * Hosts a ModalSheetFragment built from intent extras. createIntent packs the loading types and an
 * optional recreation intent. onCreate applies the orientation configuration, inflates the
 * container layout and, only on a fresh start, reads those extras back and places the fragment. A
 * back press at the task root sends the task to the background.
 */
package nl.nu.android.bff.presentation.modal_sheet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.R
import nl.nu.android.utility.ui.OrientationConfiguration

@AndroidEntryPoint
class ModalSheetActivity : Hilt_ModalSheetActivity() {

    @Inject lateinit var orientationConfiguration: OrientationConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationConfiguration.applyTo(this)
        setContentView(R.layout.activity_modal_sheet)

        // Skipped when restoring, because the fragment manager brings back the earlier fragment
        // itself.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty list, never null.
            val loadingTypes =
                intent.getParcelableArrayListExtra<ScreenLoadingType>(PARAM_LOADING_TYPES)
                    ?: arrayListOf()

            val recreationIntent: Intent? = intent?.getParcelableExtra(PARAM_RECREATE_INTENT)

            val fragment = ModalSheetFragment.newInstance(loadingTypes, recreationIntent)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        // At the task root the activity stays alive and its task moves behind; otherwise normal
        // back handling runs.
        if (isTaskRoot) {
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        private const val PARAM_LOADING_TYPES = "PARAM_LOADING_TYPES"
        private const val PARAM_RECREATE_INTENT = "PARAM_RECREATE_INTENT"

        fun createIntent(context: Context, loadingTypes: List<ScreenLoadingType>, recreationIntent: Intent?): Intent {
            return Intent(context, ModalSheetActivity::class.java).apply {
                putParcelableArrayListExtra(
                    PARAM_LOADING_TYPES,
                    ArrayList(loadingTypes)
                )
                // A null recreation intent writes no extra, so onCreate reads null back.
                if (recreationIntent != null) {
                    putExtra(PARAM_RECREATE_INTENT, recreationIntent)
                }
            }
        }
    }
}
