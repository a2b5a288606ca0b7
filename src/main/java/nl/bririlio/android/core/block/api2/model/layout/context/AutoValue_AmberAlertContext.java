/*
 * Parcels an AmberAlertContext, which has no properties: nothing is written, and each read returns
 * a fresh empty instance.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AmberAlertContext extends $AutoValue_AmberAlertContext {

    /**
     * There is nothing to write, and the reader consumes nothing either, so the fields an
     * enclosing object writes after this one stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_AmberAlertContext> CREATOR
            = new Parcelable.Creator<AutoValue_AmberAlertContext>() {
        @Override
        public AutoValue_AmberAlertContext createFromParcel(Parcel in) {
            return new AutoValue_AmberAlertContext();
        }

        @Override
        public AutoValue_AmberAlertContext[] newArray(int size) {
            return new AutoValue_AmberAlertContext[size];
        }
    };
}
