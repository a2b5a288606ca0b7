package nl.bririlio.android.nu.appwidget;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenravo.android.core.performance.TraceManager;

import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.models.OpenContentModel;

/**
 * Model to open an article published from the widget.
 */
public class ItemOpenModel extends OpenContentModel implements Parcelable {

    private final int widgetId;
    private final ContentBlock item;

    /**
     * Used by Android to rebuild the model from a Parcel; it delegates to the protected
     * constructor.
     */
    public static final Creator<ItemOpenModel> CREATOR = new Creator<ItemOpenModel>() {
        @Override
        public ItemOpenModel createFromParcel(Parcel in) {
            return new ItemOpenModel(in);
        }

        @Override
        public ItemOpenModel[] newArray(int size) {
            return new ItemOpenModel[size];
        }
    };

    /**
     * @param widgetId      Id of the widget that was used fot the content to open.
     * @param item          The {@link ContentBlock} that was displayed for this item.
     * @param actualToOpen  The {@link ArticleActivity} to open.
     * @param source        The origin of the tracking source.
     * @param widgetType    The widget type where the content was opened from
     */
    public ItemOpenModel(int widgetId, ContentBlock item, Class<? extends ArticleActivity> actualToOpen, TraceManager.Source source, WidgetType widgetType) {
        super(actualToOpen, source, widgetType);
        this.widgetId = widgetId;
        this.item = item;
    }

    /**
     * Reads in the same order writeToParcel writes: the parent's fields first, then widgetId, then
     * item. Changing one side without the other misreads the data.
     */
    protected ItemOpenModel(Parcel in) {
        super(in);
        widgetId = in.readInt();
        // ContentBlock's class loader is passed so the nested Parcelable can be resolved; an item
        // written as null comes back as null.
        item = in.readParcelable(ContentBlock.class.getClassLoader());
    }

    public int getWidgetId() {
        return widgetId;
    }

    public ContentBlock getItem() {
        return item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(widgetId);
        parcel.writeParcelable(item, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

}
