/*
 * Adds command handling and a login flow on top of the Firebase timeline fragment. Block commands
 * arrive as event bus events on the main thread and are handed to the command handler along with a
 * launcher for the login screen. The login result comes back through that launcher and is reported
 * to the handler as success or failure. Subclasses drive the handler's lifecycle through the three
 * CommandHandler methods, and permission results are passed on to the injected permission manager.
 */
package nl.bririlio.android.livetimeline.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.ui.widget.snackbar.SnackbarType;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.managers.interfaces.PermissionManagerInterface;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FirebaseCommandTimelineFragment extends FirebaseTimelineFragment {
    /**
     * Created while the object is being constructed, so an override of createCommandHelper runs
     * before any subclass fields are assigned and before injection.
     */
    private final CommandHandler commandHandler = createCommandHelper();

    @Inject
    PermissionManagerInterface permissionManager;

    @Inject
    SnackbarFactory snackbarFactory;

    /**
     * Registered as a field initializer because AndroidX only allows registerForActivityResult
     * before the fragment reaches the created state.
     */
    private final ActivityResultLauncher<Intent> loginActivityLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            switch (result.getResultCode()) {
                case Activity.RESULT_OK:
                    commandHandler.onLoginSuccess(getActivity());
                    break;
                case Activity.RESULT_CANCELED:
                    commandHandler.onLoginFailure();
                    break;
                // Result code 2 counts as a failed login and also shows a generic error snackbar;
                // requireView throws if the fragment has no view at that moment. Any other code is
                // ignored.
                case 2:
                    commandHandler.onLoginFailure();
                    snackbarFactory.create(requireView(), SnackbarType.GenericError.INSTANCE);
                    break;
                default:
                    break;
            }
        });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses can override this to supply a different CommandHandler; see the
     * construction-order rule on the field.
     */
    protected CommandHandler createCommandHelper() {
        return new CommandHandler();
    }

    protected void setTimelineIdForCommand(String timelineId) {
        commandHandler.setTimelineId(timelineId);
    }

    public void onStartCommandHandler() {
        commandHandler.onStart(this, permissionManager);
    }

    public void onResumeCommandHandler() {
        // The handler receives the login launcher on resume, so it can start the login screen from
        // there as well as from commands.
        commandHandler.onResume(this, permissionManager, loginActivityLauncher);
    }

    public void onStopCommandHandler() {
        commandHandler.onStop(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If injection has not run, the permission result is dropped.
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * EventBus delivers commands on the main thread whatever thread posted them, so the handler
     * can launch the login screen directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockCommandEvent(AbstractCommand blockCommand) {
        commandHandler.runCommand(blockCommand, loginActivityLauncher);
    }
}
