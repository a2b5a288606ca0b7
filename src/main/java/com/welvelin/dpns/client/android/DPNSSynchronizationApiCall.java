/*
 * Base for PUT calls to the sync endpoint. The URI gets the segment "sync", followed by either the
 * stored device secret or, when there is none, the push service type reported by the cloud
 * messaging client. Only HTTP 200 counts as success, and both dirty-data flag hooks answer true.
 * Subclasses override these choices as needed.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Base class for API calls that synchronize the server with the device status.
 * 
 * 
 * @param <ResultType>
 *            The type of result produced by the API call.
 */
abstract class DPNSSynchronizationApiCall<ResultType> extends DPNSApiCall<ResultType> {

	static final String JSON_KEY_REGISTRATION_ID = "token";
	static final String JSON_KEY_PUBLIC_KEY = "public_key";
	static final String JSON_KEY_AUTH_SECRET = "auth_secret";
	static final String JSON_KEY_PUSH_ENABLED = "push_enabled";
	static final String JSON_KEY_IN_APP_ENABLED = "in_app_enabled";
	static final String JSON_KEY_TAGS = "tags";
	static final String KEY_HEADER_DEVICE_SECRET = "X-PNS-Device-Secret";
	static final String KEY_HEADER_DEVICE_SECRET_BACKUP = "X-SPNS-Device-Secret";

	DPNSSynchronizationApiCall(Context context, DPNSPreferences preferences)
			throws DPNSConfigurationException {
		super(context, preferences);
	}

	@Override
	String getRequestMethod() {
		return "PUT";
	}

	@Override
	void buildUri(Uri.Builder uriBuilder) throws DPNSException {
		uriBuilder
				.appendEncodedPath("sync");

		String deviceSecret = getDeviceSecret();
		// A null or empty secret selects the push service type path. That value is appended
		// without encoding, whereas appendPath percent-encodes the secret, so a "/" inside it
		// becomes "%2F" and cannot split the path.
		if (TextUtils.isEmpty(deviceSecret)) {
			// Without a device secret, the push service type is used as path
			String pushServiceType = DPNSCloudMessagingClient
					.provideClient(getContext(), (DPNSPreferences) getPreferences()).getPushServiceType();
			if (DPNSLog.LOG_ENABLED) {
				Log.d("DPNS", "Push service type in use: "
						+ pushServiceType);
			}
			uriBuilder.appendEncodedPath(pushServiceType);
		} else {
			uriBuilder.appendPath(deviceSecret);
		}
	}

	@Override
	boolean isResponseCodeAcceptable(int responseCode) {
		// Any other code, including 201 or 204, is rejected.
		return responseCode == 200;
	}

	@Override
	boolean shouldSetDirtyDataFlag() {
		return true;
	}

	@Override
	boolean shouldClearDirtyDataFlagOnSuccess() {
		return true;
	}

}
