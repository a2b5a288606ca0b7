package nl.bririlio.android.nu.ui.views;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's own dialog fragments.
 */
public class CustomDialogFragment extends AppCompatDialogFragment {

    /**
     * Shows the dialog even after the activity's state was saved.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
