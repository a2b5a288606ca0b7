/*
 * Lets callers ask any implementer for its current ScrolledState value.
 */
package nl.bririlio.android.core.fragment;

import nl.bririlio.android.core.enums.ScrolledState;

public interface ScrollStateAwareInterface {
    public ScrolledState getScrolledState();
}
