package nl.bririlio.android.nu.ui.views;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's own dialog fragments.
 */
public class CustomDialogFragment extends AppCompatDialogFragment {
}
