/*
 * An embedded-tweet article block. Its text, author, avatar, creation time and one media item come
 * from the nested "tweet" object, while the link URL and external flag come from the block's own
 * "link" object. The creation time is stored already reformatted for display. isValid needs the
 * username, the formatted time and the link URL to be present. The parcel methods move the eight
 * fields in one fixed order after the parent's fields.
 */
package nl.bririlio.android.nu.models.articleblock;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUBlockTweetModel extends NUBlockContextModel {
    /**
     * The media types that parseJson accepts, compared without regard to case, when it picks the
     * tweet's media item.
     */
    public static final String VALID_MEDIA_PHOTO = "image";
    public static final String VALID_MEDIA_VIDEO = "video";

    @SerializedName("text")
    private String text;

    @SerializedName("username")
    private String username;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("media.url")
    private String mediaUrl;

    @SerializedName("media.type")
    private String mediaType;

    @SerializedName("link.url")
    private String linkUrl;

    /**
     * Set from the link's "external" flag, which defaults to false. It travels through a parcel as
     * a single byte.
     */
    @SerializedName("media.external")
    private boolean linkExternal;

    public NUBlockTweetModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockTweetModel() {

    }

    public NUBlockTweetModel(JSONObject json) {
        super(json);
    }

    @Override
    protected void parseJson(JSONObject json) {
        super.parseJson(json);

        // Without a non-null "tweet" object nothing is set, not even the link, so isValid then
        // returns false.
        if (json.has("tweet") && !(json.isNull("tweet"))) {
            JSONObject tweetJson;
            try {
                tweetJson = json.getJSONObject("tweet");

                // The isNull check turns a JSON null into a real null instead of text; a missing
                // key also falls back to null.
                text = tweetJson.isNull("text") ? null : tweetJson.optString("text", null);

                username = tweetJson.isNull("username") ? null : tweetJson.optString("username", null);

                try {
                    final String apiCreatedAt = tweetJson.isNull("created_at") ? null : tweetJson.optString("created_at", null);
                    if (!TextUtils.isEmpty(apiCreatedAt)) {
                        // The API time is read as a zone-less local time in the US locale. It is
                        // then written as hour:minute, day, short month name and year, in the
                        // device's locale.
                        final SimpleDateFormat apiTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        final SimpleDateFormat tweetTime = new SimpleDateFormat("HH:mm, d MMM yyyy", Locale.getDefault());
                        createdAt = tweetTime.format(apiTime.parse(apiCreatedAt));
                    } else {
                        createdAt = null;
                    }
                } catch (ParseException e) {
                    createdAt = null;
                }

                avatar = tweetJson.isNull("avatar") ? null : tweetJson.optString("avatar", null);

                if (tweetJson.has("media") && !tweetJson.isNull("media")) {
                    final JSONArray mediaArray = tweetJson.getJSONArray("media");
                    // Only the first entry whose type is image or video is kept. If no entry
                    // matches, mediaUrl and mediaType stay as they were, which is null on a new
                    // object. A media entry that is not an object throws a JSONException and stops
                    // the rest of the parse.
                    for (int i = 0; i < mediaArray.length(); i++) {
                        final JSONObject mediaJson = mediaArray.getJSONObject(i);
                        final String url = mediaJson.isNull("url") ? null : mediaJson.optString("url", null);
                        final String type = mediaJson.isNull("type") ? null : mediaJson.optString("type", null);
                        if (VALID_MEDIA_PHOTO.equalsIgnoreCase(type) || VALID_MEDIA_VIDEO.equalsIgnoreCase(type)) {
                            mediaUrl = url;
                            mediaType = type;
                            break;
                        }
                    }
                }
                // The link is read from the block-level object, not from the tweet object.
                if (json.has("link") && !json.isNull("link")) {
                    final JSONObject linkJson = json.getJSONObject("link");

                    linkUrl = (linkJson.isNull("url") ? null : linkJson.optString("url", null));
                    linkExternal = linkJson.optBoolean("external", false);
                }

            } catch (JSONException e) {
                // A JSONException stops parsing at that point. Fields set before it keep their new
                // values, and later ones stay unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.text = in.readString();
        this.username = in.readString();
        this.createdAt = in.readString();
        this.avatar = in.readString();
        this.mediaUrl = in.readString();
        this.mediaType = in.readString();
        this.linkUrl = in.readString();
        // The read order must match writeToParcel exactly; the boolean comes back from one byte,
        // where 1 means true.
        this.linkExternal = in.readByte() == (byte) 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.text);
        out.writeString(this.username);
        out.writeString(this.createdAt);
        out.writeString(this.avatar);
        out.writeString(this.mediaUrl);
        out.writeString(this.mediaType);
        out.writeString(this.linkUrl);
        out.writeByte(linkExternal ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<NUBlockTweetModel> CREATOR = new Parcelable.Creator<NUBlockTweetModel>() {
        @Override
        public NUBlockTweetModel createFromParcel(Parcel in) {
            return new NUBlockTweetModel(in);
        }

        @Override
        public NUBlockTweetModel[] newArray(int size) {
            return new NUBlockTweetModel[size];
        }
    };

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(createdAt) && !TextUtils.isEmpty(linkUrl);
    }

    public String getText() {
        return text;
    }

    public String getUsername() {
        return username;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public boolean getLinkExternal() {
        return linkExternal;
    }
}
