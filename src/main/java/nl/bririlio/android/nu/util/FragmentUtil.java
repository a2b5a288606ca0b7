/*
 * Helpers that run fragment transactions only while the activity is not finishing and its fragment
 * manager has not saved state; otherwise they do nothing and return false, so commit never runs
 * after state is saved, where it would throw IllegalStateException. The short replaceFragment and
 * addFragment overloads delegate to the full versions with no tag, no transition and no back stack
 * entry. Callers should check the result to know whether the fragment was actually shown.
 */
package nl.bririlio.android.nu.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {

    public static boolean replaceFragment(FragmentActivity activity, int container, Fragment newFragment) {
        return replaceFragment(activity, container, newFragment, null, 0, false);
    }

    public static boolean replaceFragment(FragmentActivity activity, int container, Fragment newFragment, String tag, boolean addToBackStack) {
        return replaceFragment(activity, container, newFragment, tag, 0, addToBackStack);
    }

    public static boolean replaceFragment(FragmentActivity activity, int container, Fragment newFragment, String tag, int transitionStyle, boolean addToBackStack) {
        if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
            if (tag != null) {
                t.replace(container, newFragment, tag);
            } else {
                t.replace(container, newFragment);
            }

            if (addToBackStack) {
                t.addToBackStack(null);
            }

            // Zero means no transition; any other value is passed to setTransition unchanged.
            if (transitionStyle != 0) {
                t.setTransition(transitionStyle);
            }
            t.commit();
            return true;
        }
        return false;
    }

    public static boolean replaceFragmentWithExitAnimation(FragmentActivity activity, int container, Fragment newFragment, String backStackTag, int transitionStyle) {
        if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();

            t.replace(container, newFragment);

            if (backStackTag != null) {
                t.addToBackStack(backStackTag);
            }

            if (transitionStyle != 0) {
                // Enter and pop-enter get 0, meaning no animation, so only the outgoing fragment
                // animates, both on replace and when going back.
                t.setCustomAnimations(0, transitionStyle, 0, transitionStyle);
            }
            t.commit();
            return true;
        }
        return false;
    }

    public static boolean replaceFragment(Fragment fragmentToReplace, int fragmentContainer, Fragment newFragment) {
        if (fragmentToReplace.getActivity() != null && !fragmentToReplace.getActivity().isFinishing() && !fragmentToReplace.getFragmentManager().isStateSaved()) {
            FragmentTransaction ft = fragmentToReplace.getFragmentManager().beginTransaction();
            ft.replace(fragmentContainer, newFragment);
            // Checked before commit, so it sees the fragment still in the container; when the
            // container is empty the first fragment is not put on the back stack, so pressing back
            // cannot pop it and leave the container blank.
            if (fragmentToReplace.getFragmentManager().findFragmentById(fragmentContainer) != null) {
                ft.addToBackStack(null);
            }
            ft.commit();
            return true;
        }
        return false;
    }

    public static boolean addFragment(FragmentActivity activity, int container, Fragment newFragment) {
        return addFragment(activity, container, newFragment, null);
    }

    public static boolean addFragment(FragmentActivity activity, int container, Fragment newFragment, String tag) {
        if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            FragmentTransaction t = activity.getSupportFragmentManager().beginTransaction();
            if (tag != null) {
                t.add(container, newFragment, tag);
            } else {
                t.add(container, newFragment);
            }
            t.commit();
            return true;
        }
        return false;
    }
}
