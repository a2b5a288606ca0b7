/*
 * Parcelable model that adds an article id to the OpenContentModel state it extends. Base-class
 * data is written first and read first, then the id, so the parcel constructor and writeToParcel
 * must keep the same order.
 */
package nl.bririlio.android.nu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenravo.android.core.performance.TraceManager;

import nl.bririlio.android.nu.models.OpenContentModel;

public class ContentOpenModel extends OpenContentModel {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<ContentOpenModel> CREATOR = new Parcelable.Creator<ContentOpenModel>() {
        public ContentOpenModel createFromParcel(Parcel in) {
            return new ContentOpenModel(in);
        }
        public ContentOpenModel[] newArray(int size) {
            return new ContentOpenModel[size];
        }
    };

    private final String articleId;

    private ContentOpenModel(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the id after the base-class data.
        articleId = in.readString();
    }

    public ContentOpenModel(String articleId, TraceManager.Source source) {
        super(source);

        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(articleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
