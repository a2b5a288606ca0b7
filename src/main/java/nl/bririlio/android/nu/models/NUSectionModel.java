/*
 * Holds the metadata of one section: name, slugs, type, media ids, sidebar position, geolocation
 * and radius, styling colours, sponsor texts, a label and a list of string flags. An instance can
 * be filled from a Jackson streaming parser, a HashMap of properties, a Parcel, or an org.json
 * JSONObject. The JSONObject is handed to the base constructor, and the parseJson override reads
 * that format. Each source sets defaults differently; for example, only the HashMap path fills
 * adSlug and parentName, and only parseJson moves the "overig" section to sidebar position 100.
 * The query methods at the end decide partner status, pinning, region and ads from style, flags
 * and type.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUSectionModel extends NUModel {

    @SerializedName("name")
    private String name;
    @SerializedName("parent_name")
    private String parentName;
    @SerializedName("parent_slug")
    private String parentSlug;
    @SerializedName("slug")
    private String slug;
    /**
     * Has no SerializedName and is read from none of the JSON sources. It is set only by the
     * HashMap constructor (as a copy of slug), by setAdSlug, or from a Parcel.
     */
    private String adSlug;
    @SerializedName("type")
    private String type;
    @SerializedName("media_id")
    private String mediaId;
    /**
     * Kept boxed so that an absent position can be null. getSidebarPosition turns a null sidebar
     * position into 0, but getPosition returns null unchanged.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("sidebar_position")
    private Integer sidebarPosition;
    @SerializedName("canonical")
    private boolean canonical;
    @SerializedName("geolocation")
    private String geolocation;
    @SerializedName("radius")
    private float radius;
    @SerializedName("logo_media_id")
    private String logoMediaId;
    @SerializedName("intro_bgcolor")
    private String introBgColor;
    @SerializedName("style")
    private String style;
    @SerializedName("hide_logo")
    private boolean hideLogo;
    @SerializedName("titlebar_color")
    private String titlebarColor;
    @SerializedName("titlebar_bgcolor")
    private String titlebarBgColor;
    @SerializedName("sponsored_by_short")
    private String sponsoredByShort;
    @SerializedName("sponsored_by_long")
    private String sponsoredByLong;
    @SerializedName("intro_color")
    private String introColor;
    @SerializedName("articlehead_color")
    private String articleHeadColor;
    @SerializedName("label")
    private String label;
    @SerializedName("flags")
    private ArrayList<String> flags;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Flags always ends up as a list
     * here, filled by readStringList.
     */
    public NUSectionModel(Parcel in) {
        super(in);

        name = in.readString();
        parentName = in.readString();
        parentSlug = in.readString();
        slug = in.readString();
        adSlug = in.readString();
        type = in.readString();
        mediaId = in.readString();
        // readValue with this class loader returns the boxed Integer, or null, that writeValue
        // stored, so a missing position survives the round trip.
        position = (Integer)in.readValue(NUSectionModel.class.getClassLoader());
        sidebarPosition = (Integer)in.readValue(NUSectionModel.class.getClassLoader());
        // writeToParcel stores 1 for true and 0 for false. Any other byte reads as false.
        canonical = in.readByte() == 1;
        geolocation = in.readString();
        radius = in.readFloat();
        logoMediaId = in.readString();
        introBgColor = in.readString();
        style = in.readString();
        hideLogo = in.readByte() == 1;
        titlebarColor = in.readString();
        titlebarBgColor = in.readString();
        sponsoredByShort = in.readString();
        sponsoredByLong = in.readString();
        introColor = in.readString();
        articleHeadColor = in.readString();
        label = in.readString();
        flags = new ArrayList<>();
        in.readStringList(flags);
    }

    /**
     * The parser may sit on the START_OBJECT token or just before it. If neither token is
     * START_OBJECT, nothing is read and every field keeps its default. parentName and adSlug are
     * never set on this path, and flags stays null unless a flags array is present.
     */
    public NUSectionModel(JsonParser jParser) throws IOException {
        super();

        // Go to the next token.
        if (jParser.getCurrentToken() == JsonToken.START_OBJECT || jParser.nextToken() == JsonToken.START_OBJECT) {
            while (jParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jParser.getCurrentName();
                // Every branch below reads the value token that this call moved to, not the field
                // name.
                jParser.nextToken(); // move to value, or START_OBJECT/START_ARRAY

                if ("name".equals(fieldName)) {
                    name = jParser.getText();
                }
                else if ("parent_slug".equals(fieldName)) {
                    parentSlug = jParser.getText();
                }
                else if ("slug".equals(fieldName)) {
                    slug = jParser.getText();
                }
                else if ("type".equals(fieldName)) {
                    type = jParser.getText();
                }
                else if ("media_id".equals(fieldName)) {
                    mediaId = jParser.getText();
                }
                else if ("position".equals(fieldName)) {
                    // getValueAsInt(0) falls back to 0 when Jackson cannot convert the value. A
                    // present position therefore always ends up as a non-null Integer here.
                    position = jParser.getValueAsInt(0);
                }
                else if ("sidebar_position".equals(fieldName)) {
                    sidebarPosition = jParser.getValueAsInt(0);
                }
                else if ("canonical".equals(fieldName)) {
                    canonical = jParser.getValueAsBoolean(false);
                }
                else if ("geolocation".equals(fieldName)) {
                    geolocation = (jParser.getText()==null) ? null : jParser.getText();
                }
                else if ("radius".equals(fieldName)) {
                    // Unlike the other numbers, there is no fallback value. A radius token that is
                    // not numeric makes getFloatValue throw, and the exception leaves the
                    // constructor.
                    radius = jParser.getFloatValue();
                }
                else if ("logo_media_id".equals(fieldName)) {
                    logoMediaId = jParser.getText();
                }
                else if ("intro_bgcolor".equals(fieldName)) {
                    introBgColor = jParser.getText();
                }
                else if ("style".equals(fieldName)) {
                    style = jParser.getText();
                }
                else if ("hide_logo".equals(fieldName)) {
                    hideLogo = jParser.getValueAsBoolean(false);
                }
                else if ("titlebar_color".equals(fieldName)) {
                    titlebarColor = jParser.getText();
                }
                else if ("titlebar_bgcolor".equals(fieldName)) {
                    titlebarBgColor = jParser.getText();
                }
                else if ("sponsored_by_short".equals(fieldName)) {
                    sponsoredByShort = jParser.getText();
                }
                else if ("sponsored_by_long".equals(fieldName)) {
                    sponsoredByLong = jParser.getText();
                }
                else if ("intro_color".equals(fieldName)) {
                    introColor = jParser.getText();
                }
                else if ("articlehead_color".equals(fieldName)) {
                    articleHeadColor = jParser.getText();
                }
                else if ("label".equals(fieldName)) {
                    label = jParser.getText();
                }
                else if ("flags".equals(fieldName) && jParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    flags = new ArrayList<String>();
                    while (jParser.nextToken() != JsonToken.END_ARRAY) {
                        flags.add(jParser.getText());
                    }
                }
            }
        }
    }

    /**
     * The JSONObject goes to the base class constructor. No field is assigned in this constructor
     * itself.
     */
    public NUSectionModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    /**
     * Only name is set. Slug stays null until getSlug replaces it with "", and flags stays null.
     */
    public NUSectionModel(String name) {
        super();

        this.name = name;
    }

    public NUSectionModel(String name, String slug) {
        super();

        this.name = name;
        this.slug = slug;
    }

    /**
     * Each key is copied only when it is present and non-null, and is then cast directly, so a
     * value of the wrong type (such as a Long position) throws ClassCastException. canonical is
     * never set on this path and stays false.
     */
    public NUSectionModel(HashMap<String, Object> properties) {
        this.name = (properties.containsKey("name") && properties.get("name") != null) ? (String) properties.get("name") : null;
        this.parentName = (properties.containsKey("parent_name") && properties.get("parent_name") != null) ? (String) properties.get("parent_name") : null;
        this.parentSlug = (properties.containsKey("parent_slug") && properties.get("parent_slug") != null) ? (String) properties.get("parent_slug") : null;
        this.slug = (properties.containsKey("slug") && properties.get("slug") != null) ? (String) properties.get("slug") : null;
        // Copies the slug read just above, so adSlug matches slug unless setAdSlug changes it
        // later.
        this.adSlug = slug;
        this.type = (properties.containsKey("type") && properties.get("type") != null) ? (String) properties.get("type") : null;
        this.mediaId = (properties.containsKey("media_id") && properties.get("media_id") != null) ? (String) properties.get("media_id") : null;
        this.position = (properties.containsKey("position") && properties.get("position") != null) ? (Integer)properties.get("position") : null;
        this.sidebarPosition = (properties.containsKey("sidebar_position") && properties.get("sidebar_position") != null) ? (Integer)properties.get("sidebar_position") : null;

        this.geolocation = (properties.containsKey("geolocation") && properties.get("geolocation") != null) ? (String)properties.get("geolocation") : null;
        // Radius accepts a String or a Float. "2.5" gives 2.5f, badly formatted text throws
        // NumberFormatException, and any other type, such as a Double or an Integer, gives 0.
        Object radiusObj = (properties.containsKey("radius") && properties.get("radius") != null) ? properties.get("radius") : null;
        if (radiusObj instanceof String) {
            this.radius = Float.valueOf((String)radiusObj).floatValue();
        }
        else if (radiusObj instanceof Float) {
            this.radius = ((Float)radiusObj).floatValue();
        }
        else {
            this.radius = 0;
        }
        this.logoMediaId = (properties.containsKey("logo_media_id") && properties.get("logo_media_id") != null) ? (String)properties.get("logo_media_id") : null;
        this.introBgColor = (properties.containsKey("intro_bgcolor") && properties.get("intro_bgcolor") != null) ? (String)properties.get("intro_bgcolor") : null;
        this.style = (properties.containsKey("style") && properties.get("style") != null) ? (String)properties.get("style") : null;
        // Goes through String.valueOf and parseBoolean, so Boolean.TRUE or the text "true" in any
        // letter case gives true, and every other value gives false.
        this.hideLogo = (properties.containsKey("hide_logo") && properties.get("hide_logo") != null) ? Boolean.parseBoolean(String.valueOf(properties.get("hide_logo"))) : false;
        this.titlebarColor = (properties.containsKey("titlebar_color") && properties.get("titlebar_color") != null) ? (String)properties.get("titlebar_color") : null;
        this.titlebarBgColor = (properties.containsKey("titlebar_bgcolor") && properties.get("titlebar_bgcolor") != null) ? (String)properties.get("titlebar_bgcolor") : null;
        this.sponsoredByShort = (properties.containsKey("sponsored_by_short") && properties.get("sponsored_by_short") != null) ? (String)properties.get("sponsored_by_short") : null;
        this.sponsoredByLong = (properties.containsKey("sponsored_by_long") && properties.get("sponsored_by_long") != null) ? (String)properties.get("sponsored_by_long") : null;
        this.introColor = (properties.containsKey("intro_color") && properties.get("intro_color") != null) ? (String)properties.get("intro_color") : null;
        this.articleHeadColor = (properties.containsKey("articlehead_color") && properties.get("articlehead_color") != null) ? (String)properties.get("articlehead_color") : null;
        this.label = (properties.containsKey("label") && properties.get("label") != null) ? (String)properties.get("label") : null;
        // The flags value is turned into text and parsed as a JSON array. A missing key or a null
        // value gives an empty list rather than null.
        this.flags = (properties.containsKey("flags") && properties.get("flags") != null) ? parseFlags(String.valueOf(properties.get("flags"))) : new ArrayList<String>();

    }

    /**
     * Builds a JSONArray from the text through the New Relic instrumented factory and adds each
     * element with getString. A JSONException is swallowed, so text that is not an array gives an
     * empty list, and the method never throws it.
     */
    private ArrayList<String> parseFlags(String flags) {

        ArrayList<String> flagsArray = new ArrayList<>();

        try {
            JSONArray jsonArray = JSONArrayInstrumentation.init(flags);
            for(int i = 0; i < jsonArray.length(); i++){
                flagsArray.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
        }

        return flagsArray;
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // isNull is true both for a missing key and for JSON null, so the optString defaults are
        // only reached when the key holds a value. A missing name becomes null. parentName and
        // adSlug are not read by this method.
        this.name = (jsonObject.isNull("name")) ? null : jsonObject.optString("name", null);
        this.parentSlug = (jsonObject.isNull("parent_slug")) ? null : jsonObject.optString("parent_slug", "");
        this.slug = (jsonObject.isNull("slug")) ? null : jsonObject.optString("slug", "");
        this.type = (jsonObject.isNull("type")) ? null : jsonObject.optString("type", null);
        this.mediaId = (jsonObject.isNull("media_id")) ? null : jsonObject.optString("media_id", null);
        // A position that is present but not numeric becomes 0 through optInt. A missing or null
        // position stays null.
        this.position = (jsonObject.isNull("position")) ? null : jsonObject.optInt("position", 0);
        this.sidebarPosition = (jsonObject.isNull("sidebar_position")) ? null : jsonObject.optInt("sidebar_position", 0);

        // There is no isNull check here; optBoolean gives false for a missing key or a value it
        // cannot read as a boolean.
        this.canonical = jsonObject.optBoolean("canonical", false);

        // Must run after both slug and sidebarPosition are parsed. For example, a slug of "Overig"
        // with no sidebar_position gets 100, while the same slug with sidebar_position 3 keeps 3.
        if ("overig".equalsIgnoreCase(this.slug) && sidebarPosition == null) {
            sidebarPosition = 100; // Put it at the end.
        }

        this.geolocation = (jsonObject.isNull("geolocation")) ? null : jsonObject.optString("geolocation", null);
        // optDouble is cast down to float. A missing or null radius gives 0.
        this.radius = (float)((jsonObject.isNull("radius")) ? 0 : jsonObject.optDouble("radius", 0));
        this.logoMediaId = (jsonObject.isNull("logo_media_id")) ? null : jsonObject.optString("logo_media_id", null);

        this.introBgColor = (jsonObject.isNull("intro_bgcolor")) ? null : jsonObject.optString("intro_bgcolor");
        this.style = (jsonObject.isNull("style")) ? null : jsonObject.optString("style");
        // A missing or null hide_logo gives false.
        this.hideLogo = (!jsonObject.isNull("hide_logo")) ? jsonObject.optBoolean("hide_logo") : false;
        this.titlebarColor = (jsonObject.isNull("titlebar_color")) ? null : jsonObject.optString("titlebar_color");
        this.titlebarBgColor = (jsonObject.isNull("titlebar_bgcolor")) ? null : jsonObject.optString("titlebar_bgcolor");

        this.sponsoredByShort = (jsonObject.isNull("sponsored_by_short")) ? null : jsonObject.optString("sponsored_by_short");
        this.sponsoredByLong = (jsonObject.isNull("sponsored_by_long")) ? null : jsonObject.optString("sponsored_by_long");
        this.introColor = (jsonObject.isNull("intro_color")) ? null : jsonObject.optString("intro_color");
        this.articleHeadColor = (jsonObject.isNull("articlehead_color")) ? null : jsonObject.optString("articlehead_color");
        this.label = (jsonObject.isNull("label")) ? null : jsonObject.optString("label");

        // Flags is always replaced with a new list, which stays empty when the value is missing,
        // null or not an array. optString turns non-string elements into text, so 5 becomes "5".
        JSONArray arrFlags = (jsonObject.isNull("flags")) ? null : jsonObject.optJSONArray("flags");
        this.flags = new ArrayList<String>();
        if (arrFlags != null) {
            for(int ctr=0; ctr<arrFlags.length();ctr++) {
                String flag = arrFlags.optString(ctr);
                flags.add(flag);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(parentName);
        dest.writeString(parentSlug);
        dest.writeString(slug);
        dest.writeString(adSlug);
        dest.writeString(type);
        dest.writeString(mediaId);
        // writeValue is used instead of writeInt so that a null Integer survives the Parcel.
        dest.writeValue(position);
        dest.writeValue(sidebarPosition);
        dest.writeByte((byte)(canonical ? 1 : 0));
        dest.writeString(geolocation);
        dest.writeFloat(radius);
        dest.writeString(logoMediaId);
        dest.writeString(introBgColor);
        dest.writeString(style);
        dest.writeByte((byte)(hideLogo ? 1: 0));
        dest.writeString(titlebarColor);
        dest.writeString(titlebarBgColor);
        dest.writeString(sponsoredByShort);
        dest.writeString(sponsoredByLong);
        dest.writeString(introColor);
        dest.writeString(articleHeadColor);
        dest.writeString(label);
        dest.writeStringList(this.flags);
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentSlug() {
        return parentSlug;
    }

    public String getSlug() {
        // A null slug is replaced by "" and stored. After the first call, slug is never null,
        // including in writeToParcel.
        if (slug == null) {
            slug = "";
        }
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getAdSlug() {
        // Falls back to the slug field when adSlug is null or empty. It reads the field directly
        // rather than through getSlug, so the result can still be null.
        return (adSlug == null || adSlug.length() == 0) ? slug : adSlug;
    }

    public void setAdSlug(String adSlug) {
        this.adSlug = adSlug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getSidebarPosition() {
        // An absent sidebar position is reported as 0. The stored field stays null.
        if (sidebarPosition == null) {
            return 0;
        }
        return sidebarPosition;
    }

    public boolean isCanonical() {
        return canonical;
    }

    public String getGeolocation() {
        return geolocation;
    }

    public float getRadius() {
        return radius;
    }

    public String getLogoMediaId() {
        return logoMediaId;
    }

    public String getIntroBgColor() {
        return introBgColor;
    }

    public String getStyle() {
        return style;
    }

    public boolean isHideLogo() {
        return hideLogo;
    }

    public String getSponsoredByShort() {
        return sponsoredByShort;
    }

    public String getSponsoredByLong() {
        return sponsoredByLong;
    }

    public String getIntroColor() {
        return introColor;
    }

    public String getArticleHeadColor() {
        return articleHeadColor;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<String> getFlags() {
        return flags;
    }

    public static final Parcelable.Creator<NUSectionModel> CREATOR = new Parcelable.Creator<NUSectionModel>() {
        @Override
        public NUSectionModel createFromParcel(Parcel parcel) {
            return new NUSectionModel(parcel);
        }

        @Override
        public NUSectionModel[] newArray(int i) {
            return new NUSectionModel[i];
        }
    };

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    public boolean isExternalMediaPartner() {
        // Matches style exactly, so letter case counts and "Mediapartner-External" gives false.
        return !TextUtils.isEmpty(style) && "mediapartner-external".equals(style);
    }

    public boolean isInternalMediaPartner() {
        return !TextUtils.isEmpty(style) && "mediapartner-internal".equals(style);
    }

    public boolean isMediaPartner() {
        return isExternalMediaPartner() || isInternalMediaPartner();
    }

    public boolean isPinnable() {
        // True only when flags holds the exact string "pinnable". A null or empty list gives
        // false.
        return flags != null && !flags.isEmpty() && flags.contains("pinnable");
    }

    /**
     * Exact, case-sensitive match on type. A null type gives false.
     */
    public boolean isRegional() { return "region".equals(type); }

    public boolean shouldDisplayAds() {
        // Ads show by default: a null or empty flags list, or one without the exact string
        // "disable_ads", gives true.
        return flags == null || flags.isEmpty() || !flags.contains("disable_ads");
    }
}
