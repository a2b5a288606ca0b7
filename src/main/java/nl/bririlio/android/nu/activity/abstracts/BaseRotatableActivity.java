package nl.bririlio.android.nu.activity.abstracts;

import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Applies the activity's own orientation behaviour while it is resumed and falls back to
 * following the activity behind it when paused.
 */
public abstract class BaseRotatableActivity extends AppCompatActivity {

    private void hotfixAndroidOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hotfixAndroidOrientation(getActivityOrientationBehaviour());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the activity follows the orientation of the activity behind it, so its own
        // lock is not enforced then. The lock is requested again in onResume.
        hotfixAndroidOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    /**
     * Must return an ActivityInfo.SCREEN_ORIENTATION_* value. It is applied on every resume.
     */
    protected abstract int getActivityOrientationBehaviour();
}
