/*
 * Builds ad-request URLs for a distributor path on a configured host and passes them to a
 * TicketHandler, whose list of ads is forwarded to the caller's listener. requestAds copies its
 * inputs, picks a session id, validates, then records the session id and a position key and sends
 * the request. When validation fails, the info listener gets the message and the caller's listener
 * gets an empty list before requestAds returns. The session id and the recorded position keys
 * persist across calls, so the same insertion point cannot be requested twice within one session.
 * Info from the TicketHandler goes to the same optional listener.
 */
package se.pridenex.kit.adrequestor;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import se.pridenex.kit.model.Ad;

/**
 * The AdRequestor class is the main class for ad-requests.
 * It builds the distributor request URL, hands it to the ticket handler and keeps track of the current
 * ad-request session.
 * <p/>
 * Arguments passed to requestAds() are validated. When problems are encountered, the info listener is notified
 * and the listener receives an empty list of ads.
 */
public class AdRequestor {
  /**
   * Sent as the cv query parameter of every request.
   */
  public static final String VERSION = "1.0.14.7.1";
  /**
   * Ids passed as the first argument of OnInfoListener.onInfo; within this class only
   * REQUEST_INFO_INVALID_ARGUMENT is sent.
   */
  public static final String REQUEST_INFO_REQUEST_FAILED = "requestFailed";
  public static final String REQUEST_INFO_INVALID_RESPONSE = "invalidResponse";
  public static final String REQUEST_INFO_INVALID_ARGUMENT = "invalidArgument";

  private AdRequestorSettings adRequestorSettings;
  private OnInfoListener onInfoListener;
  private String vpHost;
  private TicketHandler ticketHandler;

  /**
   * Null until the first request passes validation; replaced on each accepted request that does
   * not reuse the session.
   */
  private String currentSessionId;
  /**
   * Keys from createRequestPositionKey for every accepted request; the list is never cleared, so
   * it grows by one key per accepted request.
   */
  private ArrayList<String> requestedPositions;

  /**
   * Creates an AdRequestor for the given vpHost with the default settings.
   *
   * @throws IllegalArgumentException if vpHost is null
   */
  public AdRequestor(String vpHost) throws IllegalArgumentException {
    this(vpHost, new AdRequestorSettings());
  }

  /**
   * Create an AdRequestor with non default adRequestorSettings.
   *
   * @throws IllegalArgumentException if vpHost or adRequestorSettings is null
   */
  public AdRequestor(String vpHost, AdRequestorSettings adRequestorSettings) throws IllegalArgumentException {
    if (vpHost == null) {
      throw new IllegalArgumentException("vpHost cannot be null");
    }
    if (adRequestorSettings == null) {
      throw new IllegalArgumentException("adRequestorSettings cannot be null.");
    }
    // The parameter is replaced by a copy, so later changes to the caller's settings object do not
    // affect this requestor.
    adRequestorSettings = new AdRequestorSettings(adRequestorSettings);

    this.vpHost = vpHost;
    this.adRequestorSettings = adRequestorSettings;
    this.ticketHandler = new TicketHandler();
    // callOnInfo reads onInfoListener at the time of each event, so a listener set after
    // construction still receives the ticket handler's info.
    ticketHandler.setOnInfoListener(new OnInfoListener() {

        @Override public void onInfo(String id, String content) {
          callOnInfo(id, content);
        }
      });
    this.currentSessionId = null;
    this.requestedPositions = new ArrayList<String>();
  }

  /**
   * With no listener set, info messages are dropped.
   */
  private void callOnInfo(String id, String content) {
    if (onInfoListener != null) {
      onInfoListener.onInfo(id, content);
    }
  }

