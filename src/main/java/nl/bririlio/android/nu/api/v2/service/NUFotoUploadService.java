/*
 * Uploads one photo or video per intent to the NUFoto backend and reports the outcome by
 * broadcast. onHandleIntent reads the extras and hands them to startUpload, which wraps the file
 * in a progress-reporting part and posts it through NUFotoService with the stored credentials.
 * Progress, backend results and transport errors come back through the listener interfaces this
 * class implements. Every broadcast uses the EVENT_UPLOAD_FILTER action and is told apart only by
 * which extra key it carries.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.callback.NUPostUploadPhoto;
import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;
import nl.bririlio.android.nu.util.NUTypedFile;

public class NUFotoUploadService extends IntentService implements NUTypedFile.NUTypedFileProgressListener, NUPostUploadPhoto.NUFotoUploadListener, NUContentServiceBase.ErrorListener {

    /**
     * Article, path and description are all required; a missing media type is read as int 0 and
     * resolved through NUFotoType.getByCode.
     */
    public static final String EXTRA_ARTICLE            = "EXTRA_ARTICLE";
    public static final String EXTRA_PATH               = "EXTRA_PATH";
    public static final String EXTRA_DESCRIPTION        = "EXTRA_DESCRIPTION";
    public static final String EXTRA_MEDIATYPE          = "EXTRA_MEDIATYPE";
    /**
     * Outgoing extras: progress as an int, finished as true, one message string for transport
     * failures, or a list of string resource ids for backend errors.
     */
    public static final String EVENT_UPLOAD_PROGRESS    = "EVENT_UPLOAD_PROGRESS";
    public static final String EVENT_UPLOAD_FINISHED    = "EVENT_UPLOAD_FINISHED";
    public static final String EVENT_UPLOAD_ERROR       = "EVENT_UPLOAD_ERROR";
    public static final String EVENT_UPLOAD_ERROR_LIST  = "EVENT_UPLOAD_ERROR_LIST";
    public static final String EVENT_UPLOAD_FILTER      = "UPLOAD_FILTER";

    /**
     * Set by startUpload so the error callbacks can name the media type in their message; it stays
     * INVALID until an upload starts.
     */
    private NUFotoType mediaType = NUFotoType.INVALID;

    public NUFotoUploadService() {
        super("NUFotoUploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final Bundle arguments  = intent.getExtras();
        NUArticleModel article  = null;
        String path             = null;
        String description      = null;
        NUFotoType mediaType        = NUFotoType.INVALID;

        if (arguments != null) {
            article     = arguments.getParcelable(EXTRA_ARTICLE);
            path        = arguments.getString(EXTRA_PATH);
            description = arguments.getString(EXTRA_DESCRIPTION);
            mediaType   = NUFotoType.getByCode(arguments.getInt(EXTRA_MEDIATYPE));
        }

        if (article != null && path != null && description != null) {
            this.startUpload(article, path, description, mediaType);
        }
    }

    private void startUpload(NUArticleModel article, String path, String description, NUFotoType mediaType) {
        if (path == null || description == null || article == null) {
            return;
        }

        final File file = new File(path);

        if (file == null || !file.exists()) {
            return;
        }

        NUTypedFile typedFile;

        this.mediaType = mediaType;

        String mime;

        // Only PHOTO and VIDEO get a real MIME type; any other type sends the literal "invalid" as
        // the file part's content type.
        switch (mediaType) {
            case PHOTO:
                mime = "image/jpeg";
                break;
            case VIDEO:
                mime = "video/mp4";
                break;
            default:
                mime = "invalid";
                break;
        }

        // This service is the progress listener, so the file part reports back to
        // onUploadProgress.
        typedFile = new NUTypedFile(mime, file, this);

        // The pattern writes the time as the fixed text 00:00:00Z, so only the day of the file's
        // last modification is sent as the stamp.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00'Z'", Locale.US);
        final String stamp = format.format(new Date(file.lastModified()));

        final String title = article.getTitle();

        // Index 0 and 1 are sent as the username and password parts.
        String[] credentials = NUSettingsManager.getNUFotoCredentials(getApplicationContext());

        // The call returns at once, and the result arrives through NUPostUploadPhoto, which gets
        // this service twice.
        NUFotoService.getService().postUpload(
                credentials[0],
                credentials[1],
                description,
                article.getId() + "",
                stamp,
                title,
                typedFile,
                new NUPostUploadPhoto(this, this)
        );
    }

    @Override
    public void onUploadProgress(int progress) {
        Intent eventIntent = new Intent(EVENT_UPLOAD_FILTER);
        Bundle extras = new Bundle();
        extras.putInt(EVENT_UPLOAD_PROGRESS, progress);
        eventIntent.putExtras(extras);
        sendBroadcast(eventIntent);
        // Progress is taken as a percentage, so reaching 100 stops the service.
        if (progress >= 100) {
            stopSelf();
        }
    }

    @Override
    public void onUploadNUFoto(NUFotoResponse response) {
        // Error codes are collapsed to unique message resources: codes 45 and 53 both map to
        // ERROR_UNKNOWN_BACKEND_ERROR, so the receiver gets one resource id, not two.
        if (response.hasError()) {
            ArrayList<Integer> uniqueErrors = response.getUniqueErrorsRes();
            Intent eventIntent = new Intent(EVENT_UPLOAD_FILTER);
            Bundle extras = new Bundle();
            extras.putIntegerArrayList(EVENT_UPLOAD_ERROR_LIST, uniqueErrors);
            eventIntent.putExtras(extras);
            sendBroadcast(eventIntent);
        }
        else {
            Intent eventIntent = new Intent(EVENT_UPLOAD_FILTER);
            Bundle extras = new Bundle();
            extras.putBoolean(EVENT_UPLOAD_FINISHED, true);
            eventIntent.putExtras(extras);
            sendBroadcast(eventIntent);
        }
    }

    @Override
    public void onContentServiceError(APIHelper callback, Throwable exception, String errorString) {
        Intent eventIntent = new Intent(EVENT_UPLOAD_FILTER);
        Bundle extras = new Bundle();
        // No backend error list exists here, so one generic message naming the media type is sent
        // instead.
        extras.putString(EVENT_UPLOAD_ERROR, getString(R.string.nufoto_error_upload, mediaType.getName(this)));
        eventIntent.putExtras(extras);
        sendBroadcast(eventIntent);
    }

    @Override
    public void onContentServiceIgnored(APIHelper callback, int errorCode) {
        Intent eventIntent = new Intent(EVENT_UPLOAD_FILTER);
        Bundle extras = new Bundle();
        // Ignored responses are reported with the same message as failures.
        extras.putString(EVENT_UPLOAD_ERROR, getString(R.string.nufoto_error_upload, mediaType.getName(this)));
        eventIntent.putExtras(extras);
        sendBroadcast(eventIntent);
    }
}
