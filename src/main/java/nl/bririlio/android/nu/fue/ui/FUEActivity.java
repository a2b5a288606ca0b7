/*
 * Walks the user through a list of FUEScreenModel screens taken from the start Intent, showing one
 * at a time through data binding and an optional Lottie animation. The index and screenModel
 * fields move together; index survives recreation through the saved state. goToNextScreen records
 * the current screen with FUEManager, then either binds the next one or saves the shown state and
 * finishes. Button handlers switch on the screen type to change push subscriptions, ask for
 * location permission or subscribe to a tag. Permission replies come back through
 * NUPermissionManager, whose listener is set in onStart and onActivityResult and removed in
 * onStop.
 */
package nl.bririlio.android.nu.fue.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.BaseArcActivity;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.databinding.ActivityFueBinding;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.fue.models.FUEScreenModel;
import nl.bririlio.android.nu.fue.models.ScreenType;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.push.NotificationType;

public class FUEActivity extends BaseArcActivity implements NUPermissionManager.NUPermissionResponseListener {

    /**
     * Intent extra key for the list of screens that onCreate reads back.
     */
    private static final String ARGUMENT_SCREEN_MODELS = "ARGUMENT_SCREEN_MODELS";
    private static final String ARGUMENT_REQUEST_CODE = "ARGUMENT_REQUEST_CODE";

    /**
     * Saved-state key for index, so a recreated activity shows the same screen.
     */
    public static final String KEY_CURRENT_INDEX = "KEY_CURRENT_INDEX";

    @Inject
    FUEManager fueManager;

    @Inject
    FUETracker fueTracker;

    @Inject
    TagsManager tagsManager;

    @Inject
    NUPushManager pushManager;

    @Inject
    LocationUtil locationUtil;

	@Inject
	BreakingSmartOverrideManager breakingSmartOverrideManager;

    ActivityFueBinding binding;

    /**
     * Forwards permission results to onRequestPermissionResult while this activity is its
     * listener.
     */
    private final NUPermissionManager permissionManager = new NUPermissionManager();

    private List<FUEScreenModel> screenModels = new ArrayList<>();

    /**
     * Screen being shown; once onCreate finds screens it is always screenModels.get(index).
     */
    private FUEScreenModel screenModel;

    /**
     * Position of screenModel; goToNextScreen raises it by one and never past the last index.
     */
    private int index = 0;

    /**
     * Makes the loop-start frame apply on the first repeat only; checkForAnimation resets it for
     * each screen.
     */
    private boolean animationRepeated = false;