  private String createDistributorUrl(ContentMetadata contentMetadata, RequestSettings requestSettings,
      String adRequestSessionId) {
    Uri.Builder builder = new Uri.Builder();

    String host = vpHost;
    String scheme;
    if (host.startsWith("https://")) {
      host = host.replace("https://", "");
      scheme = "https";
    } else {
      host = host.replace("http://", "");
      scheme = "http";
    }
    builder.scheme(scheme);

    // Only one trailing slash is removed before the host is used as the authority.
    if (host.endsWith("/")) {
      host = host.substring(0, host.length() - 1);
    }
    builder.authority(host);

    builder.path("/proxy/distributor/v2");

    // The rt, st, pf, cv and m parameters are sent on every request; pf joins "and_" with the
    // Android release string and m is the device model.
    builder.appendQueryParameter("rt", "vast_2.0");
    builder.appendQueryParameter("st", "0:0,3,4,10,20:1,32,33,34,35,36,37,91");
    builder.appendQueryParameter("pf", "and_" + Build.VERSION.RELEASE);
    builder.appendQueryParameter("cv", VERSION);
    builder.appendQueryParameter("m", Build.MODEL);

    // The optional parameters below are added only when the value is non-empty, non-null or
    // positive, so a duration, height, width or bit rate of 0 is omitted.
    if (!contentMetadata.getTags().isEmpty()) {
      builder.appendQueryParameter("t", TextUtils.join(",", contentMetadata.getTags()));
    }

    if (!contentMetadata.getFlags().isEmpty()) {
      builder.appendQueryParameter("f", TextUtils.join(",", contentMetadata.getFlags()));
    }

    // Category comes before partner; if only the partner is set, s carries the partner alone.
    List<String> s = new ArrayList<String>();
    if (contentMetadata.getCategory() != null) s.add(contentMetadata.getCategory());
    if (contentMetadata.getContentPartner() != null) s.add(contentMetadata.getContentPartner());
    if (!s.isEmpty()) {
      builder.appendQueryParameter("s", TextUtils.join(",", s));
    }

    if (contentMetadata.getContentForm() != null) {
      builder.appendQueryParameter("cf", contentMetadata.getContentForm());
    }

    if (contentMetadata.getContentId() != null) {
      builder.appendQueryParameter("ci", contentMetadata.getContentId());
    }

    if (contentMetadata.getDuration() > 0) {
      builder.appendQueryParameter("cd", String.valueOf(contentMetadata.getDuration()));
    }

    if (requestSettings.getHeight() > 0) {
      builder.appendQueryParameter("vht", String.valueOf(requestSettings.getHeight()));
    }

    if (requestSettings.getWidth() > 0) {
      builder.appendQueryParameter("vwt", String.valueOf(requestSettings.getWidth()));
    }

    if (requestSettings.getMaxBitRate() > 0) {
      builder.appendQueryParameter("vbw", String.valueOf(requestSettings.getMaxBitRate()));
    }

    // Reads the first insertion point type without a size check, so this method must run after
    // validate, which requires exactly one non-null type.
    builder.appendQueryParameter("tt", requestSettings.getInsertionPointTypes().get(0));

    if (!requestSettings.getPlaybackPositions().isEmpty()) {
      // Positions are joined by their toString, for example 12.5 and 30.0 give "12.5,30.0"; they
      // are sent for every type, even when validate only reported them as unexpected.
      builder.appendQueryParameter("bp", TextUtils.join(",", requestSettings.getPlaybackPositions()));
    }

    if (adRequestorSettings.getDeviceContainer() != null) {
      builder.appendQueryParameter("dcid", adRequestorSettings.getDeviceContainer());
    }

    if (adRequestorSettings.getPersistentId() != null) {
      builder.appendQueryParameter("pid", adRequestorSettings.getPersistentId());
    }

    if (adRequestSessionId != null) {
      builder.appendQueryParameter("tid", adRequestSessionId);
    }

    // Each custom parameter becomes "cp." plus its key; validate has already removed keys with
    // characters outside the allowed set.
    if (contentMetadata.getCustomParameters() != null) {
      for (Map.Entry<String, String> entry : contentMetadata.getCustomParameters().entrySet()) {
        builder.appendQueryParameter("cp." + entry.getKey(), entry.getValue());
      }
    }

    // A random UUID makes two otherwise identical requests produce different URLs.
    builder.appendQueryParameter("rnd", String.valueOf(UUID.randomUUID()));

    return builder.build().toString();
  }

