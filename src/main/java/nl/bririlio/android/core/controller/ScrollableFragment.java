package nl.bririlio.android.core.controller;

/**
 * A fragment whose list can be scrolled back to its top, e.g. when its tab is selected again.
 */
public interface ScrollableFragment {
    void scrollToTop();
}
