package com.jwplayer.pub.api.media.ads.dai;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.b.a.k;

import java.util.Map;

import org.json.JSONException;

/**
 * ImaDaiSettings
 *
 * IMA DAI stream settings, parcelled as JSON.
 */
public class ImaDaiSettings implements Parcelable {

  public enum StreamType {
    HLS,
    DASH
  }

  private String videoId;
  private String cmsId;
  private String assetKey;
  private String apiKey;
  private StreamType streamType;
  private Map<String, String> adTagParameters;

  /**
   * Constructs an ImaDaiSettings object from a CMS id and a video id
   * @param videoId String CMS video id for this stream
   * @param cmsId String CMS id
   * @param streamType StreamType HLS or DASH stream type
   * @param apiKey ApiKey IMA DAI api key
   */
  public ImaDaiSettings(String videoId, String cmsId, StreamType streamType, String apiKey) {
    // This constructor leaves assetKey null. adTagParameters stays null until setAdTagParameters
    // is called.
    this.videoId = videoId;
    this.cmsId = cmsId;
    this.streamType = streamType;
    this.apiKey = apiKey;
  }

  /**
   * Constructs an ImaDaiSettings object from an asset key
   * @param assetKey String Asset key for this stream
   * @param streamType StreamType HLS or DASH stream type
   * @param apiKey ApiKey IMA DAI api key
   */
  public ImaDaiSettings(String assetKey, StreamType streamType, String apiKey) {
    // This constructor leaves videoId and cmsId null.
    this.assetKey = assetKey;
    this.streamType = streamType;
    this.apiKey = apiKey;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getCmsId() {
    return cmsId;
  }

  public String getAssetKey() {
    return assetKey;
  }

  public String getApiKey() {
    return apiKey;
  }

  public StreamType getStreamType() {
    return streamType;
  }

  /**
   * Returns the stored map itself, so changes made by the caller are seen here. It is null unless
   * it was set.
   */
  public Map<String, String> getAdTagParameters() {
    return adTagParameters;
  }

  public void setAdTagParameters(Map<String, String> mAdTagParameters) {
    // Keeps the caller's reference, so later changes to the map show up in these settings.
    this.adTagParameters = mAdTagParameters;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The whole object goes into the parcel as one string. createFromParcel reads back exactly one
   * string, so any extra write here must be matched there in the same order.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    k jsonHelper = new k();
    parcel.writeString(jsonHelper.toJson(this).toString());
  }

  public static final Parcelable.Creator<ImaDaiSettings> CREATOR =
      new Parcelable.Creator<ImaDaiSettings>() {
        @Override public ImaDaiSettings createFromParcel(Parcel parcel) {
          k jsonHelper = new k();
          String imaDaiSettingsJson = parcel.readString();
          // Empty settings are returned when the JSON cannot be parsed
          ImaDaiSettings imaSettings = new ImaDaiSettings(null, null, null);
          try {
            return jsonHelper.parseJson(imaDaiSettingsJson);
          } catch (JSONException e) {
            e.printStackTrace();
            return imaSettings;
          }
        }

        // Every slot starts as null.
        @Override public ImaDaiSettings[] newArray(int size) {
          return new ImaDaiSettings[size];
        }
      };
}
