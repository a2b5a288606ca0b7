package nl.zallevel.player.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import nl.zallevel.player.log.GlobalLogger;

/**
 * Thumbs come as sprite sheets: each image file holds THUMBS_PER_URL thumbs side by side, each
 * covering SECS_PER_THUMB seconds, so one file covers 300 seconds.
 */
public class ThumbnailHelper {
    //Number of thumbs stored in one image file
    private static final int THUMBS_PER_URL = 100;
    //Seconds of video covered by one thumb
    private static final int SECS_PER_THUMB = 3;
    private String _latestUrl;
    private OnThumbLoadListener _listener;
    private AsyncTask<String, Void, Void> _task;
    int _nextPositionFragmentIdToLoadFromUrl;
    BitmapRegionDecoder _decoder;

    static final String TAG = ThumbnailHelper.class.getName();

    public interface OnThumbLoadListener {
        void onThumbLoaded(Bitmap thumb);
    }

    /**
     * Loads a thumb from a given url a position in video.
     *
     * @param urlWithoutThumbId The url file not including the file number in it.
     * @param position Position in video, in seconds.
     * @param listener Listener that will receive callback when the Bitmap is loaded.
     */
    public void loadThumbFromUrl(String urlWithoutThumbId,
                                 int position,
                                 OnThumbLoadListener listener) {
        //Fragment right thumb file
        int secPerFile = SECS_PER_THUMB * THUMBS_PER_URL;
        // File numbers start at 1: 0-299 s is file 1 and 300-599 s is file 2. For position 650:
        // 650 / 300 = 2, so file 3 with suffix "_0003.jpg", and thumb index 650 / 3 % 100 = 16.
        int urlFragmentId = (1 + (position / secPerFile));
        String url = urlWithoutThumbId + String.format("_%04d.jpg", urlFragmentId);

        //Index of the thumb inside the image file
        _nextPositionFragmentIdToLoadFromUrl = position / SECS_PER_THUMB % THUMBS_PER_URL;
        // Only the latest listener is kept, so an earlier request that is still pending gets no
        // callback.
        _listener = listener;

        if (_latestUrl != null && _latestUrl.equals(url)) {
            //If we are asking for the same file, avoid this
            //Decoder might be busy downloading it
            //If it was downloaded before, just load the new fragment

            if (_decoder != null) {
                // Already decoded, so the thumb is cut without network. While the file is still
                // downloading, the updated index and listener are picked up when the download
                // finishes.
                _loadFragment(_nextPositionFragmentIdToLoadFromUrl);
            } else if (_task == null || _task.getStatus() == AsyncTask.Status.FINISHED) {
                //Nothing decoded and nothing downloading, so fetch the file again
                _loadFragmentsFromUrl(url);
            }

            //Otherwise the download is still running, so do nothing
        } else {
            //If we have changed file, transpose all previous requests to the new one

            _decoder = null;
            // Set before downloading so further requests for the same file do not start another
            // download.
            _latestUrl = url;

            _loadFragmentsFromUrl(url);
        }
    }

    /**
     * Requires a non-null _decoder. Thumb i spans x from width/100*i to width/100*(i+1) at full
     * height: a 16000 px sheet gives 160 px thumbs, with thumb 16 at 2560-2720. The listener is
     * cleared after one delivery.
     */
    final void _loadFragment(int fragment) {
        //This process loads a fragment from a file that is already stored in memory
        //That way we can move back and forth between multiple time stamps without having to download
        //the entire image file from internet multiple times

        //Find the coordinates of the sub-fragment we need
        Rect rect = new Rect(_decoder.getWidth() / THUMBS_PER_URL * fragment, 0,
                (fragment + 1) * (_decoder.getWidth() / THUMBS_PER_URL), _decoder.getHeight());

        //Decode the image
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap fragmentBitmap = _decoder.decodeRegion(rect, options);

        if (_listener != null) {
            _listener.onThumbLoaded(fragmentBitmap);
        }
        _listener = null;
    }

