package nl.bririlio.android.core.enums;

/**
 * Whether a list is scrolled past its top image (down) or back to it (up).
 */
public enum ScrolledState {
    SCROLLED_UP,
    SCROLLED_DOWN
}
