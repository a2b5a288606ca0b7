/*
 * Collects what the user submits: an optional article id, text, selected text, geolocation and a
 * list of attached media items, with Gson annotations naming the JSON keys of the two underscore
 * fields. Instances are Parcelable, with writeToParcel and the Parcel constructor sharing one
 * field order and a null article id travelling as 0. isValid accepts a contribution that has text
 * or at least one media item, and getContentTypeForAnalytics summarizes those same contents as
 * distinct type strings.
 */
package nl.bririlio.android.nu.models.nujij;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

/**
 * Container class representing a contribution by the user.
 */
@SuppressWarnings("unused")
public class NUjijContribution extends NUModel {

    @SerializedName("article_id")
    private Long articleId;

    private String text;
    @SerializedName("selected_text")
    private String selectedText;

    private String geolocation;

    /**
     * Starts empty so addMedia, isValid and the analytics loop can use it without a null check;
     * setMedia or the Parcel constructor can replace the list.
     */
    private ArrayList<NUjijMediaItem> media = new ArrayList<>();

    public NUjijContribution() {
    }

    public NUjijContribution(Parcel in) {
        super(in);

        // Any stored value of 0 or below comes back as null, mirroring writeToParcel, which writes
        // 0 for a null id; an id of 0 therefore returns as null after a round trip.
        long tempArticleId = in.readLong();
        articleId = tempArticleId > 0 ? tempArticleId : null;

        text = in.readString();
        selectedText = in.readString();
        geolocation = in.readString();
        // Passes NUjijMediaItem's class loader so the parcelable list elements can be re-created.
        media = in.readArrayList(NUjijMediaItem.class.getClassLoader());
    }

    public NUjijContribution(JSONObject data) {
        super(data);
    }

    @Override
    protected void parseJson(JSONObject obj) {

    }

    public Long getArticleId() {
        return articleId;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public void setGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public ArrayList<NUjijMediaItem> getMedia() {
        return media;
    }

    /**
     * Skips an item equal to one already attached; equality compares type and key, so adding the
     * same attachment twice keeps one copy, and each check is a linear scan of the list.
     */
    public void addMedia(NUjijMediaItem mediaItem) {
        if (!media.contains(mediaItem)) {
            media.add(mediaItem);
        }
    }

    public void setMedia(ArrayList<NUjijMediaItem> media) {
        this.media = media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null id because a primitive long cannot hold null.
        dest.writeLong(articleId == null ? 0 : articleId);
        dest.writeString(text);
        dest.writeString(selectedText);
        dest.writeString(geolocation);
        dest.writeList(media);
    }

    @Override
    public boolean isValid() {
        // For example, empty text with one attached item passes, while null text and an empty
        // media list fails.
        return !TextUtils.isEmpty(text) || media.size() > 0;
    }

    /**
     * Builds an ordered list without duplicates: "text" first if text is non-empty, then each
     * media type in first-seen order. For example, text plus two items of type A and one of type B
     * gives three entries: text, A, B.
     */
    public ArrayList<String> getContentTypeForAnalytics() {
        ArrayList<String> contentTypes = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            contentTypes.add("text");
        }
        for (NUjijMediaItem media : media) {
            if (!contentTypes.contains(media.getType())) {
                contentTypes.add(media.getType());
            }
        }

        return contentTypes;
    }

    /**
     * Restores contributions through the Parcel constructor; newArray only allocates an empty
     * typed array.
     */
    public static final Parcelable.Creator<NUjijContribution> CREATOR = new Parcelable.Creator<NUjijContribution>() {
        @Override
        public NUjijContribution createFromParcel(Parcel parcel) {
            return new NUjijContribution(parcel);
        }

        @Override
        public NUjijContribution[] newArray(int size) {
            return new NUjijContribution[size];
        }
    };
}
