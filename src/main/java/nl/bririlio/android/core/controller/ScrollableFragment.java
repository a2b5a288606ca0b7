package nl.bririlio.android.core.controller;

/**
 * A fragment whose list can be scrolled back to its top.
 */
public interface ScrollableFragment {
    void scrollToTop();
}
