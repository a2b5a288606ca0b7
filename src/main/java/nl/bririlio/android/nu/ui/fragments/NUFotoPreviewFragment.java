/*
 * Shows a preview of the medium passed in its arguments, then hands it on for upload. onCreate
 * reads the article, type and path; onCreateView binds the views, links the conditions text and
 * wires the retry and upload buttons before calling showPreview. showPreview chooses a photo or
 * video path through NUFotoTypeSwitchMap, and showRetry switches between the retry button and an
 * enabled upload button. The helper listener classes call back into onClickRetry and
 * onClickUpload, which is why those methods are package-private.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.io.File;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;

/**
 * Shows the photo or video that is about to be sent to NU Foto, with a description field and the
 * conditions link. The upload button hands the description and media to the {@link OnClickUploadListener}.
 * Its listeners stand in NUFotoConditionsLinkSpan, NUFotoPreviewRetryClickListener,
 * NUFotoPreviewUploadClickListener and NUFotoPreviewVideoPreparedListener and the media type switch
 * map in NUFotoTypeSwitchMap, so this class itself holds no anonymous class and no switch on the
 * enum.
 */
public class NUFotoPreviewFragment extends Fragment {

    /**
     * Receives the description text as typed, which may be empty, together with the unchanged
     * path, article and type.
     */
    public interface OnClickUploadListener {
        void onClickUpload(String description, String mediaPath, NUArticleModel articleModel, NUFotoType mediaType);
    }

    private static final String ARG_ARTICLE = "arg_article";
    private static final String ARG_MEDIA_TYPE = "arg_media_type";
    private static final String ARG_MEDIA_PATH = "arg_media_path";

    /**
     * Photos are decoded to at most about this many pixels on their longest side.
     */
    private static final int PREVIEW_MAX_SIZE = 1024;

    private NUArticleModel articleModel;
    /**
     * Without arguments this stays INVALID and mediaPath stays null, so showPreview ends with the
     * retry button shown.
     */
    private NUFotoType mediaType = NUFotoType.INVALID;
    private String mediaPath;
    private OnClickUploadListener uploadListener;

    private ImageView imagePreview;
    private View videoContainer;
    private VideoView videoPreview;
    private View buttonRetry;
    private View buttonUpload;
    private EditText inputDescription;

    public static NUFotoPreviewFragment newInstance(final NUArticleModel articleModel, final NUFotoType mediaType, final String mediaPath) {
        final NUFotoPreviewFragment fragment = new NUFotoPreviewFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_ARTICLE, articleModel);
        arguments.putInt(ARG_MEDIA_TYPE, mediaType.getCode());
        arguments.putString(ARG_MEDIA_PATH, mediaPath);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setUploadListener(final OnClickUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            articleModel = arguments.getParcelable(ARG_ARTICLE);
            mediaType = NUFotoType.getByCode(arguments.getInt(ARG_MEDIA_TYPE, NUFotoType.INVALID.getCode()));
            mediaPath = arguments.getString(ARG_MEDIA_PATH);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_nufoto_preview, container, false);

        imagePreview = (ImageView) view.findViewById(R.id.nufoto_preview_image);
        videoContainer = view.findViewById(R.id.nufoto_preview_video_container);
        videoPreview = (VideoView) view.findViewById(R.id.nufoto_preview_video);
        buttonRetry = view.findViewById(R.id.nufoto_preview_button_retry);
        buttonUpload = view.findViewById(R.id.nufoto_preview_button_upload);
        inputDescription = (EditText) view.findViewById(R.id.nufoto_preview_input_description);

        // The whole conditions text links to the conditions page
        final TextView txtConditions = (TextView) view.findViewById(R.id.nufoto_preview_conditions);
        final SpannableString conditions = new SpannableString(getString(R.string.nufoto_preview_conditions));
        // The span covers the text from 0 to its length, so a tap anywhere on it opens the
        // conditions.
        conditions.setSpan(new NUFotoConditionsLinkSpan(this), 0, conditions.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtConditions.setText(conditions);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        txtConditions.setMovementMethod(LinkMovementMethod.getInstance());

        buttonRetry.setOnClickListener(new NUFotoPreviewRetryClickListener(this));
        buttonUpload.setOnClickListener(new NUFotoPreviewUploadClickListener(this));

        showPreview();

        return view;
    }

    /**
     * Shows the medium; when it can't be read, the retry button stands in its place and nothing can
     * be uploaded.
     */
    private void showPreview() {
        // Both previews are hidden first, so a retry starts from an empty state and shows only
        // what succeeds.
        imagePreview.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);

        boolean shown = false;
        // A null path or a missing file skips the switch and leaves shown false, so the retry
        // button appears.
        if (mediaPath != null && new File(mediaPath).exists()) {
            // Map value 1 takes the photo path and 2 the video path; a type that maps to neither
            // leaves shown false.
            switch (NUFotoTypeSwitchMap.fotoTypeSwitchMap[mediaType.ordinal()]) {
                case 1:
                    final Bitmap bitmap = decodePhoto(mediaPath);
                    // A file that cannot be decoded gives null, which leads to the retry button.
                    if (bitmap != null) {
                        imagePreview.setImageBitmap(bitmap);
                        imagePreview.setVisibility(View.VISIBLE);
                        shown = true;
                    }
                    break;
                case 2:
                    videoPreview.setOnPreparedListener(new NUFotoPreviewVideoPreparedListener(this, videoPreview, videoContainer));
                    // On a playback error, the container is hidden and the retry button is shown.
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own.
                    videoPreview.setOnErrorListener((mp, what, extra) -> {
                        videoContainer.setVisibility(View.GONE);
                        showRetry(true);
                        return true;
                    });
                    videoPreview.setVideoPath(mediaPath);
                    videoContainer.setVisibility(View.VISIBLE);
                    // The video counts as shown once its path is set. A failure later on is
                    // handled by the error listener above.
                    shown = true;
                    break;
            }
        }

        showRetry(!shown);
    }

    private void showRetry(final boolean retry) {
        buttonRetry.setVisibility(retry ? View.VISIBLE : View.GONE);
        // Upload is enabled only when no retry is needed, so a medium that could not be read
        // cannot be sent.
        buttonUpload.setEnabled(!retry);
    }

    private static Bitmap decodePhoto(final String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the width and height; it allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = 1;
        // Example: for a 4000x3000 photo, 4000/1 and 4000/2 are above 1024, and 4000/4 = 1000 is
        // not, so inSampleSize becomes 4 and the result is about 1000x750. If the bounds could not
        // be read, the sizes are -1, the loop does not run, and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > PREVIEW_MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Re-runs showPreview, which checks the file again from scratch.
     */
    void onClickRetry(final View view) {
        showPreview();
    }

    void onClickUpload(final View view) {
        // Without a listener, the click does nothing.
        if (uploadListener != null) {
            uploadListener.onClickUpload(inputDescription.getText().toString(), mediaPath, articleModel, mediaType);
        }
    }
}
