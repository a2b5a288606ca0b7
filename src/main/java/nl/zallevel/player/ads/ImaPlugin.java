/*
 * Connects the Google IMA SDK to the player so that it can request, play and tear down video ads
 * around the content. Configuration parsers choose an ad tag URL generator. Per-video metadata can
 * adjust the PrideNex options. Ad request events from the player build an ads request through the
 * shared ads loader. The loaded ads manager is started, and its ad events switch the player's UI,
 * surfaces and seekbar into and out of ad mode. Shared flags (_isAdPlaying, _waitingForPostroll,
 * _issueCompleteWhenDone) tie these paths together, so that a post-roll can hold back the playback
 * complete event until every ad has finished or failed.
 */
package nl.zallevel.player.ads;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nl.zallevel.player.R;
import nl.zallevel.player.ads.view.AdBalloonView;
import nl.zallevel.player.configuration.ConfigurationDataRequest;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.log.LoggerLeveler;
import nl.zallevel.player.metadata.GoogleIMAData;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.utils.AdvertisingIdRequest;
import nl.zallevel.player.utils.JSONHelper;
import nl.zallevel.player.utils.SurfaceCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plugin for Google IMA.
 */
public class ImaPlugin extends Plugin
		implements AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener, AdEvent.AdEventListener,
		ContentProgressProvider {
	/**
	 * Used as the log tag and as the source of the events this plugin emits (type 34 directly,
	 * type 22 via getTag()).
	 */
	private static final String TAG = ImaPlugin.class.getName();

	/**
	 * A new ad player is created for each ad request, after the previous one is released; it is
	 * set to null again after all ads complete.
	 */
	private AdMediaPlayer _adMediaPlayer;
	private AdsLoader _imaAdsLoader;
	private AdsManager _adsManager;
	/**
	 * Set by onVideoDataLoaded and read when building the ad tag URL and when returning to
	 * content, where its metadata decides the live and playlist state.
	 */
	private VideoData _currentVideoData;
	/**
	 * Every branch of onEvent is skipped while this is null, so no ads are requested and no events
	 * are handled.
	 */
	private AdTagUrlGenerator _tagUrlGenerator;
	/**
	 * The PrideNex options as configured, before any video's metadata is applied. Each video
	 * starts from a copy of these.
	 */
	private PrideNexOptions _configuredOptions;
	/**
	 * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED, ALL_ADS_COMPLETED or a
	 * stop event; it gates pause/resume handling and content progress reporting.
	 */
	private boolean _isAdPlaying = false;

	/**
	 * Remembers whether the app was paused, so that an ad which starts while
	 * the app is in the background is kept paused.
	 */
	private boolean _isAppPaused = false;
	private ImaSdkFactory _imaSdkFactory;
	/**
	 * Filled in asynchronously, so a generator built before the id arrives is created with the
	 * value known at that moment, possibly null.
	 */
	private String _googleAdId;
	private AdBalloonView _balloonView;
	/**
	 * Kept in a field so that the resume runnable and the callback itself can unregister the same
	 * instance.
	 */
	private SurfaceHolder.Callback _surfaceCallback;
	/**
	 * Event type of the most recent ad request (30, 31 or 32); a value of 30 makes
	 * CONTENT_PAUSE_REQUESTED create a dedicated surface.
	 */
	private int _lastAdType;
	/**
	 * Surface added to the video holder for a pre-roll; it is removed and cleared on
	 * CONTENT_RESUME_REQUESTED.
	 */
	private SurfaceView _ownSurface;

	/**
	 * While a post-roll is requested, the playback complete event is held back
	 * and emitted once all ads have finished.
	 */
	private boolean _waitingForPostroll = false;
	/**
	 * Set when playback complete arrives while a post-roll is pending; it stops
	 * CONTENT_RESUME_REQUESTED from restarting content and makes _checkForFinishEvent emit the
	 * held event.
	 */
	private boolean _issueCompleteWhenDone = false;

	/**
	 * Constructs the IMA plugin.
	 * 
	 * @param context
	 *            the context object.
	 */
	public ImaPlugin(Context context) {
		// When the id arrives, the callback pushes it into whichever generator exists at that
		// time; later generators receive it through their constructors.
		AdvertisingIdRequest.requestAdvertisingId(context, false, new AdvertisingIdRequest.AdvertisingIdCallback() {
			@Override
			public void onRetrieve(String id) {
				_googleAdId = id;
				if (_tagUrlGenerator != null) {
					_tagUrlGenerator.setGoogleAdId(_googleAdId);
				}
			}

		});
		// The factory and one ads loader are created once; that loader serves every request, and
		// this plugin receives both its loaded and its error callbacks.
		_imaSdkFactory = ImaSdkFactory.getInstance();
		ImaSdkSettings settings = _imaSdkFactory.createImaSdkSettings();
		settings.setLanguage("nl");
		_imaAdsLoader = _imaSdkFactory.createAdsLoader(context, settings);
		_imaAdsLoader.addAdErrorListener(this);
		_imaAdsLoader.addAdsLoadedListener(this);
		// The "googleIMA" section builds a PrideNex generator. If a Google Ads generator already
		// exists it returns early and keeps it, so the Google Ads section wins whichever section
		// is parsed first.
		addConfigurationParser("googleIMA", new ConfigurationDataRequest.PluginConfigurationParser() {
			@Override
			public void parseJson(JSONObject object) {
				if (object != null) {
					try {
						PrideNexOptions vps = new PrideNexOptions();
						_parseGoogleIMA(object, vps);
						if (_tagUrlGenerator != null) {
							// Do not throw exceptions
							getLogger().i(TAG,
									"A previous tag URL generator of the type "
											+ _tagUrlGenerator.getClass().getName()
											+ " was already specified. This will be replaced with a new ad tag URL generator, because a configuration has been parsed.");
							if (_tagUrlGenerator instanceof GoogleAdsTagUrlGenerator) {
								return;
							}
						}
						// Stored so that each video's metadata starts from these configured values
						// instead of from the previous video's values.
						_configuredOptions = vps;
						_tagUrlGenerator = new PrideNexTagUrlGenerator(
								"http://nl-sbs.pridenex.tv/proxy/distributor/v2", vps, _googleAdId);
						getLogger().i(TAG, "PrideNex will be used as ad serving platform");
					} catch (Exception ex) {
						getLogger().w(TAG, "Error parsing Google IMA configuration for Pridenex. Ads will not work unless there is another ads plugin correctly configured.", ex);
					}
				}
			}
		});
		// getString throws JSONException when "referrer_url" or "ad_unit" is missing; the catch
		// logs it and leaves any earlier generator in place.
		addConfigurationParser("googleIMA-google", new ConfigurationDataRequest.PluginConfigurationParser() {
			@Override
			public void parseJson(JSONObject object) {
				if (object != null) {
					try {
						GoogleAdsOptions tagUrlOptions = new GoogleAdsOptions();
						tagUrlOptions.setLanguage("nl");
						String refUrl = object.getString("referrer_url");
						String adUnit = object.getString("ad_unit");
						tagUrlOptions.setReferrerUrl(refUrl);
						tagUrlOptions.setAdUnit(adUnit);

						if (_tagUrlGenerator != null) {
							// Do not throw exceptions
							getLogger().i(TAG,
									"A previous tag URL generator of the type "
											+ _tagUrlGenerator.getClass().getName()
											+ " was already specified. This will be replaced with a new ad tag URL generator, because a configuration has been parsed.");
						}
						// Replaces any generator already set, including a PrideNex one.
						_tagUrlGenerator = new GoogleAdsTagUrlGenerator(tagUrlOptions, _googleAdId);
						getLogger().i(TAG, "Google Ads will be used as ad serving platform");
					} catch (Exception ex) {
						getLogger().w(TAG, "Error parsing Google IMA configuration for Google Ads. Ads will not work unless there is another ads plugin correctly configured.", ex);
					}
				}
			}
		});
	}

	/**
	 * Initializes a {@link PrideNexOptions} object from the provided metadata
	 * values.
	 * 
	 * @see #_parseGoogleIMA(JSONObject, PrideNexOptions)
	 * @param data
	 *            the data.
	 * @param vps
	 *            the options object.
	 */
	private void _parseGoogleIMA(GoogleIMAData data, PrideNexOptions vps) {
		// Only non-empty metadata values are copied, so empty or missing metadata keeps the configured
		// values the options were copied from.
		List<String> tags = data.getTags();
		if (tags != null && !tags.isEmpty()) {
			vps.setTags(tags);
		}
		List<String> flags = data.getFlags();
		if (flags != null && !flags.isEmpty()) {
			vps.setFlags(flags);
		}
		String contentFormat = data.getContentFormat();
		if (!TextUtils.isEmpty(contentFormat)) {
			vps.setContentFormat(contentFormat);
		}
		String categoryContentPartner = data.getCategoryContentPartner();
		if (!TextUtils.isEmpty(categoryContentPartner)) {
			vps.setCategoryContentPartner(categoryContentPartner);
		}
	}

	/**
	 * Initializes a {@link PrideNexOptions} object from the provided metadata
	 * object (JSON).
	 * 
	 * @see #_parseGoogleIMA(GoogleIMAData, PrideNexOptions)
	 * @param data
	 *            the data.
	 * @param vps
	 *            the options object.
	 */
	private void _parseGoogleIMA(JSONObject data, PrideNexOptions vps) throws JSONException {
		// Each key is applied only when non-empty, so absent keys leave the defaults of a new
		// PrideNexOptions.
		String contentFormat = JSONHelper.getString(data, "contentFormat");
		if (!TextUtils.isEmpty(contentFormat)) {
			vps.setContentFormat(contentFormat);
		}
		String tempTags = JSONHelper.getString(data, "tags");
		if (!TextUtils.isEmpty(tempTags)) {
			// The string is split on commas without trimming, so "news, sport" becomes ["news", "
			// sport"] with a leading space.
			vps.setTags(Arrays.asList(tempTags.split(",")));
		}
		String tempFlags = JSONHelper.getString(data, "flags");
		if (!TextUtils.isEmpty(tempFlags)) {
			vps.setFlags(Arrays.asList(tempFlags.split(",")));
		}
		String categoryContentPartner = JSONHelper.getString(data, "categoryContentPartner");
		if (!TextUtils.isEmpty(categoryContentPartner)) {
			vps.setCategoryContentPartner(categoryContentPartner);
		}
	}

	@Override
	public void onVideoDataLoaded(VideoData currentVideoData) {
		this._currentVideoData = currentVideoData;
		// If video plaza is used we can overwrite options from metadata.
		if (this._currentVideoData.getMetadata() != null && !this._currentVideoData.getMetadata().getDisableAds()
				&& _tagUrlGenerator != null && _tagUrlGenerator instanceof PrideNexTagUrlGenerator) {
			PrideNexTagUrlGenerator wrappedGenerator = (PrideNexTagUrlGenerator) _tagUrlGenerator;
			// Starts from a copy of the configured options, so one video's tags or flags do not
			// carry over to the next video.
			PrideNexOptions vps = new PrideNexOptions(_configuredOptions);
			GoogleIMAData data = _currentVideoData.getMetadata().getGoogleIma();
			if (data != null) {
				_parseGoogleIMA(data, vps);
			}
			wrappedGenerator.setPrideNexOptions(vps);
		}
		// Any ads manager left over from the previous video is destroyed, so its events cannot
		// reach the new video.
		if (this._adsManager != null) {
			this._adsManager.destroy();
			this._adsManager = null;
		}
	}

	/**
	 * Sets the generator that builds the ad tag URLs to fetch ads from.
	 * 
	 * @param generator
	 *            the generator.
	 */
	public void setAdTagUrlGenerator(AdTagUrlGenerator generator) {
		this._tagUrlGenerator = generator;
		// Keeps _configuredOptions in step with a PrideNex generator set from outside; other
		// generator types leave the previous configured options untouched.
		if (generator instanceof PrideNexTagUrlGenerator) {
			this._configuredOptions = ((PrideNexTagUrlGenerator) generator).getPrideNexOptions();
		}
	}

	public AdTagUrlGenerator getAdTagUrlGenerator() {
		return this._tagUrlGenerator;
	}

	private void _requestAds(int eventType) {
		// Notify the IMA SDK that the content has completed so that post-rolls
		// can always be served properly.
		if (eventType == 32) {
			this._waitingForPostroll = true;
			this._imaAdsLoader.contentComplete();
		}
		getLogger().i(TAG, "Requesting ads for event: " + eventType);
		AdDisplayContainer displayContainer = _imaSdkFactory.createAdDisplayContainer();
		// Only one ad player exists at a time; the previous one is released before it is replaced.
		if (_adMediaPlayer != null) {
			_adMediaPlayer.release();
		}
		_adMediaPlayer = new AdMediaPlayer(this);
		// Relays ad player callbacks to the player as events. onPlay and onResume both send type
		// 35. onEnded sends 37 with position metadata, while onError sends 37 without it.
		_adMediaPlayer.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {

			@Override
			public void onVolumeChanged(int volume) {
			}

			@Override
			public void onResume() {
				getPlayer().sendEventToPlugins(_getAdEvent(35));
			}

			@Override
			public void onPause() {
				getPlayer().sendEventToPlugins(_getAdEvent(36));
			}

			@Override
			public void onError() {
				getPlayer().sendEventToPlugins(new Event("KijkPlayer", 37));
			}

			@Override
			public void onEnded() {
				getPlayer().sendEventToPlugins(_getAdEvent(37));
			}

			@Override
			public void onPlay() {
				getPlayer().sendEventToPlugins(_getAdEvent(35));
			}

			private Event _getAdEvent(int type) {
				Event event = new Event("KijkPlayer", type);
				event.getMetadata().put("metadata_video_position_millis",
						(long) _adMediaPlayer.getCurrentPosition());
				event.getMetadata().put("metadata_video_duration_millis",
						(long) _adMediaPlayer.getDuration());
				return event;
			}
		});
		displayContainer.setPlayer(_adMediaPlayer);
		displayContainer.setAdContainer(getPlayer().getAdContainer());

		// Set up the companion banner.
		ViewGroup container = getPlayer().getCompanionAdContainer();
		CompanionAdSlot slot = _imaSdkFactory.createCompanionAdSlot();
		slot.setContainer(container);
		int width = container.getWidth();
		// A container at least 728 pixels wide gets a 728x90 slot, so 1080 gives 728x90 and 720
		// gives 300x60; a container not yet laid out has width 0 and gets 300x60.
		if (width >= 728) {
			slot.setSize(728, 90);
		} else {
			slot.setSize(300, 60);
		}
		List<CompanionAdSlot> companions = new ArrayList<CompanionAdSlot>();
		companions.add(slot);
		displayContainer.setCompanionSlots(companions);
		AdsRequest adsRequest = _imaSdkFactory.createAdsRequest();
		// The generator is non-null here because onEvent only calls this method when one is set.
		String adTagUrl = _tagUrlGenerator.getAdTagUrl(getPlayer(), eventType, _currentVideoData);
		getLogger().d(TAG, "Using the following ad tag URL: " + adTagUrl);
		adsRequest.setAdTagUrl(adTagUrl);
		adsRequest.setAdDisplayContainer(displayContainer);
		adsRequest.setContentProgressProvider(this);
		// Recorded before requestAds so that the ad events triggered by this request see the
		// matching type.
		this._lastAdType = eventType;
		_imaAdsLoader.requestAds(adsRequest);
	}

	@Override
	public boolean onEvent(Event event) {
		// Returning true consumes an event; the cases below return false or break when other
		// plugins should still receive it.
		if (_tagUrlGenerator != null) {
			switch (event.getType()) {
			case 30:
			case 31:
			case 32:
				// Ad requests (pre-roll, mid-roll and post-roll)
				_requestAds(event.getType());
				return true;
			case 33:
				// Add marker
				Integer millis = (Integer) event.getMetadata().get("metadata_marker_position_millis");
				LayerDrawable layerDrawable = (LayerDrawable) getPlayer().getSeekbar().getProgressDrawable();
				MarkerDrawable markerDrawable = (MarkerDrawable) layerDrawable
						.findDrawableByLayerId(android.R.id.background);
				markerDrawable.addMarkerAtMillis(millis);
				return true;
			case 21:
				// App paused
				_isAppPaused = true;
				// The ad is paused only while one is actually playing, and autoplay interception
				// keeps the player from starting content meanwhile.
				if (_adsManager != null && _adMediaPlayer != null && _isAdPlaying) {
					_adMediaPlayer.pauseAd();
					getPlayer().setInterceptAutoplay(true);
				}
				return true;
			case 20:
				// App resumed
				_isAppPaused = false;
				if (_adsManager != null && _adMediaPlayer != null && _isAdPlaying) {
					// Resume once the video surface is available again, or
					// after a short delay.
					Runnable starterRunnable = new Runnable() {
						@Override
						public void run() {
							_adMediaPlayer.setDisplay(getPlayer().getSecondarySurfaceView().getHolder());
							_adsManager.resume();
							getPlayer().getVideoSurface().getHolder().removeCallback(_surfaceCallback);
							_surfaceCallback = null;
						}
					};
					getPlayer().getVideoSurface().getHolder().addCallback(_surfaceCallback = new SurfaceHolder.Callback() {

						@Override
						public void surfaceDestroyed(SurfaceHolder holder) {
							// The surface went away before it could be used.
							holder.removeCallback(_surfaceCallback);
							_surfaceCallback = null;
						}

						@Override
						public void surfaceCreated(SurfaceHolder holder) {
							holder.removeCallback(_surfaceCallback);
							getPlayer().getHandler().removeCallbacks(starterRunnable);
							starterRunnable.run();
						}

						@Override
						public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
						}
					});
					getPlayer().getHandler().postDelayed(starterRunnable, 500);
					return true;
				}
				// With no ad playing, the resume event is left unconsumed for other plugins.
				break;
			case 41:
				if (_isAdPlaying) {
					// Event 41 resumes through the ads manager, while 42 pauses the ad player
					// directly; both are consumed only while an ad plays.
					_adsManager.resume();
					return true;
				}
				break;
			case 42:
				if (_isAdPlaying) {
					_adMediaPlayer.pause();
					return true;
				}
				break;
			case 43:
				// Video size ready
				if (_isAdPlaying && _adMediaPlayer != null && _adMediaPlayer.getVideoWidth() != 0
						&& _adMediaPlayer.getVideoHeight() != 0) {
					getPlayer().onVideoSizeReady(_adMediaPlayer.getVideoWidth(), _adMediaPlayer.getVideoHeight());
					if (_balloonView != null) {
						_balloonView.refreshMarkerPosition();
					}
				}
				// Returns false even when handled, so the player and other plugins still process
				// the size event.
				return false;
			case 24:
				// Stop
				this._isAdPlaying = false;
				if (_adMediaPlayer != null) {
					_adMediaPlayer.stopAd();
					_adMediaPlayer.release();
				}
				// Stop is not consumed, so the content player and other plugins also react to it.
				return false;
			case 22:
				// Playback complete
				if (_waitingForPostroll) {
					this._issueCompleteWhenDone = true;
					return true;
				}
				break;
			case 40:
				// Theme changed
				if (_balloonView != null) {
					_balloonView.themeUsingPlayer(getPlayer());
				}
				break;
			}
		}
		return false;
	}

	// region Ad Events
	@Override
	public void onAdError(AdErrorEvent event) {
		getLogger().w(TAG,
				"Ad error: " + event.getError().getErrorCode() + " - " + event.getError().getMessage());
		// Continue with the content as if the ads had finished.
		AdEvent evt = new AdEvent() {
			@Override
			public AdEventType getType() {
				return AdEventType.CONTENT_RESUME_REQUESTED;
			}

			@Override
			public Ad getAd() {
				return null;
			}

			@Override
			public Map<String, String> getAdData() {
				return null;
			}

		};
		this.onAdEvent(evt);
		_checkForFinishEvent();
	}
	
	@Override
	public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
		// The new manager replaces any earlier one. It is initialised with an empty UI element set
		// so the SDK adds none of its own controls. Its LOADED event then calls start().
		this._adsManager = event.getAdsManager();
		this._adsManager.addAdErrorListener(this);
		this._adsManager.addAdEventListener(this);
		AdsRenderingSettings settings = _imaSdkFactory.createAdsRenderingSettings();
		settings.setUiElements(Collections.<UiElement>emptySet());
		this._adsManager.init(settings);
	}

	public LoggerLeveler getLogger() {
		return GlobalLogger.get();
	}
	
	@Override
	public void onAdEvent(AdEvent event) {
		getLogger().d(TAG, "Ad event: " + event.getType().name());
		switch (event.getType()) {
		case TAPPED:
			getPlayer().showHideOverlay();
			break;
		case LOADED:
			this._adsManager.start();
			break;
		case STARTED:
			// Show the ad balloon once.
			if (this._balloonView == null) {
				this._balloonView = new AdBalloonView(getPlayer().getContext());
				this._balloonView.themeUsingPlayer(getPlayer());
				// Falls back to 30 seconds when pod info is missing.
				float maxDuration = 30.0f;
				if (event.getAd() != null && event.getAd().getAdPodInfo() != null) {
					maxDuration = (float) event.getAd().getAdPodInfo().getMaxDuration();
				} else {
					GlobalLogger.get().e(TAG, "Ad pod info not available! Default values will be used which are likely to be incorrect!");
				}
				// The balloon is placed at the content position as a fraction of the seekbar, for
				// example progress 250 of max 1000 gives 0.25.
				this._balloonView.show((float) getPlayer().getSeekbar().getProgress() / getPlayer().getSeekbar().getMax(), maxDuration);
				this._balloonView.setAdProgress(0, 0f, (int) event.getAd().getDuration());
				RelativeLayout.LayoutParams bParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				bParams.addRule(RelativeLayout.ABOVE, R.id.footer);
				ViewGroup vg = (ViewGroup) getPlayer().findViewById(R.id.playerRoot);
				vg.addView(this._balloonView, bParams);
				_adMediaPlayer.setAdBalloonView(this._balloonView);
				
				Event eventOut = new Event(TAG, 34);
				eventOut.getMetadata().put("ad_type", _lastAdType);
				emitEvent(eventOut);
			}
			break;
		case ALL_ADS_COMPLETED:
			// The balloon is detached from the ad player before the player is reset and released,
			// so the released player keeps no reference to a hidden view.
			this._isAdPlaying = false;
			if (this._adMediaPlayer != null) {
				if (this._balloonView != null) {
					this._balloonView.hide();
					this._balloonView = null;
				}
				this._adMediaPlayer.setAdBalloonView(null);
				this._adMediaPlayer.reset();
				this._adMediaPlayer.release();
				this._adMediaPlayer = null;
			}
			if (this._adsManager != null) {
				this._adsManager.destroy();
				this._adsManager = null;
			}
			// Emits a held playback complete event and resets the post-roll flags now that every
			// ad is done.
			_checkForFinishEvent();
			break;
		case CONTENT_PAUSE_REQUESTED:
			// The content is paused for an ad; switch the player to ad mode.
			this._isAdPlaying = true;
			getPlayer().disableSubtitle();
			getPlayer().pause();
			getPlayer().minifyOverlay();
			getPlayer().setHeaderOverlayHidden(true, true);
			SeekBar sb = getPlayer().getSeekbar();
			sb.setEnabled(false);
			sb.getProgressDrawable().setAlpha(255);
			getPlayer().findViewById(R.id.playerPosition).animate().alpha(0f).setDuration(500).start();
			getPlayer().setButtonsInitialDisabledState();
			getPlayer().getSecondarySurfaceView().setVisibility(View.VISIBLE);
			// A pre-roll gets a fresh surface, given the videoSurface id, in the video holder. The
			// display is attached once that surface exists, and the callback removes itself after
			// the first creation.
			if (this._lastAdType == 30) {
				// A pre-roll gets its own surface in the video holder
				getPlayer().findViewById(R.id.placeholder).setVisibility(View.GONE);
				this._ownSurface = new SurfaceView(getPlayer().getContext());
				this._ownSurface.setId(R.id.videoSurface);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				ViewGroup vg = (ViewGroup) getPlayer().findViewById(R.id.videoHolder);
				vg.addView(this._ownSurface, params);
				this._ownSurface.getHolder().addCallback(new SurfaceCallbackAdapter() {
					@Override
					public void surfaceCreated(SurfaceHolder holder) {
						if (_adMediaPlayer != null) {
							_adMediaPlayer.setDisplay(holder);
						}
						holder.removeCallback(this);
					}
				});
			}
			else if (this._adMediaPlayer != null) {
				this._adMediaPlayer.setDisplay(getPlayer().getSecondarySurfaceView().getHolder());
			}
			// An ad break that begins while the app is in the background replays the app-paused
			// event, so the ad is paused at once.
			if (_isAppPaused) {
				// Keep the ad paused while the app is in the background.
				onEvent(new Event("KijkPlayer", 21));
			}
			break;
		case CONTENT_RESUME_REQUESTED:
			// This event indicates the ad has finished - the video player
			// should return to
			// non-ad state.
			this._isAdPlaying = false;
			if (this._balloonView != null) {
				this._balloonView.hide();
			}
			getPlayer().getSecondarySurfaceView().setVisibility(View.GONE);
			if (_ownSurface != null) {
				ViewGroup parent = ((ViewGroup) _ownSurface.getParent());
				parent.removeView(_ownSurface);
				_ownSurface = null;
			}
			getPlayer().findViewById(R.id.playerPosition).animate().alpha(1f).setDuration(500).start();
			// The seekbar is re-enabled only for non-live content.
			getPlayer().getSeekbar().setEnabled(!_currentVideoData.getMetadata().getIsLive());
			// When a playback complete event is held, content is not restarted, because the video
			// has already ended and the held event follows from _checkForFinishEvent.
			if (!_issueCompleteWhenDone) {
				getPlayer().enableSubtitle();
				getPlayer().play();
				getPlayer().setHeaderOverlayHidden(false, false);
				getPlayer().minifyOverlay();
				getPlayer().setRewindButtonEnabled(!_currentVideoData.getMetadata().getIsLive());
				getPlayer().setPlaylistButtonEnabled(_currentVideoData.isPlaylist());
				getPlayer().setSettingsButtonEnabled();
			}
			break;
		case LOG:
			// Log the data that came with the event.
			String logMessage = "Ad event error: ";
			// Entries are joined as "key: value;", so {a=1, b=2} gives "Ad event error: a: 1;b:
			// 2;" (order follows the map).
			for (Map.Entry<String, String> entry : event.getAdData().entrySet()) {
				logMessage += entry.getKey() + ": " + entry.getValue() + ";";
			}
			getLogger().w(TAG, logMessage);
			break;
		default:
			break;
		}
	}

	/**
	 * Emits the playback complete event if it was held back for a post-roll,
	 * and resets the post-roll state.
	 */
	private void _checkForFinishEvent() {
		// The flags are reset even when nothing is emitted, so an error or completion outside a
		// post-roll also clears a pending post-roll state.
		if (_issueCompleteWhenDone) {
			Event event = new Event(getTag(), 22);
			emitEvent(event);
		}
		this._issueCompleteWhenDone = false;
		this._waitingForPostroll = false;
	}
	// endregion

	@Override
	public String getTag() {
		return TAG;
	}

	/**
	 * @return {@code true} if an ad is playing, {@code false} otherwise.
	 */
	public boolean isAdPlaying() {
		return this._isAdPlaying;
	}

	// region ContentProgressProvider Methods
	@Override
	public VideoProgressUpdate getContentProgress() {
		// The IMA SDK polls this; it receives not-ready while an ad plays or while the content
		// duration is still 0.
		if (this._isAdPlaying || getPlayer().getDuration() == 0) {
			return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
		}
		return new VideoProgressUpdate(getPlayer().getCurrentPosition(), getPlayer().getDuration());
	}
	// endregion
}
