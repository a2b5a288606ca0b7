/*
 * Base for the synchronization tasks. call first obtains a registration id from the cloud
 * messaging client; an empty id returns "" and sends nothing. It then picks one call: a
 * registration call when push is enabled and the id changed, otherwise the full-sync call when
 * shouldPerformSynchronization holds, otherwise the subclass's no-action call, which may be null.
 * It runs that call, records a ping date on success, and returns the new id.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

abstract class DPNSSynchronizationTask extends DPNSBackgroundTask<String> {

	/**
	 * All three intervals are in milliseconds and copied from DPNSConstants.
	 */
	private static final long FULL_SYNC_INTERVAL_MILLISECONDS = DPNSConstants.FULL_SYNC_INTERVAL_MILLISECONDS;
	private static final long FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS = DPNSConstants.FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS;
	private static final long PING_INHIBIT_INTERVAL_MILLISECONDS = DPNSConstants.PING_INHIBIT_INTERVAL_MILLISECONDS;

	DPNSSynchronizationTask(Context context, DPNSPreferences preferences) {
		super(context, preferences);
	}

	@Override
	public final String call() throws DPNSException {
		Context context = getContext();
		final DPNSPreferences preferences = (DPNSPreferences) getPreferences();

		// Read before register() so that the comparison below uses the value stored before this
		// run.
		String previousRegistrationId = preferences.getRegistrationId();
		String newRegistrationId = DPNSCloudMessagingClient
				.provideClient(context, preferences).register();
		if (TextUtils.isEmpty(newRegistrationId)) {
			if (DPNSLog.LOG_ENABLED) {
				Log.e("DPNS", "Empty registration ID received from provider.");
			}
			return "";
		}

		DPNSBackgroundTask<?> synchronizationTask = buildTaskForSynchronization(
				context, preferences, previousRegistrationId, newRegistrationId);
		if (synchronizationTask != null) {
			executeSynchronizationTask(synchronizationTask, preferences);
		} else {
			if (DPNSLog.LOG_ENABLED) {
				Log.d("DPNS", "No changes to synchronize");
			}
		}

		return newRegistrationId;
	}

	private DPNSBackgroundTask<?> buildTaskForSynchronization(
			Context context, final DPNSPreferences preferences,
			String previousRegistrationId, String newRegistrationId)
			throws DPNSException {
		DPNSBackgroundTask<?> synchronizationTask = null;

		// A changed id triggers registration only while push is enabled. A null stored id counts
		// as changed, and with push disabled a new id goes through the normal checks.
		if (preferences.isPushEnabled()
				&& !newRegistrationId.equals(previousRegistrationId)) {
			if (DPNSLog.LOG_ENABLED) {
				Log.i("DPNS",
						"A new registration ID has been received");
			}

			if (TextUtils.isEmpty(newRegistrationId)) {
				throw new DPNSException("Invalid new registration id.");
			} else {
				synchronizationTask = new DPNSRegistrationApiCall(context,
						preferences);
			}
		} else {
			if (shouldPerformSynchronization(preferences)) {
				synchronizationTask = getSynchronizationApiCall(context,
						preferences);
			} else {
				synchronizationTask = getNoActionApiCall(context,
						preferences);
			}
		}
		return synchronizationTask;
	}

	/**
	 * The ping date is stamped after any successful call, so a full sync also holds off the next
	 * ping. On failure the date is not touched: DPNSException is rethrown as is, and any
	 * RuntimeException is wrapped in a DPNSException.
	 */
	private void executeSynchronizationTask(
			DPNSBackgroundTask<?> synchronizationTask,
			final DPNSPreferences preferences) throws DPNSException {
		String taskName = synchronizationTask.getName();
		if (DPNSLog.LOG_ENABLED) {
			Log.d("DPNS", String.format("Synchronizing data: %s", taskName));
		}
		try {
			synchronizationTask.call();
			preferences.setLastPingDate();

			if (DPNSLog.LOG_ENABLED) {
				Log.d("DPNS",
						String.format("Synchronization performed successfully: %s",
								taskName));
			}
		} catch (DPNSException | RuntimeException ex) {
			if (DPNSLog.LOG_ENABLED) {
				Log.e("DPNS", String.format("Synchronization failed: %s",
						taskName));
			}
			if (ex instanceof DPNSException) {
				throw ex;
			}
			throw new DPNSException("Failed to perform DPNS background task", ex);
		}
	}

	abstract DPNSApiCall<?> getNoActionApiCall(Context context,
											   DPNSPreferences preferences) throws DPNSConfigurationException;

	/**
	 * Checks run in order and the first match returns true: a newer app version (a downgrade does
	 * not count), a missing device secret, a changed installation id, dirty data, no full sync
	 * yet, or a changed encryption key. Only after these can a recent receive return false, and
	 * the last step asks whether push is enabled and the full-sync interval has passed.
	 */
	boolean shouldPerformSynchronization(DPNSPreferences preferences) {
		// Synchronize if package version changed
		long lastSynchronizedAppVersion = preferences.getAppVersion();
		long newVersion = DPNSCommonUtility.getAppVersionCode(getContext());

		if (newVersion > lastSynchronizedAppVersion) {
			return true;
		}

		// Synchronize if device secret is missing
		String deviceSecret = preferences.getDeviceSecret();
		if (TextUtils.isEmpty(deviceSecret)) {
			return true;
		}

		// Synchronize if the installation identifier has changed
		String lastSynchronizedAdid = preferences.getAdvertisingId();

		String adid;
		try {
			adid = DPNSCloudMessagingClient.provideClient(getContext(), preferences)
					.getUniqueInstallationIdentifierProvider().getIdentifier(getContext());
		} catch (DPNSConfigurationException ex) {
			if (DPNSLog.LOG_ENABLED) {
				Log.e("DPNS",
						"Unique installation identifier is not available.", ex);
			}
			// An unavailable identifier skips the identifier check rather than forcing a sync. A
			// non-null identifier with no stored value does force one.
			adid = null;
		}

		if (adid != null && !adid.equals(lastSynchronizedAdid)) {
			return true;
		}

		// Synchronize if there is dirty data
		if (preferences.hasDirtyData()) {
			return true;
		}

		// Synchronize if no full sync has been performed yet
		Date lastFullSyncDate = preferences.getLastFullSyncDate();
		// This null check also guarantees that lastFullSyncDate is non-null when getTime is called
		// at the end.
		if (lastFullSyncDate == null) {
			return true;
		}

		// Conditional full sync if encryption key has changed
		if (DPNSEngineUtility.isEncryptionEnabled(getContext())) {
			String lastPublicKey = preferences.getString("encryptionPublicKey", null);
			String currentPublicKey = DPNSEngineUtility
					.getEncryptionPublicKey(getContext());
			// A missing stored key forces a sync even if the current key is also null.
			if (TextUtils.isEmpty(lastPublicKey)
					|| !lastPublicKey.equals(currentPublicKey)) {
				return true;
			}
		}

		// Skip full sync if a message was received recently
		Date lastReceiveDate = preferences.getLastReceiveDate();
		long currentTime = System.currentTimeMillis();
		if (lastReceiveDate != null
				&& currentTime - lastReceiveDate.getTime() <= FULL_SYNC_INHIBIT_AFTER_RECEIVE_INTERVAL_MILLISECONDS) {
			return false;
		}

		long timeFromLastSync = currentTime - lastFullSyncDate.getTime();
		// With push disabled, the periodic full sync never fires.
		return preferences.isPushEnabled()
				&& timeFromLastSync > FULL_SYNC_INTERVAL_MILLISECONDS;
	}

	DPNSApiCall<?> getSynchronizationApiCall(Context context,
										   DPNSPreferences preferences) throws DPNSConfigurationException {
		return new DPNSRegistrationApiCall(context, preferences);
	}

	/**
	 * With no recorded ping the last ping counts as time 0, so the elapsed time equals the current
	 * epoch milliseconds and a ping is allowed. The comparison is >=, so a ping exactly at the
	 * interval is allowed.
	 */
	synchronized boolean shouldPerformPing() {
		DPNSPreferences preferences = (DPNSPreferences) getPreferences();
		Date lastPingDate = preferences.getLastPingDate();
		long lastPingDateMilliseconds = 0;
		if (lastPingDate != null) {
			lastPingDateMilliseconds = lastPingDate.getTime();
		}
		long currentTimeMilliseconds = System.currentTimeMillis();
		return currentTimeMilliseconds - lastPingDateMilliseconds >= DPNSSynchronizationTask.PING_INHIBIT_INTERVAL_MILLISECONDS;
	}

}
