/*
 * Builds a plain-text ACTION_SEND intent with a subject and body, and starts it through the system
 * chooser.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;
import android.content.Intent;

public class ShareUtil {

    /**
     * Opens the system chooser with a plain-text share of the subject and message.
     */
    public static void createAndOpenShareIntent(Context context, String subject, String message, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // NEW_TASK lets the chooser start from a context that is not an activity, such as the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
