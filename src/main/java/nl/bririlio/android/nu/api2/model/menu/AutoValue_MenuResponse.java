/*
 * Parcelable form of a menu response. Five content lists and a Menu are written to a Parcel in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package nl.bririlio.android.nu.api2.model.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_MenuResponse extends $AutoValue_MenuResponse {

    public static final Parcelable.Creator<AutoValue_MenuResponse> CREATOR = new Parcelable.Creator<AutoValue_MenuResponse>() {
        @Override
        public AutoValue_MenuResponse createFromParcel(Parcel in) {
            return new AutoValue_MenuResponse(
                    in.readArrayList(MenuResponse.class.getClassLoader()),
                    in.readArrayList(MenuResponse.class.getClassLoader()),
                    in.readArrayList(MenuResponse.class.getClassLoader()),
                    in.readArrayList(MenuResponse.class.getClassLoader()),
                    in.readArrayList(MenuResponse.class.getClassLoader()),
                    (Menu) in.readParcelable(MenuResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_MenuResponse[] newArray(int size) {
            return new AutoValue_MenuResponse[size];
        }
    };

    AutoValue_MenuResponse(
            List<Section> sections,
            List<FullArticle> articles,
            List<VideoModel> videos,
            List<ContentBlock> sideloadItems,
            List<AudioItem> audios,
            Menu menu) {
        super(sections, articles, videos, sideloadItems, audios, menu);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor arguments read in createFromParcel; swapping two
        // writeList calls would hand lists to the wrong fields.
        dest.writeList(sections());
        dest.writeList(articles());
        dest.writeList(videos());
        dest.writeList(sideloadItems());
        dest.writeList(audios());
        dest.writeParcelable(menu(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
