/*
 * Makes TagItemResponse values Parcelable. writeToParcel writes six lists followed by the single
 * item and the tag. CREATOR rebuilds an instance by reading them back in that same order and
 * passing them to the constructor, which hands all eight values to its superclass.
 */
package nl.bririlio.android.nu.api2.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_TagItemResponse extends $AutoValue_TagItemResponse {
    public static final Parcelable.Creator<AutoValue_TagItemResponse> CREATOR = new Parcelable.Creator<AutoValue_TagItemResponse>() {
        @Override
        public AutoValue_TagItemResponse createFromParcel(Parcel in) {
            // Reads must follow the write order exactly: sections, articles, videos,
            // sideloadItems, audios, items, then item and tag. readArrayList is untyped, so
            // swapping two lists would hand data to the wrong property without an error at this
            // point. The TagItemResponse class loader is used to find the element classes.
            return new AutoValue_TagItemResponse(
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readArrayList(TagItemResponse.class.getClassLoader()),
                in.readParcelable(TagItemResponse.class.getClassLoader()),
                in.readParcelable(TagItemResponse.class.getClassLoader())

            );
        }

        @Override
        public AutoValue_TagItemResponse[] newArray(int size) {
            return new AutoValue_TagItemResponse[size];
        }
    };

    AutoValue_TagItemResponse(List<Section> sections,
                              List<FullArticle> articles,
                              List<VideoModel> videos,
                              List<ContentBlock> sideloadItems,
                              List<AudioItem> audios,
                              List<ContentBlock> items,
                              ContentBlock item,
                              Tag tag) {
        super(sections, articles, videos, sideloadItems, audios, items, item, tag);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList accepts a null list and readArrayList then returns null, so null list
        // properties survive the round trip.
        dest.writeList(sections());
        dest.writeList(articles());
        dest.writeList(videos());
        dest.writeList(sideloadItems());
        dest.writeList(audios());
        dest.writeList(items());
        dest.writeParcelable(item(), flags);
        dest.writeParcelable(tag(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
}