  /**
   * For type "m" the key includes the position, for example session "s1" at 12.5 gives
   * "s1-m-12.5"; any other type gives "s1-<type>-xx", allowing one request per such type per
   * session.
   */
  private String createRequestPositionKey(RequestSettings requestSettings, String adRequestSessionId) {
    if (requestSettings.getInsertionPointTypes().get(0).equals("m")) {
      return adRequestSessionId
          + "-"
          + "m"
          + "-"
          + requestSettings.getPlaybackPositions().get(0);
    } else {
      return adRequestSessionId + "-" + requestSettings.getInsertionPointTypes().get(0) + "-xx";
    }
  }

  /**
   * Passing true reuses the current session when one exists; false, or no session yet, yields a
   * new random UUID; a null Boolean throws NullPointerException when unboxed.
   */
  private String getNextSessionId(Boolean useSameSession) {
    String currentSessionId = useSameSession ? this.currentSessionId : null;
    if (currentSessionId == null) {
      currentSessionId = UUID.randomUUID().toString();
    }
    return currentSessionId;
  }

  /**
   * Hard errors throw IllegalArgumentException; softer ones are only reported through callOnInfo
   * and the request continues. The custom parameters of contentMetadata are replaced, so it must
   * be the copy made in requestAds.
   */
  private void validate(ContentMetadata contentMetadata, RequestSettings requestSettings, String adRequestSessionId,
      ArrayList<String> requestedPositions) throws IllegalArgumentException {

    if (contentMetadata.getDuration() < 0) {
      throw new IllegalArgumentException("contentMetadata's duration cannot be set to negative value.");
    }

    if (contentMetadata.getCustomParameters() != null) {
      // Matches any character other than a word character, '.', '~' or '-': a key "page_id" is
      // kept and a key "page id" is dropped with an info message; values are not checked.
      Pattern p = Pattern.compile("[^\\w\\.~\\-]");
      HashMap<String, String> escapedParams = new HashMap<String, String>();
      for (Map.Entry<String, String> param : contentMetadata.getCustomParameters().entrySet()) {
        if (!p.matcher(param.getKey()).find()) {
          escapedParams.put(param.getKey(), param.getValue());
          Log.e("Validation", "Passed: " + param.getKey());
        } else {
          Log.e("Validation", "Failed: " + param.getKey());
          callOnInfo(REQUEST_INFO_INVALID_ARGUMENT,
              "Custom macro parameter key did not pass validation.");
        }
      }
      contentMetadata.setCustomParameters(escapedParams);
    }
    if (requestSettings.getHeight() < 0) {
      throw new IllegalArgumentException("requestSettings's height cannot be set to negative value.");
    }
    if (requestSettings.getWidth() < 0) {
      throw new IllegalArgumentException("requestSettings's width cannot be set to negative value.");
    }
    if (requestSettings.getMaxBitRate() < 0) {
      throw new IllegalArgumentException("requestSettings's max bit-rate cannot be set to negative value.");
    }
    if (requestSettings.getInsertionPointTypes().size() != 1) {
      throw new IllegalArgumentException(
          "When requestSettings is used as an argument for requestAds() it can have one and only one insertion point type.");
    }

    if (requestSettings.getInsertionPointTypes().get(0) == null) {
      throw new IllegalArgumentException(
          "When requestSettings is used as an argument for requestAds() the insertion point type cannot be null.");
    }
    // Type "m" needs exactly one non-negative position; a position beyond the duration is only
    // reported, for example an unset duration of 0 with a position of 10 still passes.
    if (requestSettings.getInsertionPointTypes().get(0).equals("m")) {

      if (requestSettings.getPlaybackPositions().size() != 1) {
        throw new IllegalArgumentException(
            "When requestSettings is used as an argument for requestAds() it can have one and only one playback position.");
      }

      Double playbackPosition = requestSettings.getPlaybackPositions().get(0);
      if (playbackPosition < 0) {
        throw new IllegalArgumentException(
            "When requestSettings is used as an argument for requestAds() the playback position cannot be a negative number.");
      }

      if (playbackPosition > contentMetadata.getDuration()) {
        callOnInfo(REQUEST_INFO_INVALID_ARGUMENT,
            "It seems strange that requestSetting's playback position has a higher value than the contentMetadata's duration, "
                + "but this is ignored");
      }
    } else {
      if (requestSettings.getPlaybackPositions().size() > 0) {
        callOnInfo(REQUEST_INFO_INVALID_ARGUMENT,
            "It seems strange that requestSettings has a playback position when the insertionPointTypes property is not set to "
                + "INSERTION_POINT_TYPE_PLAYBACK_POSITION, but this is ignored.");
      }
    }

    // A new session id never matches an earlier key, so duplicates are only caught when
    // reuseSession is true.
    if (requestedPositions.contains(createRequestPositionKey(requestSettings, adRequestSessionId))) {
      throw new IllegalArgumentException("When requesting ads within a single content session, each insertion point "
          + "has to be unique. In the case of INSERTION_POINT_TYPE_PLAYBACK_POSITION, each playback position "
          + "needs to be unique.");
    }
  }

