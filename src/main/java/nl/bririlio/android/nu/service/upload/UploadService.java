package nl.bririlio.android.nu.service.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * Runs the upload tasks that UploadRequest.startUpload sends it, each on a thread of its own, and
 * stops when the last one ends.
 */
public class UploadService extends Service {

    /**
     * When set, a running upload keeps the service in the foreground with its notification.
     */
    public static boolean EXECUTE_IN_FOREGROUND = true;

    private static final String ACTION_UPLOAD = "nl.bririlio.android.nu.service.upload.action.UPLOAD";

    private static final Map<String, UploadStatusDelegate> delegates = new ConcurrentHashMap<>();
    private static final Map<String, UploadTask> uploadTasks = new ConcurrentHashMap<>();
    private static UploadService runningService;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static String getActionUpload() {
        return ACTION_UPLOAD;
    }

    /**
     * The delegate that hears of the upload with this id; a null delegate removes it.
     */
    public static void setUploadStatusDelegate(final String uploadId, final UploadStatusDelegate delegate) {
        if (delegate == null) {
            delegates.remove(uploadId);
        } else {
            delegates.put(uploadId, delegate);
        }
    }

    static UploadStatusDelegate getUploadStatusDelegate(final String uploadId) {
        return delegates.get(uploadId);
    }

    /**
     * Asks every running upload to stop; each then tells its delegate that it was cancelled.
     */
    public static synchronized void stopAllUploads() {
        for (UploadTask task : uploadTasks.values()) {
            task.cancel();
        }
    }

    static synchronized void taskCompleted(final String uploadId) {
        uploadTasks.remove(uploadId);
        delegates.remove(uploadId);
        if (uploadTasks.isEmpty() && runningService != null) {
            runningService.stopForeground(false);
            runningService.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        runningService = this;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent == null || !ACTION_UPLOAD.equals(intent.getAction())) {
            return START_NOT_STICKY;
        }
        final UploadTask task;
        try {
            task = (UploadTask) Class.forName(intent.getStringExtra("taskClass")).getDeclaredConstructor().newInstance();
            task.init(this, intent);
        } catch (Exception e) {
            Timber.e(e, "Can't start the upload task");
            return START_NOT_STICKY;
        }
        synchronized (UploadService.class) {
            uploadTasks.put(task.params.getId(), task);
        }
        executor.execute(task);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        runningService = null;
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
