/*
 * Describes a request to open one article in an ArticleActivity subclass. It adds the article id
 * to the base open-content data and travels as a Parcelable.
 */
package nl.bririlio.android.nu.push.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenravo.android.core.performance.TraceManager;

import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.models.OpenContentModel;

public class ArticleOpenModel extends OpenContentModel {

    private final String articleId;

    private ArticleOpenModel(Parcel in) {
        // The superclass reads its fields first and the id after, the same order writeToParcel
        // writes them; changing either side alone corrupts the unparcelled values.
        super(in);
        articleId = in.readString();
    }

    public ArticleOpenModel(String articleId, Class<? extends ArticleActivity> activityClass, TraceManager.Source source) {
        // Uses WidgetType.NONE when no widget type is given.
        this(articleId, activityClass, source, WidgetType.NONE);
    }

    public ArticleOpenModel(String articleId, Class<? extends ArticleActivity> activityClass, TraceManager.Source source, WidgetType widgetType) {
        super(activityClass, source, widgetType);
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.articleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator that rebuilds instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ArticleOpenModel> CREATOR = new Parcelable.Creator<ArticleOpenModel>() {
        @Override
        public ArticleOpenModel createFromParcel(Parcel in) {
            return new ArticleOpenModel(in);
        }

        @Override
        public ArticleOpenModel[] newArray(int size) {
            return new ArticleOpenModel[size];
        }
    };
}
