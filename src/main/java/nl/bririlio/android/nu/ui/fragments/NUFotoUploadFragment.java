/*
 * Starts a background upload of one photo or video and follows it on screen. newInstance packs the
 * description, file path, article and media type code into the arguments; onCreate reads the type
 * back and, on a first creation only, hands the same values to the upload service. Between
 * onResume and onPause a receiver listens for the service's broadcasts. It moves the progress bar,
 * or on finish or failure hides the bar, shows a status text and reveals the two buttons that
 * close the activity. The views it touches come from onCreateView, which the lifecycle runs before
 * onResume.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.service.NUFotoUploadService;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;
import nl.bririlio.android.nu.ui.helper.NUFotoErrorDialogFactory;

/**
 * Sends the medium through {@link NUFotoUploadService} and shows the progress, the result or the
 * errors that the service broadcasts. Its button listeners stand in NUFotoUploadExtraClickListener
 * and NUFotoUploadDoneClickListener.
 */
public class NUFotoUploadFragment extends Fragment {

    private static final String ARG_DESCRIPTION = "arg_description";
    private static final String ARG_MEDIA_PATH = "arg_media_path";
    private static final String ARG_ARTICLE = "arg_article";
    private static final String ARG_MEDIA_TYPE = "arg_media_type";

    /**
     * Starts as INVALID and is replaced in onCreate by the type decoded from the arguments; the
     * error text and the error dialog use it to name the medium.
     */
    private NUFotoType mediaType = NUFotoType.INVALID;

    private ProgressBar progressBar;
    private TextView txtStatus;
    private View buttonUploadExtra;
    private View buttonDone;

    /**
     * One receiver instance for the fragment's whole life, so the object unregistered in onPause
     * is the same one registered in onResume.
     */
    private final UploadReceiver uploadReceiver = new UploadReceiver();

    public static NUFotoUploadFragment newInstance(final String description, final String mediaPath, final NUArticleModel articleModel, final NUFotoType mediaType) {
        final NUFotoUploadFragment fragment = new NUFotoUploadFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_DESCRIPTION, description);
        arguments.putString(ARG_MEDIA_PATH, mediaPath);
        arguments.putParcelable(ARG_ARTICLE, articleModel);
        // The type is stored as its int code rather than the enum, and onCreate maps it back
        // through getByCode.
        arguments.putInt(ARG_MEDIA_TYPE, mediaType.getCode());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // A missing type code falls back to INVALID's own code, so mediaType then stays INVALID.
        mediaType = NUFotoType.getByCode(arguments.getInt(ARG_MEDIA_TYPE, NUFotoType.INVALID.getCode()));

        // The upload starts once; a recreated fragment keeps listening to the running one
        if (savedInstanceState == null) {
            // The service gets the article, file path, description and type code under its own
            // extra keys; the fragment's argument keys stay private to this class.
            final Intent intent = new Intent(getActivity(), NUFotoUploadService.class);
            intent.putExtra(NUFotoUploadService.EXTRA_ARTICLE, (NUArticleModel) arguments.getParcelable(ARG_ARTICLE));
            intent.putExtra(NUFotoUploadService.EXTRA_PATH, arguments.getString(ARG_MEDIA_PATH));
            intent.putExtra(NUFotoUploadService.EXTRA_DESCRIPTION, arguments.getString(ARG_DESCRIPTION));
            intent.putExtra(NUFotoUploadService.EXTRA_MEDIATYPE, mediaType.getCode());
            getActivity().startService(intent);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_nufoto_upload, container, false);

        progressBar = (ProgressBar) view.findViewById(R.id.nufoto_upload_progress);
        txtStatus = (TextView) view.findViewById(R.id.nufoto_upload_status);
        buttonUploadExtra = view.findViewById(R.id.nufoto_upload_button_extra);
        buttonDone = view.findViewById(R.id.nufoto_upload_button_done);

        buttonUploadExtra.setOnClickListener(new NUFotoUploadExtraClickListener(this));
        buttonDone.setOnClickListener(new NUFotoUploadDoneClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and not exported, so broadcasts from other apps are not
        // received, and upload events sent while the fragment is paused never reach it.
        ContextCompat.registerReceiver(getActivity(), uploadReceiver, new IntentFilter(NUFotoUploadService.EVENT_UPLOAD_FILTER),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so both calls must stay in these matching callbacks.
        getActivity().unregisterReceiver(uploadReceiver);
        super.onPause();
    }

    /**
     * The upload has ended, well or not: the buttons to go on are shown.
     */
    private void showEnded(final String status) {
        progressBar.setVisibility(View.GONE);
        txtStatus.setText(status);
        buttonUploadExtra.setVisibility(View.VISIBLE);
        buttonDone.setVisibility(View.VISIBLE);
    }

    /**
     * Back to the article, whose NU Foto block starts the next upload.
     */
    void onClickUploadExtra(final View view) {
        getActivity().finish();
    }

    void onClickDone(final View view) {
        // Done and upload-extra both only close the hosting activity.
        getActivity().finish();
    }

    /**
     * Tells the service's events apart by the extra that each carries.
     */
    private class UploadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final Bundle extras = intent.getExtras();
            // Events can arrive after the fragment has left its activity; getString and the dialog
            // need an attached fragment, so such events are dropped.
            if (extras == null || getActivity() == null) {
                return;
            }

            // Order matters: progress is matched by key presence, finished by a true boolean (a
            // missing key reads as false), then the error list before a single error text, and an
            // intent with none of these is ignored. For example extras holding only a progress of
            // 40 move the bar to 40 and leave the buttons hidden.
            if (extras.containsKey(NUFotoUploadService.EVENT_UPLOAD_PROGRESS)) {
                progressBar.setProgress(extras.getInt(NUFotoUploadService.EVENT_UPLOAD_PROGRESS));
            } else if (extras.getBoolean(NUFotoUploadService.EVENT_UPLOAD_FINISHED)) {
                showEnded(getString(R.string.nufoto_upload_finished));
            } else if (extras.containsKey(NUFotoUploadService.EVENT_UPLOAD_ERROR_LIST)) {
                // The error codes go to the dialog factory together with the media type, while the
                // status line shows a general failure text that names the medium.
                final ArrayList<Integer> errors = extras.getIntegerArrayList(NUFotoUploadService.EVENT_UPLOAD_ERROR_LIST);
                showEnded(getString(R.string.nufoto_error_upload, mediaType.getName(context)));
                NUFotoErrorDialogFactory.createErrorDialog(getActivity(), errors, mediaType).show();
            } else if (extras.containsKey(NUFotoUploadService.EVENT_UPLOAD_ERROR)) {
                // A single error carries its own message, which is shown as the status as it is.
                showEnded(extras.getString(NUFotoUploadService.EVENT_UPLOAD_ERROR));
            }
        }
    }
}
