/*
 * Runs onboarding as one activity whose content is swapped as the view model publishes screens:
 * ScreenToDisplay is rendered through data binding plus hand-built bullet rows, and Finished
 * closes the activity. Screens call back through the OnboardingScreenContainer methods to request
 * permissions, subscribe to tags, start login, show snackbars or open URLs. Those results lead
 * back into the view model's goToNextScreenOrFinish. Permission results pass through
 * NUPermissionManager, which holds this activity as its listener only between onStart and onStop.
 */
package nl.bririlio.android.nu.on_boarding.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;

import com.google.android.material.snackbar.Snackbar;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.nu.android.account.pip.LoginEntryPoint;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.ui.widget.snackbar.SnackbarType;
import nl.nu.android.utility.intent.IntentUtility;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.core.block.util.Callback;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.databinding.ActivityOnBoardingBinding;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.on_boarding.OnboardingResponse;
import nl.bririlio.android.nu.on_boarding.OnboardingViewModel;
import nl.bririlio.android.nu.on_boarding.permission.PermissionSubject;
import nl.bririlio.android.nu.on_boarding.screens.base.OnboardingScreen;

public class OnboardingActivity extends Hilt_OnboardingActivity implements NUPermissionManager.NUPermissionResponseListener, OnboardingScreenContainer {

    /**
     * Marks the URL screen started by displayUrlAndFinishOnResult, so onActivityResult can tell
     * its result apart from results for the permission manager.
     */
    private static final int REQUEST_CODE_VIEW_URL = 1000;

    private final NUPermissionManager permissionManager = new NUPermissionManager();
    /**
     * Shared with screens through getPermissionSubject. Every permission result is forwarded to it
     * before this activity decides whether to advance.
     */
    private final PermissionSubject permissionSubject = new PermissionSubject();

    ActivityOnBoardingBinding binding;

    @Inject
    OnboardingViewModel viewModel;
    @Inject
    TagsManager tagsManager;
    @Inject
    SnackbarFactory snackbarFactory;

