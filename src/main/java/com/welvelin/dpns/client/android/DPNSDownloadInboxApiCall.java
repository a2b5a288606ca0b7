/*
 * Downloads the inbox messages for this device and parses the JSON array in the response into
 * inbox items. The URL is the inbox endpoint plus the device secret as one path segment, and only
 * HTTP 200 is accepted. Parsing streams through each object key by key: known keys fill the
 * matching item field, unknown keys are skipped, and the "extra" object becomes a map of plain
 * values. Bad dates only log an error, while a malformed URL or JSON of the wrong shape throws and
 * fails the whole call.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The responsibility of this type is to perform the server call to download the specified User's inbox messages from the server.
 */
class DPNSDownloadInboxApiCall
        extends DPNSApiCall<List<DPNSInboxItem>> {

    /**
     * JSON keys of one inbox item object in the server response.
     */
    private static final String KEY_INBOX_ITEM_REQUEST_ID = "id";
    private static final String KEY_INBOX_ITEM_TITLE = "title";
    private static final String KEY_INBOX_ITEM_TEXT = "text";
    private static final String KEY_INBOX_ITEM_ICON = "icon";
    private static final String KEY_INBOX_ITEM_FORMAT = "format";
    private static final String KEY_INBOX_ITEM_PRIORITY = "priority";
    private static final String KEY_INBOX_ITEM_POPUP = "popup";
    private static final String KEY_INBOX_ITEM_TIMESTAMP = "timestamp";
    private static final String KEY_INBOX_ITEM_EXPIRY = "expiry";
    private static final String KEY_INBOX_ITEM_EXTRA = "extra";
    private static final String KEY_INBOX_ITEM_RETAIN = "retain";
    private static final String KEY_INBOX_ITEM_ZIP = "zip";
    private static final String KEY_INBOX_ITEM_EXTRACTED = "extracted";

    DPNSDownloadInboxApiCall(Context context, DPNSGlobalPreferences preferences)
            throws DPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Download inbox";
    }

    @Override
    Uri getBaseUri() {
        return Uri.parse(DPNSApiHelper.getInstance(getPreferences()).getUrl("inbox/"));
    }

    @Override
    void buildUri(Uri.Builder builder)
            throws DPNSException {
        final String deviceSecret = getDeviceSecret();
        if (TextUtils.isEmpty(deviceSecret)) {
            throw new DPNSException("Device secret is not available. Cannot download inbox messages for User.");
        }

        builder.appendPath(deviceSecret);
    }

    @Override
    List<DPNSInboxItem> getResultForSuccess(String content)
            throws Exception {
        // An empty body gives null, not an empty list, so callers must check for null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        List<DPNSInboxItem> downloadedInboxItems = new ArrayList<>();
        JsonReader jsonReader = new JsonReader(new StringReader(content));
        // The body must be a top-level array; anything else makes beginArray throw and the call
        // fails.
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            DPNSInboxItem item = parseInboxItem(jsonReader);
            downloadedInboxItems.add(item);
        }

        jsonReader.endArray();

        return downloadedInboxItems;
    }

    private DPNSInboxItem parseInboxItem(JsonReader jsonReader)
            throws IOException {
        // A new formatter per item avoids sharing a SimpleDateFormat, which is not thread safe.
        // The pattern has no zone, so times are read in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);

        DPNSInboxItem item = new DPNSInboxItem();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String key = jsonReader.nextName();

            switch (key) {
                case KEY_INBOX_ITEM_TIMESTAMP:
                    final String timestampStr = jsonReader.nextString();
                    try {
                        // On a parse error the timestamp stays unset and reading goes on with the
                        // next key, because nextString already consumed the value.
                        item.setTimestamp(dateFormat.parse(timestampStr));
                    } catch (ParseException e) {
                        Log.e("DPNS", "Failed to parse timestamp for inbox item.", e);
                    }
                    break;
                case KEY_INBOX_ITEM_ICON:
                    final String icon = jsonReader.nextString();
                    if (!TextUtils.isEmpty(icon)) {
                        // A non-empty string that is not a valid URL throws MalformedURLException,
                        // an IOException, which ends parsing of the whole response.
                        item.setIconUrl(new URL(icon));
                    } else {
                        Log.e("DPNS", "Icon url is not available in inbox message.");
                    }
                    break;
                case KEY_INBOX_ITEM_REQUEST_ID:
                    item.setRequestId(jsonReader.nextLong());
                    break;
                case KEY_INBOX_ITEM_TITLE:
                    item.setTitle(jsonReader.nextString());
                    break;
                case KEY_INBOX_ITEM_TEXT:
                    item.setText(jsonReader.nextString());
                    break;
                case KEY_INBOX_ITEM_FORMAT:
                    item.setFormat(DPNSInboxItemFormat.parse(jsonReader.nextString()));
                    break;
                case KEY_INBOX_ITEM_PRIORITY:
                    // Format and priority strings are mapped through the parse methods of their
                    // types, and whatever they return is stored as is.
                    item.setPriority(DPNSInboxItemPriority.parse(jsonReader.nextString()));
                    break;
                case KEY_INBOX_ITEM_POPUP:
                    item.setPopup(jsonReader.nextBoolean());
                    break;
                case KEY_INBOX_ITEM_EXPIRY:
                    final String expiryStr = jsonReader.nextString();
                    try {
                        item.setExpiry(dateFormat.parse(expiryStr));
                    } catch (ParseException e) {
                        Log.e("DPNS", "Failed to parse expiry for inbox item.", e);
                    }
                    break;
                case KEY_INBOX_ITEM_EXTRA:
                    Map<String, Serializable> extraData = parseExtraData(jsonReader);
                    item.setExtra(extraData);
                    break;
                case KEY_INBOX_ITEM_RETAIN:
                    item.setRetain(jsonReader.nextBoolean());
                    break;
                case KEY_INBOX_ITEM_ZIP:
                    final String zipUrl = jsonReader.nextString();
                    if (!TextUtils.isEmpty(zipUrl)) {
                        item.setZipUrl(new URL(zipUrl));
                    } else {
                        Log.e("DPNS", "Zip url is not available in inbox message.");
                    }
                    break;
                case KEY_INBOX_ITEM_EXTRACTED:
                    final String resourceUrl = jsonReader.nextString();
                    if (!TextUtils.isEmpty(resourceUrl)) {
                        item.setExtractedUrl(new URL(resourceUrl));
                    } else {
                        Log.e("DPNS", "Extracted url is not available in inbox message.");
                    }
                    break;
                // Skipping unknown keys consumes their whole value, nested objects included, so
                // new server fields do not break parsing.
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        return item;
    }

    private Map<String, Serializable> parseExtraData(JsonReader jsonReader)
            throws IOException {
        Map<String, Serializable> extraData = new HashMap<>();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String key = jsonReader.nextName();
            Serializable value = null;
            // Numbers are tried as long first and then as double on the same token, so 42 is
            // stored as a Long and 1.5 as a Double.
            if (jsonReader.peek() == JsonToken.NUMBER) {
                try {
                    value = jsonReader.nextLong();
                } catch (NumberFormatException e) {
                    Log.e("DPNS", "Got numeric value as extra data, but cannot convert to long value.");
                }
                // Runs only when the long attempt failed, because value is still null in that
                // case.
                if (value == null) {
                    try {
                        value = jsonReader.nextDouble();
                    } catch (NumberFormatException e) {
                        Log.e("DPNS", "Got numeric value as extra data, but cannot convert to double value.");
                    }
                }
            } else if (jsonReader.peek() == JsonToken.BOOLEAN) {
                value = jsonReader.nextBoolean();
            } else if (jsonReader.peek() == JsonToken.STRING) {
                value = jsonReader.nextString();
            } else {
                // Nulls, objects and arrays are skipped.
                jsonReader.skipValue();
            }

            // A key whose number could not be read as either type is left out rather than stored
            // with a null value.
            if (value != null) {
                extraData.put(key, value);
            }
        }

        jsonReader.endObject();

        return extraData;
    }

    @Override
    boolean isResponseCodeAcceptable(int responseCode) {
        // Any other status, including other 2xx codes, is not accepted.
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    @Override
    boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

    @Override
    boolean shouldSetDirtyDataFlag() {
        return false;
    }

}
