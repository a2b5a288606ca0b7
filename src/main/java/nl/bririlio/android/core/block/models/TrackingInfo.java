package nl.bririlio.android.core.block.models;

import android.os.Parcelable;

/**
 * What a block tells tracking about itself; classType names the kind of info.
 */
public interface TrackingInfo extends Parcelable {
  default String classType() {
    return getClass().getSimpleName();
  }
}
