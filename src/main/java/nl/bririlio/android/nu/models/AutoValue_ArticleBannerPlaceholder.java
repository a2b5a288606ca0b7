/*
 * Parcel support for the banner placeholder, which has no properties. writeToParcel therefore
 * writes nothing, and createFromParcel reads nothing and returns a fresh instance.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ArticleBannerPlaceholder extends $AutoValue_ArticleBannerPlaceholder {

    public static final Parcelable.Creator<AutoValue_ArticleBannerPlaceholder> CREATOR = new Parcelable.Creator<AutoValue_ArticleBannerPlaceholder>() {
        @Override
        public AutoValue_ArticleBannerPlaceholder createFromParcel(Parcel in) {
            // The Parcel is left unread because writeToParcel put nothing into it.
            return new AutoValue_ArticleBannerPlaceholder();
        }

        @Override
        public AutoValue_ArticleBannerPlaceholder[] newArray(int size) {
            return new AutoValue_ArticleBannerPlaceholder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
