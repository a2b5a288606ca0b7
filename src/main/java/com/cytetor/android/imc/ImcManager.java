/*
 * Runs one playback session against a DRM agent. init() checks the configuration, builds the DRM
 * agent and its key seed, and starts device registration. createPlayer() then starts a roll call,
 * and the roll result is handed to a RollResponseTask thread; handleRollResponse checks media
 * rights, builds the RollResponse, starts beacons and analytics, and creates the SubManager that
 * takes over playback. Background transactions report back through onAmpTransactionNotification,
 * which routes each result by type to the listener or into error handling. The ImcState field is
 * set only by the constructor and the synchronized changeState, and it gates nearly every step.
 * Most player controls forward to the SubManager when one exists, and reportError does its own
 * beacon, analytics and cleanup work when none does.
 */
package com.cytetor.android.imc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cytetor.AgentConfig;
import com.cytetor.AmpTransactionType;
import com.cytetor.Analytics;
import com.cytetor.AnalyticsTransaction;
import com.cytetor.BeaconTransaction;
import com.cytetor.CleanupTask;
import com.cytetor.DeviceRegistrationTransaction;
import com.cytetor.DeviceType;
import com.cytetor.DeviceUtil;
import com.cytetor.DrmAgent;
import com.cytetor.GeoLocator;
import com.cytetor.GeoRegisterTask;
import com.cytetor.Hasher;
import com.cytetor.HexUtil;
import com.cytetor.HomeStatus;
import com.cytetor.ImcLog;
import com.cytetor.ImcManagerInterface;
import com.cytetor.ImcState;
import com.cytetor.ImcUtil;
import com.cytetor.MdsTokenTransaction;
import com.cytetor.MediaRights;
import com.cytetor.RightsAction;
import com.cytetor.RollCallTransaction;
import com.cytetor.RollParseException;
import com.cytetor.RollResponse;
import com.cytetor.RollResponseTask;
import com.cytetor.SeedStore;
import com.cytetor.SubManager;
import com.cytetor.SubManagerBase;
import com.cytetor.SubManagerFactory;
import com.cytetor.UserMediaTransaction;
import com.cytetor.drm.common.Constants;
import com.cytetor.drm.common.DRMClockMovedBackException;
import com.cytetor.drm.common.DRMConfigFileException;
import com.cytetor.drm.common.DRMInvalidMediaRightsException;
import com.cytetor.drm.common.DRMInvalidMessageException;
import com.cytetor.drm.common.DRMMediaNotYetActiveException;
import com.cytetor.drm.common.DRMMediaRightsExpiredException;
import com.cytetor.drm.common.DRMNoRightsForCellException;
import com.cytetor.drm.common.DRMNoRightsForHDMIException;
import com.cytetor.drm.common.DRMNoRightsForJailbrokenException;
import com.cytetor.drm.common.DRMNoRightsForOutOfHomeException;
import com.cytetor.drm.common.DRMNoRightsForPhoneException;
import com.cytetor.drm.common.DRMNoRightsForSTBException;
import com.cytetor.drm.common.DRMNoRightsForTabletException;
import com.cytetor.drm.common.DRMNoRightsForWifiException;

import java.io.File;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * IMC 인스턴스 생성 및 관리하는 클래스.
 * ImcManagerInterface 구현
 */
public class ImcManager implements ImcManagerInterface {
	/**
	 * Static, so every instance and every static helper shares one tag; the constructor sets it to
	 * "ImcManager-Thread:" plus the constructing thread id, and the newest instance's tag wins.
	 */
	private static String logTag;

	/**
	 * Set only by the Activity constructor; setOrientation does nothing while this is null.
	 */
	public Activity activity;
	private ImcManagerListener listener;
	/**
	 * Mode numbers used in this class: 1 is the download mode and 2 the offline playback mode (per
	 * the log texts in handleRollResponse), and 3 must match TPS content; 0 is treated like 2 by
	 * forwardEnabled and rewindEnabled.
	 */
	private int playMode;
	private String contentUrl;
	private String altUrl;
	/**
	 * Download URLs passed as-is to SubManagerFactory together with contentUrl and altUrl.
	 */
	private String[] altUrls;
	private boolean ccEnabled;
	private String mediaUid;
	
	/**
	 * Stays null until the first setSTSToken call, and that null is how setSTSToken tells a first
	 * call from a later one.
	 */
	private String stsToken;
	/**
	 * Random UUID made once per instance and attached to every roll, beacon, analytics, MDS and
	 * user media transaction, so all of them report under one session.
	 */
	private String sessionId;
	
	private ImcState state;
	
	/**
	 * Tags searched for in the raw roll response text so the beacon interval can be read before
	 * the full RollResponse parse.
	 */
	private final String beaconStartTag = "<beacon_interval>";
	private final String beaconEndTag = "</beacon_interval>";
	/**
	 * Result of that early read; reportError uses it to decide whether a lone final beacon is
	 * posted when no analytics object exists.
	 */
	private boolean beaconEnabled;
	/**
	 * True from the moment a last-beacon transaction is started until its BEACON notification
	 * arrives; it is read and written only through synchronized accessors because transaction
	 * threads call back into this object.
	 */
	private boolean postBeacon;
	
	/**
	 * String settings keyed by IMC_PROPERTY_ names; analytics is switched on by default in the
	 * constructor, and init() sets this to null when the configuration fails to verify, which is
	 * why readers check it for null.
	 */
	public Properties properties;
	public IMCConf config;
	private long threadId;
	/**
	 * Time in milliseconds when createPlayer accepted the request; it is the timestamp of the
	 * "created" analytics event.
	 */
	private long startTime;
	private Analytics analytics;
	/**
	 * Set before an AnalyticsTransaction starts and cleared on its ANALYTICS notification, so
	 * postAnalytics never runs two uploads at once.
	 */
	private boolean analyticsInProgress;
	public AgentConfig registrar;
	/**
	 * Static flag refreshed by getPlayerType whenever the player property is present.
	 */
	public static boolean playerSupported;
	
	public GeoLocator geoLocator;
	
	private DeviceRegistrationTransaction deviceRegistration;
	private RollCallTransaction rollRequest;
	private MdsTokenTransaction mdsTokenThread;
	private UserMediaTransaction userMediaHandler;
	/**
	 * Static handler on the main looper, recreated by each constructor; setupAnalytics posts the
	 * location registration through it.
	 */
	public static Handler mainHandler;
	private AnalyticsTransaction analyticsThread;
	private BeaconTransaction beaconThread;
	/**
	 * Thread running RollResponseTask; the ROLL_CALL branch joins the previous one first, so roll
	 * results are processed one at a time.
	 */
	private Thread rollThread;
	/**
	 * Set by init(true) and never cleared here, so later init calls on this instance also force
	 * re-registration.
	 */
	private boolean forceInit;
	private int surfaceWidth, surfaceHeight;
	private RollResponse rollResponse;
	public DrmAgent drmAgent;
	
	private SubManager subManager;
	public ImcController controller;
	
	/**
	 * 0 means in home, 1 out of home, any other value unknown (see applyHomeStatus); it starts at
	 * 0 and is only pushed into the DRM agent once the agent exists.
	 */
	private int homeStatus;
	public static Context appContext;
	
	/**
	 * Activity를 evoke한 경우 호출을 위한 생성자
	 * @param activity
	 * @param config ImcConf
	 */
	public ImcManager(Activity activity, IMCConf config) {
		// Delegating first means appContext holds the application context, not the Activity; the
		// Activity itself is kept separately for orientation changes.
		this((Context) activity.getApplicationContext(), config);
		this.activity = activity;
	}
	
	/**
	 * Context를 이용한 생성자
	 * @param context
	 * @param config ImcConf
	 */
	public ImcManager(Context context, IMCConf config) {
		appContext = context;

		String logPath = null;
		// Only the existence of this fixed mount path is tested; its contents are not checked.
		File sdCard = new File("/mnt/sdcard/");

		// The sdcard mount decides the log location. Example: package "com.example.app" with
		// suffix "x" gives "/sdcard/cytetor/log/com.example.app_x". Without the mount, logs go to
		// the app's private files directory.
		if (sdCard.exists() == true) {
			String photoDir = appContext.getPackageName();
			
			if (ImcUtil.useAppLogSuffix() == true) {
				photoDir += "_" + ImcUtil.getAppLogSuffix();
				
				logPath = "/sdcard/cytetor/log/" + photoDir;
			} else {
				logPath = "/sdcard/cytetor/log/" + photoDir;
			}
		} else {
			logPath = appContext.getFileStreamPath("").getAbsolutePath();
		}
		
		Log.e(logTag, "logPath:"+ logPath);
		
		ImcLog.init();
		ImcLog.setLogPath(logPath);
		
		threadId = Thread.currentThread().getId();
		
		// Example: a constructor run on thread 1 gives the tag "ImcManager-Thread:1".
		logTag = "ImcManager-Thread:" + threadId;
		
		this.config = config;
		// UNKNOWN is the only state init() accepts, so a new instance must go through init()
		// before anything else moves the state.
		this.state = ImcState.UNKNOWN;
		this.properties = new Properties();
		
		// session 아이디 얻기
		sessionId = UUID.randomUUID().toString();

		// analytics 기본 활성화
		this.properties.setProperty("IMC_PROPERTY_ANALYTICS", "true");
	
		// Bound to the main looper whatever thread runs the constructor.
		mainHandler = new Handler(Looper.getMainLooper());
	}
	
	/**
	 * Static accessors and clearers give helper classes that receive the manager reach to its
	 * private transaction fields.
	 */
	public static DeviceRegistrationTransaction getDeviceRegistration(ImcManager manager) {
		return manager.deviceRegistration;
	}
	
	/**
	 * Each clear helper nulls the matching field and always returns null; the second argument is
	 * ignored.
	 */
	public static DeviceRegistrationTransaction clearDeviceRegistration(ImcManager manager, DeviceRegistrationTransaction registration) {
		manager.deviceRegistration = null;
		return null;
	}
	
	public static SubManagerBase clearSubManager(ImcManager manager, SubManagerBase subManager) {
		manager.subManager = null;
		return null;
	}
	
	public static MdsTokenTransaction clearMdsTokenThread(ImcManager manager, MdsTokenTransaction thread) {
		manager.mdsTokenThread = null;
		return null;
	}
	
	public static RollCallTransaction clearRollRequest(ImcManager manager, RollCallTransaction request) {
		manager.rollRequest = null;
		return null;
	}
	
	public static AnalyticsTransaction clearAnalyticsThread(ImcManager manager, AnalyticsTransaction thread) {
		manager.analyticsThread = null;
		return null;
	}
	
	public static BeaconTransaction clearBeaconThread(ImcManager manager, BeaconTransaction thread) {
		manager.beaconThread = null;
		return null;
	}
	
