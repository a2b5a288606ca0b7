/*
 * Lets the user take a photo or video with the camera or pick one from the device's media. The
 * choices are narrowed by a Filter passed in the fragment arguments. onCreateDialog reads the
 * filter and builds the item list, and onClick maps the tapped index back to an action using the
 * same filter, so the item order in both must stay in step. Camera actions create an output file
 * Uri and report it to a host that implements FileListener. All three intents are started on the
 * host activity, so results arrive in its onActivityResult under request codes 101 (pick), 102
 * (photo) or 103 (video). Showing, cancelling and each click are logged and sent to analytics.
 */
package nl.bririlio.android.nu.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.util.NUFileUtil;

import timber.log.Timber;

@Instrumented
public class NUjijSelectMediaDialog extends DialogFragment implements DialogInterface.OnClickListener, TraceFieldInterface {

    /**
     * Argument key under which a Filter value is stored as a Serializable.
     */
    public static final String ARG_FILTER = "arg_filter";

    /**
     * The host activity may implement this; each call site checks with instanceof first, so a host
     * without it gets no callbacks.
     */
    public interface FileListener {
        void onNewPickerDialog();

        void onFileCreated(Uri uri);
    }

    public enum Filter {
        CAMERA,
        MEDIA,
        ALL
    }

    /**
     * onCreateDialog overwrites this and onClick reads it, so clicks are decoded with the same
     * filter the list was built from.
     */
    Filter filter = Filter.ALL;

    @Override
    public void show(FragmentManager manager, String tag) {
        NUAnalyticsManager.getInstance().getEventTracker().nujijPopupSelectMediaDialogShown();
        Timber.i("* Showing select media dialog");
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FileListener is optional. It is told when a new dialog is created, before it is shown,
        // so it can reset state from an earlier picker.
        if (savedInstanceState == null && getActivity() instanceof FileListener) {
            ((FileListener) getActivity()).onNewPickerDialog();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        NUAnalyticsManager.getInstance().getEventTracker().nujijPopupSelectMediaDialogCancelled();
        Timber.i("* Cancelling select media dialog");
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> items = new ArrayList<>();

        int titleID = R.string.nujij_add_media;

        // With no arguments, or a missing or null filter, the filter stays ALL.
        Bundle args = getArguments();
        if (args != null) {
            filter = (Filter) args.getSerializable(ARG_FILTER);
            if (filter == null) {
                filter = Filter.ALL;
            }
        }

        // CAMERA and MEDIA show the same two labels; only the title tells them apart.
        switch (filter) {
            case ALL:
                titleID = R.string.nujij_add_media;

                items.add(getString(R.string.nujij_popup_option_create_photo));
                items.add(getString(R.string.nujij_popup_option_create_video));
                items.add(getString(R.string.nujij_popup_option_select_photo));
                items.add(getString(R.string.nujij_popup_option_select_video));
                break;
            case CAMERA:
                titleID = R.string.nujij_option_item_create_media;

                items.add(getString(R.string.nujij_popup_option_photo));
                items.add(getString(R.string.nujij_popup_option_video));
                break;
            case MEDIA:
                titleID = R.string.nujij_option_item_select_media;

                items.add(getString(R.string.nujij_popup_option_photo));
                items.add(getString(R.string.nujij_popup_option_video));
                break;
        }

        // A correctly sized array lets toArray fill it in place instead of allocating another.
        String[] list = new String[items.size()];

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Passing this as the listener routes each tap to onClick with the index of the tapped
        // item.
        builder.setTitle(titleID).setItems(items.toArray(list), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the index matches no case, option stays null and that null is still logged and sent
        // to analytics.
        String option = null;
        // The same index means different actions per filter: index 0 opens the camera for a photo
        // under ALL or CAMERA, but the image picker under MEDIA.
        if (filter == Filter.ALL) {
            switch (which) {
                case 0:
                    createCameraIntentForImage();
                    option = "take-photo";
                    break;
                case 1:
                    createCameraIntentForVideo();
                    option = "take-video";
                    break;
                case 2:
                    createPickerIntent("image/*");
                    option = "select-photo";
                    break;
                case 3:
                    createPickerIntent("video/*");
                    option = "select-video";
                    break;
            }
        } else if (filter == Filter.CAMERA) {
            switch (which) {
                case 0:
                    createCameraIntentForImage();
                    option = "take-photo";
                    break;
                case 1:
                    createCameraIntentForVideo();
                    option = "take-video";
                    break;
            }
        } else if (filter == Filter.MEDIA) {
            switch (which) {
                case 0:
                    createPickerIntent("image/*");
                    option = "select-photo";
                    break;
                case 1:
                    createPickerIntent("video/*");
                    option = "select-video";
                    break;
            }
        }

        Timber.i("* Clicked option item: %s", option);
        NUAnalyticsManager.getInstance().getEventTracker().nujijPopupSelectMediaDialogOption(option);
    }

    private void createPickerIntent(String type) {
        // EXTRA_LOCAL_ONLY asks the picker for items already on the device; the MIME type passed
        // in narrows it to images or videos.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType(type);
        photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        getActivity().startActivityForResult(photoPickerIntent, 101);
    }

    private void addExtraOutput(@NonNull Intent intent, String fileExtension){
        try {
            // The camera app writes to this Uri. The host is told about it so it can find the file
            // when the result arrives, because that result may not carry the location itself.
            Uri uri = NUFileUtil.getFileUri(getContext(), fileExtension);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);

            if (getActivity() instanceof FileListener) {
                ((FileListener) getActivity()).onFileCreated(uri);
            }
        } catch (IOException ex) {}
    }

    private void createCameraIntentForVideo() {
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The output Uri must be attached before the intent is started, which is why this call
        // comes first.
        addExtraOutput(videoIntent, "mp4");
        getActivity().startActivityForResult(videoIntent, 103);
    }

    private void createCameraIntentForImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        addExtraOutput(takePictureIntent, "jpg");
        getActivity().startActivityForResult(takePictureIntent, 102);
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
}
