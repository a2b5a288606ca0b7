package com.welvelin.dpns.client.android;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * DPNS message interface for content of incoming push messages.
 */
public interface DPNSMessage {

	/**
	 * Get title of message.
	 *
	 * @return message title.
	 */
	String getTitle();

	/**
	 * Get subtitle of message.
	 *
	 * @return message subtitle.
	 */
	String getSubtitle();

	/**
	 * Get text of message.
	 *
	 * @return message text.
	 */
	String getText();

	/**
	 * Get image Url of message.
	 *
	 * @return message image url.
	 */
	String getImageUrl();

	/**
	 * Get alert message.
	 *
	 * @return message alert message.
	 * @deprecated Method getText should be used instead.
	 */
	@Deprecated
	@Nullable
	String getAlertMessage();

	/**
	 * Get request id.
	 *
	 * @return request id or null if not provided.
	 */
	Long getRequestId();

	/**
	 * Get sender id.
	 *
	 * @return sender id or null if not provided.
	 */
	String getSenderId();

	/**
	 * Get receiving time.
	 *
	 * @return receiving time (in millisecond).
	 */
	long getSentTime();

	/**
	 * Get extra data.
	 *
	 * @return extra data.
	 */
	Map<String, String> getExtraData();

	/**
	 * Get is encryption enabled.
	 *
	 * @return is encryption enabled.
	 */
	boolean isEncrypted();

	/**
	 * Get original priority.
	 *
	 * @return original priority.
	 */
	int getOriginalPriority();

	/**
	 * Get priority.
	 *
	 * @return priority.
	 */
	int getPriority();

	/**
	 * Get TTL.
	 *
	 * @return TTL.
	 */
	int getTtl();

	/**
	 * Create message from Intent.
	 *
	 * @return message or null if intent has no extras.
	 */
	static DPNSMessage fromIntent(final Intent intent){
		// Returns null for a null intent or one without extras. Otherwise missing numeric fields
		// read as 0, and the request id is 0 rather than null even though getRequestId documents
		// null when not provided.
		return DPNSMessageParser.fromIntent(intent);
	}

	/**
	 * Serializes message as data uri.
	 *
	 * @return uri
	 */
	Uri toDataUri();
}
