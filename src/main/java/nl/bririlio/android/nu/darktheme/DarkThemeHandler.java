/*
 * Callback invoked when the user picks a dark theme option from a view.
 */
package nl.bririlio.android.nu.darktheme;

import android.view.View;

public interface DarkThemeHandler {

    void darkThemeOptionSelected(View view, DarkThemeOption darkThemeOption);

}
