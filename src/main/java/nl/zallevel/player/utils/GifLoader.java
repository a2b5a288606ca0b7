/*
 * Downloads an animated GIF from a URL on a background thread and hands the decoded
 * GifAnimationDrawable to a listener on the main thread. Each call starts a separate download.
 */
package nl.zallevel.player.utils;

import android.os.AsyncTask;

import com.hipmob.gifanimationdrawable.GifAnimationDrawable;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import nl.zallevel.player.log.GlobalLogger;

public class GifLoader {

    public static final String TAG = GifLoader.class.getName();

    public interface GifLoadListener {
        void onSuccess(GifAnimationDrawable gif);
        void onError();
    }

    public static void loadGif(String gifUrl, final GifLoadListener gifLoadListener) {
        // THREAD_POOL_EXECUTOR lets several loads run in parallel instead of queuing on
        // AsyncTask's default serial executor.
        AsyncTaskInstrumentation.executeOnExecutor(new AsyncTask<String, Void, Object>() {

            @Override
            protected Object doInBackground(String... params) {
                try {
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();

                    // Any IOException, whether from a malformed URL, the connection or the read,
                    // makes the task return null.
                    return new GifAnimationDrawable(connection.getInputStream(), false);
                } catch (IOException e) {
                    GlobalLogger.get().e(TAG, "Failed to create stream or connection. " + e.getMessage());
                }

                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                // A non-null listener gets exactly one of onSuccess or onError; with a null
                // listener the download still runs and the result is dropped.
                if (result instanceof GifAnimationDrawable && gifLoadListener != null) {
                    gifLoadListener.onSuccess((GifAnimationDrawable) result);
                } else if (gifLoadListener != null) {
                    gifLoadListener.onError();
                }
            }
        }, AsyncTask.THREAD_POOL_EXECUTOR, gifUrl);
    }
}
