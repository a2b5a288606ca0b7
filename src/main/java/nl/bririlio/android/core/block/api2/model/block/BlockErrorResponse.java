/*
 * Marker BlockResponse for a failed block. Every content accessor returns null and the object
 * carries no state, so BlockDownloader can emit it in place of an error and then remove it with an
 * instanceof filter.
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

public class BlockErrorResponse extends BlockResponse {

    public static BlockErrorResponse create() {
        return new BlockErrorResponse();
    }

    public BlockErrorResponse() {
    }

    /**
     * Reads nothing, to match writeToParcel, which writes nothing; a parceled error response comes
     * back as a fresh empty instance.
     */
    protected BlockErrorResponse(Parcel in) {
    }

    /**
     * Code that reads block() must rule this type out first; BlockDownloader filters it out before
     * sorting by block id.
     */
    @Override
    public ZoneBlock block() {
        return null;
    }

    @Override
    public List<FullArticle> articles() {
        return null;
    }

    @Override
    public List<VideoModel> videos() {
        return null;
    }

    @Override
    public List<AudioItem> audios() {
        return null;
    }

    @Override
    public List<Section> sections() {
        return null;
    }

    @Override
    public List<ContentBlock> sideloadItems() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlockErrorResponse> CREATOR = new Parcelable.Creator<BlockErrorResponse>() {
        @Override
        public BlockErrorResponse createFromParcel(Parcel in) {
            return new BlockErrorResponse(in);
        }

        @Override
        public BlockErrorResponse[] newArray(int size) {
            return new BlockErrorResponse[size];
        }
    };
}
