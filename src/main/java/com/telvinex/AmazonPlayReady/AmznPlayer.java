package com.telvinex.AmazonPlayReady;

import android.util.Base64;
import android.util.Log;

import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOOSMPDRMInit;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;

import java.io.File;

/**
 * OSMP Player for PlayReady.<br>
 * A License Manager should be provided to play PlayReady protected contents.<br>
 * <br>
 * Playing PlayReady protected contents<br>
 * <br>
 * 1. Create AmznPlayer object<br> 
 * 2. Implement LicenseManager<br>
 * 3. Instantiate the LicenseManager and provide it to AmznPlayer using the setPlayReadyLicenseManager()<br> 
 * 4. Implement LicenseRetriever. Default retriever will be used if it is not set.<br>
 * 5. Instantiate the LicenseRetriever and provide it to AmznPlayer using the setPlayReadyLicenseRetriever()<br>
 * 6. Implement VOCommonPlayerListener and set it using the setOnEventListener()<br>
 * 7. Open and play<br>
 * <br>
 * The following file can be used to debug license acquisition process.<br>
 * - adb shell touch /sdcard/disable_license_acquisition<br>
 * When this file is created, license acquisition process is not performed.<br>
 * <br>
 * The following file can be used to remove any PlayReady licenses.<br>
 * - adb shell touch /sdcard/vo_remove_all_licenses<br>
 * When this file is created, all PlayReady licenses are removed on open, close or destroy after a protection header was read.<br>
 * <br>
 * The following file can be used to deactivate DRM session ID check.<br>
 * - adb shell touch /sdcard/disable_session_id_check<br>
 * When this file is created, an invalid DRM session ID does not stop license acquisition.<br>
 */
