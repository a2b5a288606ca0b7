/*
 * Concrete parcelable form of BlockResponse. writeToParcel flattens the five side-loaded lists and
 * the block into a Parcel, and CREATOR rebuilds an instance by reading them back in the same
 * sequence. The order is sections, articles, videos, sideload items, audios, block, which is also
 * the constructor's parameter order. Writer, reader and constructor must therefore change
 * together.
 */
package nl.bririlio.android.core.block.api2.model.block;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_BlockResponse extends $AutoValue_BlockResponse {
    public static final Parcelable.Creator<AutoValue_BlockResponse> CREATOR = new Parcelable.Creator<AutoValue_BlockResponse>() {
        @Override
        public AutoValue_BlockResponse createFromParcel(Parcel in) {
            // Each list comes back as an ArrayList. The BlockResponse class loader lets Parcel
            // resolve the classes of Parcelable list elements and of the ZoneBlock.
            return new AutoValue_BlockResponse(
                    in.readArrayList(BlockResponse.class.getClassLoader()),
                    in.readArrayList(BlockResponse.class.getClassLoader()),
                    in.readArrayList(BlockResponse.class.getClassLoader()),
                    in.readArrayList(BlockResponse.class.getClassLoader()),
                    in.readArrayList(BlockResponse.class.getClassLoader()),
                    in.readParcelable(BlockResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_BlockResponse[] newArray(int size) {
            // Parcel uses this to allocate typed arrays whose entries start as null.
            return new AutoValue_BlockResponse[size];
        }
    };

    AutoValue_BlockResponse(
            List<Section> sections,
            List<FullArticle> articles,
            List<VideoModel> videos,
            List<ContentBlock> sideloadItems,
            List<AudioItem> audios,
            ZoneBlock block) {
        super(sections, articles, videos, sideloadItems, audios, block);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(sections());
        dest.writeList(articles());
        dest.writeList(videos());
        dest.writeList(sideloadItems());
        dest.writeList(audios());
        dest.writeParcelable(block(), flags);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
