/*
 * Block model for promoting a pinnable section. parseJson reads six optional strings and one
 * integer view count from the block's JSON. writeToParcel and readFromParcel copy these fields in
 * one fixed order after the base fields. getImageUrl builds an image address from the logo media
 * id, using the URL format held by the application configuration singleton. There is no
 * no-argument constructor, so instances come only from JSON or from a Parcel.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import org.json.JSONObject;

public class NUPinnedSectionPromotionModel extends NUBlockContextModel {

    @SerializedName("pin_text_popup")
    private String pinTextPopup;
    @SerializedName("name")
    private String name;
    @SerializedName("pin_text_inline")
    private String pinTextInline;
    @SerializedName("logo_media_id")
    private String logoMediaId;
    @SerializedName("section_slug")
    private String sectionSlug;
    /**
     * Holds 0 when the JSON value is missing, null or not numeric.
     */
    @SerializedName("pin_popup_article_views")
    private int pinPopupArticleViews;
    @SerializedName("label")
    private String label;

    public NUPinnedSectionPromotionModel(Parcel in) {
        readFromParcel(in);
    }

    public NUPinnedSectionPromotionModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        // Every string field follows the same rule. A missing key or a JSON null yields null; any
        // other value yields its string form via optString.
        this.pinTextPopup = jsonObject.isNull("pin_text_popup") ? null : jsonObject.optString("pin_text_popup");
        this.name = jsonObject.isNull("name") ? null : jsonObject.optString("name");
        this.pinTextInline = jsonObject.isNull("pin_text_inline") ? null : jsonObject.optString("pin_text_inline");
        this.logoMediaId = jsonObject.isNull("logo_media_id") ? null : jsonObject.optString("logo_media_id");
        this.sectionSlug = jsonObject.isNull("section_slug") ? null : jsonObject.optString("section_slug");
        // optInt has no null check and defaults to 0, so a missing, null or non-numeric value
        // becomes 0. A numeric string such as "3" is coerced to 3.
        this.pinPopupArticleViews = jsonObject.optInt("pin_popup_article_views");
        this.label = jsonObject.isNull("label") ? null : jsonObject.optString("label");
    }

    @Override
    public void readFromParcel(Parcel in) {
        // These seven reads must match writeToParcel one for one, in order and type. The int is
        // read sixth, and moving it would misalign every field read after it.
        super.readFromParcel(in);
        this.pinTextPopup = in.readString();
        this.name = in.readString();
        this.pinTextInline = in.readString();
        this.logoMediaId = in.readString();
        this.sectionSlug = in.readString();
        this.pinPopupArticleViews = in.readInt();
        this.label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pinTextPopup);
        dest.writeString(this.name);
        dest.writeString(this.pinTextInline);
        dest.writeString(this.logoMediaId);
        dest.writeString(this.sectionSlug);
        // The int is written between sectionSlug and label, the same slot where readFromParcel
        // expects it.
        dest.writeInt(this.pinPopupArticleViews);
        dest.writeString(this.label);
    }

    public static final Parcelable.Creator<NUPinnedSectionPromotionModel> CREATOR = new Parcelable.Creator<NUPinnedSectionPromotionModel>() {
        @Override
        public NUPinnedSectionPromotionModel createFromParcel(Parcel in) {
            return new NUPinnedSectionPromotionModel(in);
        }

        @Override
        public NUPinnedSectionPromotionModel[] newArray(int size) {
            return new NUPinnedSectionPromotionModel[size];
        }
    };

    public String getPinTextPopup() {
        return pinTextPopup;
    }

    public String getName() {
        return name;
    }

    public String getPinTextInline() {
        return pinTextInline;
    }

    public String getLogoMediaId() {
        return logoMediaId;
    }

    public String getSectionSlug() {
        return sectionSlug;
    }

    public int getPinPopupArticleViews() {
        return pinPopupArticleViews;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A null media id returns "" without touching the configuration. Otherwise the configured
     * format string receives the media id as its first argument and imageFormat as its second, in
     * that order.
     */
    public String getImageUrl(final String imageFormat) {
        return this.logoMediaId == null ? "" : String.format(NUApplicationConfigurationModel.getInstance().getAppMediaImageUrlFormat(), this.logoMediaId, imageFormat);
    }

}
