package com.telvinex.OSMPPlayerImpl.AdVoIMAImp;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayerImpl.AdVOEngine;
import com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl;
import com.telvinex.OSMPUtils.voLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This class wraps a video player and provides the pieces needed to support both content
 * and ad video playback with the IMA SDK.
 * <p/>
 * It exposes the following support objects:
 * <ul>
 * <li>{@link VideoAdPlayer}, which plays video advertisements.</li>
 * <li>{@link ContentProgressProvider}, which reports on the progress of the content video.</li>
 * </ul>
 */
public class VOIMAPlayerWithAdPlayback {
    /**
     * Player events serve both content and ads. This flag decides which one they belong to. Only
     * loadAd and playAd set it to true, and only resumeContentAfterAdPlayback clears it.
     */
    private static final String TAG = "@@@VOIMAPlayerWithAdPlayback";

    /**
     * Interface to notify clients when the video player completes playing the content video.
     */
    public interface OnContentCompleteListener {
        void onContentComplete();
    }

    private IIMAPlayer mVideoPlayer = null;
    private ViewGroup mAdUiContainer = null;
    private boolean mIsAdDisplayed = false;
    private String mContentVideoUrl = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8";
    private String mSubtitleUrl;
    /**
     * This is the content position taken just before content stops for an ad. It is seeked back to
     * once the content path has been set again.
     */
    private long mSavedContentVideoPosition = 0;
    private OnContentCompleteListener mOnContentCompleteListener = null;
    private VideoAdPlayer mVideoAdPlayer = null;
    private ContentProgressProvider mContentProgressProvider = null;
    private long mAdsOffset = 0;
    private boolean mIsContentComplete = false;
    private long mContentOffset = 0;

    public long mCurAdDuration = 0;

    /**
     * setAdsComplete compares this flag with its argument to decide which caller's end report
     * actually sends the end event.
     */
    public boolean mbUsedContendEnd = false;
    // Whether the whole-playback end event has already been sent.
    private boolean mIsSendWholeEnd = false;

    protected AdVOEngine mVoEng = null;

    /**
     * getAdsOffset reads these values only while an ad is displayed. stopAd sets mIsUsedEnd to
     * true, and only init resets it.
     */
    AdPosInfo mAdPosInfo = null;

    public class AdPosInfo {
        public int mInsertPos;
        public int mPosOfPod;
        public boolean mIsUsedEnd;
    }


