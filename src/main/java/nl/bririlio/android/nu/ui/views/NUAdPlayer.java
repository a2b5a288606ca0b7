/*
 * Plays a slot of video ads in a VideoView and reports progress to a tracker. A caller first
 * fetches a slot with requestSlot, then hands the returned list to playSlot, which walks it one ad
 * at a time. Standard spots are played, inventory entries are only counted as impressions, and
 * other types are reported as unsupported. Each finished spot advances to the next, and the
 * slot-complete listener fires once the list is used up. Touching a playing spot that has a
 * click-through address reports it through the click listener and pauses playback.
 */
package nl.bririlio.android.nu.ui.views;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import java.util.Iterator;
import java.util.List;

import se.pridenex.kit.adrequestor.AdRequestor;
import se.pridenex.kit.adrequestor.ContentMetadata;
import se.pridenex.kit.adrequestor.RequestSettings;
import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.model.MediaFile;
import se.pridenex.kit.tracker.Tracker;

public class NUAdPlayer {

    public interface AdRequestListener {

        void onComplete(List<Ad> slot);

    }

    public interface SlotCompleteListener {

        void onComplete();

    }

    public interface AdClickedListener {
        void onClick(Uri clickUri);
    }

    private final VideoView videoView;

    private final AdRequestor adRequestor;

    private final Tracker tracker;

    /**
     * Position in the current slot; set by playSlot and advanced by nextAd, including from the
     * completion callback.
     */
    private Iterator<Ad> slot;

    private SlotCompleteListener slotCompleteListener;

    private AdClickedListener adClickedListener;

    /**
     * Set when a spot was clicked through, so a repeated prepare of that spot does not track
     * impression and start again.
     */
    private boolean adClicked = false;

    public NUAdPlayer(VideoView videoView, String vpHost) {

        this.videoView = videoView;

        adRequestor = new AdRequestor(vpHost);
        adRequestor.setOnInfoListener(new AdRequestor.OnInfoListener() {

            @Override
            public void onInfo(String type, String detailedMessage) {
                Log.i("AdPlayer [requestor]", type + ": " + detailedMessage);
            }

        });

        tracker = new Tracker();
        tracker.setOnInfoListener(new Tracker.OnInfoListener() {

            @Override
            public void onInfo(String type, String detailedMessage) {
                Log.i("AdPlayer [tracker]", type + ": " + detailedMessage);
            }

        });

    }

    /**
     * Passes the requestor's result straight to the caller's listener without filtering.
     */
    public void requestSlot(ContentMetadata contentMetadata, RequestSettings requestSettings,
                            final AdRequestListener adRequestListener) {

        adRequestor.requestAds(contentMetadata, requestSettings, new AdRequestor.AdRequestListener() {

            @Override
            public void onComplete(List<Ad> slot) {
                adRequestListener.onComplete(slot);
            }

        });

    }

    /**
     * An empty list reaches the slot-complete listener at once.
     */
    public void playSlot(List<Ad> slot, SlotCompleteListener slotCompleteListener) {

        this.slot = slot.iterator();
        this.slotCompleteListener = slotCompleteListener;

        nextAd();

    }

    /**
     * Entries that are not played recurse straight to the next one, so a run of inventory and
     * unsupported ads is drained in a single call.
     */
    private void nextAd() {

        if (slot.hasNext()) {

            Ad ad = slot.next();
            if (ad.getType().equals("spot_standard")) {
                playStandardSpot(ad);
                // Cleared for each new standard spot so its first prepare tracks impression and
                // start.
                adClicked = false;
            } else if (ad.getType().equals("inventory")) {
                tracker.track(ad, "impression");
                nextAd();
            } else {
                tracker.reportError(ad, "adTypeNotSupported");
                nextAd();
            }

        } else {

            slotCompleteListener.onComplete();

        }

    }

    private void playStandardSpot(final Ad ad) {

        // Assumes the first creative is a LinearCreative with at least one media file; only that
        // first file is played.
        final LinearCreative linearCreative = (LinearCreative) ad.getCreatives().get(0);
        MediaFile mediaFile = linearCreative.getMediaFiles().get(0);
        Uri adUri = Uri.parse(mediaFile.getUri());

        Log.i("AdPlayer", "Creative: " + mediaFile.getUri());

        videoView.setVideoURI(adUri);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

                videoView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        // A touch while playing, with a non-empty click-through address and a
                        // registered click listener, counts as a click-through; any other touch
                        // starts or resumes playback.
                        if ( videoView.isPlaying()
                                && linearCreative.getClickThroughUri()!=null
                                    && linearCreative.getClickThroughUri().length()>0
                                        && adClickedListener!=null) {
                            Uri clickUri = Uri.parse(linearCreative.getClickThroughUri());
                            adClickedListener.onClick(clickUri);
                            adClicked = true;
                            videoView.pause();
                        } else {
                            videoView.start();
                        }

                        // Returning false leaves the touch event unconsumed.
                        return false;
                    }

                });

                if (!adClicked) {
                    tracker.track(ad, "impression");
                    tracker.track(linearCreative, "start");
                }
            }

        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Touch handling is removed before advancing, so touches do nothing until the next
                // spot is prepared.
                videoView.setOnTouchListener(null);
                tracker.track(linearCreative, "complete");
                nextAd();
            }

        });

    }

    /**
     * The touch handler reads this field on each touch, so it can be set before or during
     * playback.
     */
    public void setAdClickedListener(AdClickedListener adClickedListener) {
        this.adClickedListener = adClickedListener;
    }

}
