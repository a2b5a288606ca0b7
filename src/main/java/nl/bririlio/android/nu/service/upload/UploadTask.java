/*
 * Runs one upload on its own thread and reports how it ended. init must run first: it reads the
 * parameters from the service intent and injects userService. run then shows an in-progress
 * notification, posts a first progress callback and calls the subclass's upload(). In the shown
 * code a task ends through submitContribution or one of the broadcast methods. Each of those
 * updates or removes the one notification keyed by notificationId, and each then goes through
 * finish, which tells UploadService the task is done and posts the delegate's callback to the main
 * thread.
 */
package nl.bririlio.android.nu.service.upload;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.nu.api2.model.user.Contribution;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.dagger.BaseInjectComponent;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.notification.NotificationChannelManager;

import timber.log.Timber;

/**
 * One upload that UploadService runs on its own thread: upload() sends what the parameters name,
 * then the contribution is submitted; the upload's delegate and notification learn how it went.
 */
public abstract class UploadTask implements Runnable {

    /**
     * Only set when NuInjectHelper returns a component in init; submitContribution is the place
     * that uses it.
     */
    @Inject
    UserService userService;

    protected UploadService uploadService;
    protected UploadTaskParameters params;

    /**
     * Cleared by UploadService.stopAllUploads; the task then ends as cancelled.
     */
    protected volatile boolean shouldContinue = true;

    /**
     * Files reported as done, kept in the order they were first added; each UploadInfo is built
     * with this list.
     */
    private final List<String> successfullyUploadedFiles = new ArrayList<>();
    /**
     * Bound to the main looper when the task is constructed, so every delegate callback runs on
     * the main thread whatever thread runs the task.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set at the start of run, so every UploadInfo, the first progress one included, carries it.
     */
    private long startTime;
    /**
     * Comes from the upload id's hashCode, so each notification of one upload replaces the last;
     * two ids with equal hashes would share one notification.
     */
    private int notificationId;

