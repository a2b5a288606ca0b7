/*
 * Gives ItemResponse a Parcel form so it can be passed between Android components. writeToParcel
 * stores the six lists and the single item in a fixed order, and CREATOR reads them back in that
 * same order into the constructor. The parcel carries no field names, so any change to the field
 * order must be made on both sides at once.
 */
package nl.bririlio.android.core.block.api2.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

final class AutoValue_ItemResponse extends $AutoValue_ItemResponse {

  public static final Parcelable.Creator<AutoValue_ItemResponse> CREATOR = new Parcelable.Creator<AutoValue_ItemResponse>() {
    @Override
    public AutoValue_ItemResponse createFromParcel(Parcel in) {
      // Arguments follow the write order: sections, articles, videos, sideloadItems, audios,
      // items, then item. Each list is read with ItemResponse's class loader so its element
      // classes can be found.
      return new AutoValue_ItemResponse(
          in.readArrayList(ItemResponse.class.getClassLoader()),
          in.readArrayList(ItemResponse.class.getClassLoader()),
          in.readArrayList(ItemResponse.class.getClassLoader()),
          in.readArrayList(ItemResponse.class.getClassLoader()),
          in.readArrayList(ItemResponse.class.getClassLoader()),
          in.readArrayList(ItemResponse.class.getClassLoader()),
          (ContentBlock) in.readParcelable(ItemResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_ItemResponse[] newArray(int size) {
      return new AutoValue_ItemResponse[size];
    }
  };

  AutoValue_ItemResponse(
      List<Section> sections,
      List<FullArticle> articles,
      List<VideoModel> videos,
      List<ContentBlock> sideloadItems,
      List<AudioItem> audios,
      List<ContentBlock> items,
      ContentBlock item) {
    super(sections, articles, videos, sideloadItems, audios, items, item);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeList(this.sections());
    parcel.writeList(this.articles());
    parcel.writeList(this.videos());
    parcel.writeList(this.sideloadItems());
    parcel.writeList(this.audios());
    parcel.writeList(this.items());
    // The flags value i is passed on, so the nested block is written with the same flags.
    parcel.writeParcelable(this.item(), i);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