    /**
     * Work to run after a successful login. startLoginActivity sets it just before launching, and
     * each call replaces it.
     */
    private Function0<Unit> action;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. RESULT_OK runs the stored action, code 2 shows an error
     * snackbar, and any other code is ignored.
     */
    private final ActivityResultLauncher<Intent> loginActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        switch (result.getResultCode()) {
            case RESULT_OK:
                action.invoke();
                break;

            case 2: // login failed
                showErrorSnackbar();
                break;

            default:
                // Do nothing
        }
    });

    private void showErrorSnackbar() {
        // Guards against a result arriving before setupBinding has run, when there is no root view
        // to attach the snackbar to.
        if (binding != null) {
            snackbarFactory.create(binding.getRoot(), SnackbarType.GenericError.INSTANCE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set up before observing because the observer renders straight into it.
        // The request with code 17 then starts the first permission prompt, whose result advances
        // the flow in onRequestPermissionResult.
        setupBinding();
        observeScreenChanges();
        requestPermission(17);
    }

    private void observeScreenChanges() {
        viewModel.getActiveScreenLiveData().observe(this, screenController -> {
            if (screenController instanceof OnboardingResponse.Finished) finish();
            if (screenController instanceof OnboardingResponse.ScreenToDisplay)
                performScreenChange(((OnboardingResponse.ScreenToDisplay) screenController).getScreen());
        });
    }

    @Override
    public void onRequestPermissionsResult(int pRequestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(pRequestCode, permissions, grantResults);

        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(this, pRequestCode, permissions, grantResults);
        }
    }

    @Override
    public void onRequestPermissionResult(int permissionRequestCode, boolean[] permissionResults, boolean hasGranted) {
        // The subject always receives the result, so screens waiting on any request code can
        // react. The flow advances itself only for code 17, the request made in onCreate; any
        // other code returns early.
        getPermissionSubject().onRequestPermissionResult(permissionRequestCode, permissionResults, hasGranted);
        int requestCode = 17;
        boolean isFirstPermission = permissionRequestCode != requestCode;

        if (!isFirstPermission) return;

        goToNextScreenOrFinish();
    }

    // Handles the result of the URL screen and forwards other results to the permission manager
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from the URL screen, including a cancel, moves the flow on. That result is
        // not passed to super or to the permission manager.
        if (requestCode == REQUEST_CODE_VIEW_URL) {
            goToNextScreenOrFinish();
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);

        if (permissionManager != null) {
            // Other results go to the manager with this activity set as its listener, so it can
            // report back through onRequestPermissionResult.
            permissionManager.setListener(this);
            permissionManager.onActivityResult(this, requestCode);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (permissionManager != null) {
            // The manager holds this activity as its listener only between onStart and onStop,
            // where onStop removes it.
            permissionManager.setListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (permissionManager != null) {
            permissionManager.removeListener();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The view model gets the back key first. If it reports the key as handled, the event
            // stops here; otherwise the default back handling runs.
            handled = viewModel.didHandleBack(this);
        }
        return handled || super.onKeyDown(keyCode, event);
    }

    private void setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        // Before every rebind, a 300 ms transition starts on the root: the label fades while title
        // and text change with an out-then-in animation, all running together. This makes screen
        // switches animate instead of jumping.
        binding.addOnRebindCallback(new OnRebindCallback<ActivityOnBoardingBinding>() {
            @Override
            public boolean onPreBind(ActivityOnBoardingBinding binding) {
                TransitionSet set = new TransitionSet();
                set.setDuration(300);
                set.setOrdering(TransitionSet.ORDERING_TOGETHER);

                Fade labelFade = new Fade();
                labelFade.addTarget(R.id.label);
                set.addTransition(labelFade);

                ChangeText changeText = new ChangeText();
                changeText.setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN);
                changeText.addTarget(R.id.title);
                changeText.addTarget(R.id.text);
                set.addTransition(changeText);

                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), set);
                return super.onPreBind(binding);
            }
        });
        binding.setHandler(this);
        // Nothing is shown until the view model publishes the first screen.
        binding.setScreen(null);
    }

    private void performScreenChange(OnboardingScreen activeScreen) {
        activeScreen.onStartShowing(this);

        binding.setScreen(activeScreen);
        activeScreen.getHeaderBinder().bindTo(binding);
        activeScreen.getHeaderBackgroundImageBinder().bindTo(binding);
        // Applies pending bindings now instead of on the next frame, so the views show the new
        // screen before the bullet rows below are rebuilt.
        binding.executePendingBindings();

        // Rows from the previous screen are always cleared first. An empty list leaves the
        // container empty.
        binding.onBoardingBulletpointsContainer.removeAllViews();
        List<String> bulletpointList = activeScreen.getBulletPointTextList(this);
        if (!bulletpointList.isEmpty()) {
            int padding = getResources().getDimensionPixelSize(R.dimen.padding_large);

            // Every row shares these two LayoutParams: rows get a large-padding margin on the top
            // and left, and text gets one on the left and right.
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rootParams.setMargins(padding, padding, 0, 0);

            LinearLayout.LayoutParams textContainerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textContainerParams.setMargins(padding, 0, padding, 0);

            // Each string becomes one horizontal row of a checked-checkbox icon followed by the
            // text, so three strings add three rows.
            for (String bulletpointText : bulletpointList) {
                LinearLayout root = new LinearLayout(this);
                root.setOrientation(LinearLayout.HORIZONTAL);
                root.setLayoutParams(rootParams);

                ImageView imageView = new ImageView(this);
                imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkbox_checked));
                root.addView(imageView);

                TextView textContainer = new TextView(this);
                textContainer.setText(bulletpointText);
                TextViewCompat.setTextAppearance(textContainer, R.style.Onboarding_BulletText);
                textContainer.setLayoutParams(textContainerParams);
                root.addView(textContainer);

                binding.onBoardingBulletpointsContainer.addView(root);
            }
        }
    }

    public void onSkipButtonClicked(View view) {
        // The clicked view must be a TextView, because its visible text is passed on as the title
        // of the tapped button.
        viewModel.onSkipButtonClicked(this, ((TextView) view).getText().toString());
    }

    public void onActionButtonClicked(View view) {
        viewModel.onActionButtonClicked(this, ((TextView) view).getText().toString());
    }

    public void onSecondaryButtonClicked(View view) {
        viewModel.onSecondaryButtonClicked(this, ((TextView) view).getText().toString());
    }

    @Override
    public void requestPermission(int requestCode) {
        permissionManager.requestPermission(this, requestCode);
    }

    @Override
    public boolean hasPermission(int permission) {
        return permissionManager.hasPermissions(this, permission);
    }

    @Override
    public void goToNextScreenOrFinish() {
        viewModel.goToNextScreenOrFinish(this);
    }

    @Override
    public void subscribeToTag(String tagCode, Callback<Boolean> callback) {
        // Reports true to the callback when the subscription succeeds and false when it fails. The
        // lambdas return Unit.INSTANCE because they implement Kotlin function types.
        tagsManager.setSubscribed(true, tagCode, () -> {
            callback.call(true);
            return Unit.INSTANCE;
        }, it -> {
            callback.call(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void startLoginActivity(LoginEntryPoint loginEntryPoint, Function0<Unit> action) {
        // The action is stored before launching so the launcher callback can run it on RESULT_OK.
        this.action = action;
        loginActivityLauncher.launch(LoginActivity.Companion.createIntent(this, loginEntryPoint));
    }

    @Override
    public void showSnackbar(int resId, Snackbar.Callback callback, Object... formatArgs) {
        View view = findViewById(android.R.id.content);
        String message = getString(resId, formatArgs);
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }

    @Override
    public void displayUrlAndFinishOnResult(String url) {
        // The result comes back with REQUEST_CODE_VIEW_URL, and onActivityResult then calls
        // goToNextScreenOrFinish.
        Intent intent = IntentUtility.createInternalIntent(this, url);
        startActivityForResult(intent, REQUEST_CODE_VIEW_URL);
    }

    @Override
    public String getStringFromResource(int resourceId) {
        return getString(resourceId);
    }

    @Override
    public PermissionSubject getPermissionSubject() {
        return permissionSubject;
    }

}