    // The video ad player will forward all its events to these callbacks
    // which then gets delivered to the IMA SDK.
    private final List<VideoAdPlayer.VideoAdPlayerCallback> mAdCallbacks =
            new ArrayList<VideoAdPlayer.VideoAdPlayerCallback>(1);
    /**
     * Initial setup: creates the underlying player, the {@link VideoAdPlayer} and the
     * {@link ContentProgressProvider}, and registers the player callbacks.
     */
    public void init(VOCommonPlayer inPlayer, AdVOEngine inEng) {
        mIsAdDisplayed = false;
        mSavedContentVideoPosition = 0;
        // The view is read from the new player. The ad UI container stays null when the player has
        // no view.
        mVideoPlayer = new IIMAPlayerImpl(inPlayer, inEng);
        View vView = mVideoPlayer.ima_getVideoView();
        if (null != vView)
            mAdUiContainer = (ViewGroup) vView.getParent();
        mIsContentComplete = false;

        mVoEng = inEng;
        mAdPosInfo = new AdPosInfo();
        mAdPosInfo.mInsertPos = 0;
        mAdPosInfo.mPosOfPod = 0;
        mAdPosInfo.mIsUsedEnd = false;

        mbUsedContendEnd = false;
        mIsSendWholeEnd = false;

        mVideoAdPlayer = new VideoAdPlayer() {

            @Override
            public void playAd() {
                // The flag is set before playing so that the player's onPlay is forwarded to the
                // IMA callbacks rather than treated as content.
                mIsAdDisplayed = true;
                mVideoPlayer.ima_play();
                // This is whatever duration the player reports right after play starts. It is not
                // refreshed until the next playAd.
                mCurAdDuration = mVideoPlayer.ima_getDuration();
                voLog.i(TAG, "playAd mCurAdDuration = %d", mCurAdDuration);
            }

            @Override
            public void loadAd(String url) {
                // Setting the flag at load time makes getContentProgress report not ready while
                // the ad loads.
                mIsAdDisplayed = true;
                mVideoPlayer.ima_setVideoPath(url, null);
                voLog.i(TAG, "loadAd");
            }

            @Override
            public void stopAd() {
                mVideoPlayer.ima_stopPlayback();
                mAdPosInfo.mIsUsedEnd = true;
            }

            @Override
            public void pauseAd() {
                mVideoPlayer.ima_pause();
                voLog.i(TAG, "pauseAd");
            }

            @Override
            public void resumeAd() {
                // Resuming goes through playAd, so the ad flag is set again and the duration is
                // read again.
                playAd();
                voLog.i(TAG, "resumeAd");
            }

            @Override
            public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                mAdCallbacks.add(videoAdPlayerCallback);
            }

            @Override
            public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                mAdCallbacks.remove(videoAdPlayerCallback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                // With no ad showing, or a duration of zero or less, IMA gets VIDEO_TIME_NOT_READY
                // instead of a meaningless position/duration pair.
                if (!mIsAdDisplayed || mVideoPlayer.ima_getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(mVideoPlayer.ima_getCurrentPosition(),
                        mVideoPlayer.ima_getDuration());
            }
        };

        mContentProgressProvider = new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                // This mirrors getAdProgress: content progress is reported only while no ad is
                // displayed.
                if (mIsAdDisplayed || mVideoPlayer.ima_getDuration() <= 0) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
                return new VideoProgressUpdate(mVideoPlayer.ima_getCurrentPosition(),
                        mVideoPlayer.ima_getDuration());
            }
        };

        mVideoPlayer.ima_addPlayerCallback(new IIMAPlayer.PlayerCallback() {

            @Override
            public void onPlay() {
                // Events are forwarded to IMA only during ads. The same player also plays content,
                // and content events are not passed on.
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPlay();
                    }
                }
            }

            @Override
            public void onPause() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onPause();
                    }
                }
            }

            @Override
            public void onResume() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onResume();
                    }
                }
            }

            @Override
            public void onError() {
                if (mIsAdDisplayed) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onError();
                    }
                }
            }

            @Override
            public void onCompleted() {
                voLog.i(TAG, "mIsAdDisplayed  " + mIsAdDisplayed);
                // A completion during an ad ends the ad for IMA. Otherwise the content itself has
                // finished.
                if (mIsAdDisplayed) {


                    for (VideoAdPlayer.VideoAdPlayerCallback callback : mAdCallbacks) {
                        callback.onEnded();
                    }
                } else {
                    if (mOnContentCompleteListener != null) {
                        mOnContentCompleteListener.onContentComplete();
                    }
                    voLog.i(TAG, "onCompleted mIsContentComplete becomes to true\n");
                    // This is set before setAdsComplete runs. It also makes a later
                    // resumeContentAfterAdPlayback stop playback instead of reloading the content.
                    mIsContentComplete = true;
                    // Content has completed; report the end if it was not sent yet.
                    if (mIsContentComplete && !mIsSendWholeEnd) {
                        // With a false argument, the end event goes out only when mbUsedContendEnd
                        // is true.
                        setAdsComplete(false);
                    }
                }

            }
        });
    }


    /**
     * Sets a {@link OnContentCompleteListener} to receive onContentComplete() when content
     * completes.
     *
     * @param l The listener to reveive content completion events.
     */
    public void setOnContentCompleteListener(OnContentCompleteListener l) {
        mOnContentCompleteListener = l;
    }

    /**
     * Sets the content video URL to play.
     *
     * @param contentVideoUrl Path to a content video file.
     */
    public void setContentVideoPath(String contentVideoUrl, String strSubtitleUrl) {
        mContentVideoUrl = contentVideoUrl;
        mSubtitleUrl = strSubtitleUrl;
    }

    /**
     * Saves the current content video position to restore into after an ad plays.
     */
    public void savePosition() {
        mSavedContentVideoPosition = mVideoPlayer.ima_getCurrentPosition();
        voLog.i(TAG, "savePosition:mSavedContentVideoPosition " + mSavedContentVideoPosition);
    }

    /**
     * Restores the last saved position of content video playback.
     */
    public void restorePosition() {
        mVideoPlayer.ima_seekTo(mSavedContentVideoPosition);
        voLog.i(TAG, "restorePosition: mSavedContentVideoPosition " + mSavedContentVideoPosition);
    }

    /**
     * Pauses the content video. Used when an interstitial video ad is about to be played.
     */
    public void pauseContentForAdPlayback() {
        // The position must be read before stopping, because stopping first would lose it.
        savePosition();
        mVideoPlayer.ima_stopPlayback();
    }

    /**
     * Resumes the content video.
     */
    public void resumeContentAfterAdPlayback() {
        if (mContentVideoUrl == null || mContentVideoUrl.length() == 0) {
            voLog.w(TAG, "No content URL specified.");
            return;
        }
        // The flag is cleared before the content reloads, so content events are not forwarded to
        // the ad callbacks.
        mIsAdDisplayed = false;
        // Resume the content video.
        voLog.i(TAG, "Url: " + mContentVideoUrl);
        // After content has completed, a trailing ad ends playback instead of restarting the
        // content.
        if (!mIsContentComplete) {
            mVideoPlayer.ima_setVideoPath(mContentVideoUrl, mSubtitleUrl);
            // The seek comes after the path is set, so it applies to the reloaded content.
            restorePosition();
        } else {
            voLog.i(TAG, "We should finish the playback here\n");
            mVideoPlayer.ima_stopPlayback();
        }
    }

    /**
     * Returns the container used to render the ad UI. For accessibility purposes, the app should
     * add its own buttons and controls in the content of the UI layout.
     *
     * @return the {@link ViewGroup} where the video player ads are rendered
     */
    public ViewGroup getAdUiContainer() {
        return mAdUiContainer;
    }

    /**
     * Returns the {@link VideoAdPlayer} responsible for handling ad playback on behalf of the
     * IMA SDK.
     *
     * @return the {@link VideoAdPlayer} responsible for handling ad playback on behalf of the
     * IMA SDK
     */
    public VideoAdPlayer getVideoAdPlayer() {

        return mVideoAdPlayer;
    }

    /**
     * Returns the {@link ContentProgressProvider} that's used for reporting the progress of
     * the content video.
     *
     * @return the {@link ContentProgressProvider} that's used for reporting the progress of
     * the content video
     */
    public ContentProgressProvider getContentProgressProvider() {
        return mContentProgressProvider;
    }

    public long getAdsOffset(int inCur) {
        int nOffset = 0;
        if (!mIsAdDisplayed) {
            // Outside an ad there is no pod position, so zeros and false are passed.
            nOffset = mVoEng.getTimeOffset(inCur, false, 0, 0, false);
        } else {
            nOffset = mVoEng.getTimeOffset(inCur, true, mAdPosInfo.mInsertPos, mAdPosInfo.mPosOfPod, mAdPosInfo.mIsUsedEnd);
        }

        return nOffset;
    }

    // Sends player event 47 and marks the whole-playback end as sent.
    public void setAdsComplete(boolean isAdsComplete) {
        voLog.i(TAG, "isAdsComplete:" + isAdsComplete + ", mbUsedContendEnd:" + mbUsedContendEnd);
        // The event is sent only when the argument differs from mbUsedContendEnd. For example,
        // (true, false) and (false, true) send it; (true, true) and (false, false) do not.
        if ((isAdsComplete && !mbUsedContendEnd) || (!isAdsComplete && mbUsedContendEnd)) {
            ((VOCommonPlayerImpl) mVideoPlayer.ima_getPlayer()).onEvent(47, 0, 0, null);
            mIsSendWholeEnd = true;
        }
    }

    public void onPlayerClose() {
        // This may be called before init, while the player is still null.
        if (null != mVideoPlayer)
            mVideoPlayer.onPlayerClose();
    }

    public void handleErrorCB() {
        if (mVideoPlayer != null) {
            mVideoPlayer.handleErrorCB();
        }
    }

    public void handlePlayCompleteCB() {
        if (null != mVideoPlayer)
            mVideoPlayer.handlePlayCompleteCB();
    }
}
