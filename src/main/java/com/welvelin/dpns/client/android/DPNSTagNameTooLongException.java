package com.welvelin.dpns.client.android;

import java.util.Locale;

/**
 * A {@link DPNSException} raised if a tag name is longer than the allowed length.
 * 
 */
public class DPNSTagNameTooLongException extends DPNSRegistrationDataException {

	private final int limit;

	DPNSTagNameTooLongException(String tag, int limit) {
		// Locale.ROOT keeps the limit in ASCII digits whatever the device locale.
		super(String.format(Locale.ROOT, "Tag name too long: \"%s\" shouldn't exceed %d characters",
				tag, limit));
		this.limit = limit;
	}

	/**
	 * Indicates the longest allowed tag name length
	 * 
	 * @return The longest allowed tag name length.
	 */
	public int getTagNameLengthLimit() {
		return limit;
	}

}
