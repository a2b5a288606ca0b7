/*
 * Builds DPNSMessageData from a received string payload and from Intent extras. parseMessage pulls
 * request id, title, subtitle, image URL and text out of the payload, preferring each PNS- key
 * over its SPNS- backup, and URL-decodes them. It turns the remaining entries into extras,
 * expanding the encrypted payload entry when the message is encrypted. fromIntent rebuilds a
 * message from a Bundle that uses package-prefixed keys instead.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class DPNSMessageParser {

	static final String BACKUP_KEY_SUBTITLE = "SPNS-Message-Subtitle";
	static final String BACKUP_KEY_TITLE = "SPNS-Message-Title";
	static final String BACKUP_KEY_IMAGE_URL = "SPNS-Image-URL";
	static final String BACKUP_KEY_TEXT = "SPNS-Message-Text";
	static final String BACKUP_KEY_REQUEST_ID = "SPNS-Request-Id";

	static final String KEY_SUBTITLE = "PNS-Message-Subtitle";
	static final String KEY_TITLE = "PNS-Message-Title";
	static final String KEY_IMAGE_URL = "PNS-Image-URL";
	static final String KEY_TEXT = "PNS-Message-Text";
	static final String KEY_REQUEST_ID = "PNS-Request-Id";

	static final String CHARSET = "UTF-8";



	/**
	 * Parse message instance from received extra data.
	 *
	 * @param context     application context.
	 * @param data        payload dictionary.
	 * @param receivedRawPriority received raw priority.
	 * @param sentTime    receiving time of message.
	 * @param ttl         TTL.
	 * @param sender      message sender.
	 * @return PNS message instance.
	 * @throws DPNSException
	 */
	static DPNSMessageData parseMessage(Context context, Map<String, String> data, int receivedRawPriority, int priority,
			long sentTime, int ttl, String sender) throws DPNSException {
		// Treats the payload as encrypted only when encryption is enabled for this context and the
		// payload itself is marked encrypted.
		return parseMessage(context, data, receivedRawPriority, priority, sentTime, ttl, sender,
				DPNSEngineUtility.isEncryptionEnabled(context) && DPNSEncryptionHelper.isPayloadEncrypted(data));
	}

	private static Map<String,String> changeDataKeys(Map<String, String> data) {
		final Map<String, String> remapped = new ArrayMap<>();
		for (final String key: data.keySet()) {
			if (key.startsWith("SPNS")) {
				remapped.put(key.replaceFirst("^SPNS-", "PNS-"), data.get(key));
			} else {
				remapped.put(key, data.get(key));
			}
		}
		return remapped;
	}

	/**
	 * Parse message instance from received extra data.
	 *
	 * @param context     application context.
	 * @param data        payload dictionary.
	 * @param receivedRawPriority received raw priority.
	 * @param sentTime    receiving time of message.
	 * @param ttl         TTL.
	 * @param sender      message sender.
	 * @param isEncrypted is message encrypted.
	 * @return PNS message instance.
	 * @throws DPNSException
	 */
	static DPNSMessageData parseMessage(Context context, Map<String, String> data, int receivedRawPriority, int priority,
			long sentTime, int ttl, String sender, boolean isEncrypted) throws DPNSException
	{
		// The main key wins when both are present, the backup is used otherwise, and with neither
		// requestId stays null. The payload map must be mutable, since parsed entries are removed
		// from it.
		final String requestIdKey = data.containsKey(KEY_REQUEST_ID) ? KEY_REQUEST_ID : BACKUP_KEY_REQUEST_ID;
		Long requestId = null;

		// request ID may be null
		if (data.containsKey(requestIdKey)) {
			final String requestIdStrValue = data.get(requestIdKey);
			if (!TextUtils.isEmpty(requestIdStrValue)) {
				try {
					// The key is removed only after a successful parse, so a value such as "abc"
					// or an empty string stays in data and ends up as an extra.
					requestId = Long.valueOf(requestIdStrValue);
					data.remove(requestIdKey);
				} catch (NumberFormatException nEx) {
					Log.e(DPNSLog.LOG_TAG, "Failed to parse request id as Long value.", nEx);
				}
			} else {
				Log.w(DPNSLog.LOG_TAG, "Request id is empty.");
			}
		}

		// Each helper removes only the key it reads, so when both the main and backup key are
		// present the backup's value reappears as an extra; a value that fails decoding becomes
		// null but is still removed.
		final String title = getAndRemoveDecodedValue(data, KEY_TITLE, BACKUP_KEY_TITLE);
		final String subtitle = getAndRemoveDecodedValue(data, KEY_SUBTITLE, BACKUP_KEY_SUBTITLE);
		final String imageUrl = getAndRemoveDecodedValue(data, KEY_IMAGE_URL, BACKUP_KEY_IMAGE_URL);

		String text = null;

		if (data.containsKey(KEY_TEXT)) {
			text = getAndRemoveDecodedValue(data, KEY_TEXT);
		} else if (data.containsKey(BACKUP_KEY_TEXT)) {
			text = getAndRemoveDecodedValue(data, BACKUP_KEY_TEXT);
		}

		final Map<String, String> extras = new HashMap<>(data.size());

		// iterate over a copy of the keys, entries are removed from data inside the loop
		for (final String key : new ArrayList<>(data.keySet())) {
			// The encrypted entry is replaced by its decrypted pairs only for encrypted messages;
			// otherwise it is handled like any other extra. Other entries stay in data, and values
			// that fail URL decoding are dropped.
			if ("PNS-Encrypted-Payload".equals(key) && isEncrypted) {

				extras.putAll(DPNSEncryptionHelper.decryptFromJwt(context, data.get(key)));

				data.remove(key);
			} else {
				final String value = getDecodedValue(data, key);
				if (value != null) {
					extras.put(key, value);
				}
			}
		}

		return new DPNSMessageData(requestId, extras, title, subtitle, text, imageUrl,
				receivedRawPriority, priority, sentTime, ttl, sender, isEncrypted);
	}

	private static String getDecodedValue(Map<String, String> data, String key) {
		return decodeValue(key, data.get(key));
	}

	private static String getAndRemoveDecodedValue(Map<String, String> data, String key, String backupKey) {
		if(data.containsKey(key)) {
			return getAndRemoveDecodedValue(data, key);
		} else {
			return getAndRemoveDecodedValue(data, backupKey);
		}
	}

	private static String getAndRemoveDecodedValue(Map<String, String> data, String key) {
		return decodeValue(key, data.remove(key));
	}

	/**
	 * URLDecoder turns + into a space and %XX into bytes read as UTF-8, so "Hello+World%21"
	 * becomes "Hello World!"; a malformed escape such as "%zz" throws IllegalArgumentException,
	 * which is logged and yields null.
	 */
	private static String decodeValue(String key, String value) {
		if (value == null) {
			return null;
		}
		try {
			return URLDecoder.decode(value, CHARSET);
		} catch (UnsupportedEncodingException | RuntimeException enEx) {
			if (DPNSLog.LOG_ENABLED) {
				Log.w(DPNSLog.LOG_TAG, String.format("Invalid URL encoded format of extra data '%s': %s", key, value), enEx);
			}
		}
		return null;
	}

	static DPNSMessage fromIntent(final Intent intent){
		DPNSMessage msg = null;
		final Bundle extras = intent != null ? intent.getExtras() : null;

		if (extras != null)
		{
			// Bundle getters fall back to 0, 0L or false for missing keys, so an intent without a
			// request id yields request id 0 rather than null.
			final Long requestId = extras.getLong(KEY_REQUEST_ID);
			final Map<String, String> extraDict = new HashMap<>();

			final Bundle dictionaryBundle = extras.getBundle("com.welvelin.dpns.client.android.extra");
			if(dictionaryBundle != null){
				for (final String key: dictionaryBundle.keySet()) {
					// getString returns null for values that are not strings, so those entries are
					// skipped.
					final String value = dictionaryBundle.getString(key);
					if(value != null){
						extraDict.put(key, value);
					}
				}
			}

			final String title = extras.getString("com.welvelin.dpns.client.android.title");
			final String subtitle = extras.getString("com.welvelin.dpns.client.android.subtitle");
			final String text = extras.getString("com.welvelin.dpns.client.android.text");
			final String imageUrl = extras.getString("com.welvelin.dpns.client.android.imageUrl");

			final int originalPriority = extras.getInt("com.welvelin.dpns.client.android.originalPriority");
			final int priority = extras.getInt("com.welvelin.dpns.client.android.priority");
			final long sentTime = extras.getLong("com.welvelin.dpns.client.android.sentTime");
			final int ttl = extras.getInt("com.welvelin.dpns.client.android.ttl");
			final String senderId = extras.getString("com.welvelin.dpns.client.android.senderId");

			final boolean isEncrypted = extras.getBoolean("com.welvelin.dpns.client.android.encryption");

			// The result is null only when the intent or its extras are null.
			msg = new DPNSMessageData(requestId, extraDict, title,subtitle,text,imageUrl,originalPriority,
					priority,sentTime,ttl,senderId,isEncrypted);
		}

		return msg;
	}
}
