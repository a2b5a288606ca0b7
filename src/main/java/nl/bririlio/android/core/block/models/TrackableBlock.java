/*
 * A block that may expose tracking info; the accessor can return null.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

public interface TrackableBlock extends Block {
    @Nullable
    TrackingInfo trackingInfo();
}
