package nl.bririlio.android.nu.ui.phone;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment that holds article pages as its children; the options menu shown is the one of the
 * page that became visible, which hands its menu over through {@link #onChildOptionsMenu}.
 */
public class NUArticleDetailPager extends Fragment {

    /**
     * The visible page's menu becomes this fragment's menu: the activity rebuilds its options menu.
     */
    public void onChildOptionsMenu(Menu menu, MenuInflater inflater) {
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
