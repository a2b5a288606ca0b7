package com.zallavex.spns.client.android;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Exception indicating a violation of length limitation of a tag name.
 *
 * @see SPNSRegistrationEditor#addTag(String)
 * @see SPNSRegistrationEditor#setTags(java.util.Set)
 */
public class SPNSTagNameTooLongException extends SPNSRegistrationDataException {

	/**
	 * Exposed so callers can report the limit without parsing the message.
	 */
	private final int limit;

	SPNSTagNameTooLongException(@NonNull String tag, int limit) {
		// Locale.ROOT keeps the message formatting independent of the device locale.
		super(String.format(Locale.ROOT, "Tag name too long: \"%s\" shouldn't exceed %d characters", tag, limit));

		this.limit = limit;
	}

	public int getTagNameLengthLimit() {
		return this.limit;
	}

}
