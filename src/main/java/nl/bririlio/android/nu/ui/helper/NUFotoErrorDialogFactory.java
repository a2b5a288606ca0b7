/*
 * Builds an alert dialog that lists NUFoto errors one message per line, with a title and an OK
 * button that only dismisses it. Each error is a string resource id. Every %MEDIA_TYPE% in its
 * text is replaced by the media type's display name. The response overload takes its ids from the
 * response's list of unique errors.
 */
package nl.bririlio.android.nu.ui.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.models.NUFotoType;

/**
 * Factory Class for an NUFoto error dialog.
 */
public class NUFotoErrorDialogFactory {

    public static Dialog createErrorDialog(Context context, NUFotoResponse response, NUFotoType mediaType) {
        return createErrorDialog(context, response.getUniqueErrorsRes(), mediaType);
    }

    public static Dialog createErrorDialog(Context context, ArrayList<Integer> errorList, NUFotoType mediaType) {
        final String errorMessage = createErrorMessage(context, errorList, mediaType);
        return new AlertDialog.Builder(context)
                .setTitle(R.string.nufoto_dialog_error_title)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.nufoto_error_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * Example: ids for "Too big" and "Bad %MEDIA_TYPE%" with a photo type give "Too big", a
     * newline, then "Bad " followed by the photo type's name. Newlines go only between entries,
     * and an empty list yields an empty message.
     */
    private static String createErrorMessage(Context context, ArrayList<Integer> errorList, NUFotoType mediaType) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int ctr = 0; ctr < errorList.size(); ctr++) {
            String errorMessage = context.getString(errorList.get(ctr)).replaceAll("%MEDIA_TYPE%", mediaType.getName(context));
            stringBuilder.append(errorMessage);
            if (ctr < errorList.size() - 1) {
                // Add a newline
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }
}