    /**
     * Every other method reads params and uploadService, so this must run before run(). The
     * parameters come from the intent extra named "taskParameters".
     */
    protected void init(final UploadService service, final Intent intent) {
        this.uploadService = service;
        this.params = intent.getParcelableExtra("taskParameters");
        this.notificationId = params.getId().hashCode();
        final BaseInjectComponent component = NuInjectHelper.getInjectComponent();
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Sends the files; any exception thrown here ends the task through broadcastError.
     */
    protected abstract void upload() throws Exception;

    @Override
    public final void run() {
        // Recorded before anything else, so the progress callback below already carries the start
        // time.
        startTime = System.currentTimeMillis();
        // Ongoing with icon 0, so notify picks config.icon and shows an indeterminate bar.
        notify(params.getNotificationConfig() != null ? params.getNotificationConfig().inProgressMessage : null, true, 0);
        final UploadStatusDelegate delegate = UploadService.getUploadStatusDelegate(params.getId());
        if (delegate != null) {
            final UploadInfo info = getUploadInfo();
            // The info is built here on the worker thread and captured, so the callback sees the
            // state at start even if it runs later.
            mainHandler.post(() -> delegate.onProgress(info));
        }
        try {
            upload();
        } catch (Exception e) {
            // Logged and turned into an error report; nothing is rethrown out of run.
            Timber.e(e);
            broadcastError(e);
        }
    }

    public void cancel() {
        // Only sets the flag; in this class submitContribution is its one reader, so work already
        // running in upload() is not stopped by this line.
        shouldContinue = false;
    }

    protected void addSuccessfullyUploadedFile(final String file) {
        // contains scans the list, so duplicates are dropped while order is kept: adding "a", "b",
        // "a" leaves [a, b].
        if (!successfullyUploadedFiles.contains(file)) {
            successfullyUploadedFiles.add(file);
        }
    }

    /**
     * Posts the contribution for the user's guid; a successful answer completes the upload.
     */
    protected void submitContribution(final String guid, final Contribution contribution) {
        // Checked once, before the request; a cancel that comes after this point does not stop the
        // submission.
        if (!shouldContinue) {
            broadcastCancelled();
            return;
        }
        // The success handler always passes 200, so a successful answer takes the completed path;
        // a Throwable that is not an Exception is wrapped so broadcastError can accept it.
        userService.submitContribution(guid, contribution)
                .subscribe(body -> broadcastCompleted(200), error -> broadcastError(error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    /**
     * A response code below 400 completes the upload; any other ends it with an error.
     */
    protected void broadcastCompleted(final int responseCode) {
        // For example, 404 ends as an error with the message "Upload failed with response code
        // 404", while 200 or 302 goes on to complete.
        if (responseCode >= 400) {
            broadcastError(new Exception("Upload failed with response code " + responseCode));
            return;
        }
        final UploadNotificationConfig config = params.getNotificationConfig();
        // A completedIcon of 0 makes notify fall back to config.icon.
        notify(config != null ? config.completedMessage : null, false, config != null ? config.completedIcon : 0);
        finish(delegate -> delegate.onCompleted(getUploadInfo()));
    }

    protected void broadcastError(final Exception error) {
        final UploadNotificationConfig config = params.getNotificationConfig();
        notify(config != null ? config.errorMessage : null, false, config != null ? config.errorIcon : 0);
        finish(delegate -> delegate.onError(getUploadInfo(), error));
    }

    protected void broadcastCancelled() {
        if (UploadService.EXECUTE_IN_FOREGROUND) {
            // false keeps the notification in place; the cancel below then removes it by id.
            uploadService.stopForeground(false);
        }
        final NotificationManager manager = (NotificationManager) uploadService.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
        finish(delegate -> delegate.onCancelled(getUploadInfo()));
    }

    private UploadInfo getUploadInfo() {
        return new UploadInfo(params.getId(), startTime, successfullyUploadedFiles);
    }

    /**
     * One callback to run against the delegate, so finish can do the lookup and posting once for
     * every outcome.
     */
    private interface DelegateCall {
        void call(UploadStatusDelegate delegate);
    }

    private void finish(final DelegateCall call) {
        // The delegate is looked up before UploadService.taskCompleted runs, and the posted
        // callback uses that reference.
        final UploadStatusDelegate delegate = UploadService.getUploadStatusDelegate(params.getId());
        UploadService.taskCompleted(params.getId());
        if (delegate != null) {
            mainHandler.post(() -> call.call(delegate));
        }
    }

    /**
     * Shows the upload's notification, when the request gave a configuration.
     */
    private void notify(final String message, final boolean ongoing, final int icon) {
        final UploadNotificationConfig config = params.getNotificationConfig();
        if (config == null) {
            return;
        }
        // Ongoing notifications, and any call with icon 0, use config.icon; otherwise the given
        // icon is used, such as errorIcon.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(uploadService, NotificationChannelManager.NOTIFICATION_CHANNEL_MIJN_NU)
                .setSmallIcon(ongoing || icon == 0 ? config.icon : icon)
                .setContentTitle(config.title)
                .setContentText(message)
                .setOngoing(ongoing)
                .setAutoCancel(config.clearOnAction);
        if (ongoing) {
            // A max of 0 with indeterminate set shows a moving bar with no percentage.
            builder.setProgress(0, 0, true);
        }
        if (config.clickIntent != null) {
            // notificationId as the request code gives each upload its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE keeps the intent from
            // being changed by whoever fires it.
            builder.setContentIntent(PendingIntent.getActivity(uploadService, notificationId, config.clickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // Only the in-progress notification puts the service in the foreground; the completed and
        // error ones go through NotificationManager under the same id, so they replace it.
        if (ongoing && UploadService.EXECUTE_IN_FOREGROUND) {
            uploadService.startForeground(notificationId, builder.build());
        } else {
            final NotificationManager manager = (NotificationManager) uploadService.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notificationId, builder.build());
        }
    }
}
