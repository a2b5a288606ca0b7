/*
 * Parcels FullArticleResponse as five lists followed by the single article: sections, articles,
 * videos, sideload items, audios, then the article. CREATOR reads the same six values back in that
 * order and hands them to the constructor. Its fourth parameter, feedBlocks, receives the list
 * written from sideloadItems().
 */
package nl.bririlio.android.core.block.api2.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_FullArticleResponse extends $AutoValue_FullArticleResponse {
    public static final Parcelable.Creator<AutoValue_FullArticleResponse> CREATOR = new Parcelable.Creator<AutoValue_FullArticleResponse>() {
        public AutoValue_FullArticleResponse createFromParcel(Parcel in) {
            // Every list is read with FullArticleResponse's class loader, so Parcel can resolve
            // element classes such as Section and VideoModel. A null list written by writeList
            // comes back as null.
            return new AutoValue_FullArticleResponse((List)in.readArrayList(FullArticleResponse.class.getClassLoader()), (List)in.readArrayList(FullArticleResponse.class.getClassLoader()), (List)in.readArrayList(FullArticleResponse.class.getClassLoader()), (List)in.readArrayList(FullArticleResponse.class.getClassLoader()), (List)in.readArrayList(FullArticleResponse.class.getClassLoader()), (FullArticle)in.readParcelable(FullArticleResponse.class.getClassLoader()));
        }

        public AutoValue_FullArticleResponse[] newArray(int size) {
            return new AutoValue_FullArticleResponse[size];
        }
    };

    AutoValue_FullArticleResponse(List<Section> sections, List<FullArticle> articles, List<VideoModel> videos, List<ContentBlock> feedBlocks, List<AudioItem> audios, FullArticle article) {
        super(sections, articles, videos, feedBlocks, audios, article);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.sections());
        dest.writeList(this.articles());
        dest.writeList(this.videos());
        dest.writeList(this.sideloadItems());
        dest.writeList(this.audios());
        dest.writeParcelable(this.article(), flags);
    }

    public int describeContents() {
        return 0;
    }
}
