/*
 * Parcel support for ArticleLinkBlock: writeToParcel writes the six string properties in a fixed
 * order, and CREATOR reads six strings back in that same order into the constructor.
 */
package nl.bririlio.android.core.block.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ArticleLinkBlock extends $AutoValue_ArticleLinkBlock {
    public static final Parcelable.Creator<AutoValue_ArticleLinkBlock> CREATOR = new Parcelable.Creator<AutoValue_ArticleLinkBlock>() {
        @Override
        public AutoValue_ArticleLinkBlock createFromParcel(Parcel in) {
            // Positions map to title, mediaId, url, articleId, id and type; no null markers are
            // used, because writeString and readString carry a null through on their own.
            return new AutoValue_ArticleLinkBlock(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ArticleLinkBlock[] newArray(int size) {
            return new AutoValue_ArticleLinkBlock[size];
        }
    };

    AutoValue_ArticleLinkBlock(
            String title,
            String mediaId,
            String url,
            String articleId,
            String id,
            String type) {
        super(
                title,
                mediaId,
                url,
                articleId,
                id,
                type
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must stay equal to the constructor's parameter order, or fields come back
     * swapped, such as url read back as articleId.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title());
        dest.writeString(this.mediaId());
        dest.writeString(this.url());
        dest.writeString(this.articleId());
        dest.writeString(this.id());
        dest.writeString(this.type());
    }
}
