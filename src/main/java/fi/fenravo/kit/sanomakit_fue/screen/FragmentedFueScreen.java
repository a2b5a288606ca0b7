package fi.fenravo.kit.sanomakit_fue.screen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.FueActionListener;
import fi.fenravo.kit.sanomakit_fue.FuePermissionProvider;
import fi.fenravo.kit.sanomakit_fue.R;
import fi.fenravo.kit.sanomakit_fue.fragment.FueContentFragment;
import fi.fenravo.kit.sanomakit_fue.model.FueConfig;
import fi.fenravo.kit.sanomakit_fue.view.AspectRatioVideoView;

/**
 * Abstract class to help displaying fragment based FUE in app. This implementation will take care of most fragment
 * handling: every screen is shown as a {@link FueContentFragment} on the back stack.
 * <p>Implement {@link #isLogoAnimated(String)} to tell whether the views of a screen are animated.</p>
 * <p>Implement {@link #getAnimationDelay(String)} to add delay to animations.</p>
 * <p>Implement {@link #getAnimationInterval(String)} to add delay between animations.</p>
 */
public abstract class FragmentedFueScreen extends BaseScreen implements FragmentManager.OnBackStackChangedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();

        Bundle extras = getIntent().getExtras();

        // With neither intent extras nor saved state there is no config to show, so the screen
        // closes.
        if (extras == null && savedInstanceState == null) {
            finish();
        } else {
            // if FUE is restored (from landscape to portrait), use saved state from savedInstance
            initValuesFromExtras(savedInstanceState == null ? extras : savedInstanceState);
            // The listener is registered before the first fragment is added, so an empty back
            // stack later can finish the FUE.
            getSupportFragmentManager().addOnBackStackChangedListener(this);
            // After recreation, the fragment for this screen may already exist with its tag. In
            // that case goToNextScreen adds nothing.
            goToNextScreen(mScreenType, savedInstanceState != null && mIsSkipPage);

        }
    }

    /**
     * Extracts configuration values from the intent extras or the saved state. Expected keys from bundle:
     * <ul>
     * <li>{@code fueConfig}: {@link FueConfig} JSON config.</li>
     * <li>{@code fueActualScreenType} or {@code fueScreenType}: Screen type as a string.</li>
     * <li>{@code fueSkipPage}: whether the skip page is shown.</li>
     * </ul>
     * <p>If the bundle does not contain a config, the screen is finished.</p>
     *
     * @param extras bundle holding the configuration values
     */
    private void initValuesFromExtras(Bundle extras) {
        // A missing or empty config finishes the screen, and the fields keep their defaults.
        if (extras != null && extras.containsKey("fueConfig")) {
            String configString = extras.getString("fueConfig");

            if (TextUtils.isEmpty(configString)) {
                finish();
            } else {
                Gson gson = FUE.getGson();
                mFueConfig = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, configString, FueConfig.class) : gson.fromJson(configString, FueConfig.class);
                // "fueActualScreenType" takes precedence over "fueScreenType" when both keys are
                // present.
                if (extras.containsKey("fueActualScreenType")) {
                    mScreenType = extras.getString("fueActualScreenType");
                } else {
                    mScreenType = extras.getString("fueScreenType");
                }
                // The skip page flag defaults to false when the key is absent.
                mIsSkipPage = extras.getBoolean("fueSkipPage", false);
            }
        } else {
            finish();
        }
    }

    /**
     * Creates new {@link FueContentFragment} instance with given arguments.
     *
     * @param arguments {@link FueContentFragment} arguments
     * @return {@link Fragment} with given arguments
     */
    private FueContentFragment getFragmentWithArguments(Bundle arguments) {
        FueContentFragment firstFragment = new FueContentFragment();
        // The arguments are set before the fragment is committed to the manager.
        firstFragment.setArguments(arguments);
        return firstFragment;
    }

    /**
     * Initializes FUE screen layout.
     */
    private void initLayout() {
        mVideoView = (AspectRatioVideoView) findViewById(R.id.videoView);
        mBackgroundImage = (ImageView) findViewById(R.id.backgroundImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fue_fragmented;
    }

    @Override
    protected FueActionListener getActionListener() {
        // Returns null here, so subclasses must override it to get callbacks. The null checks
        // below rely on this.
        return null;
    }

    @Override
    protected FuePermissionProvider getPermissionProvider() {
        return null;
    }

    @Override
    protected void onVideoPrepared(int width, int height) {
        // The video's own dimensions are passed to the view so it can size itself to them.
        mVideoView.setVideoSize(width, height);
    }

    /**
     * Shows skip page from current screen's configuration.
     */
    @Override
    public void goToSkipPage() {
        goToNextScreen(mScreenType, true);
    }

    @Override
    protected void navigateToNextScreen(String nextScreenType) {
        // The field is updated first so that later navigation and state saving use the new screen.
        mScreenType = nextScreenType; // update the screen type and set new as current
        // The skip page sits on top of the back stack. It is popped so that Back from the next
        // screen does not return to it.
        if (mIsSkipPage) {
            getSupportFragmentManager().popBackStack();
        }
        goToNextScreen(nextScreenType, false);

    }

    /**
     * Checks if a fragment already exists with the screen's tag. If it does not exist, creates a new
     * {@link FueContentFragment} with the tag and adds it to the back stack.
     *
     * @param nextScreenType next screen type where we have to navigate.
     * @param isSkip         {@code true} if the skip page is to be shown.
     */
    private void goToNextScreen(String nextScreenType, boolean isSkip) {
        // The skip page always uses the tag "skip", so only one skip page can be on the stack at a
        // time.
        mIsSkipPage = isSkip;
        Bundle extras = getIntent().getExtras();

        if (!TextUtils.isEmpty(nextScreenType)) {
            // The next screen type is written into the bundle that becomes the new fragment's
            // arguments.
            extras.putString("fueScreenType", nextScreenType);
        }

        String tag = mIsSkipPage ? "skip" : nextScreenType;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        // An existing fragment with the same tag is left as it is, so repeated requests never
        // stack duplicates.
        if (fragment == null) {
            FueContentFragment f = getFragmentWithArguments(extras);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The fue_default_* animations run on forward navigation and the fue_finish_* ones run
            // when the stack pops.
            fragmentTransaction.setCustomAnimations(R.anim.fue_default_enter, R.anim.fue_default_exit, R.anim.fue_finish_enter, R.anim.fue_finish_exit);
            fragmentTransaction.replace(R.id.fragment_container, f, mIsSkipPage ? "skip" : nextScreenType);
            // The back stack entry is named by the same tag that findFragmentByTag checks.
            fragmentTransaction.addToBackStack(tag);
            // Allows the commit after state is saved. The transaction may then be lost if the
            // activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        // The video is released before the superclass tears the activity down.
        releaseVideo();
        super.onDestroy();
    }

    @Override
    public void onBackStackChanged() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // An empty back stack means the user backed out of the first screen. The screen finishes,
        // reports unfinished viewing, and then releases the FUE instance.
        if (count == 0) {
            finish();
            //noinspection ConstantConditions
            if (getActionListener() != null) {
                getActionListener().onFueFinished(this, false);
            }
            FUE.getInstance(this).release();
        }
    }

    /**
     * Tells if views for the screen are to be animated or not.
     *
     * @param onScreen - screen type that is displayed now.
     * @return {@code true} if views for the screen must be animated, {@code false} otherwise.
     */
    public abstract boolean isLogoAnimated(String onScreen);

    /**
     * Gives delay time before animating views. The delay is given in milliseconds ({@code ms}).
     *
     * @param onScreen - screen type that is displayed now.
     * @return interval between animations and view display in milliseconds ({@code ms}).
     */
    public abstract long getAnimationDelay(String onScreen);

    /**
     * Gives delay time between animation starts. Increase the animation interval by {@link #getAnimationDelay(String)},
     * in final implementations.
     *
     * @param onScreen - screen type that is displayed now.
     * @return interval between animations in milliseconds ({@code ms}).
     */
    public abstract long getAnimationInterval(String onScreen);

    /**
     * Applies animations for view.
     *
     * @param onScreen  - screen type that is displayed now.
     * @param view      - view to be animated.
     * @param animIndex - animation delay.
     */
    public abstract void applyAnimationForView(String onScreen, View view, long animIndex);
}
