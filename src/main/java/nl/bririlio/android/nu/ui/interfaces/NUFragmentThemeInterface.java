/*
 * Declares toolbar hooks for fragments: whether to style the toolbar, plus theme, title and
 * subtitle setters.
 */
package nl.bririlio.android.nu.ui.interfaces;

public interface NUFragmentThemeInterface {

    boolean shouldStyleToolbar();

    void setToolbarTheme();

    void setToolbarTitle();

    void setToolbarSubTitle();
}
