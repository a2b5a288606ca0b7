/*
 * Runs AbstractCommand objects for a fragment and holds one back while a login or a permission
 * request is pending. A command waiting for login sits in loginCommand, and one waiting for a
 * permission sits in postCommand. onResume, onLoginSuccess and onRequestPermissionResult retry the
 * held command. runCommand only acts after onStart has stored the fragment and permission manager.
 * onStop clears both and unregisters the fragment from the default EventBus.
 */
package nl.bririlio.android.livetimeline.commands;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import nl.nu.android.account.view.LoginActivity;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * Command handler that runs commands, deferring them until the user has logged in
 * or the required permissions have been granted.
 */

public class CommandHandler implements PermissionManagerInterface.PermissionManagerListenerInterface {

    /**
     * A weak reference, so the handler does not keep the fragment alive.
     */
    private WeakReference<Fragment> fragment;

    /**
     * At most one command is held for each reason. runCommand nulls both holders before deciding
     * again.
     */
    private AbstractCommand loginCommand;
    private AbstractCommand postCommand;

    private PermissionManagerInterface permissionManager;

    /**
     * Copied into every command before it runs.
     */
    private String timelineId;

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    /**
     * Registers the fragment on the event bus and listens for permission results
     */

    public void onStart( Fragment fragment, PermissionManagerInterface permissionManager) {
        if (!EventBus.getDefault().isRegistered(fragment)) {
            EventBus.getDefault().register(fragment);
        }

        this.fragment = new WeakReference<Fragment>(fragment);
        this.permissionManager = permissionManager;
        this.permissionManager.setListener(this);
    }

    /**
     * After this, runCommand does nothing until onStart is called again, because the permission
     * manager is null.
     */
    public void onStop(Fragment activity) {
        EventBus.getDefault().unregister(activity);

        if (fragment != null) {
            fragment.clear();
        }

        if (permissionManager != null) {
            permissionManager.setListener(null);
            permissionManager = null;
        }
    }

    /**
     * postCommand takes precedence. A login-deferred command is retried only if the user is now
     * logged in, and is otherwise discarded.
     */
    public void onResume(Fragment activity, PermissionManagerInterface pmi, ActivityResultLauncher<Intent> loginResult) {
        if (!EventBus.getDefault().isRegistered(activity)) {
            onStart(activity, pmi);
        }

        if (postCommand != null) {
            runCommand(postCommand, null);
        } else if (loginCommand != null && LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getUserRepository().get().isLoggedIn()) {
            runCommand(loginCommand, loginResult);
        } else {
            loginCommand = null;
        }
    }

    /**
     * Runs the command, first asking for login or permissions when needed
     */

    public void runCommand(AbstractCommand command, ActivityResultLauncher<Intent> loginResult) {
        // The call is silently ignored when there is no command or onStart has not set up the
        // fragment and permission manager.
        if ( command != null && this.fragment != null && this.fragment.get() != null && permissionManager != null ) {
            postCommand = null;
            loginCommand = null;

            FragmentActivity activity = this.fragment.get().getActivity();
            if ( activity == null ) {
                return;
            }

            command.setTimelineId(timelineId);
            // Retry paths pass a null launcher. With a null launcher this branch is skipped and
            // the command goes on to the permission checks.
            if ( command.needsLogin() && !LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getUserRepository().get().isLoggedIn() && loginResult != null) {
                loginCommand = command;
                Intent intent = LoginActivity.Companion.createIntent(activity, null);
                loginResult.launch(intent);
            }
            else if ( !permissionManager.doesOSSupportPermissions() || command.getPermissions() == -1 || permissionManager.hasPermissions(activity, command.getPermissions()) ) {
                runInternal(command, activity);
            }
            else if ( permissionManager != null ) {
                // Held until onRequestPermissionResult reports back through the listener set in
                // onStart.
                postCommand = command;
                permissionManager.requestPermission(this.fragment.get(), command.getPermissions());
            }
        }
    }

    /**
     * Protected hook, so a subclass can change how a command is executed.
     */
    protected void runInternal(AbstractCommand command, Activity activity) {
        command.run(activity);
    }

    /**
     * Handle permission request callback
     */

    @Override
    public void onRequestPermissionResult(int requestCode, boolean[] permissions, boolean granted) {
        // The command is retried through runCommand only when the callback reports a grant and the
        // manager confirms the permission. In any other case the pending command is dropped.
        if ( postCommand != null && fragment.get() != null && permissionManager.hasPermissions(fragment.get().getActivity(), postCommand.getPermissions()) && granted && postCommand != null ) {
            runCommand(postCommand, null);
        } else {
            postCommand = null;
        }
    }

    /**
     * Deferred command handling following login
     */


    public void onLoginSuccess(Context context) {
        // If loginCommand is null, runCommand ignores the call.
        if (LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getUserRepository().get().isLoggedIn()) {
            runCommand(loginCommand, null);
        }
    }

    public void onLoginFailure() {
        postCommand = null;
        loginCommand = null;
    }
}