	public static Thread clearRollThread(ImcManager manager, Thread thread) {
		manager.rollThread = null;
		return null;
	}
	
	/**
	 * roll call 응답을 처리한다.
	 */
	public static void handleRollResponse(final ImcManager mgr, int statusCode, String message, String response) {
		// Processes one roll result: reads the beacon interval early, moves to READY, checks media
		// rights, sets up analytics, resolves bitrate and file size limits, parses the
		// RollResponse, validates the mode, starts the beacon and finally creates and begins the
		// SubManager; every failure goes through reportError and stops the method.
		ImcLog.verbose(logTag, "handleRollResponse is called");
		
		if (mgr.getState() != ImcState.REGISTERED) { // roll call에 대한 응답을 받았을때는 항상 registered 상태이어야 한다.
			ImcLog.info(logTag, "ignore roll notification - wrong state " + mgr.getState());
			
			return;
		}
		
		boolean success = true;
		
		if (statusCode == 0) { // check error
			// Example: for response "x<beacon_interval>30000</beacon_interval>" the start tag is
			// at 1, the text between tags is "30000", and beaconEnabled becomes true; a start tag
			// at index 0 or a missing tag skips this block, and unparsable text counts as 0, which
			// disables the beacon.
			int index = response.indexOf(mgr.beaconStartTag);
			int endIndex = response.indexOf(mgr.beaconEndTag);
			
			if (endIndex > index && index > 0) {
				int beaconInterval;
				
				try {
					beaconInterval = Integer.valueOf(response.substring(index + mgr.beaconStartTag.length(), endIndex));
				} catch (Exception e) {
					ImcLog.error(logTag, "failed to parse beacon interval");
					beaconInterval = 0;
				}
				
				mgr.beaconEnabled = beaconInterval > 0;
				
				ImcLog.debug(logTag, "beacon interval is " + beaconInterval);
			}
			
			// The roll transaction reference is dropped and the state moves to READY before rights
			// are checked; a later roll result for this instance is then rejected by the
			// REGISTERED guard above.
			mgr.rollRequest = null;
			mgr.changeState(ImcState.READY);
			
			try {
				// Each DRM exception maps to its own error code and ends the method; at this point
				// there is no SubManager, so reportError does the beacon, analytics and cleanup
				// work itself.
				mgr.drmAgent.checkMediaRights(mgr.mediaUid, ImcUtil.toRightsMode(mgr.playMode), RightsAction.PLAY);
			} catch (DRMMediaRightsExpiredException e) {
				mgr.reportError(206, "media rights expired: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForCellException e) {
				mgr.reportError(211, "no media rights for cell: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForHDMIException e) {
				mgr.reportError(219, "no media rights for HDMI: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForJailbrokenException e) {
				mgr.reportError(218, "no media rights for jailbroken device: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForOutOfHomeException e) {
				mgr.reportError(220, "no media rights for out of home: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForPhoneException e) {
				mgr.reportError(208, "no media rights for phone : " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForTabletException e) {
				mgr.reportError(209, "no media rights for tablet: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForWifiException e) {
				mgr.reportError(210, "no media rights for wifi: " + e.getMessage());
				
				return;
			} catch (DRMMediaNotYetActiveException e) {
				mgr.reportError(216, "not yet allowed to start playing this media: " + e.getMessage());
				
				return;
			} catch (DRMInvalidMessageException e) {
				mgr.reportError(215, "checkMediaRights failed: " + e.getMessage());
				
				return;
			} catch (DRMInvalidMediaRightsException e) {
				mgr.reportError(202, "media rights is invalid: " + e.getMessage());
				
				return;
			} catch (DRMConfigFileException e) {
				mgr.reportError(203, "checkMediaRights failed: " + e.getMessage());
				
				return;
			} catch (DRMClockMovedBackException e) {
				mgr.reportError(207, "checkMediaRights failed: " + e.getMessage());
				
				return;
			} catch (DRMNoRightsForSTBException e) {
				mgr.reportError(217, "checkMediaRights failed: " + e.getMessage());
				
				return;
			}
			
			// Analytics is built only after the rights check passes, so the "created" event
			// carries the createPlayer start time.
			mgr.setupAnalytics();
			
			if (mgr.analytics != null) {
				mgr.analytics.addEvent("created", "0", mgr.startTime, null, null);
			}
			
			int maxBitrate, minBitrate;
			long maxFileSize;
			
			// Limits resolve as: a positive config value wins, else the rights entry for the
			// agent's current media key, else -1 when there is no rights store. Example: config
			// max 0 with rights maxBandwidth 2000000 gives 2000000; config max 3000000 gives
			// 3000000 regardless of rights.
			if (mgr.config.getMaxBandwidth() > 0) {
				maxBitrate = mgr.config.getMaxBandwidth();
			} else if (mgr.drmAgent.rightsStore == null) {
				maxBitrate = -1;
			} else {
				maxBitrate = ((MediaRights) mgr.drmAgent.rightsStore.rightsByMedia.get(mgr.drmAgent.mediaKey)).maxBandwidth;
			}
			
			if (mgr.config.getMinBandwidth() > 0) {
				minBitrate = mgr.config.getMinBandwidth();
			} else if (mgr.drmAgent.rightsStore == null) {
				minBitrate = -1;
			} else {
				minBitrate = ((MediaRights) mgr.drmAgent.rightsStore.rightsByMedia.get(mgr.drmAgent.mediaKey)).minBandwidth;
			}
			
			// File size limit applies only in mode 1: config 0 gives -1, a negative config value
			// defers to the rights entry (or -1 without a rights store), and a positive value is
			// used directly. Example: config -1 with rights maxFileSize 500 gives 500.
			if (mgr.playMode == 1) {
				if (mgr.config.getMaxFilesize() == 0) {
					maxFileSize = -1;
				} else if (mgr.config.getMaxFilesize() < 0) {
					if (mgr.drmAgent.rightsStore == null) {
						maxFileSize = -1;
					} else {
						maxFileSize = ((MediaRights) mgr.drmAgent.rightsStore.rightsByMedia.get(mgr.drmAgent.mediaKey)).maxFileSize;
					}
				} else {
					maxFileSize = mgr.config.getMaxFilesize();
				}
				
				mgr.rollResponse = new RollResponse(mgr.mediaUid, mgr.playMode, response, minBitrate, maxBitrate, false);
				mgr.rollResponse.setMaxFileSize(maxFileSize);
			} else {
				mgr.rollResponse = new RollResponse(mgr.mediaUid, mgr.playMode, response, minBitrate, maxBitrate, false);
			}
			
			// The CDN URL always comes from the configuration, and hasMediaRights records whether
			// the agent holds rights for this media and mode.
			mgr.rollResponse.cdn.url = mgr.config.getCdnUrl();
			mgr.rollResponse.hasMediaRights = mgr.drmAgent.getMediaRights(mgr.mediaUid, ImcUtil.toRightsMode(mgr.playMode)) != null;

			// Without a rights store the subscriber check defaults to on; otherwise it is on only
			// when the rights flag equals 1.
			if (mgr.drmAgent.rightsStore == null) {
				mgr.rollResponse.checkSubscriber = true;
			} else {
				mgr.rollResponse.checkSubscriber = ((MediaRights) mgr.drmAgent.rightsStore.rightsByMedia.get(mgr.drmAgent.mediaKey)).checkSubscriber == 1;
			}
			ImcLog.debug(logTag, "check subscriber is " + mgr.rollResponse.checkSubscriber);
			
			// State is checked again because another thread can move it in the meantime, for
			// example reset() calling cleanUp, which sets CLEANING.
			if (mgr.getState() == ImcState.READY) {
				try {
					// A RollParseException carries its own error code and text; any other
					// exception is reported as code 100 with the stack trace logged.
					mgr.rollResponse.parse();
				} catch (RollParseException e1) {
					ImcLog.error(logTag, "parsing roll response failed " + e1.errorMessage);
					
					mgr.reportError(e1.errorCode, e1.errorMessage);
					
					return;
				} catch (Exception e1) {
					ImcLog.error(logTag, "parsing roll response failed " + ImcUtil.getStackTrace(e1));
					
					mgr.reportError(100, "parsing roll response failed " + e1.toString());
					
					return;
				}
				
				// HLS인 경우, download and play, offline playback 모드 지원하지 않는다. 
				if (mgr.rollResponse.genericHlsStreams != null && !mgr.rollResponse.genericHlsStreams.isEmpty()) {
					switch (mgr.playMode) {
					case 1:
						ImcLog.error(logTag, "download mode is not supported for generic HLS");
						
						mgr.reportError(100, "download mode is not supported for generic HLS");
						
						success = false;
						break;
						
					case 2:
						ImcLog.error(logTag, "offline playback mode is not supported for generic HLS");
						
						mgr.reportError(100, "offline playback mode is not supported for generic HLS");
						
						success = false;
						break;
					}
				}
				
				if (success == true) {
					// 재생 모드 체크
					if ((mgr.playMode == 3) != mgr.rollResponse.isTpsContent()) {
						ImcLog.error(logTag, "requested incorrect mode " + mgr.playMode);
						
						mgr.reportError(100, "requested incorrect mode " + mgr.playMode);
						
						success = false;
					} else {
						// No beacon runs in mode 1. A positive interval below 10000 is raised to
						// 10000, so 5000 becomes 10000 while 30000 stays; zero or a negative value
						// starts no beacon thread.
						if (mgr.playMode != 1) {
							int beaconInterval = mgr.rollResponse.getBeaconInterval();
							
							if (beaconInterval > 0 && beaconInterval < 10000) {
								beaconInterval = 10000;
							}
							
							ImcLog.debug(logTag, "beacon interval " + beaconInterval); 
							
							if (beaconInterval > 0) {
								mgr.beaconThread = new BeaconTransaction(mgr.config, mgr.drmAgent, 1, mgr.mediaUid, mgr.playMode, mgr.sessionId, beaconInterval);
								mgr.beaconThread.setListener(mgr);
								mgr.beaconThread.start();
							}
						}
						
						// analytics
						if (mgr.analytics != null) { // roll response 가 정상적으로 온 이후에 analytics 보낼 수 있다.
							// The major version is the text before the first dot of the roll
							// version, so "4.2" gives 4 and turns on the version-4 analytics
							// format, while "3.9" leaves it off.
							String str = mgr.rollResponse.version;
							int index1 = str.indexOf("."), majorVersion;
							
							majorVersion = Integer.valueOf(str.substring(0, index1)).intValue();
					
							mgr.analytics.isVersion4 = majorVersion >= 4;
						}
						
						// session shift mode
						String sm;
						boolean checkSessionShift = false;
						
						// Only the exact text "true" turns on shared session shift; an absent or
						// different value leaves it off.
						sm = mgr.properties.getProperty("IMC_PROPERTY_SESSION_SHIFT_SHARED");
						
						if (sm != null) {
							if (sm.equals("true")) {
								checkSessionShift = true;
							} else {
								checkSessionShift = false;
							}
						}
						
						// sub manager 생성
						if (mgr.getState() == ImcState.READY) {
							mgr.createSubManager();
							
							// Session, analytics (withheld in mode 2), shared session shift,
							// beacon and listener are all set before begin() is called, so the
							// SubManager starts with everything in place.
							if (mgr.subManager != null) {
								mgr.subManager.setSessionId(mgr.sessionId);
								
								if (mgr.analytics != null) {
									if (mgr.playMode != 2) {
										mgr.subManager.setAnalytics(mgr.analytics);
									}
								}
								
								if (checkSessionShift == true) {
									mgr.subManager.sharedSessionShift = true;
								}
								
								if (mgr.beaconThread != null) {
									mgr.subManager.setBeacon(mgr.beaconThread);
								}
								
								mgr.subManager.setListener(mgr.listener);
								
								mgr.subManager.begin();
							} else {
								ImcLog.error(logTag, "failed to create sub manager");
								
								mgr.reportError(100, "failed to create sub manager");
							}
						} else {
							ImcLog.info(logTag, "wrong state, not create submanager" + mgr.getState());
						}
					}
				}
			} else {
				ImcLog.info(logTag, "wrong state, not parsing the roll " + mgr.getState());
			}
		} else { // roll에서의 에러 처리
			// A nonzero roll status and its message are passed unchanged to reportError.
			ImcLog.error(logTag, "roll call returned error " + statusCode);
			
			mgr.reportError(statusCode, message);
		}
	}
	
	/**
	 * 사용자 미디어에 대해 동작하는 내부 함수.<br>
	 * MediaUid를 갖는 미디어에 대해 미디어 정보를 변경하는 내부 함수.
	 */
	private void startUserMediaRequest(String mediaUid, AmpTransactionType action) {
		// A blank or whitespace-only UID is reported through onError with code 125; after the
		// state check, any earlier user media transaction is cancelled and joined so only one runs
		// at a time.
		if (mediaUid == null || mediaUid.trim().length() == 0) {
			ImcLog.error(logTag, "mediaUID cannot be null or empty");
			
			if (listener != null) {
				listener.onError(125, "mediaUID cannot be null or empty");
			}
			
			return;
		}
		
		if (checkUserMediaAllowed() == false) {
			return;
		}
		
		cancelUserMediaRequest();
		
		userMediaHandler = new UserMediaTransaction(config, drmAgent, 0);
		userMediaHandler.action = action;
		userMediaHandler.sessionId = sessionId;
		userMediaHandler.mediaUid = mediaUid;
		userMediaHandler.setListener(this);
		userMediaHandler.start();
	}
	
	/**
	 * Same flow as startUserMediaRequest but it also requires a non-blank queue, and its
	 * validation errors go through onUserMediaCallError instead of onError.
	 */
	private void startFavoriteRequest(String mediaUid, String favoriteQueue, AmpTransactionType action) {
		if (mediaUid == null || mediaUid.trim().length() == 0) {
			ImcLog.error(logTag, "mediaUID cannot be null or empty");
			
			if (listener != null) {
				listener.onUserMediaCallError(125, "mediaUID cannot be null or empty");
			}
			
			return;
		}
		
		if (favoriteQueue == null || favoriteQueue.trim().length() == 0) {
			ImcLog.error(logTag, "favoriteQueue cannot be null or empty");
			
			if (listener != null) {
				listener.onUserMediaCallError(125, "favoriteQueue cannot be null or empty");
			}
			
			return;
		}
		
		if (checkUserMediaAllowed() == false) {
			return;
		}
		
		cancelUserMediaRequest();
		
		userMediaHandler = new UserMediaTransaction(config, drmAgent, 0);
		userMediaHandler.action = action;
		userMediaHandler.sessionId = sessionId;
		userMediaHandler.mediaUid = mediaUid;
		userMediaHandler.favoriteQueue = favoriteQueue;
		userMediaHandler.setListener(this);
		userMediaHandler.start();
	}

	/**
	 * Synchronized because the BEACON notification arrives on a transaction thread while
	 * postLastBeacon may run on another.
	 */
	private synchronized boolean isPostBeacon() {
		ImcLog.debug(logTag, "isPostBeacon " + postBeacon);
		
		return postBeacon;
	}
	
	/**
	 * Analytics is created only when the analytics property is exactly "true" and either no rights
	 * store exists or the current media's rights have analytics equal to 1; location is requested
	 * only when its property is also "true". Example: property "true" with rights analytics 0
	 * creates nothing.
	 */
	private void setupAnalytics() {
		boolean analyticsEnabled;
		String str;
		boolean requestLocation;
		
		if (properties == null) {
			str = null;
		} else {
			str = properties.getProperty("IMC_PROPERTY_ANALYTICS");
		}
		
		if (str == null || !str.equals("true")) {
			analyticsEnabled = false;
		} else if (drmAgent.rightsStore == null) {
			analyticsEnabled = true;
		} else {
			MediaRights rights = (MediaRights) drmAgent.rightsStore.rightsByMedia.get(drmAgent.mediaKey);
			
			analyticsEnabled = rights != null && rights.analytics == 1;
		}
		
		ImcLog.debug(logTag, "analytics is enabled ? " + analyticsEnabled);
		
		if (properties == null) {
			str = null;
		} else {
			str = properties.getProperty("IMC_PROPERTY_LOCATION_INFO");
		}
		
		if (str == null || !str.equals("true")) {
			requestLocation = false;
		} else {
			requestLocation = true;
		}
		
		ImcLog.debug(logTag, "location is enabled ? " + requestLocation);
				
		if (analyticsEnabled) {
			if (requestLocation) {
				// Location registration is posted to the main-looper handler so it runs on the
				// main thread; when location is off, geoLocator keeps its earlier value, which is
				// null unless a previous call set it.
				geoLocator = new GeoLocator(appContext);
				GeoLocator locator = geoLocator;
				
				ImcLog.debug(locator.tag, "register to listen geo info");
				mainHandler.post(new GeoRegisterTask(locator, locator));
			}
			
			analytics = new Analytics(geoLocator);
		}
	}
	
	/**
	 * Skipped while an upload is in flight and in modes 1 and 2; an empty event collection sends
	 * nothing, and the in-progress flag is raised before the thread starts so an overlapping call
	 * sees it.
	 */
	private synchronized void postAnalytics() {
		if (isAnalyticsInProgress() || playMode == 2 || playMode == 1) {
			ImcLog.debug(logTag, "ignore post analytics request - analytics post in  progress");
			
			return;
		}
		
		String str = analytics.collectEvents();
		
		if (str.length() == 0) {
			ImcLog.debug(logTag, "no analytic events to report");
			
			return;
		}
		
		setAnalyticsInProgress(true);
		analyticsThread = new AnalyticsTransaction(config, drmAgent, 0, mediaUid, str, sessionId);
		analyticsThread.setListener(this);
		analyticsThread.start();
	}
	
	private synchronized boolean isAnalyticsInProgress() {
		return analyticsInProgress;
	}
	
	/**
	 * log에 쓰레드 정보를 표시하기위해서 사용됨
	 * @return log에 표시되는 쓰레드 구분값
	 */
	public static String getLogTag() {
		return logTag;
	}
	
	/**
	 * Player type 5 is the value getPlayerType returns for an unparsable property, and it leaves
	 * subManager null after telling the listener directly; otherwise the CC choice made earlier
	 * through setCC is passed on.
	 */
	private void createSubManager() {
		ImcLog.verbose(logTag, "createSubManager is called");
		
		int playerType = getPlayerType();
		
		if (playerType == 5) { // check if there are correct(supported) player or not
			ImcLog.error(logTag, "Invalid player type: " + playerType);
			
			listener.onError(100, "Invalid player type: " + playerType);
			
		} else {  // create submanager and set data/variables required
			subManager = SubManagerFactory.create(this, playMode, playerType, rollResponse, contentUrl, altUrl, altUrls);
			subManager.setPlayerType(playerType);
			
			ImcLog.debug(logTag, "set submgr cc enabled " + ccEnabled);
			subManager.setCC(ccEnabled);
		}
	}
	
	/**
	 * Relies on the declaration order of ImcState: allowed from REGISTERED up to but not including
	 * STOPPED, so REGISTERING and STOPPED are both rejected with code 100.
	 */
	private boolean checkUserMediaAllowed() {
		ImcState state = getState();
		
		if (state.ordinal() < ImcState.REGISTERED.ordinal() || state.ordinal() >= ImcState.STOPPED.ordinal()) {
			ImcLog.error(logTag, "user media operation called in wrong state " + state);
			if (listener != null) {
				listener.onUserMediaCallError(100, "user media operation called in wrong state");
			}
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Cancels and then joins, so the caller blocks until the old transaction thread ends before a
	 * new one replaces it.
	 */
	private void cancelUserMediaRequest() {
		if (userMediaHandler != null) {
			userMediaHandler.cancel();
			try {
				userMediaHandler.join();
			} catch (InterruptedException e) {
				ImcLog.info(logTag, "userMediaHandler join is interrupted");
			}
			
			userMediaHandler = null;
		}
	}
	
	/**
	 * The stop flag is set and the thread interrupted so a beacon waiting between posts wakes at
	 * once; the join then waits for it to finish before the reference is dropped.
	 */
	private void stopBeacon() {
		if (beaconThread != null) {
			beaconThread.stopRequested = true;
			beaconThread.interrupt();
			
			try {
				beaconThread.join();
			} catch (InterruptedException e) {
				ImcLog.debug(logTag, "waiting for beacon is interrupted");
			}
			
			beaconThread = null;
		}
	}
	
	/**
	 * CLEANING and DONE make repeat calls no-ops; the state is changed before the cleanup thread
	 * starts so a second caller already sees CLEANING, and changeState permits STOPPED to move to
	 * CLEANING.
	 */
	private void cleanUp() {
		ImcState state = getState();
		
		ImcLog.verbose(logTag, "cleanUp called in state " + state);
		
		if (state == ImcState.CLEANING || state == ImcState.DONE) {
			ImcLog.info(logTag, "ignore cleaning up called in cleaning or done state");
			
			return;
		}
		
		changeState(ImcState.CLEANING);
		
		new Thread(new CleanupTask(this)).start();
	}
	
	/**
	 * Any running periodic beacon is stopped and joined first, then the flag is set before a
	 * one-shot BeaconTransaction with interval 0 starts; the flag is cleared by the BEACON
	 * notification, so a second call before then returns early.
	 */
	private void postLastBeacon() { // 마지막 비콘을 한 번 전송한다.
		if (isPostBeacon()) {
			ImcLog.debug(logTag, "ignore request - already post last beacon");
			
			return;
		}
		
		if (beaconThread != null) {
			beaconThread.stopRequested = true;
			beaconThread.interrupt();
			
			try {
				beaconThread.join();
			} catch (InterruptedException e) {
				ImcLog.debug(logTag, "interrupted - waiting for beacon posting");
			}
		}
		
		setPostBeacon(true); 
		
		beaconThread = new BeaconTransaction(config, drmAgent, 1, mediaUid, playMode, sessionId, 0);
		beaconThread.setLastBeacon(true);
		beaconThread.setListener(this);
		beaconThread.start();
	}
	
	public static RollCallTransaction getRollRequest(ImcManager manager) {
		return manager.rollRequest;
	}
	
	public static MdsTokenTransaction getMdsTokenThread(ImcManager manager) {
		return manager.mdsTokenThread;
	}
	
	public static Thread getRollThread(ImcManager manager) {
		return manager.rollThread;
	}
	
	/**
	 * With a SubManager the error is delegated entirely. Without one: existing analytics gets the
	 * error and stop events after the beacon is stopped; otherwise a running beacon gets a last
	 * post; otherwise, when the agent exists and the state is at most READY, analytics is created
	 * just for this error or, if the early roll read enabled beacons, a single beacon is sent.
	 * Cleanup and the listener call always follow in that branch.
	 */
	private void reportError(int errorCode, String errorMsg) {
		ImcLog.error(logTag, errorMsg);
		
		if (subManager != null) {
			subManager.reportError(errorCode, errorMsg);
		} else {
			if (analytics != null) {
				stopBeacon();
				reportAnalyticsError(errorCode);
			} else if (beaconThread != null) {
				postLastBeacon();
			} else {
				// Ordinal comparison depends on ImcState declaration order, so it covers every
				// state declared up to READY.
				if (drmAgent != null && this.getState().ordinal() <= ImcState.READY.ordinal()) {
					setupAnalytics();
					
					if (analytics != null) {
						ImcLog.debug(logTag, "create analytics and add error event");
						
						reportAnalyticsError(errorCode);
					} else if (beaconEnabled) { // beacon을 통한 에러 보고
						ImcLog.debug(logTag, "post the only beacon");
						
						postLastBeacon();
					}
				}
			}
			
			cleanUp();
			
			listener.onError(errorCode, errorMsg); // 이미 subManager 가 null 로 되어 있기 때문에, 직접 reporting 해준다.
		}
	}
	
	public static SubManager getSubManager(ImcManager manager) {
		return manager.subManager;
	}
	
	private synchronized void setPostBeacon(boolean posted) {
		postBeacon = posted;
	}
	
	public static void cancelUserMedia(ImcManager manager) {
		manager.cancelUserMediaRequest();
	}
	
	private synchronized void setAnalyticsInProgress(boolean inProgress) {
		analyticsInProgress = inProgress;
	}
	
	public static boolean getPostBeacon(ImcManager manager) {
		return manager.isPostBeacon();
	}
	
	/**
	 * 현재 IMC version을 얻는다.
	 * 
	 * @return SDK Version
	 */
	public static String getIMCVersion() {
		// Same string that init() writes to the log.
		return "2.10.0.44124";
	}
	
	public static boolean getAnalyticsInProgress(ImcManager manager) {
		return manager.isAnalyticsInProgress();
	}
	
	public static AnalyticsTransaction getAnalyticsThread(ImcManager manager) {
		return manager.analyticsThread;
	}
	
	public static BeaconTransaction getBeaconThread(ImcManager manager) {
		return manager.beaconThread;
	}
	
	public static ImcManagerListener getListener(ImcManager manager) {
		return manager.listener;
	}
	
	/**
	 * Both events take the current time and the error code as text, so code 206 is stored as
	 * "206"; postAnalytics then uploads them unless a post is in flight or the mode is 1 or 2.
	 */
	private void reportAnalyticsError(int errorCode) {
		analytics.addEvent("error_occurred", "0", System.currentTimeMillis(), Integer.toString(errorCode), null);
		analytics.addEvent("stopped", "0", System.currentTimeMillis(), null, null);
		
		postAnalytics();
	}
	
	/**
	 * Called from init() after the agent is built and from setHomeStatus, so a status set before
	 * init() is stored and applied once the agent exists.
	 */
	private void applyHomeStatus(int homeStatus) {
		if (drmAgent != null) {
			switch (homeStatus) {
			case 0:
				drmAgent.homeStatus = HomeStatus.IN_HOME;
				break;
				
			case 1:
				drmAgent.homeStatus = HomeStatus.OUT_OF_HOME;
				break;
				
			default:
				drmAgent.homeStatus = HomeStatus.UNKNOWN;
				break;
			}	
		}
	}
	
	@Override
	public void DRMAgentHeartbeat() {
		if (drmAgent != null) {
			try {
				ImcLog.debug(logTag, "drma.heartbeat() is called");
				DrmAgent agent = drmAgent;
				
				if (agent.rightsStore != null) {
					try {
						agent.checkClock();
					} catch (DRMClockMovedBackException e) {
						agent.running = false;
						if (agent.heartbeatThread != null) {
							agent.heartbeatThread.interrupt();
						}
						agent.heartbeatThread = null;
						throw e;
					}
					
					try {
						agent.checkNetwork(agent.mediaKey);
					} catch (DRMNoRightsForCellException e) {
						agent.running = false;
						if (agent.heartbeatThread != null) {
							agent.heartbeatThread.interrupt();
						}
						agent.heartbeatThread = null;
						throw e;
					} catch (DRMNoRightsForWifiException e) {
						agent.running = false;
						if (agent.heartbeatThread != null) {
							agent.heartbeatThread.interrupt();
						}
						agent.heartbeatThread = null;
						throw e;
					}
					
					// Out-of-home blocking fires only when the rights flag is 1 and the agent's
					// home status is OUT_OF_HOME, which applyHomeStatus sets for status 1.
					if (((MediaRights) agent.rightsStore.rightsByMedia.get(agent.mediaKey)).outOfHomeBlocked == 1
							&& agent.homeStatus == HomeStatus.OUT_OF_HOME) {
						agent.running = false;
						if (agent.heartbeatThread != null) {
							agent.heartbeatThread.interrupt();
						}
						agent.heartbeatThread = null;
						throw new DRMNoRightsForOutOfHomeException();
					}
					
					// HDMI output is refused only when a display is connected and the rights flag
					// hdmiBlocked is 1.
					if (DeviceUtil.isHdmiConnected()) {
						if (((MediaRights) agent.rightsStore.rightsByMedia.get(agent.mediaKey)).hdmiBlocked == 1) {
							throw new DRMNoRightsForHDMIException();
						}
					}
					
					// The rights store is saved before the expired exception is thrown, so the
					// stopped state is written out along with the error report.
					if (agent.isExpired(agent.mediaKey)) {
						agent.running = false;
						if (agent.heartbeatThread != null) {
							agent.heartbeatThread.interrupt();
						}
						agent.heartbeatThread = null;
						agent.save(agent.rightsStore);
						throw new DRMMediaRightsExpiredException(Constants.MEDIA_RIGHTS_EXPIRED);
					}
				}
			} catch (DRMClockMovedBackException e) {
				reportError(207, "DRM exception:clock moved back. " + e.getMessage());
			} catch (DRMMediaRightsExpiredException e) {
				reportError(206, "DRM exception: media rights expired. " + e.getMessage());
			} catch (DRMConfigFileException e) {
				reportError(203, "DRM exception: failed to save media rights file. " + e.getMessage());
			} catch (DRMNoRightsForCellException e) {
				reportError(211, "DRM exception: no rights for cell. " + e.getMessage());
			} catch (DRMNoRightsForOutOfHomeException e) {
				reportError(220, "DRM exception: no rights for out of home. " + e.getMessage());
			} catch (DRMNoRightsForWifiException e) {
				reportError(210, "DRM exception: no rights for wifi. " + e.getMessage());
			} catch (DRMNoRightsForHDMIException e) {
				reportError(219, "DRM exception: no rights for HDMI. " + e.getMessage());
			} catch (Exception e) {
				// Any other exception is reported as code 100 with its message.
				reportError(100, "drma.heartbeat() exception: " + e.getMessage());
			}
		}
	}
	
	/**
	 * Agent log lines are written only after init() has created the agent.
	 */
	public void DRMAgentLogDebug(String msg) {
		if (drmAgent != null) {
			ImcLog.debug("DRMAgent", msg);
		}
	}

	@Override
	public void DRMAgentLogError(String msg) {
		if (drmAgent != null) {
			ImcLog.error("DRMAgent", msg);
		}
	}

	public void DRMAgentLogInfo(String msg) {
		if (drmAgent != null) {
			ImcLog.info("DRMAgent", msg);
		}
	}
	
	@Override
	public void DRMAgentOnOutOfHomeBlockedChanged(boolean blocked) {
		// The change is forwarded only when a listener is registered; otherwise it is dropped.
		if (listener != null) {
			ImcLog.debug(logTag, "DRM agent reports out_of_home_blocked has changed to" + (blocked ? "Yes" : "No"));
			
			listener.onOutOfHomeBlockedChanged(blocked);
		}
	}
	
	/**
	 * imc 내부 상태 변이하는 함수.
	 * changeState();
	 * @param newState imc에서 잘 형성되어 있는 state 리스트
	 */
	public final synchronized int changeState(ImcState newState) {
		// Returns 0 when the state changed, 1 when the transition is refused and 2 when already in
		// that state. DONE is final, CLEANING may only go to DONE, and STOPPED may only go to
		// CLEANING; example: a READY request while STOPPED returns 1.
		int ret;
		
		if (state == ImcState.DONE // no more state change is allowed
				|| (state == ImcState.CLEANING && newState != ImcState.DONE) // only DONE is allowed from cleaning state
				|| (state == ImcState.STOPPED && newState != ImcState.CLEANING) // only CLEANING is allowed from stopped state
		   ) {
			ImcLog.debug(logTag, "ignore change to state " + newState + " request from state " + state);
			ret = 1;
		} else if (state == newState) {
			ImcLog.debug(logTag, "ignore change to state " + newState + ". already in that state");
			ret = 2;
		} else {
			state = newState;
			
			ImcLog.info(logTag, "IMC state changes to " + state);
			ret = 0;
		}
		
		return ret;
	}
	
	/**
	 * MediaUID로 찜 추가를 요청.
	 * addToFavorite(String, String)
	 * @param mediaUID 찜 추가할 미디어의 id 
	 * @param queue 내맘대로 찜리스트를 만들수 있다.
	 */
	public void addToFavorite(String mediaUID, String queue) {
		// Validation, state check and dispatch happen in startFavoriteRequest; the result arrives
		// as an ADD_TO_FAVORITE notification.
		ImcLog.debug(logTag, "addToFavorite called with mediaUID " + mediaUID + " queue " + queue);
		
		startFavoriteRequest(mediaUID, queue, AmpTransactionType.ADD_TO_FAVORITE);
	}

	/**
	 * 현재 IMC가 가지고 있는 상태를 출력한다.
	 * getState()
	 * @return ImcState 출력.
	 */
	public final synchronized ImcState getState() {
		return state;
	}

	/**
	 * 현재 재생중인 미디어를 중단한다.
	 * cancel()
	 */
	public void cancel() {
		// Only acts once a SubManager exists; before the roll result arrives this does nothing.
		if (subManager != null) {
			subManager.cancel();
		}
	}
	
	/**
	 * ImcController를 생성하기 위한 메서드.
	 */
	public ImcController createIMCPlayer(SurfaceView surface, int mode, String mediaUID, String fullUrl, String drmUrl, String[] downloadUrls) {
		// The controller is built after createPlayer returns; createPlayer reports its own
		// failures through reportError.
		this.createPlayer(mode, mediaUID, fullUrl, drmUrl, downloadUrls);
		
		controller = new ImcController(this);
		return controller;
	}
	
	/**
	 * Accepted only in REGISTERED, PAUSED or PAUSED_PVR and with a non-blank UID. Mode, UID and
	 * URLs are stored before the SubManager check, so a repeat call while a SubManager exists
	 * updates them but starts nothing. Mode 2 skips the roll call and builds a RollResponse with
	 * no roll text; other modes start a RollCallTransaction whose result comes back as a ROLL_CALL
	 * notification.
	 */
	public void createPlayer(int mode, String mediaUID, String fullUrl, String drmUrl, String[] downloadUrls) {
		ImcLog.verbose(logTag, "createPlayer is called");
		
		ImcState state = getState();
		
		if (state != ImcState.REGISTERED && state != ImcState.PAUSED && state != ImcState.PAUSED_PVR) {
			reportError(100, "createPlayer called in wrong state " + state);
			return;
		}
		
		if (mediaUID == null || mediaUID.trim().length() == 0) {
			ImcLog.error(logTag, "media uid is null or empty");
			
			reportError(110, "media uid is null or empty");
			
			return;
		}
		
		startTime = System.currentTimeMillis(); // set start time
		
		playMode = mode;
		this.mediaUid = mediaUID;
		
		contentUrl = fullUrl;
		altUrl = drmUrl;
		altUrls = downloadUrls;

		if(subManager != null) {
			ImcLog.error(logTag, "sub manager was created already, ignore this call");
			
			return;
		}
		
		if (playMode == 2) { // downloaded file(for instance, plain url with download only support) case
			rollResponse = new RollResponse(mediaUID, 2, null, 0, 0, false);
			
			createSubManager();
			
			if (subManager != null) {
				subManager.setListener(listener);
				subManager.begin();
			} else {
				ImcLog.error(logTag, "failed to create sub manager");
				
				reportError(100, "failed to create sub manager");
			}
		} else {
			ImcLog.info(logTag, "handleRollRequest is called");
			
			String url = null;
			
			// The DRM URL is trimmed before use; a null URL stays null.
			if (altUrl != null) {
				url = altUrl.trim();
			}
			
			rollRequest = new RollCallTransaction(config, drmAgent, url, 0, mediaUID, playMode, this.sessionId);
			rollRequest.setListener(this);
			rollRequest.start();
			// print config
			config.logImcConf();
			ImcLog.verbose(logTag, "Addional ImcConf parameters\nbookmark: "
					+ properties.getProperty("IMC_PROPERTY_BOOKMARK") + "\nSharedSessionShift: "
					+ properties.getProperty("IMC_PROPERTY_SESSION_SHIFT_SHARED") + "\nAnalytics: "
					+ properties.getProperty("IMC_PROPERTY_ANALYTICS") + "\nLocation: "
					+ properties.getProperty("IMC_PROPERTY_LOCATION_INFO") + "\nSessionShift: "
					+ properties.getProperty("IMC_PROPERTY_SESSION_SHIFT") + "\nhwAcceleration:"
					+ properties.getProperty("IMC_PROPERTY_HW_ACCELERATION"));
			ImcLog.info(logTag, "mediaUid " + mediaUID);
		}
	}
	
	/**
	 * Book marking 정보 리스트를 삭제한다.
	 */
	public void deleteAllBookmarks() {
		// Removes every key in the bookmark preference file, whatever user token it was stored
		// under, and writes the change with one synchronous commit.
		ImcLog.info(logTag, "deleteAllBookmarks is called");
		
		SharedPreferences prefs = appContext.getSharedPreferences("IVP_BOOK_MARK", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		Map<String, ?> entries = this.getAllBookmarks();		
		
		for (Map.Entry<String, ?> entry : entries.entrySet()) {
			editor.remove(entry.getKey());
		}
		
		editor.commit();
	}
	
	/**
	 * MediaUID 를 가진 미디어를 삭제한다.
	 * 사용자 미디어에 대해 동작하는 함수.<br>
	 */
	public void erasePVR(String mediaUID) {
		// Result arrives as an ERASE_PVR notification and is passed to onSuccess or
		// onUserMediaCallError.
		ImcLog.debug(logTag, "erasePVR called with mediaUID " + mediaUID);
		
		startUserMediaRequest(mediaUID, AmpTransactionType.ERASE_PVR);
	}
	
	/**
	 * 현재 환경이 forwarding 가능 여부.<br>
	 * 현재 재생중인 미디어가 forward할 수 있는 컨텐츠인지 알아야 한다.
	 * 
	 * @return forwarding 가능 유무
	 */
	public boolean forwardEnabled() {
		// Returns false before the roll result exists. Without timeshift or generic HLS, modes
		// other than 0 and 2 are refused; then the rights flag forwardAllowed must be 1, or there
		// must be no rights store. Example: mode 3, no timeshift, no HLS gives false; mode 0 skips
		// that test.
		if (rollResponse != null) {
			if (!rollResponse.isTimeshiftSupported()
					&& (rollResponse.genericHlsStreams == null || rollResponse.genericHlsStreams.isEmpty())
					&& playMode != 0 && playMode != 2) {
				return false;
			}
			
			if (this.drmAgent != null) {
				boolean ret;
				
				if (this.drmAgent.rightsStore == null) {
					ret = true;
				} else {
					ret = ((MediaRights) this.drmAgent.rightsStore.rightsByMedia.get(this.drmAgent.mediaKey)).forwardAllowed == 1;
				}
				
				if (ret) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * 라이센스의 activation 시간을 알려준다.<br>
	 * media rights 가 없으면 1일 뒤의 시간을 반환한다.
	 */
	public long getActivation() {
		// 0 when there is no agent; without a rights store it is now plus 86400000 ms (24 x 60 x
		// 60 x 1000, one day); otherwise the activation of the current media's rights.
		long time = 0;
		
		if (this.drmAgent == null) {
			time = 0;
		} else {
			if (this.drmAgent.rightsStore == null) {
				time = DeviceUtil.currentTime() + 86400000L; // 1 day later
			} else {
				time = ((MediaRights) this.drmAgent.rightsStore.rightsByMedia.get(this.drmAgent.mediaKey)).activation;
			}
		}
		
		return time;
	}
	
	/**
	 * VOD빠른 광고용 UID를 반환해 준다.
	 * getAdUid()
	 * @return 광고 mediaUID 반환한다. 
	 */
	public String getAdUid() {
		if (subManager != null) {
			return subManager.getAdUid();
		}
		
		return null;
	}

	/**
	 * Book mark를 리스트로 반환해준다.
	 * getBookmarks()
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public Map getAllBookmarks() {
		// Returns every entry in the bookmark preference file, across all user tokens.
		SharedPreferences prefs = appContext.getSharedPreferences("IVP_BOOK_MARK", Context.MODE_PRIVATE);
		
		return prefs.getAll();
	}

	/**
	 * 사용 가능한 audio language tag를 반환해 준다.
	 * getAudioTracks()
	 * @return language tag
	 */
	public String[] getAudioTracks() {
		ImcLog.debug(logTag, "getAudioTracks is called");
		
		// An empty array, never null, is returned when no SubManager exists.
		String[] support = new String[0];
		
		if (subManager != null) {
			support = subManager.getAudioTracks();
			
			ImcUtil.logArray("audio tracks", support);
		} else {
			ImcLog.error(logTag, "getAudioTracks is called when mgr is null");
		}
		
		return support;
	}

	/**
	 * play 중인 asset의 bitrate(BPS)를 반환해준다.<br>
	 * 재생중인 bandwidth를 얻는다.
	 * getBandwidth()
	 * @return busy bandwidth 
	 */
	public int getBandwidth() {
		return subManager != null ? subManager.getBandwidth() : 0;
	}

	/**
	 * 재생중인 bitrate를 반환한다.
	 */
	@Override
	public int getBitrate() {
		if (subManager != null) {
			return subManager.getBitrate();
		}
		
		return 0;
	}

	/**
	 * 미디어에 해당하는 book mark 시간 반환.
	 * getBookmark()
	 * @return book mark 시간
	 */
	public int getBookmark(String mediaUID) {
		// Key format is user token, a bar, then media UID, so token "abc" and media "m1" give
		// "abc|m1"; a missing key returns 0.
		SharedPreferences prefs = appContext.getSharedPreferences("IVP_BOOK_MARK", Context.MODE_PRIVATE);
		String key = config.getUserToken() + "|" + mediaUID;		
		
		return prefs.getInt(key, 0);
	}

	/**
	 * 자막정보 보여줄 것인가 아닌가를 체크하여 반환
	 * @return 자막 표시 유무
	 */
	@Override
	public boolean getCC() {
		return subManager != null ? subManager.getCC() : false;
	}

	/**
	 * 재생중인 audio language tag를 반환한다.
	 * @return 현재 오디오 tag언어
	 */
	@Override
	public String getCurrentAudio() {
		// Returns an empty string rather than null when no SubManager exists.
		String ret = "";
		
		if (subManager != null) {
			ret = subManager.getCurrentAudio();
		} else {
			ImcLog.error(logTag, "getCurrentAudio is called when manager is null");
		}
		
		return ret;
	}

	/**
	 * 재생 중인 subtitle language tag를 반환한다.
	 * @return subtitle language
	 */
	@Override
	public String getCurrentSubtitle() {
		String ret = "";
		
		if (subManager != null) {
			ret = subManager.getCurrentSubtitle();
		} else {
			ImcLog.error(logTag, "getCurrentSubtitle is called when manager is null");
		}
		
		return ret;
	}

	/**
	 * 다운로드된 사이즈를 반환해 준다.
	 * getDownloadedSize()
	 * @return 다운로드 사이즈
	 */
	public long getDownloadedSize() {
		return subManager != null ? subManager.getDownloadedSize() : 0;
	}

	/**
	 * 현재 설정되어 있는 홈 상태를 반환해 준다.
	 * getHomeStatus()
	 * @return 설정된 홈상태.
	 */
	public int getHomeStatus() {
		return homeStatus;
	}

	/**
	 * M메인 미디어 UID를 반환해 준다.
	 * @return mediaUID 반환
	 */
	@Override
	public String getMainMediaUid() {
		return mediaUid;
	}

	/**
	 * get MDS token을 시작하는 함수.
	 * getMdsToken()
	 */
	public void getMdsToken() {
		// Refused with code 139 in UNKNOWN, REGISTERING, CLEANING, DONE and STOPPED; otherwise a
		// new MdsTokenTransaction starts and its result arrives as an MDS_TOKEN notification.
		ImcState state = getState();
		
		if (state == ImcState.UNKNOWN || state == ImcState.REGISTERING || state == ImcState.CLEANING || state == ImcState.DONE || state == ImcState.STOPPED) {
			listener.onMdsTokenError(139, "getMdsToken called in wrong state");
		
			return;
		}
		
		mdsTokenThread = new MdsTokenTransaction(config, drmAgent, 0, sessionId);
		mdsTokenThread.setListener(this);
		mdsTokenThread.start();
	}
	
	/**
	 * 현재 재생중인 미디어 사이즈 반환해준다.<br>
	 * Asset size를 얻는다.
	 * 
	 * @return file byte size 반환
	 */
	public long getMediaSize() {
		return subManager != null ? subManager.getMediaSize() : 0;
	}

	/**
	 * 설정된 플레이어 타입을 반환해 준다.<br>
	 * getPlayerType()
	 * 
	 * @return Player type 반환
	 */
	@Override
	public int getPlayerType() {
		// Defaults to 3; when the type is not fixed and the property is set, the property is
		// parsed, and non-numeric text gives 5, which createSubManager rejects. Example: "abc"
		// gives 5, "0" gives 0, which init() refuses before Ice Cream Sandwich. playerSupported is
		// updated as a side effect.
		int playerType = 3;
		
		if (ImcUtil.isPlayerTypeFixed() == false && properties != null) {
			String property = properties.getProperty("IMC_PROPERTY_PLAYER");
			
			if (property != null) {
				try {
					playerType = Integer.valueOf(property);
				} catch (NumberFormatException e) {
					ImcLog.debug(logTag, "unknown player type " + property);
					playerType = 5;
				}
				
				ImcManager.playerSupported = ImcUtil.isPlayerSupported(playerType);
			}
		}
		
		return playerType;
	}

	/**
	 * Live streaming의 프로그램 정보를 반환해 준다.
	 * getProgramInfo()
	 * @return ImcProgInfo - 현재 실행중인 프로그램 정보
	 */
	public ImcProgInfo getProgramInfo() {
		ImcLog.debug(logTag, "getProgramInfo is called");
		
		ImcProgInfo info = null;
		
		// Program info is available only in mode 3 with timeshift and a SubManager; otherwise
		// null.
		if (playMode == 3 && timeshiftEnabled() && subManager != null) {
			info = subManager.getProgramInfo();
		}
		
		return info;
	}

	/**
	 * STS Token 값을 얻는다.
	 */
	@Override
	public synchronized String getSTSToken() {
		return stsToken;
	}

	/**
	 * 사용가능한 자막 list를 반환한다.
	 * @return 자막.
	 */
	@Override
	public String[] getSubtitles() {
		ImcLog.debug(logTag, "getSubtitles is called");
		
		String[] support = new String[0];
		
		if (subManager != null) {
			support = subManager.getSubtitles();
			
			ImcUtil.logArray("subtitles", support);
		} else {
			ImcLog.error(logTag, "getSubtitles is called when manager is null");
		}
		
		return support;
	}

	/**
	 * 재생중인 자원의 전체 시간 반환.
	 * getVideoDuration()
	 * @return Duration 정보 반환
	 */
	public int getVideoDuration() {
		return subManager != null ? subManager.getVideoDuration() : 0;
	}

	/**
	 * 비디오의 높이 값을 반환해 준다.
	 * getVideoHeight()
	 * @return 높이
	 */
	@Override
	public int getVideoHeight() {
		return subManager != null ? subManager.getVideoHeight() : 0;
	}

	/**
	 * 재생중인 Asset의 현재 위치 시간 반환.
	 * getVideoPosition()
	 * @return 현재 시간
	 */
	@Override
	public int getVideoPosition() {
		return subManager != null ? subManager.getVideoPosition() : 0;
	}

	/**
	 * 비디오의 넓이를 반환해 준다.
	 * getVideoWidth()
	 * @return int width
	 */
	@Override
	public int getVideoWidth() {
		return subManager != null ? subManager.getVideoWidth() : 0;
	}

	/**
	 * IMC 초기화객체 생성하는 함수.<br>
	 */
	public void init() {
		// Steps run in a fixed order: listener present, player type allowed, state UNKNOWN,
		// configuration verified, state REGISTERING, agent built, seed chosen, home status
		// applied, registration started; the outcome arrives as a DEVICE_REGISTRATION
		// notification.
		ImcLog.verbose(logTag, "init() is called");
		
		int pid = android.os.Process.myPid();
		ImcLog.verbose(logTag, "pid = " + pid);
		ImcLog.info(logTag, "IMC_VERSION : 2.10.0.44124");
		ImcLog.verbose(logTag, "Package Name: " + appContext.getPackageName());
		
		// Returns with only a log line and the state still UNKNOWN, so init() can be called again
		// after setListener.
		if (listener == null) {
			ImcLog.error(logTag, "ImcManagerStateListener is not registered");
		
			return;
		}
		
		// The OS API level is checked, so player type 0 is refused on devices older than
		// Ice Cream Sandwich.
		if (getPlayerType() == 0 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
			listener.onError(133, "HLS is not supported on pre ICS devices");
			return;
		}
		
		ImcState state = getState();

		if (state != ImcState.UNKNOWN) {
			ImcLog.error(logTag, "init called in wrong state " + state);
			listener.onError(100, "init called in wrong state " + state);
			
			return;
		}
		
		// A nonzero verify result is itself the error code handed to the listener.
		int ret = config.verify();
		
		if (ret != 0) {
			ImcLog.error(logTag, "ImcConf is invalid " + ret);
			properties = null;
			
			listener.onError(ret, "invalid configuration parameters");
			
			return;
		}
		
		// REGISTERING is set before the registration transaction starts, so its notification
		// passes the state guard in onAmpTransactionNotification.
		changeState(ImcState.REGISTERING);
		
		registrar = new AgentConfig(appContext, this, config.getRegUrl(), config.getOwnerId(), config.getUserToken());
		registrar.deviceType = DeviceType.ANDROID;
		registrar.primary = config.getPrimary();
		
		drmAgent = new DrmAgent(registrar, true);
		
		// Seed sources in priority order: the encrypted seed text, then a nonzero numeric seed,
		// then the agent's default seed.
		String seedStr = config.getEncSeed();
		boolean error = (seedStr == null || seedStr.trim().length() == 0);
		
		if (seedStr != null && seedStr.trim().length() > 0) {
			if (error == false) {
				// A seed that fails the hex check is logged through the agent config's listener,
				// and this branch leaves the agent unseeded; a valid one is stored and the cached
				// key cleared so the next use rebuilds it.
				if (HexUtil.check(seedStr) < 0) {
					((ImcManagerInterface) drmAgent.agentConfig.listener).DRMAgentLogError(Constants.INVALID_ENC_SEED);
				} else {
					drmAgent.seedStore.encSeed = seedStr;
					drmAgent.seedStore.cachedKey = null;
					drmAgent.seeded = true;
				}
			}
				
			ImcLog.info(logTag, "DRMAgent.setEncSeed is called!");
		} else if (config.getSeed() != 0) {
			// A numeric seed is turned into decimal text, hashed, hex-encoded behind the prefix
			// "1_", and fed to deriveKey with the seed store's own salt, iteration count and key
			// length; example: seed 42 becomes the text "42" before hashing.
			long seed = config.getSeed();
			SeedStore seedStore = drmAgent.seedStore;
			
			if (seed != 0) {
				Hasher hasher = seedStore.hasher;
				String seedText = String.valueOf(seed);
				String hashedSeed;
				
				if (seedText == null || seedText.trim().length() == 0) {
					hashedSeed = "";
				} else {
					byte[] bytes = seedText.getBytes();
					
					hashedSeed = bytes != null && bytes.length != 0 ? "1_" + Analytics.toHexString(hasher.hash(bytes)) : "";
				}
				
				seedStore.deriveKey(hashedSeed.getBytes(), seedStore.salt, seedStore.iterations, seedStore.keyLength);
			}
			
			drmAgent.seeded = true;
			
			ImcLog.info(logTag, "DRMAgent.setSeed is called!");
		} else {
			drmAgent.seedStore.useDefaultSeed();
			drmAgent.seeded = true;
		}
		
		applyHomeStatus(homeStatus);
		
		// forceInit is passed so the registration transaction knows whether re-registration was
		// forced.
		deviceRegistration = new DeviceRegistrationTransaction(config, drmAgent, 0, forceInit);
		deviceRegistration.setListener(this);
		deviceRegistration.start();
	}

	/**
	 * init 재확인하는 부분 존재.
	 * init()
	 * @param forceReRegister에 초기화를 다시 할 것인가 아닌가를 검사
	 */
	public void init(boolean forceReRegister) {
		// false leaves forceInit as it was, so an earlier init(true) still applies.
		if (forceReRegister == true) {
			forceInit = true;
		}
		
		init();
	}

	/**
	 * 실시간 방송중인 채널의 라이브를 요청.
	 * liveNow()
	 */
	public void liveNow() {
		ImcLog.verbose(logTag, "liveNow is called");
		
		if (subManager != null) {
			subManager.liveNow();
		}
	}

	/**
	 * 다음 프로그램 시작하라고 요청하는 함수.
	 * nextProgram()
	 */
	public void nextProgram() {
		ImcLog.verbose(logTag, "nextProgram is called");
		
		if (subManager != null) {
			subManager.nextProgram();
		}
	}

	/**
	 * IMC에서 던져주는 request 이벤트 받아서 처리한다.
	 * onAmpTransactionNotification()
	 */
	@Override
	public void onAmpTransactionNotification(AmpTransactionType type,int statusCode,String message,String response,Object obj) {
		// Called from transaction threads; the state is read once here and each case decides from
		// that snapshot.
		ImcState state = getState();
		
		switch (type) {
		case DEVICE_REGISTRATION:
			// Status 0 calls onInitCompleted and 120 calls onDeviceRegistered, both after moving
			// to REGISTERED; any other status goes to onError and the state stays REGISTERING.
			if (state != ImcState.REGISTERING) {
				ImcLog.info(logTag, "ignore devReg notification - wrong state " + this.state);
			} else {
				deviceRegistration = null;
				
				if (statusCode == 0) {
					changeState(ImcState.REGISTERED);
					listener.onInitCompleted();
				} else if (statusCode == 120) {
					changeState(ImcState.REGISTERED);
					listener.onDeviceRegistered();
				} else {
					ImcLog.error(logTag, "deviceReg returned error " + statusCode);
					listener.onError(statusCode, message);
				}
			}
			
			break;
			
		case ROLL_CALL:
			// Late roll results after stop or cleanup are dropped; joining the previous roll
			// thread blocks this transaction thread until the earlier result is fully handled.
			if (state == ImcState.CLEANING || state == ImcState.DONE || state == ImcState.STOPPED) {
				ImcLog.debug(logTag, "ignore roll onAmpTransactionNotification - in stopped, cleaning or done state");
				
				return;
			}
			
			// 이전 roll 쓰레드가 끝날 때까지 기다린다.
			if (rollThread != null) {
				try {
					rollThread.join();
				} catch (InterruptedException e) {
					ImcLog.info(logTag, "rollThread join is interrupted");
				}
				
				rollThread = null;
			}
			
			rollThread = new Thread(new RollResponseTask(this, statusCode, message, response));
			rollThread.start();
			
			break;
		
		case MDS_TOKEN:
			if (state == ImcState.CLEANING || state == ImcState.DONE || state == ImcState.STOPPED) {
				ImcLog.debug(logTag, "ignore mds onAmpTransactionNotification - in stopped, cleaning or done state");
				
				return;
			}
			
			// The expiration is parsed from the object's text as a long, so "3600" gives 3600; a
			// missing or non-numeric value leaves -1.
			mdsTokenThread = null;
			
			if (statusCode == 0) {
				long exp = -1;
				
				if (obj != null) {
					try {
						Long obj2 = Long.valueOf(obj.toString());
						
						exp = obj2.longValue();
					} catch (NumberFormatException e) {
						ImcLog.error(logTag, "Expiration error: " + e.getMessage());
					}
				}
				
				listener.onMdsToken(response, exp);
			} else {
				listener.onMdsTokenError(statusCode, message);
			}
			
			break;
		
		case ADD_TO_FAVORITE:
		case REMOVE_FROM_FAVORITE:
		case PURCHASE_MEDIA:
		case RECORD_PVR:
		case ERASE_PVR:
			if (state == ImcState.CLEANING || state == ImcState.DONE || state == ImcState.STOPPED) {
				ImcLog.debug(logTag, "ignore user data onAmpTransactionNotification - in stopped, cleaning or done state");
				
				return;
			}
			
			// The handler reference is cleared first, then the response text goes to onSuccess or
			// the status and message to onUserMediaCallError.
			userMediaHandler = null;
			
			if (statusCode == 0) {
				listener.onSuccess(response);
			} else {
				listener.onUserMediaCallError(statusCode, message);
			}
			
			break;
			
		case BEACON:
			ImcLog.debug(logTag, "Sent beacon " + statusCode);
			
			// A notification while a last beacon is outstanding only clears the flag, whatever its
			// status; success is ignored; a failure outside the stopped, cleaning and done states
			// is reported as an error.
			if (isPostBeacon()) {
				setPostBeacon(false);
				
				break;
			}
			
			if (statusCode == 0) {
				break;
			}
			
			if (state == ImcState.CLEANING || state == ImcState.DONE || state == ImcState.STOPPED) {
				ImcLog.debug(logTag, "ignore beacon onAmpTransactionNotification - in stopped, cleaning or done state");
				
				break;
			}
			
			reportError(statusCode, message);
			
			break;
		
		case ANALYTICS:
			// The flag is cleared whatever the status, so the next postAnalytics may upload again.
			setAnalyticsInProgress(false);
			
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * 비디오 재생을 일시 중지시킨다.
	 * pause()
	 */
	@Override
	public void pause() {
		// Like the other player controls here, this acts only after a SubManager exists and is
		// silently ignored before.
		if (subManager != null) {
			subManager.pause();
		}
	}
	
	/**
	 * 재생 시작하라고 전달하는 함수.
	 */
	public void play() {
		if (subManager != null) {
			subManager.play();
		}
	}
	
	/**
	 * 이전 프로그램을 시작하도록 하는 함수.
	 * prevProgram()
	 */
	public void prevProgram() {
		ImcLog.verbose(logTag, "preProgram is called");
		
		if (subManager != null) {
			subManager.prevProgram();
		}
	}

	/**
	 * 미디어를 구매하는 함수.
	 * purchaseMedia()
	 */
	public void purchaseMedia(String offerUID) {
		// Same flow as the user media requests, but it carries an offer UID and reports a blank
		// one through onError with code 125.
		ImcLog.debug(logTag, "purchaseMedia called with offerUID " + offerUID);
		
		if (offerUID == null || offerUID.trim().length() == 0) {
			ImcLog.error(logTag, "offerUID cannot be null or empty");
			
			if (listener != null) {
				listener.onError(125, "offerUID cannot be null or empty");
			}
			
			return;
		}
		
		if (checkUserMediaAllowed() == false) {
			return;
		}
		
		cancelUserMediaRequest();
		
		userMediaHandler = new UserMediaTransaction(config, drmAgent, 0);
		userMediaHandler.action = AmpTransactionType.PURCHASE_MEDIA;
		userMediaHandler.sessionId = sessionId;
		userMediaHandler.offerUid = offerUID;
		userMediaHandler.setListener(this);
		userMediaHandler.start();
	}

	/**
	 * 미디어를 저장하는 함수
	 * @param mediaUID
	 */
	public void recordPVR(String mediaUID) {
		ImcLog.debug(logTag, "recordPVR called with mediaUID " + mediaUID);
		
		startUserMediaRequest(mediaUID, AmpTransactionType.RECORD_PVR);
	}

	/**
	 * 찜 삭제 요청.
	 * removeFromFavriote()
	 * @param String mediaUID
	 * @param queue
	 */
	public void removeFromFavorite(String mediaUID, String queue) {
		ImcLog.debug(logTag, "removeFromFavorite called with mediaUID " + mediaUID + " queue " + queue);
		
		startFavoriteRequest(mediaUID, queue, AmpTransactionType.REMOVE_FROM_FAVORITE);
	}

	/**
	 * 미디어 reset 요청
	 */
	@Override
	public void reset() {
		// Without a SubManager, pending analytics are uploaded after stopping the beacon, or else
		// a final beacon is sent, and cleanup starts; unlike reportError, the listener is not
		// called.
		if (subManager != null) {
			subManager.reset();
		} else {
			if (analytics != null) {
				stopBeacon();
				
				postAnalytics();
			} else if (beaconThread != null) {
				postLastBeacon();
			}
			
			cleanUp();
		}
	}
	
	@Override
	public void resetSubtitleParameter() {
		if (subManager != null) {
			subManager.resetSubtitleParameter();
		}
	}
	
	/**
	 * 비디오 재생을 재시작한다.
	 * resume()
	 */
	@Override
	public void resume() {
		if (subManager != null) {
			subManager.resume();
		}
	}
	
	/**
	 * 현재 환경이  rewind 가능 여부.<br>
	 * 현재 재생중인 asset이  rewind할 수 있는 컨텐츠인지 알아야 한다.
	 * @return rewinding 가능 유무를 반환.
	 */
	public boolean rewindEnabled() {
		// Same rules as forwardEnabled, but the rights flag checked is rewindAllowed.
		if (rollResponse != null) {
			if (!rollResponse.isTimeshiftSupported()
					&& (rollResponse.genericHlsStreams == null || rollResponse.genericHlsStreams.isEmpty())
					&& playMode != 0 && playMode != 2) {
				return false;
			}
			
			if (this.drmAgent != null) {
				boolean ret;
				
				if (this.drmAgent.rightsStore == null) {
					ret = true;
				} else {
					ret = ((MediaRights) this.drmAgent.rightsStore.rightsByMedia.get(this.drmAgent.mediaKey)).rewindAllowed == 1;
				}
				
				if (ret) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Asset 재생을 다른 시간 위치로 이동한다.<br>
	 * Asset 재생을 다시 시작한다.
	 */
	@Override
	public synchronized void seek(int position) {
		// Synchronized with setCC and the other synchronized members, so a seek cannot overlap
		// them on this instance.
		if (subManager != null) {
			subManager.seek(position);
		}
	}
	
	/**
	 * audio language tag 설정하는 함수.
	 * setAudio()
	 * @param af 오디오 language 설정
	 */
	@Override
	public void setAudio(String af) {
		if (subManager != null) {
			subManager.setAudio(af);
		} else {
			ImcLog.error(logTag, "setAudio is called when manager is null");
		}
	}
	
	/**
	 * 경과 시간을 MediaUid기반으로 book mark 설정.
	 * setBookmark()
	 * @param mediaUid 미디어UID 기반 book mark설정
	 * @param bookmark 경과 시간.
	 */
	public void setBookmark(String mediaUid, int bookmark) {
		// Uses the same user-token and media-UID key as getBookmark and writes with a synchronous
		// commit.
		ImcLog.info(logTag, "setBookMark is called, pos=" + bookmark);
		
		SharedPreferences prefs = appContext.getSharedPreferences("IVP_BOOK_MARK", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		
		String key = config.getUserToken() + "|" + mediaUid;
		
		editor.putInt(key, bookmark);
		editor.commit();
	}
	
	/**
	 * 자막 보여줄것인지에 출력 유무 값 설정하는 함수.
	 * setCC()
	 * @param enable 자막 화면 보여주기.
	 */
	@Override
	public synchronized void setCC(boolean enable) {
		// The choice is stored as well, so a SubManager created later receives it in
		// createSubManager.
		if (subManager != null) {
			subManager.setCC(enable);
		}
		
		ccEnabled = enable;
	}
	
	/**
	 * 홈상태 설정하는 함수
	 */
	public void setHomeStatus(int status) {
		ImcLog.info(logTag, "set home status to " + status);

		// Before init() there is no agent, so the value is only stored and init() applies it.
		homeStatus = status;
		
		applyHomeStatus(homeStatus);
	}

	/**
	 * ImcManagerListener.
	 * setListener()
	 * @param 이벤트 전달해주기 위한 Listener 설정
	 */
	public void setListener(ImcManagerListener listener) {
		this.listener = listener;
	}
	
	/**
	 * 로그 레벨을 결정해 주는 함수.
	 * setLogLevel()
	 * @param level 찍을 Log 레벨 셋팅.
	 */
	public void setLogLevel(int level) {
		ImcLog.setLogLevel(level);
	}
	
	/**
	 * 오리엔테이션 값을 변경하도록 한다.
	 * setOritentation()
	 * @param 변경할 값
	 */
	public void setOrientation(int orientation) {
		
		// Only portrait and landscape change the requested orientation; any other value still
		// notifies the SubManager, and nothing happens without an Activity.
		if (activity != null) {
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			
			if (subManager != null) {
				subManager.onOrientationChanged();
			}
		}		
	}

	/**
	 * Property 설정하는 함수.
	 * setProperty()
	 * @param 설정 킷값
	 * @param 설정할 Property 값
	 */
	public void setProperty(String key, float value) {
		// Stored as text, so 1.5f becomes "1.5".
		this.properties.setProperty(key, (new Float(value)).toString());
	}

	/**
	 * Property 설정하는 함수.
	 * setProperty()
	 * @param 설정 킷값
	 * @param 설정할 Property 값
	 */
	public void setProperty(String key, int value) {
		// Stored as text, so 3 becomes "3", the form getPlayerType parses for the player property.
		this.properties.setProperty(key, (new Integer(value)).toString());
	}

	/**
	 * @param key
	 * @param value
	 */
	public void setProperty(String key, boolean value) {
		// Stored as "true" or "false", the exact text the property readers compare against.
		this.properties.setProperty(key, (value ? "true" : "false"));
	}
		
	/**
	 * STS token 설정하는 함수.
	 * @param stsToken STS Token 값 설정하기.
	 */
	public synchronized void setSTSToken(String stsToken) {
		// Null becomes an empty string and other values are trimmed, so "  t " is stored as "t".
		// The first call is accepted only in UNKNOWN; once a token is stored, later calls are
		// accepted in any state.
		if (stsToken == null) {
			stsToken = "";
		} else {
			stsToken = stsToken.trim();
		}
		
		if (this.stsToken == null) { // first time
			ImcState state = getState();
			
			if (state != ImcState.UNKNOWN) {
				reportError(137, "first setSTSToken called in wrong state " + state);
				
				return;
			}
		}
		
		this.stsToken = stsToken;
		ImcLog.debug(logTag, "set STS token to " + stsToken);
	}
	
	/**
	 * 자막 출력 값 셋팅.
	 * setSubtitles()
	 * @param 출력할 자막 언어 설정.
	 */
	@Override
	public void setSubtitle(String subtitle) {
		// Logs an error instead of forwarding when no SubManager exists.
		if (subManager != null) {
			subManager.setSubtitle(subtitle);
		} else {
			ImcLog.error(logTag, "setSubtitles is called when manager is null");
		}
	}

	/**
	 * ssubtitle font 백그라운드 데이터 설정.
	 * setSubtitleFontBackgroundColor()
	 * @param 폰트 백그라운드 칼라 설정하기.   
	 */
	@Override
	public void setSubtitleFontBackgroundColor(int subtitleFontBackgroundColor) {
		// Subtitle style values are not stored here, so they reach the player only when a
		// SubManager already exists.
		if (subManager != null) {
			subManager.setSubtitleFontBackgroundColor(subtitleFontBackgroundColor);
		}
	}
	
	/**
	 * subtitle font 백그라운드 openess 설정
	 * setSubtitleFontBackgroundOpacity()
	 * @param 폰트 백그라운드 opicity값을 설정.
	 */
	@Override
	public void setSubtitleFontBackgroundOpacity(int subtitleFontBackgroundOpacity) {
		if (subManager != null) {
			subManager.setSubtitleFontBackgroundOpacity(subtitleFontBackgroundOpacity);
		}
	}

	/**
	 * 자막 bold 설정
	 * ssetSubtitleFontBold()
	 * @param 출력 폰트를 bold 설정 유무 판단.
	 */
	@Override
	public void setSubtitleFontBold(boolean subtitleFontBold) {
		if (subManager != null) {
			subManager.setSubtitleFontBold(subtitleFontBold);
		}
	}

	/**
	 * 자막 출력 칼라 값 설정
	 * setSubtitleFontColor()
	 * @param 폰트 출력 칼라 설정.
	 */
	@Override
	public void setSubtitleFontColor(int subtitleFontColor) {
		if (subManager != null) {
			subManager.setSubtitleFontColor(subtitleFontColor);
		}
	}

	/**
	 * 폰트 가장자리 칼라 설정.
	 * setSubtitleFontEdgeColor()
	 * @param 폰터 가장 자리 칼라 설정.
	 */
	@Override
	public void setSubtitleFontEdgeColor(int subtitleFontEdgeColor) {
		if (subManager != null) {
			subManager.setSubtitleFontEdgeColor(subtitleFontEdgeColor);
		}
	}

	/**
	 * 폰트 가장자리 데이터 설정
	 * setSubtitleFontEdgeOpacity()
	 * @param 폰트 가장자리 open상태에 대한 값 설정.
	 */
	@Override
	public void setSubtitleFontEdgeOpacity(int subtitleFontEdgeOpacity) {
		if (subManager != null) {
			subManager.setSubtitleFontEdgeOpacity(subtitleFontEdgeOpacity);
		}
	}

	/**
	 * subtitle 가장자리 type 설정
	 * setSubtitleFontEdgeType()
	 * @param 폰트 가장자리 type 설정
	 */
	@Override
	public void setSubtitleFontEdgeType(int subtitleFontEdgeType) {
		if (subManager != null) {
			subManager.setSubtitleFontEdgeType(subtitleFontEdgeType);
		}
	}

	/**
	 * 폰트 이탤릭 설정 유무 확인.
	 * setSubtitleFontItalic()
	 * subtile 폰트가 italic으로 출력할 것인지 확인.
	 */
	@Override
	public void setSubtitleFontItalic(boolean subtitleFontItalic) {
		if (subManager != null) {
			subManager.setSubtitleFontItalic(subtitleFontItalic);
		}
	}

	/**
	 * setSubtitleFontName()
	 * 출력할 폰트 명 설정
	 * @param 폰트 타입 설정.
	 */
	@Override
	public void setSubtitleFontName(String subtitleFontName) {
		if (subManager != null) {
			subManager.setSubtitleFontName(subtitleFontName);
		}
	}

	/**
	 * 폰트 머금 데이터 설정.
	 * setSubtitleFontOpacity()
	 * @param 설정할 오패러티값.
	 */
	@Override
	public void setSubtitleFontOpacity(int subtitleFontOpacity) {
		if (subManager != null) {
			subManager.setSubtitleFontOpacity(subtitleFontOpacity);
		}
	}

	/**
	 * 폰트 사이즈 설정.
	 * setSubtitleFontSizeScale()
	 * @param 설롷할 폰트 사이즈값.
	 */
	@Override
	public void setSubtitleFontSizeScale(int subtitleFontSizeScale) {
		if (subManager != null) {
			subManager.setSubtitleFontSizeScale(subtitleFontSizeScale);
		}
	}

	/**
	 * 폰트 밑줄 유무 판단.
	 * setSubtitleFontUnderline()
	 * @param 폰트가 언더라인될 것인가 판단
	 */
	@Override
	public void setSubtitleFontUnderline(boolean subtitleFontUnderline) {
		if (subManager != null) {
			subManager.setSubtitleFontUnderline(subtitleFontUnderline);
		}
	}

	/**
	 * 폰트 윈도 백그라운드 칼라 설정
	 * setSubtitleWindowBackgroundColor()
	 * @param 설정할 폰트 백그라운드 칼라 값.
	 */
	@Override
	public void setSubtitleWindowBackgroundColor(int subtitleWindowBackgroundColor) {
		if (subManager != null) {
			subManager.setSubtitleWindowBackgroundColor(subtitleWindowBackgroundColor);
		}
	}

	/**
	 * 폰트 백그라운드 오페시티값 설정
	 * setSubtitleWindowBackgroundOpacity()
	 * @param 폰트 백그라운드 오페시티 설정.
	 */
	@Override
	public void setSubtitleWindowBackgroundOpacity(int subtitleWindowBackgroundOpacity) {
		if (subManager != null) {
			subManager.setSubtitleWindowBackgroundOpacity(subtitleWindowBackgroundOpacity);
		}
	}
	
	/**
	 * Surface view 사이즈 정하기.
	 * setSurfaceViewSize()
	 * @param surfaceViewSize를 설정할 넓이 설정.
	 * @param surfaceViewSize를 설정할 높이 설정.
	 */
	public void setSurfaceViewSize(int width, int height) {
		// The size is kept in fields even without a SubManager, and forwarded only when one
		// exists.
		this.surfaceWidth = width;
		this.surfaceHeight = height;
		
		if (subManager != null) {
			ImcLog.debug(logTag, "setSurfaceViewSize w " + width + " h " + height);
			
			subManager.setSurfaceViewSize(width, height);
		}
	}
	
	@Override
	public void start() {
		// Forwarded only when a SubManager exists.
		ImcLog.debug(logTag, "start is called");
		
		if (subManager != null) {
			subManager.start();
		}
	}

	@Override
	public void stop() {
		// Forwarded only when a SubManager exists; this method does not change the state itself.
		ImcLog.info(logTag, "stop called in ImcManager");
		
		if (subManager != null) {
			subManager.stop();
		}
	}
	
	/**
	 * Surface담당하는 함수.
	 */
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		// The holder is handed to the SubManager only if it exists.
		ImcLog.info(logTag, "surfaceCreated is called");
		
		if (subManager != null) {
			subManager.surfaceCreated(surfaceHolder);
		}
	}

	/**
	 * surface 정리하는 함수.
	 * surfaceDestroyed()
	 */
	public void surfaceDestroyed() {
		ImcLog.info(logTag, "surfaceDestroyed is called");
		
		if (subManager != null) {
			subManager.surfaceDestroyed();
		}
	}
	
	/**
	 * 현재 환경이  timeshift 가능 여부.<br>
	 * 현재 재생중인 asset이  timeshift 가능한 컨텐츠인지 알아야 한다. 
	 * @return timeshift 가능 유무
	 */
	public boolean timeshiftEnabled() {
		// True when the roll result reports timeshift support or lists any generic HLS stream;
		// false before a roll result exists.
		if (rollResponse != null) {
			if (rollResponse.isTimeshiftSupported() == true) {
				return true;
			}
		
			if (rollResponse.genericHlsStreams != null && !rollResponse.genericHlsStreams.isEmpty()) {
				return true;
			}
		}
		
		return false;
	}
}
