/*
 * Holds constant marker strings, each wrapped in double brackets, named for the uploaded-file
 * count, the total-file count and the elapsed time.
 */
package nl.bririlio.android.nu.service.upload;

public class Placeholders {
    public static final String UPLOADED_FILES = "[[UPLOADED_FILES]]";
    public static final String TOTAL_FILES = "[[TOTAL_FILES]]";
    public static final String ELAPSED_TIME = "[[ELAPSED_TIME]]";
}