    private void _loadFragmentsFromUrl(final String url) {
        //If we are currently downloading, cancel and restart.
        //This avoids consuming time when a user requests a desired fragment but moves away before it
        //gets the fragment
        if (_task != null && _task.getStatus() == AsyncTask.Status.RUNNING) {
            // A cancelled task skips onPostExecute, so it delivers no thumb through that path.
            _task.cancel(true);
        }

        _task = new AsyncTask<String, Void, Void>() {
            private Bitmap _fullImageThumb;
            private BitmapRegionDecoder _rangeDecoder;

            @Override
            protected Void doInBackground(String... params) {
                boolean rangeRequestSupported = true;
                HttpURLConnection connection = null;

                try {
                    // Use a URL Connection to check if the server supports range requests
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(3000);
                    connection.setReadTimeout(3000);

                    String acceptRangesValue = connection.getHeaderField("Accept-Ranges");

                    //A server that doesn't support ranges returns "none" or no header at all
                    if (acceptRangesValue == null || acceptRangesValue.equals("none")) {
                        rangeRequestSupported = false;
                    }

                } catch (SocketTimeoutException e) {
                    GlobalLogger.get().w(TAG, "ThumbnailHelper: connection timed out " + e);
                } catch (IOException e2) {
                    GlobalLogger.get().w(TAG, "ThumbnailHelper: failed to open connection." + e2);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                if (!rangeRequestSupported) {
                    //Range requests are not supported, so get a full image

                    InputStream bis = null;
                    try {
                        URL urlObj = new URL(url);
                        bis = new BufferedInputStream(urlObj.openStream());
                        Bitmap fullImageBitmap = BitmapFactory.decodeStream(bis);
                        bis.close();
                        bis = null;

                        if (fullImageBitmap != null ) {
                            if (_listener != null) {
                                // left is thumb index times thumb width, and "right" is actually
                                // the width passed to createBitmap. For a 16000 px sheet and index
                                // 16, left is 2560 and width 160.
                                int left = (fullImageBitmap.getWidth() / THUMBS_PER_URL) * _nextPositionFragmentIdToLoadFromUrl;
                                int right = (fullImageBitmap.getWidth() / THUMBS_PER_URL);
                                Bitmap croppedBitmap = Bitmap.createBitmap(fullImageBitmap, left, 0, right, fullImageBitmap.getHeight());
                                // Delivered on the main thread in onPostExecute.
                                _fullImageThumb = croppedBitmap;
                            }

                            // Recycled once the thumb is cut. No decoder is kept on this path.
                            fullImageBitmap.recycle();
                        }

                        // A failed decode (null bitmap) also returns here without trying the range
                        // download.
                        return null;

                    } catch (IOException e) {
                        GlobalLogger.get().e(TAG, "Failed to get a full image without using a range. " + e.getMessage());
                    } finally {
                        if (bis != null) {
                            try {
                                bis.close();
                            } catch (IOException e) {
                                //That's okay.
                            }
                        }
                    }
                }

                // Reached when range requests are supported, or when the full download threw.
                GlobalLogger.get().v(TAG, "Downloading part of an image required: " + url);

                InputStream bis = null;
                try {
                    URL urlObj = new URL(url);
                    connection = (HttpURLConnection) urlObj.openConnection();
                    // The range is open-ended, so the whole file is asked for: the decoder needs
                    // all of it. The loop reads whatever the server actually sends.
                    connection.setRequestProperty("Range", "bytes=0-");
                    bis = connection.getInputStream();

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    int readSoFar;
                    byte buffer[] = new byte[4096];
                    while ( (readSoFar = bis.read(buffer) ) >= 0 ) {
                        out.write(buffer, 0, readSoFar);
                    }

                    byte[] incompleteData = out.toByteArray();
                    // Shareable lets the decoder reference the array rather than copy it.
                    _rangeDecoder = BitmapRegionDecoder.newInstance(incompleteData, 0, incompleteData.length, true);
                } catch (IOException e) { //Connection related exception
                    GlobalLogger.get().e(TAG, "Failed to get an image with a range or connection related exception. IOException " + e.getMessage());
                }  finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    if (bis != null) {
                        try {
                            bis.close();
                        } catch (IOException e) {
                            //That's okay.
                        }
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs on the main thread. A null decoder means the full image path ran or the
                // download failed; only a thumb cut on the full image path is then delivered.
                if (_rangeDecoder != null) {
                    _decoder = _rangeDecoder;
                }
                if (_decoder != null) {
                    _loadFragment(_nextPositionFragmentIdToLoadFromUrl);
                } else if (_fullImageThumb != null && _listener != null) {
                    _listener.onThumbLoaded(_fullImageThumb);
                    _listener = null;
                }
            }
        };
        AsyncTaskInstrumentation.execute(_task, url);
    }

    /**
     * Cancels loading and releases the decoder.
     */
    public void recycle() {
        // The task is cancelled first so it cannot deliver after recycle. The decoder is recycled
        // to free its native memory.
        if (_task != null) {
            _task.cancel(true);
            _task = null;
        }
        if (_decoder != null) {
            _decoder.recycle();
            _decoder = null;
        }
        _listener = null;
    }
}