public class AmznPlayer extends VOCommonPlayerImpl implements
		VOCommonPlayerListener {
	private final static String TAG = "@@@AmznPlayer";
	private final static String AMZN_UUID = "11EF8BA9-79D6-4ACE-A3C8-27DCD51D2111";
	
	private LicenseManager mAmznPRLicMgr = null;
	/**
	 * 0 means no session; initPlayReady refuses it unless the debug file disables the check.
	 */
	private int mAmznDrmSessionID = 0;
	private LicenseRetriever mAmznLicRetriever = null;
	private String mAmznPRLA_URL = null;
	private VOCommonPlayerListener mAmznEventListener = null;
	private AmznPlayReadyProtectionHeader mAmznProtectionHeader = null;
	private boolean mAmznInitPRSuccessful = false;
	private boolean mAmznDefLicRetriever = false;
	
	public AmznPlayer() {
		// The player registers itself so DRM events pass through this class first. The overridden
		// setOnEventListener only stores the app's listener and never replaces this registration.
		super.setOnEventListener(this);
	}
	
	/**
	 * Initialize the player.<br>
	 * 
	 * @param engineType
	 *            Engine type to do player rendering.<br>
	 * @param param
	 *            Initial parameter for VOOSMPInitParam.<br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE init(
			final VOOSMPType.VO_OSMP_PLAYER_ENGINE engineType,
			final VOOSMPInitParam param) {
		return super.init(engineType, param);
	}
	
	/**
	 * Call to open data source after init.<br>
	 * 
	 * @param url
	 *            source's URL.<br>
	 * @param flag
	 *            source's type.<br>
	 * @param format
	 *            source's format.<br>
	 * @param param
	 *            open parameters in VOOSMPOpenParam. If null, MediaCodec decoders are used.<br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE open(final String url, final VOOSMPType.VO_OSMP_SRC_FLAG flag, final VOOSMPType.VO_OSMP_SRC_FORMAT format, final VOOSMPOpenParam param) {
		// Clears the cached header so the repeat check in onVOSyncEvent can't match a header from
		// the previous source.
		resetPlayReady();
		
		// Use MediaCodec by default
		VOOSMPOpenParam openParam = param;
		if(openParam == null) {
			openParam = new VOOSMPOpenParam();
			// The two decoder flags are ORed into one bitmask.
			openParam.setDecoderType(VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_VIDEO_MEDIACODEC.getValue() | VOOSMPType.VO_OSMP_DECODER_TYPE.VO_OSMP_DEC_AUDIO_MEDIACODEC.getValue());
		}
		
		return super.open(url, flag, format, openParam);
	}
	
	/**
	 * Call to start player <br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE start() {
		return super.start();
	}

	/**
	 * Pause player <br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE pause() {
		return super.pause();
	}
	
	/**
	 * Set position of source <br>
	 * 
	 * @param msec
	 *            position to set in milliseconds.<br>
	 * 
	 * @return actual setting position.<br>
	 */
	@Override
	public long setPosition(long msec) {
		return super.setPosition(msec);
	}
	
	/**
	 * Close source.<br> 
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE close() {
		resetPlayReady();
		return super.close();
	}
	
	/**
	 * Release all resources.<br> 
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE destroy() {
		// The reset runs before the stack is uninitialized because it may still delete licenses
		// through the manager.
		resetPlayReady();
		if(mAmznPRLicMgr != null)
			mAmznPRLicMgr.uninitPlayReadyDrmStack();
		return super.destroy();
	}
	
	/**
	 * Set callback
	 *
	 * @param listener	Pass VOCommonPlayerListener to set.<br>
	 *
	 * @return			{@link VOOSMPType.VO_OSMP_RETURN_CODE#VO_OSMP_ERR_NONE} Succeeded.<br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE setOnEventListener(
			final VOCommonPlayerListener listener) {
		mAmznEventListener = listener;
		
		return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}
	
	/**
	 * Callback function called to notify the player status.<br>
	 * Stops the player on a DRM license error and forwards the event to the listener.<br>
	 *
	 * @param nID	ID of the callback event.<br>
	 * @param nParam1	Extra data. (usage varies for different nID)<br>
	 * @param nParam2	Extra data. (usage varies for different nID)<br>
	 * @param pParam	Extra data. (usage varies for different nID)<br>
	 *
	 * @return			The listener's result, or {@link VOOSMPType.VO_OSMP_RETURN_CODE#VO_OSMP_ERR_UNINITIALIZE} if no listener is set.<br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID,
			int nParam1, int nParam2, Object pParam){
		switch (nID) {
		case VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR:
			if(VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.valueOf(nParam1) ==
				VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_ERROR_EVENT_STREAMING_DRMLICENSEERROR) {
				// Playback is stopped before the event is forwarded, so the listener sees the DRM
				// license error after stop() has run.
				stop();
				Log.v(TAG, "Stop and send DRM error event");
			}
			break;
		default:
			break;
		}
		return mAmznEventListener != null ? mAmznEventListener.onVOEvent(nID, nParam1, nParam2, pParam)
										  : VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNINITIALIZE;
	}

	/**
	 * Synchronous callback function.<br>
	 * DRM init data events are handled here; all other events are forwarded to the listener.<br>
	 *
	 * @param id	ID of the callback event.<br>
	 * @param param1	Extra data. (usage varies for different id)<br>
	 * @param param2	Extra data. (usage varies for different id)<br>
	 * @param param	Extra data. (usage varies for different id)<br>
	 */
	@Override
	public VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(
			final VO_OSMP_CB_SYNC_EVENT_ID id, final int param1, final int param2,
			final Object param) {
		if(id == VO_OSMP_CB_SYNC_EVENT_ID.VO_OSMP_SRC_CB_DRM_INIT_DATA) {
			// The check against the cached header and the update of mAmznInitPRSuccessful happen
			// together under this lock.
			synchronized(this) {
				Log.v(TAG, "Received VO_OSMP_SRC_CB_DRM_INIT_DATA event, param1 " + param1);
				final VOOSMPDRMInit initData = (VOOSMPDRMInit)param;
				final byte[] phData = initData.getDRMInitData();
				Log.v(TAG, "getDRMInitDataHandle " + initData.getDRMInitDataHandle());
				
				// Skip init if protection header is same as the previous one 
				if(mAmznProtectionHeader != null && mAmznProtectionHeader.getProtectionHeader().equals(new String(phData))) {
					if(mAmznInitPRSuccessful) {
						Log.v(TAG, "Skip VO_OSMP_SRC_CB_DRM_INIT_DATA event and return VO_OSMP_ERR_NONE");
						return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
					} else {
						Log.v(TAG, "Skip VO_OSMP_SRC_CB_DRM_INIT_DATA event and return VO_OSMP_ERR_UNKNOWN");
						return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNKNOWN;
					}
				}
				
				mAmznInitPRSuccessful = initPlayReady(phData);
	
				if(mAmznInitPRSuccessful) {
					/*
					 * Modify protection header as below
					 * <header>ContentHeader</header><sessionid>DRMSessionID</sessionid>
					 */
					final byte[] contentHeader = Base64.decode(phData, Base64.DEFAULT);
					final String prefixes[] = { "<header>", "</header>", "<sessionid>", "</sessionid>" };
					
					// 4 bytes for the DRM session ID
					int prLen = contentHeader.length + 4;
					for(int i = 0; i < prefixes.length; i++)
						prLen += prefixes[i].length();
					byte[] header = new byte[prLen];
					
					int k = 0;
					for(int i = 0; i < prefixes.length; i++) {
						final byte text[] = prefixes[i].getBytes();
						for(int j = 0; j < text.length; j++, k++)
							header[k] = text[j];
						
						// The payloads follow the opening tags only, at index 0 and index 2.
						if(i == 0) {	// ContentHeader
							for(int j = 0; j < contentHeader.length; j++, k++)
								header[k] = contentHeader[j];
						} else if(i == 2) {	// DRM session ID, little-endian
							final byte sessionID[] = new byte[4];
							int tempSessionID = mAmznDrmSessionID;
							for(int j = 0; j < 4; j++) {
								// For example, session ID 0x12345678 is written as 78 56 34 12.
								sessionID[j] = (byte)(tempSessionID & 0xFF);
								tempSessionID >>= 8;
							}
							
							for(int j = 0; j < sessionID.length; j++, k++)
								header[k] = sessionID[j];
						}
					}
					
					VOOSMPDRMInit newDrmInit = new VOOSMPDRMInit(initData.getDRMInitDataHandle(), header);
					Log.v(TAG, "VO_OSMP_SRC_CB_DRM_INIT_DATA setDRMInitData");
					// The rewritten data replaces the original init data before success is
					// returned to the source.
					setDRMInitData(newDrmInit);
					
					try { Thread.sleep(100); } catch (Exception e) { }
					return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
				} else {
					return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNKNOWN;
				}
			}
		}
		
		// Events other than DRM init data go straight to the app's listener.
		return mAmznEventListener != null ? mAmznEventListener.onVOSyncEvent(id, param1, param2, param)
										  : VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_UNINITIALIZE;
	}
	
	/**
	 * Set PlayReady's LicenseManager 
	 *
	 * @param licMgr	Pass LicenseManager to set.<br>
	 *
	 * @return			{@link VOOSMPType.VO_OSMP_RETURN_CODE#VO_OSMP_ERR_NONE} Succeeded.<br>
	 *
	 * @see {@link #setPlayReadyLicenseRetriever(LicenseRetriever)}
	 */
	public VOOSMPType.VO_OSMP_RETURN_CODE setPlayReadyLicenseManager(LicenseManager licMgr) {
		// A previous manager's DRM stack is uninitialized before it is replaced. Passing null only
		// uninitializes it, and the session ID keeps its last value.
		if(mAmznPRLicMgr != null)
			mAmznPRLicMgr.uninitPlayReadyDrmStack();
		
		mAmznPRLicMgr = licMgr;
		
		if(mAmznPRLicMgr != null) {
			// The order here is: identifier first, then stack init, which yields the session ID,
			// then removal of expired licenses.
			setDRMUniqueIndentifier(AMZN_UUID);
			mAmznDrmSessionID = mAmznPRLicMgr.initPlayReadyDrmStack();
			Log.v(TAG, "DRM session id " + mAmznDrmSessionID);
			Log.v(TAG, "Remove all expired licenses...");
			mAmznPRLicMgr.deleteExpiredLicenses();
		}
		
		return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	/**
	 * Set PlayReady's LicenseRetriever
	 *
	 * @param licRetriever	Pass LicenseRetriever to set.<br>
	 *
	 * @return				{@link VOOSMPType.VO_OSMP_RETURN_CODE#VO_OSMP_ERR_NONE} Succeeded.<br>
	 *
	 * @see {@link #setPlayReadyLicenseManager(LicenseManager)}
	 */
	public VOOSMPType.VO_OSMP_RETURN_CODE setPlayReadyLicenseRetriever(LicenseRetriever licRetriever) {
		mAmznLicRetriever = licRetriever;
		mAmznDefLicRetriever = false;
		return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	/**
	 * Set PlayReady's LA_URL (License Acquisition URL)
	 *
	 * @param LA_URL	Pass LA_URL to set.<br>
	 *
	 * @return			{@link VOOSMPType.VO_OSMP_RETURN_CODE#VO_OSMP_ERR_NONE} Succeeded.<br>
	 *
	 * @see {@link #getPlayReadyLicenseServerURL}
	 */
	public VOOSMPType.VO_OSMP_RETURN_CODE setPlayReadyLicenseServerURL(String LA_URL) {
		mAmznPRLA_URL = LA_URL;
		return VOOSMPType.VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}
	
	/**
	 * Returns PlayReady's LA_URL (License Acquisition URL)
	 *
	 * @return	LA_URL
	 *
	 * @see {@link #setPlayReadyLicenseServerURL}
	 */
	public String getPlayReadyLicenseServerURL() {
		return mAmznPRLA_URL;
	}
	
	private boolean initPlayReady(byte[] phData) {
		boolean ret = true;
		String message = null;
		
		// Fail if license manager is not set
		if(mAmznPRLicMgr == null)
			return false;
		
		// Debug - Skip PR initialization process if a file exists
		if(new File("/sdcard/disable_license_acquisition").exists()) {
			// Reports success without parsing or caching the header.
			return true;
		}
		
		AmznUtils.enableErrorLog(true);

		final String protectionHeader = new String(phData);
		// The parse result (isRead) is not checked, so unparsed fields reach the default retriever
		// as -1 or null.
		mAmznProtectionHeader = new AmznPlayReadyProtectionHeader(protectionHeader);

		// Check DRM session id
		if(!new File("/sdcard/disable_session_id_check").exists()) {
			if(mAmznDrmSessionID == 0) {
				message = String.format("Invalid DRM session id");
				Log.v(TAG, message);
				return false;
			}
		}

		int res = mAmznPRLicMgr.checkRightStatus(protectionHeader);
		
		// A valid license exists
		if(res == 0) {
			Log.v(TAG, "A valid license exists. Skip acquisition");
			return true;
		}

		Log.v(TAG, "No valid license. Do acquisition (status : " + res + ")");
		
		byte[] licenseChallenge = mAmznPRLicMgr.generateLicenseChallenge(protectionHeader);
		// A challenge of 4 bytes or fewer counts as a failure.
		if(licenseChallenge == null || licenseChallenge.length <= 4) {
			Log.v(TAG, "Failed to generate license challenge");
			return false;
		}
		
		// Do acquisition
		final String licenseResponse = acquireLicense(licenseChallenge);
		if(licenseResponse != null) {
			res = mAmznPRLicMgr.processLicenseResponse(licenseResponse);
			ret = (res == 0);
		} else {
			ret = false;
		}
		
		// Show license decryption result
		Log.v(TAG, "ProcessLicenseResponse " + (ret ? "completed" : "failed") );
		
		return ret;
	}
	
	private String acquireLicense(byte[] licenseChallenge) {
		// Create built-in LicenseRetriever if it's not set
		if(mAmznLicRetriever == null || mAmznDefLicRetriever) {
			// The default retriever is rebuilt from the current header on each acquisition, so
			// every source uses its own values.
			VOAmznPRLicRetrieverImpl defRetriever = new VOAmznPRLicRetrieverImpl();
			defRetriever.setKEYLEN(mAmznProtectionHeader.getKEYLEN());
			defRetriever.setKID(mAmznProtectionHeader.getKID());
			defRetriever.setLA_URL(mAmznProtectionHeader.getLA_URL());
			defRetriever.setLUI_URL(mAmznProtectionHeader.getLUI_URL());
			defRetriever.setDS_ID(mAmznProtectionHeader.getDS_ID());
			
			// A URL set through setPlayReadyLicenseServerURL overrides the header's LA_URL.
			if(mAmznPRLA_URL != null)
				defRetriever.setLA_URL(mAmznPRLA_URL);
			
			mAmznLicRetriever = defRetriever;
			mAmznDefLicRetriever = true;
		}
		
		String protectionHeader = mAmznProtectionHeader.getProtectionHeader();
		String licenseResponse = mAmznLicRetriever.acquireLicense(protectionHeader, licenseChallenge);
		// Error codes: 0 none, 1 HTTP connection, 2 server, 3 client
		if(mAmznLicRetriever.getErrorCode() != 0) {
			String errorMessage;
			switch(mAmznLicRetriever.getErrorCode()) {
			case 1:
				errorMessage = "License acquisition failed\n" + "HTTP CONNECTION ERROR : ";
				break;
			case 2:
				errorMessage = "License acquisition failed\n" + "SERVER ERROR : ";
				break;
			case 3:
				errorMessage = "License acquisition failed\n" + "CLIENT ERROR : ";
				break;
			default:
				errorMessage = "License acquisition failed\n" + "UNKNOWN ERROR : ";
				break;
			}
			Log.v(TAG, errorMessage + mAmznLicRetriever.getErrorMessage());
		}
		
		return licenseResponse;
	}
	
	private synchronized void resetPlayReady() {
		// Licenses are deleted only after a header was cached, as the debug files in the class
		// comment describe.
		if(mAmznProtectionHeader != null) {
			// Remove all licenses
			if(new File("/sdcard/vo_remove_all_licenses").exists()) {
				if(mAmznPRLicMgr != null) {
					Log.v(TAG, "Deleting all licenses...");
					mAmznPRLicMgr.deleteAllLicenses();
				}
			}
			
			// Remove specific license
			if(new File("/sdcard/vo_remove_license").exists()) {
				if(mAmznPRLicMgr != null) {
					Log.v(TAG, "Deleting license");
					mAmznPRLicMgr.deleteLicense(mAmznProtectionHeader.getProtectionHeader());
				}
			}
		}

		mAmznProtectionHeader = null;
		mAmznInitPRSuccessful = false;

		// This also turns error logging off and forgets the output directory, so the next write
		// creates a new timestamped directory.
		AmznUtils.reset();
	}
}