    /**
     * Returns null for an empty list, so callers must check before starting the activity.
     */
    public static Intent createIntent(Activity activity, ArrayList<FUEScreenModel> screenModels) {

        Intent intent = null;

        if (!screenModels.isEmpty()) {

            intent = new Intent(activity, FUEActivity.class);
            intent.putParcelableArrayListExtra(ARGUMENT_SCREEN_MODELS, screenModels);
            intent.putExtra(ARGUMENT_REQUEST_CODE, screenModels);
        }

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills the @Inject fields before trackViewShown or any handler uses them.
        NuInjectHelper.getInjectComponent().inject(this);

        screenModels = getIntent().getParcelableArrayListExtra(ARGUMENT_SCREEN_MODELS);
        if (screenModels != null && !screenModels.isEmpty()) {

            // A recreated activity resumes at the saved index; a fresh start uses 0.
            index = getCurrentScreen(savedInstanceState);
            screenModel = screenModels.get(index);

            // initialize the binding view
            setBinding();

            // Only a fresh start is tracked as a view; after recreation the screen was already
            // tracked.
            if (savedInstanceState == null) {
                trackViewShown();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    // from NUPermissionResponseListener
    @Override
    public void onRequestPermissionResult(int requestCode, boolean[] resultCodes, boolean arePermissionsMandatory)
    {
        // Code 11 is the request sent by onActionButtonClicked on the location screen. Before
        // Android 10, permitted equals arePermissionsMandatory; from Android 10 on it is also true
        // if any single result is true, e.g. results {false, true} with mandatory false give true.
        if (ScreenType.Location == screenModel.type() && requestCode == 11) {

            boolean permitted = arePermissionsMandatory;

            // if 10.0 check all permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !arePermissionsMandatory) {
                for (boolean hasPermission : resultCodes) {
                    permitted |= hasPermission;
                }
            }

            locationUtil.setGpsLocationAllowed(permitted);
        }

        // Any reply, granted or not and for any screen type, moves on to the next screen.
        goToNextScreen();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (permissionManager != null) {
            // Sets the listener again before forwarding, so this result can reach
            // onRequestPermissionResult.
            permissionManager.setListener(this);
            permissionManager.onActivityResult(this, requestCode);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (permissionManager != null) {
            permissionManager.setListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (permissionManager != null) {
            // Detaches the listener set in onStart.
            permissionManager.removeListener();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved only once a screen is shown; otherwise getCurrentScreen falls back to 0.
        if (screenModel != null) {
            outState.putInt(KEY_CURRENT_INDEX, index);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here. On a what's-new screen it acts like the negative button with no
        // label, so it is tracked as a close and advances; on any other screen it finishes this
        // activity and those below it in the task with the same affinity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

        	// go to the next screen and store
            if (screenModel != null && ScreenType.WhatsNew.equals(screenModel.type())) {

                onActionNegativeButtonClicked(true);

            // nothing to store close activity
            } else {
                ActivityCompat.finishAffinity(this);
                fueTracker.close(screenModel.trackingLabel());
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private int getCurrentScreen(Bundle savedInstanceState) {

    	// The default 0 also covers a bundle saved without the key.
    	return savedInstanceState != null ? savedInstanceState.getInt(KEY_CURRENT_INDEX, 0) : 0;
    }

    private void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fue);
        // animate the label, title and text changes when the next screen is bound
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {

                TransitionSet transitionSet = new TransitionSet();
                transitionSet.setDuration(300L);
                transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);
                Fade fadeTransition = new Fade();
                fadeTransition.addTarget(R.id.label);
                transitionSet.addTransition(fadeTransition);
                ChangeText changeText = new ChangeText();
                changeText.setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN);
                changeText.addTarget(R.id.title);
                changeText.addTarget(R.id.text);
                transitionSet.addTransition(changeText);
                // Runs before the new values are written, so the transition records the old text
                // as its start state.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), transitionSet);

                // The default result lets the rebind go ahead.
                return super.onPreBind(binding);
            }
        });
        binding.setScreen(screenModel);
        binding.setHandler(this);
        // Binding does not set up the animation view, so it is done here for the first screen and
        // in goToNextScreen for later ones.
        checkForAnimation(screenModel);
    }

    private void trackViewShown() {
        fueTracker.screenShown(screenModel.trackingLabel());
    }

    private void enablePush(String pushName)
    {
        // enable push
        pushManager.toggleSubscription(this, true, pushName, null);

        // go to the next screen
        goToNextScreen();
    }

    /**
     * True where the OS has no runtime permissions; otherwise only if the permissions behind code
     * 12 are already held.
     */
    private boolean hasPermission() {

	    return !permissionManager.doesOSSupportPermissions() ||
		    permissionManager.doesOSSupportPermissions() && permissionManager.hasPermissions(this, 12);
    }

    private void checkForAnimation(final FUEScreenModel screen)
    {
        // A non-empty lottieFile shows the animation view and hides phoneImage; otherwise the
        // reverse.
        if (!TextUtils.isEmpty(screen.lottieFile())) {

            binding.animationView.setVisibility(View.VISIBLE);
            // One view serves every screen, so the previous screen's listener, min frame and flag
            // are cleared first or its loop start would carry over.
            binding.animationView.removeAllAnimatorListeners();
            binding.animationView.setMinFrame(0);
            animationRepeated = false;
            // Looping screens repeat forever; others play once.
            binding.animationView.setRepeatCount(screen.lottieLoop() ? ValueAnimator.INFINITE : 0);
            binding.animationView.setAnimation(screen.lottieFile());
            if (!TextUtils.isEmpty(screen.lottieImagesFolder())) {
                binding.animationView.setImageAssetsFolder(screen.lottieImagesFolder());
            }
            if (screen.lottieAutoplay()) {
                binding.animationView.playAnimation();
            }
            // From the first repetition on, playback starts at lottieLoopFromFrame, so the frames
            // before it play only once. The animationRepeated flag is reset for each screen.
            if (screen.lottieLoopFromFrame() > 0) {
                binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        super.onAnimationRepeat(animation);
                        // E.g. with lottieLoopFromFrame 30 the first pass plays frames from 0, and
                        // every repeat after it starts at 30.
                        if (!animationRepeated) {
                            animationRepeated = true;
                            binding.animationView.setMinFrame(screen.lottieLoopFromFrame());
                        }
                    }
                });
            }
            binding.phoneImage.setVisibility(View.GONE);
        } else {
            binding.phoneImage.setVisibility(View.VISIBLE);
            binding.animationView.setVisibility(View.GONE);
        }
    }

    /**
	 * Store the state and finish view
	 */
	final void persistAndFinish() {

    	// store the state
    	fueManager.saveWhatsNewShown();
    	// Also reached when the subscription snackbar is dismissed, which ends the flow even if
    	// screens remain.
    	finish();
	}

	// region Action buttons
    protected void trackAction(@Nullable String label) {

    	// A null or empty label, as passed for back presses, is tracked as a close, not a button
    	// click.
    	if (TextUtils.isEmpty(label)) {
            fueTracker.close(screenModel.trackingLabel());
        } else {
            fueTracker.buttonClick(screenModel.trackingLabel(), label);
        }
    }

    protected void goToNextScreen() {

        // Records the screen being left before moving on; screenModel is null only if onCreate
        // found no screens.
        if (screenModel != null) {
            fueManager.viewShown(screenModel);
        }

        // E.g. with 3 screens: at index 1, 2 < 3 shows the third screen; at index 2, 3 < 3 fails
        // and the flow ends.
        if (index + 1 < screenModels.size()) {

            screenModel = screenModels.get(++index);

            binding.setVariable(BR.screen, screenModel);
            // Applies the new screen at once, running onPreBind and its transition, before the
            // animation view is set up for that screen.
            binding.executePendingBindings();

            checkForAnimation(screenModel);

            trackViewShown();

        } else {
            persistAndFinish();
        }
    }

    public void onSkipButtonClicked() {

    	fueTracker.buttonClick(screenModel.trackingLabel(), screenModel.skipButton());

    	// Skip on Push unsubscribes breaking push and on Location records GPS as not allowed;
    	// other types only advance.
    	switch (screenModel.type()) {

            case Push:
                // disable breaking news push
                pushManager.toggleSubscription(this, false, NotificationType.BREAKING.getTag(), null);
                break;

            case Location:
                locationUtil.setGpsLocationAllowed(false);
                break;
        }

        goToNextScreen();
    }

    public void onActionNegativeButtonClicked() {
        onActionNegativeButtonClicked(false);
    }

    public void onActionNegativeButtonClicked(boolean fromOnBackPress) {

        // A back press passes null so it is tracked as a close.
        trackAction(fromOnBackPress ? null : screenModel.negativeButton());

        // Only WhatsNew and SportPush act here; on other types the tap is tracked but the screen
        // stays.
        switch (screenModel.type()) {

            case WhatsNew:
                goToNextScreen();
                break;

            case SportPush:
                // disable breaking sport push
                pushManager.toggleSubscription(this, false, NotificationType.BREAKING_SPORT.getTag(), null);
                goToNextScreen();
                break;
        }
    }

    public void onActionButtonClicked() {
        onActionButtonClicked(false);
    }

    public void onActionButtonClicked(boolean fromOnBackPress) {

        trackAction(fromOnBackPress ? null : screenModel.mainButton());
        switch (screenModel.type()) {

            case Push:
                enablePush(NotificationType.BREAKING.getTag());
			    // Runs after enablePush has already advanced, passing the breaking-push state
			    // pushManager reports now.
			    breakingSmartOverrideManager.updateBreakingSmartFromBreakingNU(pushManager.isBreakingPushEnabled(this));
                break;

            case SportPush:
                enablePush(NotificationType.BREAKING_SPORT.getTag());
                break;

            case Location:
                // check for permissions
                if (hasPermission()) {
                    locationUtil.setGpsLocationAllowed(true);
                    goToNextScreen();
                } else {
                    permissionManager.requestPermission(this, 11);
                }
                break;

            case WhatsNew:
                // Does not advance; the flow ends when the confirmation snackbar is dismissed.
                subscribeToElectionsPush();
                break;
        }
    }

    // endregion

    private void subscribeToElectionsPush() {
        // The callback gets the tag, shows a short snackbar naming it, and calls persistAndFinish
        // once the snackbar is dismissed for any reason.
        tagsManager.togglePromoted(this,
                new Tag("Verkiezingsupdate".toLowerCase(), "Verkiezingsupdate", false), TagsEventCategory.ARTICLE, tag -> {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                            getString(R.string.tag_subscribed_with_push, tag.getName()), Snackbar.LENGTH_SHORT);
                    snackbar.addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            persistAndFinish();
                        }
                    });
                    snackbar.show();
                });

    }

    public void onLottieAnimationClicked() {

        switch (screenModel.type()) {
            case Location:
                break;
        }
    }

}
