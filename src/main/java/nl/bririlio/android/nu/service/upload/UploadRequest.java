package nl.bririlio.android.nu.service.upload;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.UUID;

import timber.log.Timber;

/**
 * Subclasses fill params, then startUpload validates them and sends them to UploadService as
 * intent extras.
 */
public abstract class UploadRequest {
    protected final UploadTaskParameters params = new UploadTaskParameters();
    protected final Context context;
    protected UploadStatusDelegate delegate;

    /**
     * Creates a new UploadRequest.
     *
     * @param uploadId Upload task FIELD_ID to be used for current instance. If null or empty value is passed,
     *                 a unique FIELD_ID will be generated. Make sure to provide different upload IDs for
     *                 different upload requests.
     *
     * @throws IllegalArgumentException if {@code context} is {@code null}
     */
    public UploadRequest(final Context context, final String uploadId) {

        if (context == null) throw new IllegalArgumentException("Context isn't allowed to be null");
        this.context = context;

        // Null or empty ids get a random UUID, so the id is non-empty after construction.
        if (TextUtils.isEmpty(uploadId)) {
            Timber.i("null or empty upload FIELD_ID, generating it");
            params.setId(UUID.randomUUID().toString());
        } else {
            Timber.i("Setting provided upload id: %s", uploadId);
            params.setId(uploadId);
        }

        Timber.i("Created new upload request with FIELD_ID: %s", params.getId());
    }

    /**
     * Use this method to really start the background file upload service.
     * This creates the actual request to send to the UploadService.
     *
     * @return the uploadId.
     *
     * @throws IllegalArgumentException if some request parameters are
     * incorrect or missing
     */
    public final String startUpload() throws IllegalArgumentException {
        // Validation runs first, so an invalid request neither registers a delegate nor starts the
        // service. The delegate is then keyed by upload id before the service starts, even when
        // none was set.
        validate();

        // register the global delegate
        UploadService.setUploadStatusDelegate(params.getId(), delegate);

        final Intent intent = new Intent(context, UploadService.class);
        initializeIntent(intent);
        intent.setAction(UploadService.getActionUpload());

        context.startService(intent);
        // The returned id is the same one the delegate is registered under.
        return params.getId();
    }

    /**
     * Initializes the intent used to send this
     * request to the upload service.
     */
    protected void initializeIntent(final Intent intent) {
        intent.putExtra("taskParameters", params);

        Class<? extends UploadTask> taskClass = getTaskClass();
        // A subclass returning null fails here, when the upload starts, instead of inside the
        // service.
        if(taskClass == null)
            throw new RuntimeException("The request must specify a task class!");

        // The class is sent by name, so it must be loadable by that name where the intent is
        // handled.
        intent.putExtra("taskClass", taskClass.getName());
    }

    /**
     * Implement this method in subclasses to provide a task class
     * for request. Used in intent initialization.
     * @return task class of corresponding request.
     */
    protected abstract Class<? extends UploadTask> getTaskClass();

    /**
     * Validates that all arguments are valid. It is invoked internally by
     * {@link #startUpload()} method
     *
     * @throws IllegalArgumentException if some argument's value is invalid
     */
    protected void validate() throws IllegalArgumentException {
        // validate upload parameters
        if (TextUtils.isEmpty(params.getId())) throw new IllegalArgumentException("No FIELD_ID set for upload");
        // Every request type requires these, including content-only requests.
        if (TextUtils.isEmpty(params.getGuid())) throw new IllegalArgumentException("No GUID set for upload");
        if (params.getContribution() == null) throw new IllegalArgumentException("No contribution set for upload");
    }

    /**
     * Returns UploadRequest, so chaining a subclass setter after this call needs a cast.
     */
    public UploadRequest setNotificationConfig(final UploadNotificationConfig config) {
        this.params.setNotificationConfig(config);
        return this;
    }

    public UploadRequest setDelegate(final UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }
}