  /**
   * Starts a new session on every call.
   */
  public void requestAds(ContentMetadata contentMetadata, RequestSettings requestSettings,
      AdRequestListener adRequestListener) throws IllegalArgumentException {
    requestAds(contentMetadata, requestSettings, adRequestListener, false);
  }

  public void requestAds(ContentMetadata contentMetadata, RequestSettings requestSettings,
      final AdRequestListener adRequestListener, Boolean reuseSession) throws IllegalArgumentException {

    if (contentMetadata == null) {
      throw new IllegalArgumentException("contentMetadata cannot be null.");
    }
    if (requestSettings == null) {
      throw new IllegalArgumentException("requestSettings cannot be null.");
    }
    if (adRequestListener == null) {
      throw new IllegalArgumentException("adRequestListener cannot be null.");
    }

    // Working on copies keeps the parameter filtering in validate and any later changes by the
    // caller from affecting the caller's objects.
    contentMetadata = new ContentMetadata(contentMetadata);
    requestSettings = new RequestSettings(requestSettings);

    // The id is chosen before validation because the duplicate key depends on it, but it is stored
    // only after validation passes, so a rejected request leaves the session unchanged.
    String newSessionId = getNextSessionId(reuseSession);
    try {
      validate(contentMetadata, requestSettings, newSessionId, requestedPositions);
    } catch (IllegalArgumentException e) {
      callOnInfo(REQUEST_INFO_INVALID_ARGUMENT, e.getMessage());
      // The empty list is delivered synchronously on the caller's thread.
      adRequestListener.onComplete(new ArrayList<Ad>());
      return;
    }

    currentSessionId = newSessionId;
    String distributorUrl = createDistributorUrl(contentMetadata, requestSettings, newSessionId);
    // The key is recorded before the ticket result arrives, so a repeat of this position in the
    // same session is refused even while the first request is pending.
    requestedPositions.add(createRequestPositionKey(requestSettings, newSessionId));

    ticketHandler.requestTicket(distributorUrl, new TicketHandler.TicketRequestListener() {

      @Override public void onComplete(List<Ad> ads) {
        adRequestListener.onComplete(ads);
      }
    });
  }

  /**
   * May be set or replaced at any time; null stops info delivery.
   */
  public void setOnInfoListener(OnInfoListener onInfoListener) {
    this.onInfoListener = onInfoListener;
  }

  public interface AdRequestListener {
    void onComplete(List<Ad> ads);
  }

  public interface OnInfoListener {
    void onInfo(String id, String info);
  }
}
